/*
 * Fills one person-in-charge row with the name, the phone, an "ID : …" line from the client
 * reference id and the assignment role. A separate text view shows the selected id. Setting the
 * person or the id marks dirty bit 0x1 or 0x2 and requests a rebind. executeBindings then rewrites
 * all five text views, whichever bit was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

/**
 * Binding of detail_project_pic_layout: the row's number, and the person in charge's name, phone,
 * id (as PersonInChargeBinding4 shows it) and role.
 */
public class DetailProjectPicLayoutBinding extends PersonInChargeBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private final TextView mboundView5;
    /**
     * Bits are 0x1 for the person, 0x2 for the id and 0x4 for a full rebind. executeBindings never
     * tests them; it only resets them.
     */
    private long mDirtyFlags = -1;

    public DetailProjectPicLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the four superclass text views at 1 to 4 and the id text view
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailProjectPicLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.roleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPersonInCharge(PersonInChargeModel personInCharge) {
        this.personInCharge = personInCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setId(Integer id) {
        this.selectedId = id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Every id is rejected, so the person and the id must come through setPersonInCharge and
        // setId.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        PersonInChargeModel pic = this.personInCharge;
        // With a null person, the name, phone and role views are cleared.
        this.nameView.setText(pic != null ? pic.getName() : null);
        this.phoneView.setText(pic != null ? pic.getPhoneNumber() : null);
        // The prefix is always written. When there is no person, or the reference id is null,
        // String.format renders the null argument as "null", giving "ID : null".
        this.emailView.setText(String.format("ID : %1$s", pic != null ? pic.getClientRefId() : null));
        this.roleView.setText(pic != null ? pic.getAssignmentRoleName() : null);
        // An id of 7 is shown as "7", and a null id clears the view.
        this.mboundView5.setText(selectedId != null ? String.valueOf(selectedId) : null);
    }
}
