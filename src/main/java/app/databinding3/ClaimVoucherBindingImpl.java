/*
 * Binds the claim-voucher tab screen, whose root nests an included base_toolbar layout as a child
 * binding; the screen has no variables of its own. Its only work is keeping that child in step:
 * invalidateAll, hasPendingBindings and executeBindings each pass through to mboundView01.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

public class ClaimVoucherBindingImpl extends TabsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 4 binding slots. The root in slot 0 includes
        // base_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The tab layout and pager have no expressions, so they are found by id in slots 2 and 3.
        viewsWithIds.put(R.id.tabLayoutClaimVoucher, 2);
        viewsWithIds.put(R.id.viewPagerClaimVoucher, 3);
    }
    // views
    @NonNull
    private final ImageTextBinding2 mboundView01;

    public ClaimVoucherBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClaimVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.tabContainer.setTag(null);
        this.mboundView01 = (ImageTextBinding2) bindings[1];
        // Registers the toolbar binding as a child of this one, so its rebinds are driven through
        // this binding's executeBindings.
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the next pass refresh the toolbar as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this layout depend on flags, so the pass only runs the toolbar binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
