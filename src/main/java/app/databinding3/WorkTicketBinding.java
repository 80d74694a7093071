/*
 * Base binding for a work ticket detail screen. It exposes the screen's text fields, reject and
 * submit buttons, reason input, scrolling content and loading view, with a
 * WorkTicketDetailViewModel as the one data variable, set through setWorkTicketModel. The
 * constructor only stores each view once, and this class sets no values or visibility itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WorkTicketBinding extends ViewDataBinding {

    protected com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel workTicketModel;
    public final TextView descriptionText;
    public final Button rejectButton;
    public final Button submitButton;
    public final TextView subtitleText;
    public final TextView confirmationText;
    public final TextView customerNameText;
    public final TextView visitDateText;
    public final TextView bodyText;
    public final ScrollView contentLayout;
    public final TextView priorityText;
    /**
     * Typed as a plain View, so only View methods are available through this field.
     */
    public final View loadingLayout;
    public final EditText reasonInput;
    public final TextView categoryText;
    public final TextView addressText;

    protected WorkTicketBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, Button rejectButton, Button submitButton, TextView subtitleText, TextView confirmationText, TextView customerNameText, TextView visitDateText, TextView bodyText, ScrollView contentLayout, TextView priorityText, View loadingLayout, EditText reasonInput, TextView categoryText, TextView addressText) {
        // localFieldCount tells the base binding how many observables a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.rejectButton = rejectButton;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.confirmationText = confirmationText;
        this.customerNameText = customerNameText;
        this.visitDateText = visitDateText;
        this.bodyText = bodyText;
        this.contentLayout = contentLayout;
        this.priorityText = priorityText;
        this.loadingLayout = loadingLayout;
        this.reasonInput = reasonInput;
        this.categoryText = categoryText;
        this.addressText = addressText;
    }

    public abstract void setWorkTicketModel(com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel workTicketModel);
}
