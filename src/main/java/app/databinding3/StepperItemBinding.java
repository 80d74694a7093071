/*
 * Binding for a stepper row layout that has no bound variables. It maps seven views and hands six
 * of them to the ProfileHeaderBinding2 superclass. Because nothing is bound, executeBindings only
 * clears the dirty flags. hasPendingBindings is therefore true only between construction or
 * invalidateAll and the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advmulia.R;

public class StepperItemBinding extends ProfileHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 6 of the seven-slot mapped array. Slot 0 is the root
        // ConstraintLayout, read by position.
        sViewsWithIds.put(R.id.lytStepper, 1);
        sViewsWithIds.put(R.id.ivTopDash, 2);
        sViewsWithIds.put(R.id.imageViewBullet, 3);
        sViewsWithIds.put(R.id.ivBottomDash, 4);
        sViewsWithIds.put(R.id.textViewItem, 5);
        sViewsWithIds.put(R.id.textViewSubtitle, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public StepperItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no view is rewritten. It only keeps hasPendingBindings
            // true until the pass runs.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private StepperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order is the bullet image, bottom dash, top dash, stepper container,
        // item text and subtitle text, taken from slots 3, 4, 2, 1, 5 and 6.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (AdvoTextSubtitle) bindings[5], (AdvoTextSubtitle) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings located this view through its tag. Clearing the tag leaves it free before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
