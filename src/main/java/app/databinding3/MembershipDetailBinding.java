/*
 * Shows a membership model's details in a scrolling form and keeps them current. setMembership
 * stores the model, registers it as observed field 0, sets flag 0x1 and requests a rebind. A later
 * change notification from the model arrives through onFieldChange and onMembershipChanged, which
 * set the same flag. executeBindings takes and clears the dirty bits under the lock, reads seven
 * strings from the model and writes them into seven text views. Flag 0x2 is the all-bindings bit
 * that invalidateAll sets, so the first pass after construction fills every view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class MembershipDetailBinding extends MembershipBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 8 to 21. Slots 1 to 7 hold the seven views that receive
        // text, and slot 0 holds the root scroll view, so mapBindings is asked for 22 slots.
        viewsWithIds.put(R.id.textView31, 8);
        viewsWithIds.put(R.id.divider6, 9);
        viewsWithIds.put(R.id.textViewNamaTitle, 10);
        viewsWithIds.put(R.id.textViewPhoneTitle, 11);
        viewsWithIds.put(R.id.textViewRoleTitle, 12);
        viewsWithIds.put(R.id.textViewGenderTitle, 13);
        viewsWithIds.put(R.id.textViewBirthdateTitle, 14);
        viewsWithIds.put(R.id.textViewBirthDateValue, 15);
        viewsWithIds.put(R.id.textViewAddressTitle, 16);
        viewsWithIds.put(R.id.textViewCityTitle, 17);
        viewsWithIds.put(R.id.textViewPostaltitle, 18);
        viewsWithIds.put(R.id.flagFail, 19);
        viewsWithIds.put(R.id.flagFailReason, 20);
        viewsWithIds.put(R.id.divider7, 21);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;


    public MembershipDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private MembershipDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the membership model, which
        // setMembership registers as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once mapping is done, so the tag is free for other use
        // while the binding holds the view.
        this.scrollView.setTag(null);
        this.levelText.setTag(null);
        this.cardText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them, so a pending 0x1 bit
                // is dropped. Nothing is lost, because 0x2 alone already makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 240 is handled, and any other id returns false with nothing changed.
        // For id 240, a value that is not a MembershipModel fails the cast with
        // ClassCastException.
        if (240 == variableId) {
            setMembership((com.elsavex.advoticssalesforce.models.MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one updateRegistration assigned to the membership model. No other slot is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMembershipChanged((com.elsavex.advoticssalesforce.models.MembershipModel) object, fieldId);
        }
        return false;
    }

    private boolean onMembershipChanged(com.elsavex.advoticssalesforce.models.MembershipModel Membership, int fieldId) {
        // Only field id 0 sets the dirty bit. A notification for any other single property returns
        // false, so no rebind is scheduled for it.
        switch (fieldId) {
            // any property of the observed model changed
            case 0:{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setMembership(com.elsavex.advoticssalesforce.models.MembershipModel Membership) {
        // updateRegistration moves the observer from the previous model to this one, so
        // notifications from a replaced model no longer reach onFieldChange. Passing null only
        // drops the old registration.
        updateRegistration(0, Membership);
        this.membership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 240 changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter that runs during the view
            // updates therefore sets a fresh bit and requests another pass, and its change is not
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.MembershipModel membership = this.membership;
        java.lang.String membershipGender = null;
        java.lang.String membershipAssignmentRoleName = null;
        java.lang.String membershipAddress = null;
        java.lang.String membershipCustomerArea = null;
        java.lang.String membershipCustomerName = null;
        java.lang.String membershipPhoneNumber = null;
        java.lang.String membershipPostalCode = null;

        // Mask 0x3 covers the model bit and the all-bindings bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all seven texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, every string stays null and each text view is given null.
                if (membership != null) {
                    // read membership.gender
                    membershipGender = membership.getGender();
                    // read membership.assignmentRoleName
                    membershipAssignmentRoleName = membership.getAssignmentRoleName();
                    // read membership.address
                    membershipAddress = membership.getAddress();
                    // read membership.customerArea
                    membershipCustomerArea = membership.getCustomerArea();
                    // read membership.customerName
                    membershipCustomerName = membership.getCustomerName();
                    // read membership.phoneNumber
                    membershipPhoneNumber = membership.getPhoneNumber();
                    // read membership.postalCode
                    membershipPostalCode = membership.getPostalCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // levelText gets the address, cardText the customer area, codeText the gender and
            // nameText the customer name. typeText gets the phone number, amountText the postal
            // code and remarkText the assignment role name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, membershipAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, membershipCustomerArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, membershipGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, membershipCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, membershipPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, membershipPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, membershipAssignmentRoleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membership
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
