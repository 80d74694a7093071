/*
 * Binds a person-in-charge card: a model, a selection flag, a numeric id and a resource resolver
 * fill the name, role, reference id, phone, points and numbered label, and set whether the avatar
 * and delete views show. Each setter stores its value, sets one dirty bit and requests a rebind;
 * property changes on the registered model set further bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock, then recomputes and writes only the views whose masks
 * overlap them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import app.util.ResourceResolver;

public class PersonInChargeBindingImpl extends BasePersonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the four views found by id, placed in slots 9 to 12 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 model set or its property 0 changed, 0x2 selected, 0x4 id, 0x8 location, 0x10 to
     * 0x100 single model properties, 0x200 invalidate-all.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PersonInChargeBindingImpl.sViewsWithIds.put(R.id.subTitle, 9);
        PersonInChargeBindingImpl.sViewsWithIds.put(R.id.mMainView, 10);
        PersonInChargeBindingImpl.sViewsWithIds.put(R.id.picPhoto, 11);
        PersonInChargeBindingImpl.sViewsWithIds.put(R.id.picInfo, 12);
    }

    public PersonInChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, PersonInChargeBindingImpl.sIncludes, PersonInChargeBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Routes a variable id to its setter and casts the value to that setter's type; an unknown
        // id returns false and changes nothing.
        if (8 == n) {
            this.setPersonInCharge((PersonInChargeModel)o);
        }
        else if (54 == n) {
            this.setSelected((Boolean)o);
        }
        else if (196 == n) {
            this.setId((Integer)o);
        }
        else {
            if (112 != n) {
                return false;
            }
            this.setLocation((ResourceResolver)o);
        }
        return true;
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x2 feeds only mask 0x202, so a selection change refreshes just the avatar and
            // delete visibility.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so a full invalidate rewrites all
            // bound views.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public void setId(final Integer personId) {
        this.id = personId;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(196);
        super.requestRebind();
    }

    private PersonInChargeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local field count is 1 because only the model is observed, in slot 0. The base class
        // takes slots 2, 10, 12, 11, 7, 9 and 1 in its parameter order.
        super(bindingComponent, root, 1, (ImageView)array[2], (RelativeLayout)array[10], (LinearLayout)array[12], (ImageView)array[11], (ImageView)array[7], (TextView)array[9], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.avatarView.setTag((Object)null);
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.mboundView3 = (TextView)array[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)array[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)array[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)array[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView8 = (TextView)array[8];
        this.mboundView8.setTag((Object)null);
        this.deleteView.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setPersonInCharge(final PersonInChargeModel personInCharge) {
        // Registers the model under local field 0, so its property changes come back through
        // onFieldChange with n equal to 0.
        this.updateRegistration(0, personInCharge);
        this.personInCharge = personInCharge;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLocation(final ResourceResolver location) {
        this.location = location;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.changePersonInChargeFlag((PersonInChargeModel)o, n2);
    }

    /**
     * Maps a property id to the bit of the one view it affects, so changing one model property
     * rebinds only that view: 135 name, 182 role, 161 reference id, 127 phone, 326 points, and 0
     * the whole model. Other ids return false and set nothing.
     */
    private boolean changePersonInChargeFlag(final PersonInChargeModel personInChargeModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 182) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (n == 326) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter running during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final PersonInChargeModel mPersonInCharge = this.personInCharge;
        final Boolean selected = this.selected;
        final Integer personId = this.id;
        final ResourceResolver location = this.location;
        String format = null;
        String assignmentRoleName;
        String pointText;
        String name;
        String phoneNumber;
        String clientRefIdText;
        // 0x3F1 is the union of the five model-based masks; if none overlaps, the model is not
        // read at all.
        if ((0x3F1L & dirtyFlags) != 0x0L) {
            // Example: only property 182 changed, so dirtyFlags is 0x20; 0x20 & 0x221 is non-zero,
            // so the role is read, while 0x20 & 0x301 is zero, so pointText stays null and is not
            // written below.
            assignmentRoleName = (dirtyFlags & 0x221L) != 0x0L && mPersonInCharge != null ? mPersonInCharge.getAssignmentRoleName() : null;
            if ((dirtyFlags & 0x301L) != 0x0L) {
                final int point = mPersonInCharge != null ? mPersonInCharge.getPoint() : 0;
                pointText = this.mboundView8.getResources().getString(R.string.point_format_txt, Integer.valueOf(point));
            }
            else {
                pointText = null;
            }
            name = (dirtyFlags & 0x211L) != 0x0L && mPersonInCharge != null ? mPersonInCharge.getName() : null;
            phoneNumber = (dirtyFlags & 0x281L) != 0x0L && mPersonInCharge != null ? mPersonInCharge.getPhoneNumber() : null;
            // With a null model the argument is null, and String.format renders it as the text
            // null after the prefix.
            clientRefIdText = (dirtyFlags & 0x241L) != 0x0L ? String.format("ID : %1$s", mPersonInCharge != null ? mPersonInCharge.getClientRefId() : null) : null;
        }
        else {
            clientRefIdText = null;
            pointText = null;
            name = null;
            assignmentRoleName = null;
            phoneNumber = null;
        }
        final long selectedFlags = dirtyFlags & 0x202L;
        int visibility;
        if (selectedFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset selection hides both views.
            final boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= isSelected ? 2048L : 1024L;
            }
            if (!isSelected) {
                visibility = View.GONE;
            }
            else {
                visibility = View.VISIBLE;
            }
        }
        else {
            // This value is not applied, because the views are updated only under the same 0x202
            // mask.
            visibility = 0;
        }
        // 0x20C covers id (0x4), location (0x8) and invalidate-all; the model plays no part in the
        // label.
        final long labelFlags = dirtyFlags & 0x20CL;
        if (labelFlags != 0L) {
            // A null id unboxes to 0; for id 3 the resolver receives the text 3 as its format
            // argument. Without a resolver, format stays null and the label is set to null text.
            final String personIdText = String.valueOf(ViewDataBinding.safeUnbox(personId));
            if (location != null) {
                format = location.getFormattedString("label_pic_with_number_format", ResourceResolver.ResourceType.STRING, personIdText);
            }
        }
        // Each write uses the same mask that chose its value above, so a value left null by a
        // skipped branch never overwrites existing text.
        if ((dirtyFlags & 0x202L) != 0x0L) {
            this.avatarView.setVisibility(visibility);
            this.deleteView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x211L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x221L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, assignmentRoleName);
        }
        if ((dirtyFlags & 0x241L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, clientRefIdText);
        }
        if ((dirtyFlags & 0x281L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, phoneNumber);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView8, pointText);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, format);
        }
    }
}
