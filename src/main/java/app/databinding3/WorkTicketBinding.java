package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the work ticket detail layout: fourteen views as final fields plus one
 * model variable.
 */
public abstract class WorkTicketBinding extends ViewDataBinding {

    protected com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel workTicketModel;
    public final TextView titleText;
    public final Button submitButton;
    public final Button cancelButton;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView codeText;
    public final TextView noteText;
    public final ScrollView scrollView;
    public final TextView footerText;
    public final View divider;
    public final EditText inputField;
    public final TextView valueText;
    public final TextView totalText;

    /**
     * Each argument is stored unchanged in the field of the same name, so subclasses must pass the
     * views in exactly this parameter order.
     */
    protected WorkTicketBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, Button submitButton, Button cancelButton, TextView subtitleText, TextView dateText, TextView amountText, TextView codeText, TextView noteText, ScrollView scrollView, TextView footerText, View divider, EditText inputField, TextView valueText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.divider = divider;
        this.inputField = inputField;
        this.valueText = valueText;
        this.totalText = totalText;
    }

    /**
     * Setter for the layout's only declared variable.
     */
    public abstract void setWorkTicketModel(com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel workTicketModel);
}
