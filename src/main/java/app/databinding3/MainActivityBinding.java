/*
 * Binds a layout of app bar, tabs, view pager, floating action button and ripple view under a root
 * relative layout. Five views are matched by id into slots 1 to 5 and the root takes slot 0. The
 * private constructor passes the five views to the parent and keeps the root itself. There are no
 * variables, so executeBindings only clears the dirty flags, and onFieldChange always reports no
 * change.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainActivityBinding extends app.databinding3.RippleTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.appbar, 1);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.tabs, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.container, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.qr_scan_button, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ripple, 5);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout rootLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the pager in slot 3 comes
        // before the tabs in slot 2, which come last.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.rodolfonavalon.shaperipplelibrary.ShapeRipple) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and asks for a rebind, so the binding pass runs once after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
