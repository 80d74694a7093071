/*
 * Shows a redeemed item's id and redemption status, and watches the view model so each text
 * refreshes only for the property that changed. setUser registers the model as field 0 and sets
 * bit 1. Property changes 119 and 248 arrive through onChangeVoucher as bits 2 and 4, and
 * invalidateAll sets bit 8. executeBindings reads the redeem id under mask 11 and the status under
 * mask 13, and writes each to its own TextView.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.RedeemedItemViewModel;

import com.elsavex.advmulia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VoucherItemBinding2 extends UserProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mLayoutRoot;
    private final TextView mTextRedeemId;
    /**
     * Bits: 1 user replaced, 2 property 119, 4 property 248, 8 full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. The lower slots hold the root and the bound text views.
        sViewsWithIds.put(R.id.iconOutline, 3);
        sViewsWithIds.put(R.id.iconSquare, 4);
        sViewsWithIds.put(R.id.iconCircle, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
        sViewsWithIds.put(R.id.tvVoucher, 7);
        sViewsWithIds.put(R.id.tvCreationTime, 8);
        sViewsWithIds.put(R.id.tvExpiredTime, 9);
    }

    public VoucherItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, VoucherItemBinding2.sIncludes, VoucherItemBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only id 131 is accepted and routed to setUser, and every other id returns false.
        if (131 == variableId) {
            this.setUser((RedeemedItemViewModel)value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 11 and 13, so a full pass writes both texts.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeVoucher((RedeemedItemViewModel)object, fieldId);
    }

    private VoucherItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // A local field count of 1 covers the view model registration. The slots are cast in
        // UserProfileBinding's parameter order.
        super(bindingComponent, view, 1, (CircleImageView)bindings[5], (LinearLayout)bindings[3], (ImageView)bindings[4], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[7]);
        // -1 lasts only until invalidateAll at the end sets bit 8.
        this.mDirtyFlags = -1L;
        (this.mLayoutRoot = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.mTextRedeemId = (TextView)bindings[1]).setTag((Object)null);
        this.roleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setUser(final RedeemedItemViewModel user) {
        // Registers the model as observable field 0 so its property changes come back through
        // onFieldChange.
        this.updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    private boolean onChangeVoucher(final RedeemedItemViewModel redeemedItemViewModel, final int fieldId) {
        // Field id 0 is a whole-object change and dirties both texts through bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property 119 sets bit 2, which is only in mask 11, so only the redeem id is reread.
        if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 248 sets bit 4, which is only in mask 13. Example: flags 4 gives 4 & 13 = 4, so
        // the status is rewritten, and 4 & 11 = 0, so the redeem id is untouched.
        if (fieldId == 248) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags under the lock so a change arriving during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RedeemedItemViewModel user = this.user;
        String redeemId = null;
        String redemptionStatus;
        // Mask 15 covers all four bits. With none set, both values stay null and neither text is
        // written.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Mask 13 is 1, 4 and 8, and a null user yields a null status.
            redemptionStatus = (dirtyFlags & 0xDL) != 0x0L && user != null ? user.getRedemptionStatus() : null;
            // Mask 11 is 1, 2 and 8, so the redeem id is fetched only when the user, property 119
            // or everything changed.
            if ((dirtyFlags & 0xBL) != 0x0L && user != null) {
                redeemId = user.getRedeemId();
            }
        }
        else {
            redemptionStatus = null;
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTextRedeemId, redeemId);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.roleView, redemptionStatus);
        }
    }
}
