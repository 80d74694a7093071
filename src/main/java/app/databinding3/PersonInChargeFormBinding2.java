/*
 * Two-way binds six text properties of a NewPersonInChargeModel held in mPerson to six EditTexts
 * of a person-in-charge form; every other view of the layout is only looked up and handed to the
 * superclass. setPerson and model notifications set bit 0x1 of mDirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears those bits in one locked step, then pushes the model
 * strings into the fields. The six InverseBindingListener fields run the reverse path, copying
 * typed text back into whichever person is current. View names and property names do not line up,
 * so check the pairing in each listener before changing one.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;

public class PersonInChargeFormBinding2 extends NewPersonInChargeBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array,
     * here slots 7 to 34. Slots 0 to 6 hold the root layout and the six bound EditTexts, which
     * this class takes by index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progressView, 7);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progressBar4, 8);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.mainLayout, 9);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView26, 10);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView27, 11);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView32, 12);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.selectionNew, 13);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textViewNew, 14);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.radioButtonNew, 15);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.selectionRegistered, 16);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textViewRegistered, 17);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.radioButtonRegistered, 18);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.formLayout, 19);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView34, 20);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView35, 21);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView36, 22);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textViewRole, 23);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.editTextRole, 24);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView37, 25);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.editTextGender, 26);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView38, 27);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.editTextDate, 28);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView39, 29);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView40, 30);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.editTextProvince, 31);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textViewCity, 32);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.textView42, 33);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.button6, 34);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        // Runs whenever positionInput's text changes, once executeBindings has attached this
        // listener through setTextWatcher. The text is read at call time, so it reflects the
        // field's current contents.
        @Override
        public void onChange() {
            // positionInput text is written back to the model's name
            String text = TextViewBindingAdapter.getTextString(positionInput);
            // Reads mPerson into a local once, so the null check and the setter work on the same
            // object. With no person bound, the typed text is dropped and stays only in the view.
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setName(text);
            }
        }
    };
    /**
     * Attached to nameInput during the 0x2 pass of executeBindings.
     */
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // nameInput text is written back to the model's address
            String text = TextViewBindingAdapter.getTextString(nameInput);
            // Same null rule as the other listeners: with mPerson unset, the edit is kept nowhere
            // but the view.
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setAddress(text);
            }
        }
    };
    /**
     * Attached to companyInput during the 0x2 pass of executeBindings.
     */
    private InverseBindingListener memberIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // companyInput text is written back to the model's member id
            String text = TextViewBindingAdapter.getTextString(companyInput);
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setMemberId(text);
            }
        }
    };
    /**
     * Attached to cityInput during the 0x2 pass of executeBindings.
     */
    private InverseBindingListener phoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cityInput text is written back to the model's phone number
            String text = TextViewBindingAdapter.getTextString(cityInput);
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setPhoneNumber(text);
            }
        }
    };
    /**
     * Attached to postalInput during the 0x2 pass of executeBindings.
     */
    private InverseBindingListener postalCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // postalInput text is written back to the model's postal code
            String text = TextViewBindingAdapter.getTextString(postalInput);
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setPostalCode(text);
            }
        }
    };
    /**
     * Attached to countryInput during the 0x2 pass of executeBindings.
     */
    private InverseBindingListener regencyCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // countryInput text is written back to the model's regency code
            String text = TextViewBindingAdapter.getTextString(countryInput);
            NewPersonInChargeModel model = mPerson;
            if (model != null) {
                model.setRegencyCode(text);
            }
        }
    };

    // Dirty Flag

    private long mDirtyFlags = -1;

    /**
     * Public entry point. mapBindings walks the inflated view tree under root and returns a
     * 35-slot array, filled by layout tag or by the slots listed in sViewsWithIds; the private
     * constructor then unpacks it.
     */
    public PersonInChargeFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views. The 1 passed to the superclass is the number of observable fields
     * this binding tracks, matching the single registration slot 0 used by setPerson.
     */
    private PersonInChargeFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags these views carried for mapBindings, now that the views are held in
        // fields.
        this.nameInput.setTag(null);
        this.companyInput.setTag(null);
        this.positionInput.setTag(null);
        this.cityInput.setTag(null);
        this.postalInput.setTag(null);
        this.countryInput.setTag(null);
        // Slot 0 holds the layout root, a LinearLayout here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings both fills the fields and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            setPerson((NewPersonInChargeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(NewPersonInChargeModel person) {
        // Registers the person as observable field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, person);
        this.mPerson = person;
        synchronized(this) {
            // Bit 0x1 asks only for the text to be pushed again; the watchers attached on the 0x2
            // pass stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass collapse into one run over the OR-ed flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NewPersonInChargeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the person dirty and returns true to ask for a rebind. A notification
     * for any other property id returns false and leaves the view text as it is.
     */
    private boolean onChangeModel(NewPersonInChargeModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs while this pass is
        // working sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personAddress = null;
        String personPostalCode = null;
        String personName = null;
        String personRegencyCode = null;
        String personPhoneNumber = null;
        String personMemberId = null;
        // Reads mPerson once, so every getter below works on the same object even if setPerson
        // swaps it meanwhile.
        NewPersonInChargeModel person = this.mPerson;

        // 0x3 covers both a person change (0x1) and a full refresh (0x2). When person is null
        // every string stays null, and the six fields are set with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (person != null) {
                    // read person.address
                    personAddress = person.getAddress();
                    // read person.postalCode
                    personPostalCode = person.getPostalCode();
                    // read person.name
                    personName = person.getName();
                    // read person.regencyCode
                    personRegencyCode = person.getRegencyCode();
                    // read person.phoneNumber
                    personPhoneNumber = person.getPhoneNumber();
                    // read person.memberId
                    personMemberId = person.getMemberId();
                }
        }
        // Example: with flags 0x1 after setPerson, this block runs and the watcher block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, personAddress);
            TextViewBindingAdapter.setText(this.companyInput, personMemberId);
            TextViewBindingAdapter.setText(this.positionInput, personName);
            TextViewBindingAdapter.setText(this.cityInput, personPhoneNumber);
            TextViewBindingAdapter.setText(this.postalInput, personPostalCode);
            TextViewBindingAdapter.setText(this.countryInput, personRegencyCode);
        }
        // Watchers are attached only on a full refresh, which after construction is the first
        // pass. Because this block comes after the setText calls, the initial fill does not reach
        // the inverse listeners. On later 0x1-only passes the watchers are already attached, so a
        // changed text runs the matching listener, which writes the value back into the person.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls mean no before, on or after callbacks; only the inverse listener is
            // hooked to the field.
            TextViewBindingAdapter.setTextWatcher(this.nameInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , addressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , memberIdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.positionInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , phoneNumberAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , postalCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countryInput
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , regencyCodeAttrChanged);
        }
    }
}
