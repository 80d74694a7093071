/*
 * Abstract data binding for a checkout form with a submit button, one input field and a
 * TableLayout. It exposes eighteen TextViews plus the button and the input as public fields. A
 * subclass implements setFormModel, whose argument type matches the protected formModel field.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pos.viewmodel.PosCheckoutViewModel;

public abstract class TableFormBinding extends ViewDataBinding
{
    public final TextView accountText;
    public final TextView balanceText;
    public final TextView changeText;
    public final TextView consumerText;
    public final TextView discountText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView licenseText;
    public final TextView noteText;
    public final TextView paidText;
    public final TextView phoneText;
    public final TextView referenceText;
    public final TextView subtitleText;
    public final Button submitButton;
    public final TextView taxText;
    public final TextView titleText;
    public final TextView totalText;
    public final EditText inputText;
    public final TextView valueText;
    public final TextView vehicleText;
    protected PosCheckoutViewModel formModel;

    /**
     * Takes 25 views positionally after the field count, and each field comes from the parameter
     * with the same name. view2, the TableLayout, the LinearLayout, textView and textView2 get no
     * field. Inserting a view here means shifting every later argument in the subclass call to
     * match.
     */
    protected TableFormBinding(final Object o, final View view, final int n, final Button submitButton, final View view2, final EditText inputText, final TableLayout tableLayout, final LinearLayout linearLayout, final TextView titleText, final TextView subtitleText, final TextView labelText, final TextView valueText, final TextView totalText, final TextView taxText, final TextView discountText, final TextView changeText, final TextView paidText, final TextView referenceText, final TextView phoneText, final TextView consumerText, final TextView textView, final TextView licenseText, final TextView vehicleText, final TextView accountText, final TextView balanceText, final TextView noteText, final TextView textView2, final TextView footerText) {
        super(o, view, n);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.changeText = changeText;
        this.paidText = paidText;
        this.referenceText = referenceText;
        this.phoneText = phoneText;
        this.consumerText = consumerText;
        this.licenseText = licenseText;
        this.vehicleText = vehicleText;
        this.accountText = accountText;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public abstract void setFormModel(@Nullable final PosCheckoutViewModel p0);
}
