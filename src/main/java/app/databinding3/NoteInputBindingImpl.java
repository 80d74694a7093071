/*
 * Binds a note-entry layout that has no data variables: views are found by id and handed to the
 * base binding, and a rebind only clears the pending flag. A single dirty bit (1) is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class NoteInputBindingImpl extends BaseInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        NoteInputBindingImpl.sViewsWithIds.put(R.id.textView11, 1);
        NoteInputBindingImpl.sViewsWithIds.put(R.id.buttonKirim, 2);
        NoteInputBindingImpl.sViewsWithIds.put(R.id.divider3, 3);
        NoteInputBindingImpl.sViewsWithIds.put(R.id.textView14, 4);
        NoteInputBindingImpl.sViewsWithIds.put(R.id.editTextBeriCatatan, 5);
    }

    public NoteInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array, one slot per view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, NoteInputBindingImpl.sIncludes, NoteInputBindingImpl.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private NoteInputBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The base class takes the views in its own parameter order, not slot order: slots 2, 3,
        // 5, 1, then 4.
        super(bindingComponent, root, 0, (TextView)array[2], (ImageView)array[3], (EditText)array[5], (TextView)array[1], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        // Leaves the dirty bit set and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and stores nothing, since the layout has no variables.
        return true;
    }
}
