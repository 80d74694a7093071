/*
 * Shows a PersonInChargeModel in five text views. setPersonInCharge stores the model, registers it
 * as observed local field 0 and dirties it. onFieldChange gives each of five watched properties
 * its own bit, and executeBindings recomputes only the texts whose mask matches. A new model,
 * field id 0 or invalidateAll refresh every view, while a single property change refreshes one.
 * Two values are formatted before display: the point count through a string resource, and the
 * client reference id with an "ID : " prefix.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

public class PersonInChargeBinding4 extends PersonInChargeBinding3 {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is found by id, in slot 6; slots 0 to 5 come from binding tags in
        // the layout, for seven in total.
        sViewsWithIds.put(R.id.line, 6);
    }

    /**
     * The root layout and the points text view have no superclass field, so this class keeps its
     * own references to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;

    // runtime flag for identifying dirty expressions
    // 0x1: the variable itself, 0x2-0x20: its observed fields, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public PersonInChargeBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PersonInChargeBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);

        this.nameView.setTag(null);

        this.phoneView.setTag(null);

        this.emailView.setTag(null);

        this.roleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit contained in every mask in executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 8 is also the id this binding reports through notifyPropertyChanged; other ids return
        // false, and a value of another type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setPersonInCharge((PersonInChargeModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInCharge((PersonInChargeModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setPersonInCharge(PersonInChargeModel PersonInCharge) {
        // Registration makes later property changes on this model reach onFieldChange, replacing
        // the previously bound model.
        updateRegistration(0, PersonInCharge);
        this.personInCharge = PersonInCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    private boolean onChangePersonInCharge(PersonInChargeModel PersonInCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.PersonInChargeModel personInCharge = this.personInCharge;
        java.lang.String personInChargePoint = null;
        java.lang.String personInChargeAssignmentRoleName = null;
        java.lang.String personInChargePlatCode = null;
        java.lang.String personInChargeEmail = null;
        int personInChargePoint2 = 0;
        java.lang.String personInChargeRole = null;

        // 0x7f is the union of all seven bits, so any set bit enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1, so a field-326 change alone reformats only the point
            // text.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the point at 0, which is still formatted through
                    // R.string.point_format_txt with mboundView5's resources.
                    if (personInCharge != null) {
                        // read personInCharge.point
                        personInChargePoint2 = personInCharge.getPoint();
                    }


                    // read @string/point_format_txt
                    personInChargePoint = mboundView5.getResources().getString(R.string.point_format_txt, personInChargePoint2);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.clientRefId
                        personInChargePlatCode = personInCharge.getClientRefId();
                    }


                    // A null clientRefId is formatted as the text null, so with no model the view
                    // shows "ID : null"; a value of A12 gives "ID : A12".
                    personInChargePlatCode = java.lang.String.format("ID : %1$s", personInChargePlatCode);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.assignmentRoleName
                        personInChargeAssignmentRoleName = personInCharge.getAssignmentRoleName();
                    }
            }
            // 0x51 includes the field-127 bit; the phone number is held in the local named
            // personInChargeRole and written to roleView.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.phoneNumber
                        personInChargeRole = personInCharge.getPhoneNumber();
                    }
            }
            // 0x43 includes the field-135 bit; the name is held in the local named
            // personInChargeEmail and written to nameView.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.name
                        personInChargeEmail = personInCharge.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, personInChargePoint);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // emailView receives the prefixed client reference id built above.
            TextViewBindingAdapter.setText(this.emailView, personInChargePlatCode);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // phoneView receives the assignment role name.
            TextViewBindingAdapter.setText(this.phoneView, personInChargeAssignmentRoleName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, personInChargeEmail);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.roleView, personInChargeRole);
        }
    }
}
