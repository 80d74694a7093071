/*
 * Base binding for a points redemption screen that exposes a submit button, an input field, a
 * container, a progress bar and a spinner. Its data variables are a RedeemSelectionViewModel and a
 * VoucherInputListener, which subclasses set through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.RedeemSelectionViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherInputListener;

public abstract class PointsTrsBinding extends ViewDataBinding {

    protected RedeemSelectionViewModel pointsViewModel;
    protected VoucherInputListener trsHandler;
    public final Button submitButton;
    public final EditText inputField;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final Spinner spinner;

    protected PointsTrsBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText inputField, LinearLayout outerLayout, LinearLayout container, ProgressBar progressBar, TextView labelText, Spinner spinner) {
        // localFieldCount sizes the base binding's table of observed fields, so a subclass passes
        // the number of observables it registers.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.container = container;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }

    public abstract void setPointsViewModel(RedeemSelectionViewModel pointsViewModel);

    public abstract void setTrsHandler(VoucherInputListener trsHandler);
}
