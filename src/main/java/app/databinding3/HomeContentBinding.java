/*
 * Binds a screen holding two included layouts and uses one Boolean flag to choose which of them is
 * visible. setFlag or setVariable stores the flag, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, sets the visibility of
 * both include roots, then runs each include's own pending bindings. The includes report their
 * changes through onFieldChange, and hasPendingBindings and invalidateAll both reach into the
 * headerInclude and bodyInclude set up by the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeContentBinding extends HeaderBodyBinding {

    /**
     * Declares one include site at index 0 whose two layouts fill binding slots 1 and 2; the
     * private constructor casts slot 1 to the header include and slot 2 to the body include.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"sales_order_home", "canvassing_home"},
                new int[]{1, 2}, new int[]{com.elsavex.advmulia.R.layout.sales_order_home, com.elsavex.advmulia.R.layout.canvassing_home});
        // No views are looked up by resource id, so mapBindings fills only the root and the two
        // include slots.
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 body include changed, 0x2 header include changed, 0x4 flag set, 0x8 full
     * invalidation. The field starts with every bit set; the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public HomeContentBinding(DataBindingComponent fComponent, View root) {
        // The slot count of 3 covers the root at index 0 plus the two includes.
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x4 under the lock because executeBindings reads and clears the bits inside the
     * same lock; notifyPropertyChanged uses id 203, the same id setVariable accepts.
     */
    @Override
    public void setFlag(java.lang.Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 203 is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (203 == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the body include and 1 the header include; returning true reports that
        // the change made this binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeBodyInclude((app.databinding3.FrameBinding) object, fieldId);
            case 1:
                return onChangeHeaderInclude((app.databinding3.AppBarTabsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBodyInclude(app.databinding3.FrameBinding BodyInclude, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(app.databinding3.AppBarTabsBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, the binding still counts as pending if either include has
        // work; the header is checked first.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the narrower bits, since 0x8 already sits in the
            // only mask executeBindings tests; both includes are invalidated as well, so their
            // next pass is a full one.
            mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        requestRebind();
    }

    private HomeContentBinding(DataBindingComponent fComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two local field ids handled in onFieldChange.
        super(fComponent, root, 2
                , (app.databinding3.FrameBinding) bindings[2]
                , (app.databinding3.AppBarTabsBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setFlag call during this pass sets a
        // fresh bit and gets another rebind, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean flag = this.flag;
        int flagViewGONEViewVISIBLE = 0;
        int flagViewVISIBLEViewGONE = 0;

        // Mask 0xc joins bit 0x4 (flag set) with 0x8 (full invalidation); an include change alone
        // (0x1 or 0x2) skips the visibility work.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null flag unboxes to false, leaving the body (the order tabs) visible and the header gone.
            boolean flagBoolean = ViewDataBinding.safeUnbox(flag);
            flagViewGONEViewVISIBLE = flagBoolean ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                if (flagBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (flagBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Both values come from the same boolean, so whenever they are applied exactly one
            // include root is visible and the other is GONE.
            flagViewVISIBLEViewGONE = flagBoolean ? View.VISIBLE : View.GONE;
        }

        // The flag (canvassing) shows the header include, whose frame holds the canvassing list, and hides the body include
        if ((dirtyFlags & 0xcL) != 0) {
            this.bodyInclude.getRoot().setVisibility(flagViewGONEViewVISIBLE);
            this.headerInclude.getRoot().setVisibility(flagViewVISIBLEViewGONE);
        }
        // Both includes run their pending bindings on every pass, whatever bits were set, so an
        // include change (0x1 or 0x2) is handled here and not above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(
                this.headerInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(
                this.bodyInclude);
    }
}
