/*
 * Connects an image-and-text layout to its views without binding any variables. mapBindings fills
 * three slots: 0 is the root ConstraintLayout, 1 the image and 2 the text view. The private
 * constructor passes slots 1 and 2 to the superclass and keeps slot 0 itself. invalidateAll sets
 * bit 1, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.elsavex.advmulia.R;

public class IntructionBinding extends ImageTextBinding {
    /**
     * With no included layouts, mapBindings uses only the id table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.ivIntruction, 1);
        sViewsWithIds.put(R.id.tvIntruction, 2);
    }

    public IntructionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, sViewsWithIds));
    }

    private IntructionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (AdvoTextBody) bindings[2]);
        this.mDirtyFlags = -1;
        // The root is kept here because it is not among the superclass arguments.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it, since there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
