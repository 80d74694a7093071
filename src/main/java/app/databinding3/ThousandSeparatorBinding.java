/*
 * Binding for an amount input row that sets a label's visibility and two text colours from one
 * Boolean. setEnabled, or setVariable with id 61, stores the value, sets dirty bit 1 and requests
 * a rebind. executeBindings unboxes the value, picks a colour resource for the error label and for
 * the amount input, and applies both with the label visibility. All four views are found by
 * position in a four-slot mapped array, with no id map.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public class ThousandSeparatorBinding extends AmountInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is an enabled change and bit 2 a full rebind. Mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ThousandSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean valid = true;
        if (61 == variableId) {
            // A null value is accepted and later unboxed to false. A non-Boolean value throws
            // ClassCastException.
            setEnabled((Boolean) value);
        } else {
            valid = false;
        }

        return valid;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(61);
        super.requestRebind();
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
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    private ThousandSeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the amount input from slot 2 and two text views from slots 3 and
        // 1. Slot 0, the root, is kept here.
        super(bindingComponent, root, 0, (ThousandSeparatorEditText) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.amountInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.errorLabel.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        int executeLabelColor;
        int executeAmountColor;
        int executeLabelVisibility = 0;

        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;

        if ((flags & 3L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing value takes the disabled
            // branch.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);

            if ((flags & 3L) != 0) {
                if (isEnabled) {
                    flags |= 8L;
                    flags |= 32L;
                    flags |= 128L;
                } else {
                    flags |= 4L;
                    flags |= 16L;
                    flags |= 64L;
                }
            }

            // The label is shown when enabled is true and gone otherwise.
            executeLabelVisibility = isEnabled ? View.VISIBLE : View.GONE;

            // Both views choose from the same pair of colour resources, each resolved against that
            // view's own resources. Enabled selects one resource and disabled the other.
            if (isEnabled) {
                executeLabelColor = ViewDataBinding.getColorFromResource(this.errorLabel, R.color.redNotFound);
            } else {
                executeLabelColor = ViewDataBinding.getColorFromResource(this.errorLabel, R.color.advoTitleText);
            }

            if (isEnabled) {
                executeAmountColor = ViewDataBinding.getColorFromResource(this.amountInput, R.color.redNotFound);
            } else {
                executeAmountColor = ViewDataBinding.getColorFromResource(this.amountInput, R.color.advoTitleText);
            }
        } else {
            // These zeros are never applied. The write block below uses the same mask and is
            // skipped whenever this branch runs.
            executeLabelColor = 0;
            executeAmountColor = 0;
        }

        if ((flags & 3L) != 0) {
            // Example: after construction flags is 2 and enabled is null. The label becomes GONE
            // and both views get the disabled colour.
            this.amountInput.setTextColor(executeAmountColor);
            this.label.setVisibility(executeLabelVisibility);
            this.errorLabel.setTextColor(executeLabelColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
