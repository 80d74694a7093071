/*
 * Two-way binds a form of seven text views and a save button to a VoucherDetailViewModel, and
 * sends focus, click and text events to a UserInfoInputListener. Model-to-view work runs in
 * executeBindings(), driven by dirty bits 0x1 for the profile, 0x2 for the listener and 0x4 for
 * full invalidation. View-to-model work runs through the InverseBindingListener objects built in
 * the constructor; each one copies one view's text into one setter of the current profile. Most
 * listeners and the click handler are attached only in a pass carrying bit 0x4, while the first
 * field's watcher is replaced whenever the listener object changes.
 */
package app.databinding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.binding.listener.FocusChangeListener;
import app.model.VoucherDetailViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.UserInfoInputListener;

public class StoreFormBinding2 extends PointsTrsBinding2 implements FocusChangeListener.FocusChangeCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slots 11 to 14 are located by id. Slots 0 to 10 have no entry here, and the
        // constructor clears the tags of the views it takes from them.
        viewsWithIds.put(R.id.progress, 11);
        viewsWithIds.put(R.id.dcCodeError, 12);
        viewsWithIds.put(R.id.salesmanError, 13);
        viewsWithIds.put(R.id.fakturError, 14);
    }

    /**
     * Created on the first pass that has a listener, then reused and rebound to each new listener.
     */
    private EditTextWatcher textWatcherHolder;
    /**
     * Each inverse listener reads one view's text at change time and writes it into whatever
     * profile is bound then. With no profile set, the edit is dropped.
     */
    private InverseBindingListener dcCodeListener;
    private InverseBindingListener salesmanListener;
    private InverseBindingListener salesmanNameListener;
    private InverseBindingListener addressListener;
    private InverseBindingListener contactListener;
    private InverseBindingListener storeNameListener;
    private InverseBindingListener noteListener;

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final TextView footerText;
    private final View.OnFocusChangeListener focusListener;
    private final View.OnClickListener clickListener;

    public StoreFormBinding2(@NonNull DataBindingComponent darkComponent, @NonNull View dark) {
        // Fifteen slots, indexes 0 to 14, with the four id-mapped views at 11 to 14.
        this(darkComponent, dark, ViewDataBinding.mapBindings(darkComponent, dark, 15, includedLayouts, viewsWithIds));
    }

    private StoreFormBinding2(final DataBindingComponent darkComponent, View dark, Object[] atomicBoolean) {
        // The 1 reserves one observer slot for the profile. The parent receives slots 12, 6, 9, 8,
        // 3, 5, 4, 14, 11, 7, 13, 1 in that order; most share a type, so a swapped index would
        // compile but bind the wrong field.
        super(darkComponent, dark, 1, (TextView) atomicBoolean[12], (EditText) atomicBoolean[6], (EditText) atomicBoolean[9], (EditText) atomicBoolean[8], (EditText) atomicBoolean[3], (EditText) atomicBoolean[5], (EditText) atomicBoolean[4], (TextView) atomicBoolean[14], (LinearLayout) atomicBoolean[11], (ProgressBar) atomicBoolean[7], (TextView) atomicBoolean[13], (ScrollView) atomicBoolean[1]);
        dcCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.strikerCodeInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setDcCode(s);
                }
            }
        };
        salesmanListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the slot-9 field into the profile's invoice code.
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.invoiceCodeInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setInvoiceCode(s);
                }
            }
        };
        salesmanNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the slot-8 field into the profile's salesman name.
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.strikerNameInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setSalesmanName(s);
                }
            }
        };
        addressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the slot-3 field into the profile's smart id.
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.smartIdInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setSmartId(s);
                }
            }
        };
        contactListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.storeCodeInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setStoreCode(s);
                }
            }
        };
        storeNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.storeNameInput);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setStoreName(s);
                }
            }
        };
        noteListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The voucher code is edited in footerText, the TextView at slot 2, not in one of
                // the EditText slots.
                String s = TextViewBindingAdapter.getTextString(StoreFormBinding2.this.footerText);
                VoucherDetailViewModel profile = StoreFormBinding2.this.mProfile;
                if (profile != null) {
                    profile.setVoucherCode(s);
                }
            }
        };
        // This is overwritten with 4 by invalidateAll() at the end of the constructor.
        dirtyFlags = -1L;
        this.strikerCodeInput.setTag(null);
        this.invoiceCodeInput.setTag(null);
        this.strikerNameInput.setTag(null);
        this.smartIdInput.setTag(null);
        this.storeCodeInput.setTag(null);
        this.storeNameInput.setTag(null);
        this.rootLayout = (LinearLayout) atomicBoolean[0];
        this.rootLayout.setTag(null);
        this.saveButton = (Button) atomicBoolean[10];
        this.saveButton.setTag(null);
        this.footerText = (TextView) atomicBoolean[2];
        this.footerText.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(dark);
        // The callbacks below do not read their int argument, so the ids 1 and 2 given here are
        // not used by this class.
        this.focusListener = new FocusChangeListener(this, 1);
        this.clickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Adapts after-text-changed events to a UserInfoInputListener. executeBindings() keeps one instance and
     * rebinds it.
     */
    public static class EditTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private UserInfoInputListener fragment;

        /**
         * Stores the listener either way, and returns null for a null listener and this same
         * instance otherwise.
         */
        public EditTextWatcher bindFragment(final UserInfoInputListener fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Forwards each finished edit of the watched field to the bound listener.
            this.fragment.onInputChanged(editable);
        }
    }



    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only observer slot 0, the profile, is ever registered; any other slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((VoucherDetailViewModel)o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherDetailViewModel profile = this.mProfile;
        UserInfoInputListener trsModel = this.mTrsModel;
        int dcCodeError = 0;
        String dcCodeInput = null;
        String invoiceCodeInput = null;
        String salesmanInput = null;
        String smartIdInput = null;
        String storeCodeInput = null;
        String storeNameInput = null;
        String voucherCode = null;
        int trsModel2 = 0;
        // With a null profile every string stays null and both visibilities stay 0 (VISIBLE), so
        // the progress bar and the scroll view both show.
        if ((0x5L & dirtyFlag) != 0x0L && profile != null) {
            // Opposite of the profile's visibility: VISIBLE gives GONE, and any other value, such
            // as GONE or INVISIBLE, gives VISIBLE.
            dcCodeError = profile.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            invoiceCodeInput = profile.getInvoiceCode();
            storeNameInput = profile.getStoreName();
            salesmanInput = profile.getSalesmanName();
            smartIdInput = profile.getSmartId();
            voucherCode = profile.getVoucherCode();
            storeCodeInput = profile.getStoreCode();
            dcCodeInput = profile.getDcCode();
            trsModel2 = profile.getVisibility();
        }
        EditTextWatcher dcCodeTextWatcher = null;
        // Needs bit 0x2 or 0x4 and a listener. With no listener the watcher stays null, and the
        // 0x6 step below attaches only dcCodeListener.
        if ((dirtyFlag & 0x6L) != 0x0L && trsModel != null) {
            // one watcher instance is reused and rebound to the current listener
            EditTextWatcher holder = this.textWatcherHolder;
            if (holder == null) {
                holder = new EditTextWatcher();
                this.textWatcherHolder = holder;
            }
            // The listener is non-null here, so bindFragment() returns the holder itself.
            dcCodeTextWatcher = holder.bindFragment(trsModel);
        }
        if ((dirtyFlag & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.strikerCodeInput, dcCodeInput);
            TextViewBindingAdapter.setText(this.invoiceCodeInput, invoiceCodeInput);
            TextViewBindingAdapter.setText(this.strikerNameInput, salesmanInput);
            TextViewBindingAdapter.setText(this.smartIdInput, smartIdInput);
            TextViewBindingAdapter.setText(this.storeCodeInput, storeCodeInput);
            TextViewBindingAdapter.setText(this.storeNameInput, storeNameInput);
            TextViewBindingAdapter.setText(this.footerText, voucherCode);
            // The progress bar takes the profile's visibility and the scroll view the opposite.
            this.progressBar.setVisibility(trsModel2);
            this.scrollView.setVisibility(dcCodeError);
        }
        // listeners are attached once, on the first binding after invalidateAll()
        if ((dirtyFlag & 0x4L) != 0x0L) {
            // The first field gets a whitespace filter and the focus listener; each other field
            // only gets its inverse listener for copying text back.
            ViewUtils.setNoWhitespaceFilter(this.strikerCodeInput, Boolean.valueOf(true));
            ViewUtils.setFocusListener(this.strikerCodeInput, this.focusListener);
            // The three nulls pass no before, on or after text callback, leaving only the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.invoiceCodeInput, null, null, null, this.salesmanListener);
            TextViewBindingAdapter.setTextWatcher(this.strikerNameInput, null, null, null, this.salesmanNameListener);
            TextViewBindingAdapter.setTextWatcher(this.smartIdInput, null, null, null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.storeCodeInput, null, null, null, this.contactListener);
            TextViewBindingAdapter.setTextWatcher(this.storeNameInput, null, null, null, this.storeNameListener);
            this.saveButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, this.noteListener);
        }
        if ((dirtyFlag & 0x6L) != 0x0L) {
            // Runs on a listener change as well as a full invalidation, and replaces the first
            // field's watcher so the current listener gets after-text events alongside
            // dcCodeListener.
            TextViewBindingAdapter.setTextWatcher(this.strikerCodeInput, null, null, dcCodeTextWatcher, this.dcCodeListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 hits the 0x5, 0x6 and 0x4 checks in executeBindings(), so the form is filled and all
            // listeners are attached.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 134 sets the profile and id 12 the listener. Other ids return false and change
        // nothing, and a value of the wrong type fails its cast.
        if (134 == n) {
            this.setProfile((VoucherDetailViewModel)o);
        } else {
            if (12 != n) {
                return false;
            }
            this.setTrsModel((UserInfoInputListener)o);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0L;
            return b;
        }
    }

    private boolean onChangeViewModel(final VoucherDetailViewModel voucherDetailViewModel, final int n) {
        // Only field id 0, a whole-object change, sets bit 0x1 and returns true. Single property
        // ids return false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewFocusChanged(final int n, final View view, final boolean b) {
        // Reads the listener at event time; with none bound the focus change is dropped.
        final UserInfoInputListener trsModel = this.mTrsModel;
        if (trsModel != null) {
            trsModel.onFocusChanged(view, b);
        }
    }

    @Override
    public final void onViewClicked(final int n, final View view) {
        final UserInfoInputListener trsModel = this.mTrsModel;
        if (trsModel != null) {
            // Save clicks go to the current listener's onUserInfoSent(), and are dropped when none
            // is bound.
            trsModel.onUserInfoSent(view);
        }
    }

    @Override
    public void setProfile(@Nullable final VoucherDetailViewModel profile) {
        // Registers the new profile in observer slot 0 before storing it, so its change
        // notifications reach onFieldChange().
        this.updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(134);
        super.requestRebind();
    }



    @Override
    public void setTrsModel(@Nullable final UserInfoInputListener trsModel) {
        // The listener is not observed. Replacing it sets bit 0x2, which rebinds the first field's
        // watcher but does not refill the form.
        this.mTrsModel = trsModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
}
