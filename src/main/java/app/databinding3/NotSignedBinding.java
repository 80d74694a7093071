/*
 * Binds a RelativeLayout holding a message text and a sign button, passing both views to
 * ConfirmMessageBinding. It has no variables or observed fields, so its dirty flags only record
 * whether the full invalidation queued in the constructor has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class NotSignedBinding extends ConfirmMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text lands in slot 1 and the button in slot 2, with slot 0 holding the root.
        SparseIntArray localSparseIntArray = sViewsWithIds;
        localSparseIntArray.put(R.id.tvNotSignTxt, 1);
        localSparseIntArray.put(R.id.btnSignNow, 2);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public NotSignedBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
    }

    private NotSignedBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The superclass takes the button before the text, the reverse of their slot order, so the
        // indexes here must stay paired with the casts.
        super(paramDataBindingComponent, paramView, 0, (Button) paramArrayOfObject[2], (TextView) paramArrayOfObject[1]);
        this.rootLayout = (RelativeLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, after the flag is set, so it sees the dirty
        // state.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
