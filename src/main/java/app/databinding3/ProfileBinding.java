/*
 * Binds a profile screen to two variables. A TokenBalanceViewModel's getters fill the title,
 * subtitle, status and detail texts and set the container's visibility. A
 * ProfileFragment.ProfileNavigator receives the button clicks. Setters and observed-field
 * callbacks each set bits in mDirtyFlags; executeBindings snapshots and clears these bits, then
 * updates only the views whose mask intersects them. Bit 256 marks a full refresh, which also
 * installs the icons and the seven fixed click listeners that route through onViewClicked by
 * source id. The logout button instead uses a reusable LogoutClickListener that is re-pointed
 * whenever the navigator changes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.model.TokenBalanceViewModel;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import profile.ProfileFragment;

public class ProfileBinding extends DetailScreenBinding2 implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These views are kept here because they are not among the superclass constructor arguments.
     */
    private final FrameLayout bindingRoot;
    private final Button btnLogout;
    private final TextView buildNo;
    /**
     * Seven listeners are built once in the constructor. Each is a ClickListener that carries its
     * own source id into onViewClicked.
     */
    private final View.OnClickListener resyncCallback;
    private final View.OnClickListener faqCallback;
    private final View.OnClickListener privacyCallback;
    private final View.OnClickListener termCallback;
    private final View.OnClickListener offlineQueueCallback;
    private final View.OnClickListener pinCallback;
    private final View.OnClickListener aboutCallback;
    /**
     * Created lazily in executeBindings and then reused, so rebinding the navigator does not
     * allocate a new listener.
     */
    private LogoutClickListener logoutClickListener;
    private long mDirtyFlags;
    static {
        // Maps four view ids to slots 17 to 20 of the 21-slot array, and the constructor casts
        // those slots by the same numbers.
        sViewsWithIds.put(R.id.profile_info_header, 17);
        sViewsWithIds.put(R.id.profile_photo, 18);
        sViewsWithIds.put(R.id.profile_danone_loyalty_program_name, 19);
        sViewsWithIds.put(R.id.profile_points_container, 20);
    }

    public ProfileBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, includes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. The 1 matches the single
        // observed local field, the view model, which setViewModel registers as field 0.
        super(component, root, 1, (TextView) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[19], (RelativeLayout) bindings[17], (TextView) bindings[2], (Button) bindings[13], (Button) bindings[11], (Button) bindings[15], (Button) bindings[12], (Button) bindings[10], (Button) bindings[14], (Button) bindings[9], (TextView) bindings[3], (ImageView) bindings[18], (LinearLayout) bindings[20], (TextView) bindings[6], (TextView) bindings[1]);
        // All bits start set; invalidateAll below replaces this with 256.
        this.mDirtyFlags = -1;
        this.tvTitle.setTag(null);
        this.bindingRoot = (FrameLayout) bindings[0];
        this.bindingRoot.setTag(null);
        this.btnLogout = (Button) bindings[16];
        this.btnLogout.setTag(null);
        this.buildNo = (TextView) bindings[5];
        this.buildNo.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvStatus.setTag(null);
        this.btnAction1.setTag(null);
        this.btnAction2.setTag(null);
        this.btnAction3.setTag(null);
        this.btnAction4.setTag(null);
        this.btnAction5.setTag(null);
        this.btnAction6.setTag(null);
        this.btnAction7.setTag(null);
        this.tvDetail1.setTag(null);
        this.tvDetail2.setTag(null);
        this.tvDetail3.setTag(null);
        setRootTag(root);
        // The source ids 1 to 7 are the case numbers that onViewClicked switches on. For example,
        // aboutCallback carries 5, which leads to onAboutUs, so each pairing must match the
        // switch.
        this.pinCallback = new ClickListener(this, 7);
        this.privacyCallback = new ClickListener(this, 4);
        this.offlineQueueCallback = new ClickListener(this, 6);
        this.faqCallback = new ClickListener(this, 3);
        this.resyncCallback = new ClickListener(this, 2);
        this.aboutCallback = new ClickListener(this, 5);
        this.termCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-refresh bit. Every mask tested in executeBindings includes it, so a
            // full refresh rewrites every bound view.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 353 selects the view model and 12 the navigator. Any other id returns false, so the
        // caller knows the value was not taken.
        if (353 == variableId) {
            setViewModel((TokenBalanceViewModel) variable);
        } else if (12 == variableId) {
            setItem((ProfileFragment.ProfileNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TokenBalanceViewModel ViewModel) {
        // Re-registers local field 0 to the new view model, so property changes from the old one
        // stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every view-model mask in executeBindings includes bit 1, so replacing the view model
            // refreshes all of its views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TokenBalanceViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each changed property id to its own bit so that executeBindings updates only the
     * matching view. Id 0 (whole object) sets 1, 187 sets 4, 168 sets 8, 127 sets 16, 64 sets 32,
     * 297 sets 64 and 117 sets 128. Any other id returns false and causes no rebind. No property
     * id leads to the getCanPlay visibility, so that is recomputed only on bit 1 or 256.
     */
    private boolean onChangeViewModel(TokenBalanceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 117) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public void setItem(ProfileFragment.ProfileNavigator Item) {
        // Unlike setViewModel, this registers no observer, so changes inside the navigator cause
        // no rebind. onViewClicked reads mItem at click time anyway.
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 only appears in the logout mask 258.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set by another thread during
            // binding survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TokenBalanceViewModel viewModel = this.mViewModel;
        ProfileFragment.ProfileNavigator item = this.mItem;
        int viewModelAvailableShow = 0;
        LogoutClickListener itemOnLogout = null;
        String viewModelPhoneNo;
        String viewModelPointPeriod;
        String viewModelPointRemain;
        String viewModelActionText;
        String viewModelLoyaltyPoint;
        String viewModelLoyaltyStatus;
        // 509 is the union of bits 1, 4, 8, 16, 32, 64, 128 and 256, meaning any view-model
        // change. A navigator change alone (bit 2) skips every getter.
        if ((dirtyFlags & 509) != 0) {
            // Each getter runs only if its own mask matched and a view model exists. For example,
            // property 297 gives flags 64; 64 & 321 is nonzero but 64 & 261 is zero, so only
            // getFormattedCashBalance is called and later only tvDetail2 is set.
            if ((dirtyFlags & 321) != 0 && viewModel != null) {
                viewModelPointPeriod = viewModel.getFormattedCashBalance();
            } else {
                viewModelPointPeriod = null;
            }
            if ((dirtyFlags & 261) != 0 && viewModel != null) {
                viewModelPointRemain = viewModel.getRemainingPoint();
            } else {
                viewModelPointRemain = null;
            }
            if ((dirtyFlags & 289) != 0 && viewModel != null) {
                viewModelActionText = viewModel.getName();
            } else {
                viewModelActionText = null;
            }
            if ((dirtyFlags & 257) != 0) {
                // safeUnbox turns a null view model or a null getCanPlay result into false, which
                // leads to View.GONE below.
                boolean availableShow = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getCanPlay() : null);
                if ((dirtyFlags & 257) != 0) {
                    if (availableShow) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!availableShow) {
                    // Otherwise the value stays 0, View.VISIBLE.
                    viewModelAvailableShow = View.GONE;
                }
            }
            if ((dirtyFlags & 385) != 0 && viewModel != null) {
                viewModelLoyaltyPoint = viewModel.getFormattedPoint();
            } else {
                viewModelLoyaltyPoint = null;
            }
            if ((dirtyFlags & 265) != 0 && viewModel != null) {
                viewModelLoyaltyStatus = viewModel.getDescription();
            } else {
                viewModelLoyaltyStatus = null;
            }
            if ((dirtyFlags & 273) != 0 && viewModel != null) {
                viewModelPhoneNo = viewModel.getPhoneNumber();
            } else {
                viewModelPhoneNo = null;
            }
        } else {
            // Nothing view-model related is dirty, so none of these values is written: every mask
            // that uses them includes a bit from 509.
            viewModelActionText = null;
            viewModelLoyaltyPoint = null;
            viewModelLoyaltyStatus = null;
            viewModelPhoneNo = null;
            viewModelPointPeriod = null;
            viewModelPointRemain = null;
            viewModelAvailableShow = 0;
        }
        // The logout listener is reused and only rebound when the item changes
        if ((dirtyFlags & 258) != 0 && item != null) {
            if (this.logoutClickListener == null) {
                this.logoutClickListener = new LogoutClickListener();
            }
            // setValue stores the navigator and, since it is non-null here, returns the listener
            // itself.
            itemOnLogout = this.logoutClickListener.setValue(item);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelActionText);
        }
        // When the navigator is null, itemOnLogout stays null, so the button's listener is removed
        // rather than left pointing at an old navigator.
        if ((dirtyFlags & 258) != 0) {
            this.btnLogout.setOnClickListener(itemOnLogout);
        }
        // Icons and the seven fixed listeners depend on no variable, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 256) != 0) {
            ViewUtils.setLeftDrawable(this.buildNo, R.drawable.ic_edit);
            ViewUtils.setLeftDrawable(this.btnAction1, R.drawable.ic_options_about);
            this.btnAction1.setOnClickListener(this.aboutCallback);
            ViewUtils.setLeftDrawable(this.btnAction2, R.drawable.ic_options_help);
            this.btnAction2.setOnClickListener(this.faqCallback);
            ViewUtils.setLeftDrawable(this.btnAction3, R.drawable.ic_pin);
            this.btnAction3.setOnClickListener(this.pinCallback);
            ViewUtils.setLeftDrawable(this.btnAction4, R.drawable.ic_options_privacy);
            this.btnAction4.setOnClickListener(this.privacyCallback);
            ViewUtils.setLeftDrawable(this.btnAction5, R.drawable.ic_sync_black_24dp);
            this.btnAction5.setOnClickListener(this.resyncCallback);
            ViewUtils.setLeftDrawable(this.btnAction6, R.drawable.ic_sync_black_24dp);
            this.btnAction6.setOnClickListener(this.offlineQueueCallback);
            ViewUtils.setLeftDrawable(this.btnAction7, R.drawable.ic_options_about);
            this.btnAction7.setOnClickListener(this.termCallback);
        }
        // A false or missing canPlay value hides layoutContainer with GONE; otherwise it is shown.
        if ((dirtyFlags & 257) != 0) {
            this.layoutContainer.setVisibility(viewModelAvailableShow);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelLoyaltyPoint);
        }
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelLoyaltyStatus);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail1, viewModelPhoneNo);
        }
        // Note the pairing: tvDetail2 shows getFormattedCashBalance and tvDetail3 shows
        // getRemainingPoint.
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail2, viewModelPointPeriod);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail3, viewModelPointRemain);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean hasItem = true;
        ProfileFragment.ProfileNavigator item;
        switch (sourceId) {
            case 1:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onTermAndCondition(view);
                    return;
                }
                return;
            case 2:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onResync(view);
                    return;
                }
                return;
            case 3:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onFAQ(view);
                    return;
                }
                return;
            case 4:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onPrivacy(view);
                    return;
                }
                return;
            case 5:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onAboutUs(view);
                    return;
                }
                return;
            case 6:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onOfflineQueue(view);
                    return;
                }
                return;
            case 7:
                item = this.mItem;
                if (item == null) {
                    hasItem = false;
                }
                if (hasItem) {
                    item.onPIN(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
    /**
     * Holds the navigator for the logout button. setValue returns this only for a non-null
     * navigator, so the result can be passed straight to setOnClickListener.
     */
    public static class LogoutClickListener implements View.OnClickListener {
        private ProfileFragment.ProfileNavigator value;

        public LogoutClickListener setValue(ProfileFragment.ProfileNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This listener is only attached after a non-null setValue, so value is set whenever a
            // click arrives.
            this.value.onLogout(arg0);
        }
    }
}
