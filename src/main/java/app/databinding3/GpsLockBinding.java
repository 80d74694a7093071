/*
 * Binds a two-panel layout that has no variables or expressions. The views are captured from the
 * tree and handed to the parent, and executeBindings only clears the dirty flag. The flag exists
 * so hasPendingBindings reports true between invalidateAll and the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class GpsLockBinding extends DualLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Gives the try-locking-gps button layout slot 1 of the two-slot array; slot 0 is the root
        // LinearLayout.
        GpsLockBinding.sViewsWithIds.put(R.id.linearLayout_tryLockingGpsButton, 1);
    }

    public GpsLockBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, GpsLockBinding.sIncludes, GpsLockBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks that one pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private GpsLockBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // The 0 declares no observable field slots, and the casts are by slot index, so they must
        // track the static map.
        super(bindingComponent, view, 0, (LinearLayout) objects[0], (LinearLayout) objects[1]);
        leftLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }
}
