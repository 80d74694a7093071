/*
 * Binds a layout whose root is a LinearLayout holding an app bar, a toolbar, header and sub-header
 * texts, a progress layout and a frame. It drives one Boolean variable, flag, into the app bar's
 * visibility. setFlag, or setVariable with id 273, stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the object lock. If either bit was set, it turns the flag into VISIBLE or GONE for
 * the app bar. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class HeaderBindingImpl extends ToolbarCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root,
        // and slot 1, the app bar, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subHeader, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.mMainView, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed: the root, the app bar and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the lookup tag the app bar carried, just as the root's tag is cleared below,
        // before setRootTag ties the root view to this binding.
        this.appBar.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings
        // therefore runs with a null flag and sets the app bar to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only variable id 273 is accepted, and any other id returns false. A non-Boolean
            // value for 273 fails the cast with ClassCastException.
            if (273 == variableId) {
                setFlag((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFlag(java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 273 before scheduling the rebind. The app bar itself is
        // not touched until executeBindings runs.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setFlag arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;

        int flagViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false, so null hides the app bar just as false
            // does. Example: setFlag(true) gives dirty bits 0x1, which unbox to true and leave the
            // visibility at 0, or VISIBLE.
            boolean safeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the app bar is only shown while the flag is true
            if (!safeUnboxFlag) {
                flagViewVisibleViewGone = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.appBar.setVisibility(flagViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
    flag mapping end*/
}
