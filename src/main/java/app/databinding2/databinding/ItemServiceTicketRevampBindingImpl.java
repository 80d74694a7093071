/*
 * Fills a service ticket row from a ServiceTicketItem. The twelve child views are found through
 * the view ids listed in sViewsWithIds and passed to ServiceTicketBinding6 in slot order.
 * setServiceTicket stores the ticket and sets bit 0x1, which invalidateAll also uses.
 * executeBindings then writes the ticket's category name, ticket number and title into firstText,
 * secondText and fourthText.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding3.ServiceTicketBinding6;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

/**
 * Binding of item_service_ticket_revamp: one ticket row showing the ticket's category, number and
 * title; the list screens fill the date, status and priority colour themselves.
 */
public class ItemServiceTicketRevampBindingImpl extends ServiceTicketBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put pairs a view id with its slot in the array mapBindings returns. The constructor
     * casts slot n to the type of its nth view argument, so any index changed here must still
     * match that cast, or construction fails with a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.detailContainerDividerTop, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ticketNumberContainer, 4);
        sViewsWithIds.put(R.id.createdDateContainer, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.firstText, 7);
        sViewsWithIds.put(R.id.createdDateHeaderValue, 8);
        sViewsWithIds.put(R.id.secondText, 9);
        sViewsWithIds.put(R.id.ticketNumberHeader, 10);
        sViewsWithIds.put(R.id.thirdText, 11);
        sViewsWithIds.put(R.id.fourthText, 12);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ItemServiceTicketRevampBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemServiceTicketRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                );
        this.mboundView0 = (View) bindings[0];
        // Only the root's mapping tag is cleared; the child views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void setServiceTicket(ServiceTicketItem serviceTicket) {
        // A null ticket still marks the row dirty, but executeBindings then changes nothing.
        this.serviceTicket = serviceTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a setter call made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceTicketItem ticket = serviceTicket;
        // Both the bit and a non-null ticket are required; with a null ticket the three texts keep
        // their earlier values, which on a reused view can belong to an earlier ticket.
        if ((dirtyFlags & 0x1L) != 0 && ticket != null) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // binding the same ticket again does not reset the views.
            TextViewBindingAdapter.setText(this.firstText, ticket.getCategoryName());
            TextViewBindingAdapter.setText(this.secondText, ticket.getTicketNo());
            TextViewBindingAdapter.setText(this.fourthText, ticket.getTitle());
        }
    }
}
