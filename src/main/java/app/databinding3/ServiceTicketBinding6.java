/*
 * Abstract binding for a service-ticket card that holds one ServiceTicketItem, set through the
 * abstract setter, and exposes seven of the twelve views passed to its constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

public abstract class ServiceTicketBinding6 extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    protected ServiceTicketItem serviceTicket;
    public final TextView thirdText;
    public final TextView fourthText;

    protected ServiceTicketBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        TextView createdDateHeaderName, View detailContainerDividerTop,
        View detailContainerDividerBottom, LinearLayout ticketNumberContainer,
        LinearLayout createdDateContainer, ConstraintLayout mMainView, TextView createdDateTxt,
        TextView createdDateHeaderValue, TextView ticketNumberTxt, TextView ticketNumberHeader,
        TextView complaintSubTypeTxt, TextView productCodeTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take views by position, not by name: the created-date header name becomes
        // titleText, the bottom divider becomes divider, and the created-date, ticket-number,
        // complaint-subtype and product-code texts become firstText to fourthText. The top
        // divider, both containers, the header value and the ticket header are not stored.
        this.titleText = createdDateHeaderName;
        this.divider = detailContainerDividerBottom;
        this.rootLayout = mMainView;
        this.firstText = createdDateTxt;
        this.secondText = ticketNumberTxt;
        this.thirdText = complaintSubTypeTxt;
        this.fourthText = productCodeTxt;
    }

    public abstract void setServiceTicket(ServiceTicketItem serviceTicket);
}
