/*
 * Concrete binding for a LinearLayout holding one TextView. It has no variables, so setVariable
 * ignores its input, onFieldChange reports nothing and executeBindings only clears dirtyFlags. Its
 * work is to find the two views and pass them to LinearCaptionBindingBase.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class TextOnlyBinding extends LinearCaptionBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The text view is found by resource id and stored in slot 1; slot 0 holds the root
        // layout.
        viewIdMap.put(R.id.text, 1);
    }

    public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setting it marks a pending pass, which executeBindings then
            // clears.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
