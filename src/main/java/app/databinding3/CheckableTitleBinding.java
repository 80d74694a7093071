package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Row with a label and an icon image. It declares no bindable variables, so a binding pass never
 * changes these views.
 */
public class CheckableTitleBinding extends ImageRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 hold the label and the icon; slot 0 is the root row, hence the size of 3
     * below.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        (viewIds = new SparseIntArray()).put(R.id.label, 1);
        CheckableTitleBinding.viewIds.put(R.id.icon, 2);
    }

    private long dirtyFlags;

    public CheckableTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, CheckableTitleBinding.includes, CheckableTitleBinding.viewIds));
    }

    private CheckableTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Arguments follow ImageRowBinding's order: icon image (slot 2), root row (slot 0), then
        // label (slot 1).
        super(bindingComponent, view, 0, (ImageView) array[2], (RelativeLayout) array[0], (TextView) array[1]);
        this.dirtyFlags = -1L;
        this.row.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; there is nothing to write to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
