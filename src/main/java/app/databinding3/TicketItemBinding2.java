/*
 * Binds a service ticket row to one ServiceTicketItemArm. setTicket observes the ticket as local
 * field 0, stores it in the inherited mTicketItem field and requests a rebind, and whole-object
 * change notifications from the ticket mark it dirty again. executeBindings then writes the
 * submitted date, the category name and a "Ticket No." label into three inherited text views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicketItemArm;

public class TicketItemBinding2 extends ServiceTicketBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five untagged views fill slots 4 to 8; slot 0 is the root and slots 1 to 3 are tagged,
     * for the 9 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 is the ticket and 0x2 a full invalidation; the 0x3 masks below react to either.
     */
    private long dirtyFlags = -1L;

    public TicketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.textViewStatus, 4);
        sViewsWithIds.put(R.id.linearLayoutUpper, 5);
        sViewsWithIds.put(R.id.linearLayoutBottom, 6);
        sViewsWithIds.put(R.id.textViewCategoryHeader, 7);
        sViewsWithIds.put(R.id.divider12, 8);
    }

    private TicketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by updateRegistration for the observed ticket.
        super(bindingComponent, root, 1, (TextView) bindings[2], (android.view.View) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1]);
        titleView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        detailView.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 324 is the generated variable id of the ticket; other ids return false.
        if (324 == variableId) {
            setTicket((ServiceTicketItemArm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public void setTicket(ServiceTicketItemArm ticket) {
        updateRegistration(0, ticket);
        this.mTicketItem = ticket;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTicketChanged((ServiceTicketItemArm) object, fieldId);
        }
        return false;
    }

    private boolean onTicketChanged(ServiceTicketItemArm ticket, int fieldId) {
        // Field id 0 is the all-properties change; notifications for single properties return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a setter running during this pass
            // schedules a new one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceTicketItemArm ticket = null;
        String categoryName = null;
        String submittedDate = null;
        String ticketNo = null;
        String ticketJavaLangStringTicketIdJavaLa = null;

        ticket = this.mTicketItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (ticket != null) {
                categoryName = ticket.getCategoryName();
                submittedDate = ticket.getSubmittedDate();
                ticketNo = ticket.getTicketNo();
            }
            // String concatenation turns a null ticket or ticket number into "Ticket No. null";
            // for ticket number T-7 the label reads "Ticket No. T-7".
            ticketJavaLangStringTicketIdJavaLa = "Ticket No. " + ticketNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, submittedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, ticketJavaLangStringTicketIdJavaLa);
        }
    }
}
