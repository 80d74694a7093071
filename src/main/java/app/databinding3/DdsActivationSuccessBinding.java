/*
 * Declares a data-binding class for a layout with one button and one text view, with two bound
 * variables: an activation-success model and a presenter. A concrete subclass supplies the setter
 * bodies and binds these values to the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dds.activation.DdsActivationSuccessPresenter;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationSuccessActivity;

public abstract class DdsActivationSuccessBinding extends ViewDataBinding {

    protected DDSActivationSuccessActivity.ActivationSuccessModel mActivationSuccess;
    protected DdsActivationSuccessPresenter mSummary;
    public final Button button;
    public final TextView textView;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps both views.
     */
    protected DdsActivationSuccessBinding(Object bindingComponent, View root_, int localFieldCount,
            Button button, TextView textView) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setActivationSuccess(DDSActivationSuccessActivity.ActivationSuccessModel activationSuccess);

    public abstract void setSummary(DdsActivationSuccessPresenter summary);

}
