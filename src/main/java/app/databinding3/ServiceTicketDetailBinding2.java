/*
 * Holds the views of a service ticket detail layout as public final fields, plus two protected
 * variables: the detail view model and the ticket item. The constructor only stores views already
 * found in the layout, each in the field of the same name. A subclass must therefore pass them in
 * exactly the parameter order, because swapping two views of the same type in that call still
 * compiles and wires the wrong view. No code here reads the variables or touches the views, and no
 * setters for the variables are declared.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.SalesStaffModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketItemArm;

/** Views and variables of the layout that TicketDetailBinding2 binds. */
public abstract class ServiceTicketDetailBinding2 extends ViewDataBinding {
    public final android.view.View divider11;
    public final android.view.View divider13;
    public final android.view.View divider17;
    public final android.view.View divider9;
    public final android.widget.LinearLayout documentationSection;
    public final android.widget.TextView headerDetail;
    public final android.widget.TextView headerSalesDetail;
    public final android.widget.TextView headerStatus;
    public final android.widget.ProgressBar progressBar6;
    public final androidx.constraintlayout.widget.ConstraintLayout progressView;
    public final androidx.recyclerview.widget.RecyclerView recviewDocumentation;
    public final androidx.recyclerview.widget.RecyclerView recviewStatus;
    public final android.widget.TextView textViewStatus;
    public final android.widget.LinearLayout viewAdditionalDetail;
    public final android.widget.LinearLayout viewSalesDetail;
    public final androidx.constraintlayout.widget.ConstraintLayout viewStatus;

    /**
     * Both fields start null and are protected with no setter here, so only a subclass or code in
     * this package can assign them; anything that reads them must allow for null.
     */
    protected SalesStaffModel mDetailViewModel;
    protected ServiceTicketItemArm serviceTicketItem;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which uses it as the number of
     * observable slots it tracks.
     */
    protected ServiceTicketDetailBinding2(Object bindingComponent, View root, int localFieldCount,
            android.view.View divider11,
            android.view.View divider13,
            android.view.View divider17,
            android.view.View divider9,
            android.widget.LinearLayout documentationSection,
            android.widget.TextView headerDetail,
            android.widget.TextView headerSalesDetail,
            android.widget.TextView headerStatus,
            android.widget.ProgressBar progressBar6,
            androidx.constraintlayout.widget.ConstraintLayout progressView,
            androidx.recyclerview.widget.RecyclerView recviewDocumentation,
            androidx.recyclerview.widget.RecyclerView recviewStatus,
            android.widget.TextView textViewStatus,
            android.widget.LinearLayout viewAdditionalDetail,
            android.widget.LinearLayout viewSalesDetail,
            androidx.constraintlayout.widget.ConstraintLayout viewStatus) {
        // The views are stored only after the base constructor returns, so the base class cannot
        // see these fields while it is being built.
        super(bindingComponent, root, localFieldCount);
        this.divider11 = divider11;
        this.divider13 = divider13;
        this.divider17 = divider17;
        this.divider9 = divider9;
        this.documentationSection = documentationSection;
        this.headerDetail = headerDetail;
        this.headerSalesDetail = headerSalesDetail;
        this.headerStatus = headerStatus;
        this.progressBar6 = progressBar6;
        this.progressView = progressView;
        this.recviewDocumentation = recviewDocumentation;
        this.recviewStatus = recviewStatus;
        this.textViewStatus = textViewStatus;
        this.viewAdditionalDetail = viewAdditionalDetail;
        this.viewSalesDetail = viewSalesDetail;
        this.viewStatus = viewStatus;
    }
}
