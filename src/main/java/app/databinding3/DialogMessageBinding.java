/*
 * Holds the views of a message dialog: a logo ImageView, an AdvoTextH3 text and an
 * AdvoButtonPrimary positive button, under a LinearLayout root. Nothing is bound from data, so
 * callers fill the exposed views directly. The only state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextH3;
import com.elsavex.advmulia.R;

public class DialogMessageBinding extends ButtonHeaderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and the three ids take slots 1 to 3, in line with the casts passed
        // to the parent constructor.
        viewIdMap.put(R.id.imageView_dialogLogo, 1);
        viewIdMap.put(R.id.textView_dialogText, 2);
        viewIdMap.put(R.id.button_positive, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DialogMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is registered, so onFieldChange rejects every
        // id.
        super(bindingComponent, root, 0, (AdvoButtonPrimary) bindings[3], (ImageView) bindings[1], (AdvoTextH3) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Only bit 1 is used. The -1 set in the constructor is replaced here before any pass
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
