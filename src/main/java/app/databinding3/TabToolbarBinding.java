/*
 * Binds a ConstraintLayout screen holding an app bar, a back ImageButton, a TabLayout and a
 * ViewPager, with no variables. The constructor maps five slots, passes the four id'd views to its
 * parent binding in that binding's parameter order, and calls invalidateAll. executeBindings has
 * nothing to compute and only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class TabToolbarBinding extends TabPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageButtonBack, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    /**
     * -1 until invalidateAll sets 0x1; any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1;

    public TabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: back button (slot 2), tabs (slot 3), app bar (slot
        // 1), pager (slot 4).
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
