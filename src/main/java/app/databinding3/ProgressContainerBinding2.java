/*
 * Holds a RelativeLayout root that contains a FrameLayout container and a ProgressBar, both
 * exposed through the parent class. Nothing is bound from data, so the binding's only state is one
 * dirty bit. invalidateAll sets it and requests a pass, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;

public class ProgressContainerBinding2 extends ProgressContainerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The root sits in slot 0. The container and the progress bar take slots 1 and 2 of the
        // three-slot array.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.progressBar, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public ProgressContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ProgressContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is registered, so onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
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
            // Only bit 1 is used, and it replaces the -1 set in the constructor before any pass
            // runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
