/*
 * Binds a person-in-charge model to six text views: name, role, client reference id, phone, and
 * two copies of a point count. Each model property change arrives through onFieldChange as a field
 * id that maps to one dirty bit. executeBindings then refreshes only the texts whose masks overlap
 * the pending bits. Bit 1 (model replaced) and bit 64 (full invalidation) are in every mask, so
 * either one refreshes all six texts.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

public class PersonInChargeItemBinding extends PersonInChargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 7 to 12, which are handed to the superclass; slots 1 to 6 are the
        // bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.picPhoto, 7);
        sViewsWithIds.put(R.id.picInfo, 8);
        sViewsWithIds.put(R.id.ly_rdb, 9);
        sViewsWithIds.put(R.id.picCheck, 10);
        sViewsWithIds.put(R.id.ly_checkbox, 11);
        sViewsWithIds.put(R.id.chb_btn, 12);
    }
    private final TextView nameText;
    private final TextView roleText;
    private final TextView idText;
    private final TextView phoneText;
    private final TextView pointText;
    private final TextView pointTextAlt;
    private long mDirtyFlags = -1L;


    public PersonInChargeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its argument is cast to PersonInChargeModel; any
        // other id returns false with no state change.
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
            case 0:
                return onChangeModel((PersonInChargeModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies outside every per-field bit but inside every mask in executeBindings, so
            // all six texts are rebuilt.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private PersonInChargeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[12], (RelativeLayout) bindings[11], (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[0], (ImageView) bindings[10], (LinearLayout) bindings[8]
                , (ImageView) bindings[7]);
        this.rightPanel.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.roleText = (TextView) bindings[2];
        this.roleText.setTag(null);
        this.idText = (TextView) bindings[3];
        this.idText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.pointText = (TextView) bindings[5];
        this.pointText.setTag(null);
        this.pointTextAlt = (TextView) bindings[6];
        this.pointTextAlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPersonInCharge(PersonInChargeModel personInCharge) {
        // Moves change observation to the new model so its later property notifications reach
        // onChangeModel.
        updateRegistration(0, personInCharge);
        this.personInCharge = personInCharge;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private boolean onChangeModel(PersonInChargeModel model, int fieldId) {
        // Field ids map one-to-one to bits: 135 to 2 (name), 182 to 4 (role), 161 to 8 (id), 127
        // to 16 (phone) and 326 to 32 (points). Id 0 sets bit 1. An unlisted id returns false and
        // nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 326) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roleName = null;
        String name = null;
        PersonInChargeModel model = personInCharge;
        String idText = null;
        String phoneText = null;
        String pointText = null;
        String pointTextAlt = null;

        // 0x7f covers bits 1 through 64, so the reads below are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is bit 1 plus bit 64 plus one field bit. For example, a notification for
            // field 127 leaves flags at 16, and 16 & 0x51 = 16, so only the phone text is read and
            // set.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.phoneNumber
                    phoneText = model.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.assignmentRoleName
                    roleName = model.getAssignmentRoleName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // A null model yields a point value of 0 instead of skipping the step, so both
                // point texts still show the formatted string for zero.
                int point = model != null ? model.getPoint() : 0;
                // Both point views format the same value with the same string resource, each
                // through its own view's Resources.
                pointText = this.pointText.getResources().getString(R.string.point_format_txt, point);
                pointTextAlt = this.pointTextAlt.getResources().getString(R.string.point_format_txt, point);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.name
                    name = model.getName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.clientRefId
                    idText = model.getClientRefId();
                }
                // Formatting runs even with a null model, in which case String.format renders the
                // text as "ID : null".
                idText = String.format("ID : %1$s", idText);
            }
        }
        // The write masks repeat the read masks, so each view is written only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.roleText, roleName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.idText, idText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.pointText, pointText);
            TextViewBindingAdapter.setText(this.pointTextAlt, pointTextAlt);
        }
    }
}
