package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Maps six Boolean flags onto check icons, text colors and visibilities of views held by
 * MenuBinding. Bits 0x1 to 0x20 each mark one flag; 0x40 marks a full rebind.
 */
public class DeliveryNoteDetailBinding extends MenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * invalidateAll in the constructor overwrites this with 0x40; until then hasPendingBindings
     * reports true.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvQuantity;
    @NonNull
    private final TextView tvAmount;

    static {
        // Slots 14 to 35 are views found by id. Slots 0 to 13 are views found by binding tag and
        // are read directly in the private constructor.
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvStatus, 17);
        sViewsWithIds.put(R.id.tv_delivery_note_number, 18);
        sViewsWithIds.put(R.id.rv_product, 19);
        sViewsWithIds.put(R.id.tv_title_product_summary, 20);
        sViewsWithIds.put(R.id.tv_product_summary, 21);
        sViewsWithIds.put(R.id.btn_expand_delivery_detail, 22);
        sViewsWithIds.put(R.id.iv_expand_delivery_detail, 23);
        sViewsWithIds.put(R.id.tv_customer_name, 24);
        sViewsWithIds.put(R.id.tv_visit_date, 25);
        sViewsWithIds.put(R.id.tv_customer_address, 26);
        sViewsWithIds.put(R.id.lyt_expand_delivery_note, 27);
        sViewsWithIds.put(R.id.btn_expand_delivery_note, 28);
        sViewsWithIds.put(R.id.iv_expand_delivery_note, 29);
        sViewsWithIds.put(R.id.tv_deliver_note, 30);
        sViewsWithIds.put(R.id.lyt_expand_delivery_status_tracking, 31);
        sViewsWithIds.put(R.id.btn_expand_delivery_status_tracking, 32);
        sViewsWithIds.put(R.id.iv_expand_delivery_status_tracking, 33);
        sViewsWithIds.put(R.id.btnConfirmation, 34);
        sViewsWithIds.put(R.id.progress, 35);
    }


    public DeliveryNoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is the highest slot, 35, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DeliveryNoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the MenuBinding constructor's parameters. If a layout view's type
        // changes, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // These views were found through binding tags, which are cleared once the slots are read.
        // The root's tag is cleared before setRootTag reuses it for this binding.
        this.txtDescription.setTag(null);
        this.imgSuccess.setTag(null);
        this.referenceCache.setTag(null);
        this.ivCancelScanBarcode.setTag(null);
        this.rootView.setTag(null);
        this.initscanImage.setTag(null);
        this.action.setTag(null);
        // These three views have no id, so they exist only as slots 13, 6 and 9. They are kept
        // privately for the color updates in executeBindings.
        this.tvStatus = (android.widget.TextView) bindings[13];
        this.tvStatus.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[6];
        this.tvQuantity.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[9];
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSelectedStoreDesc.setTag(null);
        this.tvGrammageHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x40, so
                // every flag is recomputed from its current value.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id must equal the one passed to notifyPropertyChanged in the matching setter. A
        // non-Boolean value throws ClassCastException, and an unknown id returns false.
        if (42 == variableId) {
            setCameraEnabled((Boolean) variable);
        }
        else if (90 == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else if (344 == variableId) {
            setNotificationsEnabled((Boolean) variable);
        }
        else if (164 == variableId) {
            setBiometricEnabled((Boolean) variable);
        }
        else if (284 == variableId) {
            setRememberSession((Boolean) variable);
        }
        else if (184 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCameraEnabled(@Nullable Boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
        // The field is written before the bit is set. A pass that misses the new value therefore
        // leaves the bit standing for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property id, then schedules a pass. The id matches the
        // setVariable branch for this flag.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLocationEnabled(@Nullable Boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setNotificationsEnabled(@Nullable Boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setBiometricEnabled(@Nullable Boolean biometricEnabled) {
        this.biometricEnabled = biometricEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setRememberSession(@Nullable Boolean rememberSession) {
        this.rememberSession = rememberSession;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean darkMode) {
        this.darkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter firing during this pass then sets a
        // fresh bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value set from here on is handled by the
        // next pass.
        java.lang.Boolean cameraEnabled = this.cameraEnabled;
        java.lang.Boolean locationEnabled = this.locationEnabled;
        java.lang.Boolean notificationsEnabled = this.notificationsEnabled;
        java.lang.Boolean biometricEnabled = this.biometricEnabled;
        java.lang.Boolean rememberSession = this.rememberSession;
        java.lang.Boolean darkMode = this.darkMode;
        Drawable cameraEnabledCheckDrawable = null;
        int cameraEnabledTextColor = 0;
        int cameraEnabledVisibility = 0;
        int locationEnabledVisibility = 0;
        int notificationsEnabledVisibility = 0;
        int biometricEnabledVisibility = 0;
        Drawable rememberSessionCheckDrawable = null;
        int rememberSessionTextColor = 0;
        int rememberSessionVisibility = 0;
        Drawable darkModeCheckDrawable = null;
        int darkModeTextColor = 0;
        int darkModeVisibility = 0;

        // the extra dirty bits mark the conditional expressions that depend on each flag
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the unchecked
            // icon, grey text and a hidden info view.
            boolean cameraEnabledValue = ViewDataBinding.safeUnbox(cameraEnabled);
            if ((dirtyFlags & 0x41L) != 0) {
                if (cameraEnabledValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            // 0x41 is 0x40 | 0x1, so this block runs only on a full rebind or a camera change. The
            // camera flag colors tvQuantity.
            cameraEnabledTextColor = cameraEnabledValue ? ViewDataBinding.getColorFromResource(tvQuantity, R.color.black333333) : ViewDataBinding.getColorFromResource(tvQuantity, R.color.greyAAAAAA);
            cameraEnabledCheckDrawable = cameraEnabledValue ? ViewDataBinding.getDrawableFromResource(referenceCache, R.drawable.ic_check_circle_circlecheckbox_24px) : ViewDataBinding.getDrawableFromResource(referenceCache, R.drawable.ic_circle_uncheck);
            // INVISIBLE keeps the info view's space, unlike the GONE used for the location,
            // notification and biometric layouts.
            cameraEnabledVisibility = cameraEnabledValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            boolean locationEnabledValue = ViewDataBinding.safeUnbox(locationEnabled);
            if ((dirtyFlags & 0x42L) != 0) {
                if (locationEnabledValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // GONE drops the layout from measurement, so neighbouring views shift when the flag
            // turns false.
            locationEnabledVisibility = locationEnabledValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            boolean notificationsEnabledValue = ViewDataBinding.safeUnbox(notificationsEnabled);
            if ((dirtyFlags & 0x44L) != 0) {
                if (notificationsEnabledValue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            notificationsEnabledVisibility = notificationsEnabledValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            boolean biometricEnabledValue = ViewDataBinding.safeUnbox(biometricEnabled);
            if ((dirtyFlags & 0x48L) != 0) {
                if (biometricEnabledValue) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            biometricEnabledVisibility = biometricEnabledValue ? View.VISIBLE : View.GONE;
        }
        // 0x50 is 0x40 | 0x10. The remember-session flag colors tvStatus.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean rememberSessionValue = ViewDataBinding.safeUnbox(rememberSession);
            if ((dirtyFlags & 0x50L) != 0) {
                if (rememberSessionValue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            rememberSessionVisibility = rememberSessionValue ? View.VISIBLE : View.INVISIBLE;
            rememberSessionCheckDrawable = rememberSessionValue ? ViewDataBinding.getDrawableFromResource(imgSuccess, R.drawable.ic_check_circle_circlecheckbox_24px) : ViewDataBinding.getDrawableFromResource(imgSuccess, R.drawable.ic_circle_uncheck);
            rememberSessionTextColor = rememberSessionValue ? ViewDataBinding.getColorFromResource(tvStatus, R.color.black333333) : ViewDataBinding.getColorFromResource(tvStatus, R.color.greyAAAAAA);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean darkModeValue = ViewDataBinding.safeUnbox(darkMode);
            if ((dirtyFlags & 0x60L) != 0) {
                if (darkModeValue) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The negated test gives the same mapping as the other flags: true means the checked
            // icon, black text and visible views.
            darkModeCheckDrawable = ViewDataBinding.getDrawableFromResource(ivCancelScanBarcode, !darkModeValue ? R.drawable.ic_circle_uncheck : R.drawable.ic_check_circle_circlecheckbox_24px);
            darkModeTextColor = ViewDataBinding.getColorFromResource(tvAmount, !darkModeValue ? R.color.greyAAAAAA : R.color.black333333);
            darkModeVisibility = !darkModeValue ? View.INVISIBLE : View.VISIBLE;
        }
        // Each view update uses the same mask as the computation above. Outside that mask the
        // locals keep their defaults (null, 0 or VISIBLE), which would otherwise overwrite the
        // views.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSuccess, rememberSessionCheckDrawable);
            this.tvStatus.setTextColor(rememberSessionTextColor);
            this.tvSelectedStoreDesc.setVisibility(rememberSessionVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.referenceCache, cameraEnabledCheckDrawable);
            this.tvQuantity.setTextColor(cameraEnabledTextColor);
            this.tvTitle.setVisibility(cameraEnabledVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCancelScanBarcode, darkModeCheckDrawable);
            this.tvAmount.setTextColor(darkModeTextColor);
            this.tvName.setVisibility(darkModeVisibility);
            // Both dark-mode views share one visibility value.
            this.tvGrammageHeader.setVisibility(darkModeVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.rootView.setVisibility(notificationsEnabledVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.initscanImage.setVisibility(locationEnabledVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.action.setVisibility(biometricEnabledVisibility);
        }
    }

}
