/*
 * Binds one answer-choice row: a container, a check icon, a radio icon and a label. The four views
 * are located by resource id through sViewsWithIds and exposed as final public fields for the
 * adapter or caller to update. No variables or observable fields are bound, so rebinding only
 * clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Binding of input_response_choice_item: one answer choice row with its check mark, radio mark
 * and label. It binds no expressions of its own.
 */
public class ChoiceAssetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can find the views by id
     * instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the constructor; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.check_icon, 2);
        sViewsWithIds.put(R.id.radio_icon, 3);
        sViewsWithIds.put(R.id.label_text, 4);
    }

    public final LinearLayout container;
    public final ImageView checkIcon;
    public final ImageView radioIcon;
    public final TextView labelText;
    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ChoiceAssetBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views; an id missing from the layout leaves
        // its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChoiceAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then attaches this binding.
        this.mboundView0.setTag(null);
        this.container = (LinearLayout) bindings[1];
        // Both icons are ImageViews, so the casts would not catch the check and radio ids being
        // swapped in the id table.
        this.checkIcon = (ImageView) bindings[2];
        this.radioIcon = (ImageView) bindings[3];
        this.labelText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
