/*
 * Binds the store registration form layout to a StoreFormViewModel, a RegistrationFormListener and
 * a shared focus listener. Each setter and each model change notification sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the model getters whose bits are set, and writes their values into the matching edit texts and
 * spinners. In the other direction, per-view text watchers and focus listeners carry a numeric
 * source id back into onTextChanged and onViewFocusChanged, which pass edits to model setters and
 * focus events to the shared listener. The constructor ends with invalidateAll, so the first
 * binding pass also attaches every listener and static decoration.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.FocusChangeListener;
import app.binding.listener.TextChangeListener;
import app.common.core.region.Province;
import app.model.StoreFormViewModel;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationFormListener;

/**
 * Data binding for the store registration form.
 */
public class RegistrationFormBinding extends RegistrationBinding implements FocusChangeListener.FocusChangeCallback, TextChangeListener.TextChangeCallback {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 38 of the views array that mapBindings fills. These
     * views are only held by the base class, never written by executeBindings. Slots 0 to 15 are
     * the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progress, 16);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.scrollViewRegistration, 17);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.editText_dummy, 18);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progressBarValidateSTR, 19);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.sfaCodeStoreError, 20);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progressBarValidateSFL, 21);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.referralCodeError, 22);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.storeNameError, 23);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progressBarValidateUsername, 24);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.usernameError, 25);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.passwordError, 26);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.repasswordError, 27);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.guardianNameError, 28);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.guardianPhoneNumberError, 29);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.additional_form_layout, 30);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.relativeLayout_map, 31);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.addressError, 32);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.provinceError, 33);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.cityError, 34);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.regencyError, 35);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.zipCodeError, 36);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.recyclerViewPhoto, 37);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.containerFrag, 38);
    }

    /**
     * Slot 0 of the views array, the layout's root; held here because the base class constructor
     * does not take it.
     */
    private final LinearLayout mRootContainer;
    /**
     * Each focus listener wraps this object with its own source id, so a focus change on any view
     * arrives in onViewFocusChanged tagged with that id. The thirteen ids used are all distinct
     * from each other and from the ten text watcher ids.
     */
    private final View.OnFocusChangeListener mFocusListenerAddress;
    private final View.OnFocusChangeListener mFocusListenerPerson;
    private final View.OnFocusChangeListener mFocusListenerCard;
    /**
     * Text watchers work the same way: the id passed at construction selects the branch of
     * onTextChanged, and so which model setter receives the edited text.
     */
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherHome;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherRegistration;
    private final View.OnFocusChangeListener mFocusListenerHomeRegistration;
    private final View.OnFocusChangeListener mFocusListenerAddressBox;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherHomeIcon;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherAddress;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherPerson;
    private final View.OnFocusChangeListener mFocusListenerRegistration;
    private final View.OnFocusChangeListener mFocusListenerHome;
    private final View.OnFocusChangeListener mFocusListenerRegistrationPerson;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherPersonRegistration;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherPhone;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherHomeRegistration;
    private final View.OnFocusChangeListener mFocusListenerPhone;
    private final View.OnFocusChangeListener mFocusListenerPersonRegistration;
    private final View.OnFocusChangeListener mFocusListenerRegistrationStore;
    private final View.OnFocusChangeListener mFocusListenerHomeBox;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherCity;
    private final TextViewBindingAdapter.AfterTextChanged mTextWatcherStoreRegistration;
    private final View.OnFocusChangeListener mFocusListenerZipCode;

    /**
     * Created on the first bind that has a registration handler, then reused; later binds only
     * retarget it through setValue.
     */
    private MapFocusClickListener mMapFocusListener;

    /**
     * Same lifecycle as mMapFocusListener, but for the register button.
     */
    private SubmitClickListener mSubmitListener;

    /**
     * Bit set of pending updates. 0x1 is the view model, 0x2 the focus listener, 0x4 the
     * registration handler, 0x8 to 0x8000 single model fields, and 0x10000 is set by
     * invalidateAll. Starting at -1 keeps hasPendingBindings true until invalidateAll in the
     * constructor replaces the value.
     */
    private long mDirtyFlags = -1;

    public RegistrationFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Asks mapBindings for a 39-slot array, one slot for each index from 0 to 38 that the id
        // table and the bound views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // The 1 is the count of observed local fields; only the view model is observed, in slot 0,
        // which is why onFieldChange handles case 0 alone. The casts assume the layout's views at
        // each slot have these exact types; a layout change that reorders them would fail here
        // with a ClassCastException.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) views[30],
                (android.widget.EditText) views[10],
                (android.widget.TextView) views[32],
                (android.widget.Spinner) views[12],
                (android.widget.TextView) views[34],
                (android.widget.FrameLayout) views[38],
                (android.widget.EditText) views[18],
                (android.widget.EditText) views[7],
                (android.widget.TextView) views[28],
                (android.widget.EditText) views[8],
                (android.widget.TextView) views[29],
                (android.widget.ImageButton) views[9],
                (android.widget.EditText) views[5],
                (android.widget.TextView) views[26],
                (android.widget.LinearLayout) views[16],
                (android.widget.ProgressBar) views[21],
                (android.widget.ProgressBar) views[19],
                (android.widget.ProgressBar) views[24],
                (android.widget.Spinner) views[11],
                (android.widget.TextView) views[33],
                (androidx.recyclerview.widget.RecyclerView) views[37],
                (android.widget.EditText) views[2],
                (android.widget.TextView) views[22],
                (android.widget.EditText) views[13],
                (android.widget.TextView) views[35],
                (android.widget.RelativeLayout) views[31],
                (android.widget.EditText) views[6],
                (android.widget.TextView) views[27],
                (android.widget.ScrollView) views[17],
                (android.widget.EditText) views[1],
                (android.widget.TextView) views[20],
                (android.widget.EditText) views[3],
                (android.widget.TextView) views[23],
                (android.widget.Button) views[15],
                (android.widget.EditText) views[4],
                (android.widget.TextView) views[25],
                (android.widget.EditText) views[14],
                (android.widget.TextView) views[36]);
        // Clearing the binding tags on the bound views after mapping leaves their tag property
        // free for other code.
        this.etName.setTag(null);
        this.spinnerType.setTag(null);
        this.etPhone.setTag(null);
        this.etAddress.setTag(null);
        this.btnClear.setTag(null);
        this.mRootContainer = (android.widget.LinearLayout) views[0];
        this.mRootContainer.setTag(null);
        this.etReference.setTag(null);
        this.spinnerCity.setTag(null);
        this.etZip.setTag(null);
        this.etStreet.setTag(null);
        this.etRegion.setTag(null);
        this.etCompany.setTag(null);
        this.etBranch.setTag(null);
        this.btnRegister.setTag(null);
        this.etConfirm.setTag(null);
        this.etNote.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // These listeners are built after super() and setRootTag, and before invalidateAll. The
        // first executeBindings pass attaches them, so they must exist by then.
        mFocusListenerAddress = new FocusChangeListener(this, 20);
        mFocusListenerPerson = new FocusChangeListener(this, 8);
        mFocusListenerCard = new FocusChangeListener(this, 23);
        mTextWatcherHome = new TextChangeListener(this, 9);
        mTextWatcherRegistration = new TextChangeListener(this, 21);
        mFocusListenerHomeRegistration = new FocusChangeListener(this, 2);
        mFocusListenerAddressBox = new FocusChangeListener(this, 18);
        mTextWatcherHomeIcon = new TextChangeListener(this, 5);
        mTextWatcherAddress = new TextChangeListener(this, 17);
        mTextWatcherPerson = new TextChangeListener(this, 7);
        mFocusListenerRegistration = new FocusChangeListener(this, 19);
        mFocusListenerHome = new FocusChangeListener(this, 6);
        mFocusListenerRegistrationPerson = new FocusChangeListener(this, 12);
        mTextWatcherPersonRegistration = new TextChangeListener(this, 3);
        mTextWatcherPhone = new TextChangeListener(this, 15);
        mTextWatcherHomeRegistration = new TextChangeListener(this, 1);
        mFocusListenerPhone = new FocusChangeListener(this, 16);
        mFocusListenerPersonRegistration = new FocusChangeListener(this, 4);
        mFocusListenerRegistrationStore = new FocusChangeListener(this, 22);
        mFocusListenerHomeBox = new FocusChangeListener(this, 10);
        mTextWatcherCity = new TextChangeListener(this, 13);
        mTextWatcherStoreRegistration = new TextChangeListener(this, 11);
        mFocusListenerZipCode = new FocusChangeListener(this, 14);
        // Sets the 0x10000 bit, so the first pass both attaches the listeners and fills every
        // model-backed view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Routes a variable by id to its typed setter. For example, an id of 12 calls
        // setRegistrationHandler, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (171 == variableId) {
            setFocusListener((android.view.View.OnFocusChangeListener) variable);
        } else if (12 == variableId) {
            setRegistrationHandler((RegistrationFormListener) variable);
        } else if (146 == variableId) {
            setViewModel((StoreFormViewModel) variable);
        } else {
            // Returning false tells the caller the id is not a variable of this layout; nothing is
            // changed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFocusListener(@Nullable final android.view.View.OnFocusChangeListener focusListener) {
        // The 0x2 bit set below appears in none of the masks in executeBindings, so it only marks
        // a pending pass. The new listener takes effect because onViewFocusChanged reads this
        // field on every event.
        this.mFocusListener = focusListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setRegistrationHandler(@Nullable final RegistrationFormListener registrationHandler) {
        this.mRegistrationHandler = registrationHandler;
        synchronized (this) {
            // The 0x4 bit is what makes executeBindings rebuild the two click listeners around the
            // new handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Every update mask in
            // executeBindings includes 0x10000, so one pass refreshes every view and reattaches
            // every listener.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2, which causes no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final StoreFormViewModel viewModel) {
        // Registers the new model in observed slot 0 before storing it. The library stops
        // observing the previous model in that slot, so its change notifications stop reaching
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every model getter mask in executeBindings includes 0x1, so swapping the model
            // re-reads all thirteen values. A null model leaves them at their defaults, which
            // clears the texts and selects position 0 in both spinners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is observed. Notifications for any other slot are ignored and report that no
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StoreFormViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property id into one dirty bit, so the next pass re-reads just that getter.
     * For example, a change with id 265 sets 0x8, which matches only the 0x10009 mask, so only
     * getStoreCode is read and only etCompany is rewritten.
     */
    private boolean onChangeViewModel(final StoreFormViewModel object, final int fieldId) {
        // Id 0 is the library's whole-object change notification. It sets the same 0x1 bit as
        // setViewModel and refreshes every model-backed view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 265) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 355) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 333) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 346) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 267) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Returning false for an unknown property id means the notification causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. Bits set by another thread after
        // this point stay in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These hold the defaults the views receive when the model is null or the value was not
        // re-read. Each is used only under the same mask that loaded it, so a stale default is
        // never written.
        int viewModelRegistrationQuotaListError = 0;
        int viewModelRadius = 0;
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelOwnerName = null;
        java.lang.String viewModelProvince = null;
        java.lang.String viewModelStoreCode = null;
        java.lang.String viewModelDistrict = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelNotes = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCityText = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelNote = null;
        MapFocusClickListener viewModelMapFocusClickListener = null;
        SubmitClickListener viewModelSubmitClickListener = null;
        // Reading both fields once gives the whole pass one consistent model and handler, even if
        // a setter runs meanwhile.
        RegistrationFormListener registrationHandler = this.mRegistrationHandler;
        StoreFormViewModel viewModel = this.mViewModel;

        // With a null handler both locals stay null, and the later setOnClickListener calls remove
        // the buttons' click listeners.
        if ((dirtyFlags & 0x10004L) != 0) {
            if (registrationHandler != null) {
                if (mMapFocusListener == null) {
                    mMapFocusListener = new MapFocusClickListener();
                }
                // setValue returns the listener itself for a non-null target. This branch is only
                // entered with a non-null handler, so a listener is always returned here.
                viewModelMapFocusClickListener = mMapFocusListener.setValue(registrationHandler);
                if (mSubmitListener == null) {
                    mSubmitListener = new SubmitClickListener();
                }
                viewModelSubmitClickListener = mSubmitListener.setValue(registrationHandler);
            }
        }
        // 0x1fff9 is every bit except 0x2 and 0x4, so handler or focus listener changes alone skip
        // all model reads.
        if ((dirtyFlags & 0x1fff9L) != 0) {
            // each value is read only when one of its own flags is dirty
            if ((dirtyFlags & 0x12001L) != 0 && viewModel != null) {
                // Mask 0x12001 covers the model swap, the 0x2000 field bit and the full refresh.
                // For example, a change with id 226 sets only 0x2000, so only this getter runs and
                // only spinnerType's selection changes.
                viewModelRegistrationQuotaListError = viewModel.getQuota();
            }
            if ((dirtyFlags & 0x10021L) != 0 && viewModel != null) {
                viewModelStoreName = viewModel.getStoreName();
            }
            if ((dirtyFlags & 0x10081L) != 0 && viewModel != null) {
                viewModelDistrict = viewModel.getDistrict();
            }
            if ((dirtyFlags & 0x10011L) != 0 && viewModel != null) {
                viewModelOwnerName = viewModel.getOwnerName();
            }
            if ((dirtyFlags & 0x11001L) != 0 && viewModel != null) {
                viewModelRadius = viewModel.getRadius();
            }
            if ((dirtyFlags & 0x10101L) != 0 && viewModel != null) {
                viewModelProvince = viewModel.getProvince();
            }
            if ((dirtyFlags & 0x10041L) != 0 && viewModel != null) {
                viewModelCityText = viewModel.getCity();
            }
            if ((dirtyFlags & 0x10801L) != 0 && viewModel != null) {
                viewModelAddress = viewModel.getAddress();
            }
            if ((dirtyFlags & 0x18001L) != 0 && viewModel != null) {
                viewModelNote = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x10201L) != 0 && viewModel != null) {
                viewModelEmail = viewModel.getPostalCode();
            }
            if ((dirtyFlags & 0x10401L) != 0 && viewModel != null) {
                viewModelStoreCode = viewModel.getTaxId();
            }
            if ((dirtyFlags & 0x10009L) != 0 && viewModel != null) {
                viewModelCompany = viewModel.getStoreCode();
            }
            if ((dirtyFlags & 0x14001L) != 0 && viewModel != null) {
                viewModelNotes = viewModel.getNotes();
            }
        }

        // Each view write below repeats the mask of the getter that produced its value, so a view
        // is touched only when its own source changed.
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelAddress);
        }
        // One-time setup, run only after invalidateAll. The listeners are final and the drawables
        // are constant resources, so later passes never need to repeat it.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewUtils.setLeftDrawable(this.etName, com.elsavex.advmulia.R.drawable.ic_place);
            ViewUtils.setFocusListener(this.etName, mFocusListenerAddressBox);
            // Only the after-text-changed slot is filled. The edited Editable goes through the
            // watcher's source id to onTextChanged; for etName that is id 17, which calls
            // setAddressText.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, mTextWatcherAddress, null);
            ViewUtils.setFocusListener(this.spinnerType, mFocusListenerAddress);
            ViewUtils.setLeftDrawable(this.etPhone, com.elsavex.advmulia.R.drawable.ic_person);
            ViewUtils.setFocusListener(this.etPhone, mFocusListenerZipCode);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, mTextWatcherRegistration, null);
            ViewUtils.setLeftDrawable(this.etAddress, com.elsavex.advmulia.R.drawable.ic_phone);
            ViewUtils.setFocusListener(this.etAddress, mFocusListenerPhone);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, mTextWatcherPhone, null);
            ViewUtils.setBoldIfTrue(this.etReference, true);
            ViewUtils.setFocusListener(this.etReference, mFocusListenerHomeBox);
            TextViewBindingAdapter.setTextWatcher(this.etReference, null, null, mTextWatcherHome, null);
            ViewUtils.setFocusListener(this.spinnerCity, mFocusListenerRegistration);
            ViewUtils.setLeftDrawable(this.etZip, com.elsavex.advmulia.R.drawable.ic_person_registration);
            ViewUtils.setBoldIfTrue(this.etZip, true);
            ViewUtils.setFocusListener(this.etZip, mFocusListenerPersonRegistration);
            TextViewBindingAdapter.setTextWatcher(this.etZip, null, null, mTextWatcherPersonRegistration, null);
            ViewUtils.setFocusListener(this.etStreet, mFocusListenerRegistrationStore);
            TextViewBindingAdapter.setTextWatcher(this.etStreet, null, null, mTextWatcherCity, null);
            ViewUtils.setBoldIfTrue(this.etRegion, true);
            ViewUtils.setFocusListener(this.etRegion, mFocusListenerRegistrationPerson);
            TextViewBindingAdapter.setTextWatcher(this.etRegion, null, null, mTextWatcherStoreRegistration, null);
            ViewUtils.setLeftDrawable(this.etCompany, com.elsavex.advmulia.R.drawable.ic_home_registration);
            ViewUtils.setBoldIfTrue(this.etCompany, true);
            ViewUtils.setFocusListener(this.etCompany, mFocusListenerHomeRegistration);
            TextViewBindingAdapter.setTextWatcher(this.etCompany, null, null, mTextWatcherHomeRegistration, null);
            ViewUtils.setLeftDrawable(this.etBranch, com.elsavex.advmulia.R.drawable.ic_home);
            ViewUtils.setFocusListener(this.etBranch, mFocusListenerHome);
            TextViewBindingAdapter.setTextWatcher(this.etBranch, null, null, mTextWatcherHomeIcon, null);
            ViewUtils.setLeftDrawable(this.etConfirm, com.elsavex.advmulia.R.drawable.ic_person);
            ViewUtils.setBoldIfTrue(this.etConfirm, true);
            ViewUtils.setFocusListener(this.etConfirm, mFocusListenerPerson);
            TextViewBindingAdapter.setTextWatcher(this.etConfirm, null, null, mTextWatcherPerson, null);
            // etNote gets bold styling and a focus listener but no text watcher, so its text flows
            // from the model to the view only.
            ViewUtils.setBoldIfTrue(this.etNote, true);
            ViewUtils.setFocusListener(this.etNote, mFocusListenerCard);
        }
        // The quota getter's int is used directly as the spinner position; no range check is made
        // here.
        if ((dirtyFlags & 0x12001L) != 0) {
            AdapterViewBindingAdapter.setSelection(this.spinnerType, viewModelRegistrationQuotaListError);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelEmail);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, viewModelStoreCode);
        }
        // Runs when the handler changed or on a full refresh. Both buttons get non-null listeners,
        // or both get null, together.
        if ((dirtyFlags & 0x10004L) != 0) {
            this.btnClear.setOnClickListener(viewModelMapFocusClickListener);
            this.btnRegister.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.etReference, viewModelDistrict);
        }
        // For example, a getRadius() result of 31 is looked up as the string "31"; if no Province
        // has that code, position 0 is selected.
        if ((dirtyFlags & 0x11001L) != 0) {
            // The model keeps the province's code; the spinner lists Province.values() in order.
            Province province = Province.findByCode(String.valueOf(viewModelRadius));
            // Position 0 is also the fallback for an unmatched code, so an unknown code and the
            // first province show the same selection.
            AdapterViewBindingAdapter.setSelection(this.spinnerCity, province != null ? province.ordinal() : 0);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.etZip, viewModelOwnerName);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.etStreet, viewModelNotes);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.etRegion, viewModelProvince);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            TextViewBindingAdapter.setText(this.etCompany, viewModelCompany);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            TextViewBindingAdapter.setText(this.etBranch, viewModelStoreName);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirm, viewModelCityText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.etNote, viewModelNote);
        }
    }

    /**
     * Every focus source id ends up calling the same shared listener, so the listener can tell the
     * fields apart only through the View argument. Ids not in the switch are ignored.
     */
    @Override
    public final void onViewFocusChanged(final int mSourceId, final android.view.View callbackArg0, final boolean callbackArg1) {
        // focusListener != null
        boolean focusListenerJavaLangObjectNull = false;
        // Read once per event, so a listener set through setFocusListener applies to the next
        // focus change without waiting for a rebind. A null listener means focus changes are
        // dropped.
        android.view.View.OnFocusChangeListener focusListener = this.mFocusListener;

        // Each case matches an id given to a FocusChangeListener in the constructor. For example,
        // id 14 comes from mFocusListenerZipCode on etPhone.
        switch (mSourceId) {
            case 20: {
                focusListenerJavaLangObjectNull = ((focusListener) != (null));
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 8: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 23: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 10: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 2: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 18: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 6: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 12: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 4: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 16: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 22: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 14: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
            case 19: {
                focusListenerJavaLangObjectNull = (focusListener) != (null);
                if (focusListenerJavaLangObjectNull) {
                    focusListener.onFocusChange(callbackArg0, callbackArg1);
                }
                break;
            }
        }
    }

    /**
     * Pushes edited text into the model, with the source id choosing the setter. For example,
     * typing in etCompany fires mTextWatcherHomeRegistration with id 1, which calls
     * setStoreCodeText. etCompany itself is filled from getStoreCode, which gives that field a
     * round trip between model and view.
     */
    @Override
    public final void onTextChanged(final int mSourceId, android.text.Editable callbackArg_0) {

        // Each branch reads mViewModel at the moment of the event. Edits made while no model is
        // set are dropped, and unknown ids are ignored.
        switch (mSourceId) {
            case 1: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStoreCodeText(callbackArg_0);
                }
                break;
            }
            case 3: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOwnerNameText(callbackArg_0);
                }
                break;
            }
            case 5: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStoreNameText(callbackArg_0);
                }
                break;
            }
            case 7: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setCityText(callbackArg_0);
                }
                break;
            }
            case 9: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDistrictText(callbackArg_0);
                }
                break;
            }
            case 11: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setProvinceText(callbackArg_0);
                }
                break;
            }
            case 13: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setNotesText(callbackArg_0);
                }
                break;
            }
            case 15: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTaxIdText(callbackArg_0);
                }
                break;
            }
            case 21: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPostalCodeText(callbackArg_0);
                }
                break;
            }
            case 17: {
                StoreFormViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAddressText(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Forwards a click on btnClear to the handler's onMapFocusClicked. One instance is kept per
     * binding and retargeted on each rebind.
     */
    public static class MapFocusClickListener implements android.view.View.OnClickListener{
        private RegistrationFormListener mMapTarget;
        public MapFocusClickListener setValue(RegistrationFormListener value) {
            this.mMapTarget = value;
            // A null target yields null, so the caller ends up setting no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the target held at the last setValue call, so clicks always reach the most
            // recently bound handler.
            this.mMapTarget.onMapFocusClicked(arg0);
        }
    }
    /**
     * The same pattern for btnRegister, forwarding clicks to the handler's onSubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private RegistrationFormListener mSubmitTarget;
        public SubmitClickListener setValue(RegistrationFormListener value) {
            this.mSubmitTarget = value;
            // Returns null for a null target, like MapFocusClickListener.setValue, so a missing
            // handler leaves the register button without a click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads the target at click time, so a handler replaced through setRegistrationHandler
            // takes over once the next binding pass has run.
            this.mSubmitTarget.onSubmit(arg0);
        }
    }
}
