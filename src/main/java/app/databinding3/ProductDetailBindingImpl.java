/*
 * Binds a product detail screen rooted at a NestedScrollView. A swipe-refresh layout wraps a
 * container of title and value text pairs for product group, unit, production date, brand, price
 * and production line, along with a guideline, a divider line, an attribute list and an error
 * layout. The constructor resolves all eighteen id-mapped views through mapBindings and hands them
 * to the superclass. No variables are bound: setVariable returns true for any id, onFieldChange
 * never reports a change, and executeBindings only clears the dirty bits that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProductDetailBindingImpl extends ListScreenBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids map to slots 1 to 18, and slot 0 holds the root, which is why mapBindings is asked
        // for nineteen slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvTitleProductGroup, 3);
        sViewsWithIds.put(R.id.tvProductGroup, 4);
        sViewsWithIds.put(R.id.tvTitleUnit, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.tvTitleProductionDate, 7);
        sViewsWithIds.put(R.id.tvProductionDate, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.tvTitleProductBrand, 10);
        sViewsWithIds.put(R.id.tvProductBrand, 11);
        sViewsWithIds.put(R.id.tvTitlePrice, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.tvTitleProductionLine, 14);
        sViewsWithIds.put(R.id.tvProductionLine, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.rvAttribute, 17);
        sViewsWithIds.put(R.id.lytError, 18);
    }
    // views
    private final NestedScrollView rootScroll;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the guideline at slot
        // 9 comes first, and the title and value texts are interleaved by name. Since most of them
        // are TextViews, a swapped index still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept only here, typed as a NestedScrollView. Its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.rootScroll =  (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flags under the lock is enough to make
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
