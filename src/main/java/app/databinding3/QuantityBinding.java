/*
 * Concrete data binding for a quantity field whose single bound Integer sets the visibility of an
 * image view. setValue stores the number and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings, run after requestRebind schedules it, applies the value to imageView whenever
 * either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;

public class QuantityBinding extends CountFieldBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 2 and 3 come from layout ids; slots 0 and 1 (the root and the image) are located by
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.quantity, 2);
        VIEWS_WITH_IDS.put(R.id.provider, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public QuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (OneTimeElsavexEditText) bindings[3], (EditText) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (47 == variableId) {
            setValue((Integer) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setValue(Integer value) {
        this.count = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer countValue = this.count;

        boolean countNull = false;
        // Bits 4 and 8 record in the local copy whether count was null; the later tests use mask
        // 3, so these bits do not change what is applied.
        long countFlags = dirtyFlags & 3L;
        if (countFlags != 0L) {
            countNull = countValue == null;
            if (countFlags != 0L) {
                if (countNull)
                    dirtyFlags |= 8L;
                else {
                    dirtyFlags |= 4L;
                }
            }
        }

        int visibility = 0;

        // The Integer is used directly as a visibility constant, so callers must pass View.VISIBLE
        // (0), View.INVISIBLE (4) or View.GONE (8). Example: setValue(8) hides the image and frees
        // its space, while setValue(null) gives INVISIBLE, which hides it but keeps its space.
        if ((dirtyFlags & 3L) != 0L) {
            if (countNull) {
                visibility = View.INVISIBLE;
            }else{
                visibility = countValue;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(visibility);
        }
    }
}
