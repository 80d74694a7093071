/*
 * Binds a service-ticket detail layout to two observable variables, a SalesStaffModel ticket and a
 * ServiceTicketItemArm item, and writes six strings into six TextViews. setTicket and setItem
 * store the variable in an inherited field, register it for change notifications and set its dirty
 * bit. onFieldChange maps later notifications to the same bits. executeBindings takes and clears
 * the bits under the lock and refreshes only the TextViews fed by the variable that changed. The
 * other views are found by id and handed to the superclass without being bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.SalesStaffModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketItemArm;

public class TicketDetailBinding2 extends ServiceTicketDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 7 to 22 of the 23-entry array. Slots 0 to 6 hold the root and the six
        // TextViews that carry expressions, which mapBindings finds without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.progressBar6, 8);
        sViewsWithIds.put(R.id.textViewStatus, 9);
        sViewsWithIds.put(R.id.headerDetail, 10);
        sViewsWithIds.put(R.id.divider13, 11);
        sViewsWithIds.put(R.id.viewAdditionalDetail, 12);
        sViewsWithIds.put(R.id.divider9, 13);
        sViewsWithIds.put(R.id.divider11, 14);
        sViewsWithIds.put(R.id.documentationSection, 15);
        sViewsWithIds.put(R.id.recviewDocumentation, 16);
        sViewsWithIds.put(R.id.headerSalesDetail, 17);
        sViewsWithIds.put(R.id.viewSalesDetail, 18);
        sViewsWithIds.put(R.id.headerStatus, 19);
        sViewsWithIds.put(R.id.divider17, 20);
        sViewsWithIds.put(R.id.viewStatus, 21);
        sViewsWithIds.put(R.id.recviewStatus, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public TicketDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the root, the six bound TextViews and the sixteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the ticket is 0 and the item is 1. Views
        // follow the superclass parameter order, so slot 14 comes first and slot 21 last.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // The root and the six expression TextViews have their tags cleared once they are mapped;
        // views reached only by id keep their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so the first pass fills all six
                // TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 173 sets the ticket and id 159 sets the item; any other id returns false. A value of
        // the wrong type throws ClassCastException from the cast.
        if (173 == variableId) {
            setTicket((SalesStaffModel) variable);
        }
        else if (159 == variableId) {
            setItem((ServiceTicketItemArm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable SalesStaffModel Ticket) {
        // Registers the ticket as local field 0, so its notifications return to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Ticket);
        this.mDetailViewModel = Ticket;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new ticket refreshes the name and phone and
            // leaves the four item TextViews as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setItem(@Nullable ServiceTicketItemArm Item) {
        // Local field 1 belongs to the item and matches case 1 in onFieldChange.
        updateRegistration(1, Item);
        this.serviceTicketItem = Item;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new item refreshes only the date, category,
            // title and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which variable sent the notification, and each cast matches the
        // type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((SalesStaffModel) object, fieldId);
            case 1 :
                return onChangeItem((ServiceTicketItemArm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(SalesStaffModel Ticket, int fieldId) {
        // Only fieldId 0 is handled, and it marks the whole ticket dirty; a notification for any
        // other field returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ServiceTicketItemArm Item, int fieldId) {
        // As with the ticket, only fieldId 0 marks the item dirty, here with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step keeps any bit that another thread sets
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ticketPhoneNumber = null;
        com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.SalesStaffModel Ticket = mDetailViewModel;
        com.elsavex.advoticssalesforce.models.ServiceTicketItemArm item = serviceTicketItem;
        java.lang.String ticketName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubmittedDate = null;

        // Example: after only setTicket, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the ticket
        // getters run, while 0x1 & 0x6 is 0, so the item getters and the item setText calls are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null ticket leaves both strings null, and null is what the setText calls below
                // receive.
                if (Ticket != null) {
                    // read Ticket.phoneNumber
                    ticketPhoneNumber = Ticket.getPhoneNumber();
                    // read Ticket.name
                    ticketName = Ticket.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves all four strings null, and each setText below receives null.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.submittedDate
                    itemSubmittedDate = item.getSubmittedDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot 1 shows the submitted date, slot 2 the category, slot 3 the title and slot 4
            // the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSubmittedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot 5 shows the ticket name and slot 6 its phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ticketPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Ticket
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
