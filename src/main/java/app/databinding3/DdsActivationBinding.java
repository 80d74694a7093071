/*
 * Binds the activation-success screen. A summary presenter fills the text view with its
 * programName, and an activation-success model supplies the button's click handler. Each setter
 * stores its variable, sets its own dirty bit (0x1 for the model, 0x2 for the summary) and
 * requests a rebind. executeBindings then clears the flags and rewrites both views from the stored
 * variables. The constructor maps three views and calls invalidateAll, so the first pass runs even
 * if no setter is called.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dds.activation.DdsActivationSuccessPresenter;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationSuccessActivity;

/**
 * Binding of activity_dds_activation_success: the root view and the views of DdsActivationSuccessBinding, found by the tags binding_1 to binding_2. The text shows the summary's programName sentence; the button goes to the dashboard through the activation-success model.
 */
public class DdsActivationBinding extends DdsActivationSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x4, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1;

    public DdsActivationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root at 0, the button at 1 and the text view at 2.
        // The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DdsActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so the two variables can only be set through
        // setActivationSuccess and setSummary.
        return false;
    }

    @Override
    public void setActivationSuccess(DDSActivationSuccessActivity.ActivationSuccessModel value) {
        this.mActivationSuccess = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setSummary(DdsActivationSuccessPresenter value) {
        this.mSummary = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the variables are read, so a setter that runs during this
            // pass sets a fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        // With a null summary, the text view keeps whatever it showed before; it is not cleared.
        if (mSummary != null) {
            this.textView.setText(mSummary.programName);
        }
        final DDSActivationSuccessActivity.ActivationSuccessModel activationSuccess = mActivationSuccess;
        // The method reference is bound to the model read here, so a later setActivationSuccess
        // takes effect only after the next rebind. A null model removes the click listener.
        this.button.setOnClickListener(activationSuccess == null ? null : activationSuccess::onGoDashboard);
    }
}
