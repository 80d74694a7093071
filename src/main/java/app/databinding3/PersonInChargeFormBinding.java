/*
 * Two-way binding between a NewPersonInChargeModel and two EditTexts. A model set through
 * setPersonInCharge is observed at local field 0. Setting it, or a whole-object change, marks bit
 * 0x1, and executeBindings then copies the name into phoneInput and the phone number into
 * emailInput. On a full pass, two inverse listeners are attached that copy each field's text back
 * into the model as it is edited. The other views are only located and passed to the base class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;

public class PersonInChargeFormBinding extends PersonInChargeBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Reads phoneInput's text and stores it as the model's name. With no model set, the edit stays
     * only in the view.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String activityRootView = TextViewBindingAdapter.getTextString(phoneInput);
            NewPersonInChargeModel personInCharge1 = personInCharge;

            boolean check__ = personInCharge1 != null;
            if (check__) {
                personInCharge1.setName(activityRootView);
            }

        }

    };

    /**
     * Counterpart for emailInput, whose text is stored as the model's phone number.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String activityRootView = TextViewBindingAdapter.getTextString(emailInput);
            NewPersonInChargeModel personInCharge1 = personInCharge;

            boolean check__ = personInCharge1 != null;
            if (check__) {
                personInCharge1.setPhoneNumber(activityRootView);
            }

        }

    };

    /**
     * Bits: 0x1 means the model was set or changed as a whole, and 0x2 means a full rebind from
     * invalidateAll. -1 keeps hasPendingBindings true until the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public PersonInChargeFormBinding(DataBindingComponent bindingComponent, View referenceCache) {
        // Thirteen slots: 0 is the root LinearLayout, 1 and 2 are the two bound EditTexts, and 3
        // to 12 come from viewsWithIds.
        this(bindingComponent, referenceCache, ViewDataBinding.mapBindings(bindingComponent, referenceCache, 13, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 274 selects the model; any other id is reported as not handled.
        if (274 == variableId) {
            setPersonInCharge((NewPersonInChargeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x2 is inside every mask tested in
            // executeBindings. That one bit refreshes both texts and attaches the watchers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PersonInChargeFormBinding(DataBindingComponent bindingComponent, View referenceCache, Object[] areas) {
        // The 1 is the number of observed fields, which is the model at local id 0.
        super(bindingComponent, referenceCache, 1
                , (EditText) areas[11] , (Button) areas[12] , (EditText) areas[1] , (EditText) areas[2] , (ConstraintLayout) areas[5]
                , (ProgressBar) areas[4] , (ConstraintLayout) areas[3] , (TextView) areas[6] , (TextView) areas[7] , (TextView) areas[8]
                , (TextView) areas[9] , (TextView) areas[10] );
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (LinearLayout) areas[0];
        this.rootLayout.setTag(null);
        setRootTag(referenceCache);
        invalidateAll();
    }



    @Override
    public void setPersonInCharge(NewPersonInChargeModel PersonInCharge) {
        // Moves the change listener from any previous model to this one under local id 0.
        updateRegistration(0, PersonInCharge);
        this.personInCharge = PersonInCharge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPersonInChargeChanged((NewPersonInChargeModel) object , fieldId);
        }
        return false;
    }

    private boolean onPersonInChargeChanged(NewPersonInChargeModel PersonInCharge, int areasId) {
        // Only a whole-object notification (field id 0) marks the binding dirty. A notification
        // for a single property returns false and schedules no rebind, so the texts refresh only
        // when the object is re-set or reported changed as a whole.
        if (areasId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsOrigin = 0;
        String PersonInChargePhoneNumber = null;
        String PersonInChargeName = null;

        synchronized (this) {
            // Copied and cleared under the lock, so updates that arrive during the pass set new
            // bits for a later pass.
            dirtyFlagsOrigin = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewPersonInChargeModel PersonInCharge = personInCharge;

        long dirtyFlagsOR = dirtyFlagsOrigin & 0x3L;
        // Both getters are read whenever either bit is set. With a null model both values stay
        // null and both fields are cleared.
        if (dirtyFlagsOR != 0L) {

            boolean check__ = PersonInCharge != null;
            if (check__) {
                PersonInChargePhoneNumber = PersonInCharge.getPhoneNumber();

                PersonInChargeName = PersonInCharge.getName();
            }
        }
        if ((dirtyFlagsOrigin & 0x3L) != 0L) {

            // The adapter compares before setting, so re-applying the same text leaves the field
            // untouched.
            TextViewBindingAdapter.setText(phoneInput, PersonInChargeName);
            TextViewBindingAdapter.setText(emailInput, PersonInChargePhoneNumber);
        }
        // Watchers are attached only on a full rebind, which the constructor triggers once and
        // invalidateAll triggers again.
        if ((dirtyFlagsOrigin & 0x2L) != 0L) {

            // The inverse listener goes in the text-changed slot; the before, on and after
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null , null , null , nameWatcher);
            TextViewBindingAdapter.setTextWatcher(emailInput, null , null , null , phoneWatcher);
        }
    }
    static {
        // Ten views are found by id into slots 3 to 12; none of them take part in the bindings
        // above.
        viewsWithIds
                = new SparseIntArray();
        viewsWithIds.put(R.id.progressView, 3);
                viewsWithIds.put(R.id.progressBar3, 4);
                viewsWithIds.put(R.id.formView, 5);
                viewsWithIds.put(R.id.textView26, 6);
                viewsWithIds.put(R.id.textView27, 7);
                viewsWithIds.put(R.id.textView28, 8);
                viewsWithIds.put(R.id.textView29, 9);
                viewsWithIds.put(R.id.textView30, 10);
                viewsWithIds.put(R.id.buttonSelectJabatan, 11);
                viewsWithIds.put(R.id.buttonSubmit, 12);
    }

}
