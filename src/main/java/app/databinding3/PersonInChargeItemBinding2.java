/*
 * Fills a person-in-charge list item. An observable person model supplies the name, assignment
 * role, client reference id, phone number and point count, while an id and a resource resolver
 * produce a numbered label. Each setter or property notification ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * values whose bits are set, then writes them to the matching text views. The person model is
 * registered as local field 0, so its property changes arrive through onFieldChange.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PersonInChargeItemBinding2 extends PersonInChargeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the views that are not bound are listed, in slots 7 to 12; slot 0 is the root and
        // slots 1 to 6 hold the text views that executeBindings writes, giving 13 entries.
        sViewsWithIds.put(R.id.trashBtn, 7);
        sViewsWithIds.put(R.id.subTitle, 8);
        sViewsWithIds.put(R.id.mMainView, 9);
        sViewsWithIds.put(R.id.picPhoto, 10);
        sViewsWithIds.put(R.id.picInfo, 11);
        sViewsWithIds.put(R.id.replaceBtn, 12);
    }

    /**
     * Bit layout: 0x1 means the person was replaced or notified with field 0, 0x2 the id, 0x4 the
     * model, 0x8 to 0x80 single person properties, and 0x100 full invalidation.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView assignmentRoleView;
    private final TextView clientRefIdView;
    private final TextView phoneNumberView;
    private final TextView pointView;

    public PersonInChargeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
            // Ids 8, 196 and 112 map to the three setters; any other id returns false, and a value
            // of the wrong type throws from its cast.
            if (8 == variableId) {
                setPersonInCharge((com.elsavex.advoticssalesforce.models.PersonInChargeModel) variable);
            }
            else if (196 == variableId) {
                setId((java.lang.Integer) variable);
            }
            else if (112 == variableId) {
                setModel((app.util.ResourceResolver) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String personInChargePoint = null;
        java.lang.String modelGetFormattedStringLabelPicWithNumberFormatStringIdStringValueOfIdUnboxed = null;
        java.lang.String personInChargeName = null;
        java.lang.String modelGetFormattedStringLabelPicWithNumberFormatStringId = null;
        java.lang.String personInChargePhoneNumber = null;
        int personInChargePoint2 = 0;
        int idUnboxed = 0;
        java.lang.String personInChargeClientRefId = null;
        java.lang.String personInChargeAssignmentRoleName = null;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.PersonInChargeModel personInCharge = this.personInCharge;
        java.lang.Integer id = personId;
        app.util.ResourceResolver model = this.model;

        // 0x1f9 is every bit that can change a person-derived text (0x1 and 0x8 to 0x100), so the
        // person reads are skipped when only the id or the model changed.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Mask 0x181 means the person was replaced, the point changed, or a full invalidation.
            // With a null person the point stays 0 and the formatted string is still built from 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.point
                        personInChargePoint2 = personInCharge.getPoint();
                    }


                    // read @string/point_format_txt
                    personInChargePoint = pointView.getResources().getString(R.string.point_format_txt, personInChargePoint2);
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.name
                        personInChargeName = personInCharge.getName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.assignmentRoleName
                        personInChargeAssignmentRoleName = personInCharge.getAssignmentRoleName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (personInCharge != null) {
                        // read personInCharge.phoneNumber
                        personInChargePhoneNumber = personInCharge.getPhoneNumber();
                    }
            }
            // Unlike the other reads, this one also runs with a null person; String.format then
            // renders the null argument, giving "ID : null".
            if ((dirtyFlags & 0x121L) != 0) {

                        // read String.format("ID : %1$s", personInCharge.clientRefId)
                        personInChargeClientRefId = java.lang.String.format("ID : %1$s", personInCharge != null ? personInCharge.getClientRefId() : null);
            }
        }
        // Mask 0x106 fires on an id change, a model change or full invalidation. For example, id 5
        // gives "5", which is passed to model.getFormattedString; a null id unboxes to 0 and gives
        // "0", and a null model leaves the label null.
        if ((dirtyFlags & 0x106L) != 0) {

                    // read String.valueOf(id)
                    idUnboxed = ViewDataBinding.safeUnbox(id);
                    modelGetFormattedStringLabelPicWithNumberFormatStringIdStringValueOfIdUnboxed = java.lang.String.valueOf(idUnboxed);
                if (model != null) {
                    // read model.getFormattedString("label_pic_with_number_format", ResourceType.STRING, String.valueOf(id))
                    modelGetFormattedStringLabelPicWithNumberFormatStringId = model.getFormattedString("label_pic_with_number_format", app.util.ResourceResolver.ResourceType.STRING, modelGetFormattedStringLabelPicWithNumberFormatStringIdStringValueOfIdUnboxed);
                }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its source value was recomputed.
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelGetFormattedStringLabelPicWithNumberFormatStringId);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, personInChargeName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignmentRoleView, personInChargeAssignmentRoleName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientRefIdView, personInChargeClientRefId);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberView, personInChargePhoneNumber);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointView, personInChargePoint);
        }
    }

    @Override
    public void setPersonInCharge(com.elsavex.advoticssalesforce.models.PersonInChargeModel PersonInCharge) {
        // Registering the person at local field 0 routes its property notifications to
        // onFieldChange.
        updateRegistration(0, PersonInCharge);
        this.personInCharge = PersonInCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setId(java.lang.Integer Id) {
        // The id and the model get no registration, so only their setters mark bits 0x2 and 0x4.
        this.personId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setModel(app.util.ResourceResolver Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // one bit forces every view to be rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInCharge((com.elsavex.advoticssalesforce.models.PersonInChargeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonInCharge(com.elsavex.advoticssalesforce.models.PersonInChargeModel PersonInCharge, int fieldId) {
        // Field id 0 marks the whole person dirty (0x1); each other listed id sets one bit. For
        // example, 135 sets 0x8, which only the name mask 0x109 tests. Unlisted ids return false
        // and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private PersonInChargeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registered observable; the superclass
        // receives nameText from slot 1 alongside the views found by id, in its own parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameText belongs to the superclass but is written in executeBindings, so its tag is
        // cleared here like the views this class keeps.
        this.nameText.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.assignmentRoleView = (android.widget.TextView) bindings[3];
        this.assignmentRoleView.setTag(null);
        this.clientRefIdView = (android.widget.TextView) bindings[4];
        this.clientRefIdView.setTag(null);
        this.phoneNumberView = (android.widget.TextView) bindings[5];
        this.phoneNumberView.setTag(null);
        this.pointView = (android.widget.TextView) bindings[6];
        this.pointView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
