/*
 * Binding for a form layout that fills one label with a string resource formatted with a value.
 * setValue, or setVariable with id 11, stores the string, sets dirty bit 1 and requests a rebind.
 * executeBindings then formats the resource with the value and writes the result to labelView. The
 * static id map routes six views into slots 2 to 7 of the mapped array. The private constructor
 * passes those to the EditTextFormBinding superclass and keeps the root and the label itself.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProjectAdditionalBinding extends EditTextFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a view id with its slot in the eight-slot array returned by
        // mapBindings. Slots 0 and 1 hold the root and the label, which the constructor reads by
        // position.
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.floorArea, 6);
        sViewsWithIds.put(R.id.wallArea, 7);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView labelView;

    public ProjectAdditionalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean valid = true;
        // Any other id returns false. The value is cast to String, so a non-String argument throws
        // ClassCastException.
        if (11 == variableId) {
            setValue((String) value);
        } else {
            valid = false;
        }

        return valid;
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
            // Bit 2 marks a full rebind. The mask of 3 in executeBindings treats it the same as a
            // value change.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    private ProjectAdditionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 3, 6, 5, 2, 4 and
        // 7.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (EditText) bindings[6], (LinearLayout) bindings[5], (ScrollView) bindings[2], (LinearLayout) bindings[4], (EditText) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 2 set, so the label is formatted even before setValue
        // is called.
        this.invalidateAll();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String executeLabel = null;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String value = this.value;

        if ((flags & 3L) != 0) {
            // Computed only when bit 1 or bit 2 is set. Otherwise executeLabel stays null, but it
            // is not written either, because the same mask guards the setText below.
            executeLabel = (labelView.getResources().getString(R.string.label_item_additional_project, value));
        }

        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, executeLabel);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
