/*
 * Abstract base binding for a ticket-entry screen. It holds eighteen view references in public
 * final fields, from a container and submit button through six edit fields, four sections, a list
 * and a toolbar, plus a protected view model. A subclass maps the layout, passes each view to the
 * constructor, and implements setViewModel, the only setter this class declares.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewTicket;
import com.google.android.material.appbar.AppBarLayout;

/** Views and variables of the layout that NewServiceTicketBinding binds. */
public abstract class NewTicketBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button submitButton;
    public final View divider14;
    public final View divider15;
    /**
     * The six edit fields are declared and passed in the order 1, 2, 6, 4, 5, 3 rather than
     * numerically. A subclass must match the constructor's parameter order, not the numbers in the
     * names.
     */
    public final EditText field1;
    public final EditText field2;
    public final EditText field6;
    public final EditText field4;
    public final EditText field5;
    public final EditText field3;
    public final ImageButton scanButton;
    public final ConstraintLayout section1;
    public final LinearLayout section2;
    public final ConstraintLayout section3;
    public final RecyclerView list;
    public final AppBarLayout toolbar;
    public final TextView toolbarServiceTicketNo;
    public final LinearLayout section4;

    /**
     * Protected so a subclass can store and read the model; it is null by default.
     */
    protected NewTicket viewModel;

    protected NewTicketBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            Button submitButton,
            View divider14,
            View divider15,
            EditText field1,
            EditText field2,
            EditText field6,
            EditText field4,
            EditText field5,
            EditText field3,
            ImageButton scanButton,
            ConstraintLayout section1,
            LinearLayout section2,
            ConstraintLayout section3,
            RecyclerView list,
            AppBarLayout toolbar,
            TextView toolbarServiceTicketNo,
            LinearLayout section4) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.field1 = field1;
        this.field2 = field2;
        this.field6 = field6;
        this.field4 = field4;
        this.field5 = field5;
        this.field3 = field3;
        this.scanButton = scanButton;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.list = list;
        this.toolbar = toolbar;
        this.toolbarServiceTicketNo = toolbarServiceTicketNo;
        this.section4 = section4;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(NewTicket value);
}
