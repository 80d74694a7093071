/*
 * Binds an activation form to an AdvocateProgramInfo item and a
 * DDSActivationActivity.ActivationListener. Setting the item registers it as observed local field
 * 0, so both its change notifications and the setters raise dirty bits and request a rebind;
 * executeBindings later copies the item's strings into seven text fields. Clicks go through two
 * ClickListener instances created with source ids 1 and 2, attached on a full pass, which lead
 * back to onViewClicked and call the listener's success or failure callback.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import kpi.detail.model.AdvocateProgramInfo;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationActivity;

public class DdsActivationBinding3 extends DdsActivationBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views without binding tags are listed, at slots 10 to 13; slots 1 to 9 come
     * from tagged views and slot 0 is the root, giving the 14 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView scrollView;
    private final EditText nameInput;
    private final EditText emailInput;
    private final EditText phoneInput;
    private final EditText codeInput;
    private final EditText contactInput;
    private final EditText numberInput;
    private final EditText labelInput;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener checkClickListener;
    /**
     * Bit 0x1 marks the item, 0x2 the listener and 0x4 a full invalidation; the initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public DdsActivationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.flagship_program_layout, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.sheetAgreement, 12);
        sViewsWithIds.put(R.id.sheetEln, 13);
    }

    private DdsActivationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the slot that updateRegistration uses for the observed item.
        super(bindingComponent, root, 1, (Button) bindings[11], (CheckBox) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (SwitchCompat) bindings[8]);
        agreeCheckBox.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        nameInput = (EditText) bindings[1];
        nameInput.setTag(null);
        emailInput = (EditText) bindings[2];
        emailInput.setTag(null);
        phoneInput = (EditText) bindings[3];
        phoneInput.setTag(null);
        codeInput = (EditText) bindings[4];
        codeInput.setTag(null);
        contactInput = (EditText) bindings[5];
        contactInput.setTag(null);
        numberInput = (EditText) bindings[6];
        numberInput.setTag(null);
        labelInput = (EditText) bindings[7];
        labelInput.setTag(null);
        toggleSwitch.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values onViewClicked switches on, so they must stay in step
        // with its cases.
        nextClickListener = new ClickListener(this, 1);
        checkClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 and 75 are the generated variable ids for the listener and the item; any other id
        // leaves state untouched and returns false.
        if (12 == variableId) {
            setActivationState((DDSActivationActivity.ActivationListener) variable);
        } else if (75 == variableId) {
            setActivationItem((AdvocateProgramInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void setActivationState(DDSActivationActivity.ActivationListener activationState) {
        this.activationState = activationState;
        synchronized (this) {
            // The listener is read only when a click arrives, so this bit just schedules a pass;
            // no view update in executeBindings depends on it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setActivationItem(AdvocateProgramInfo activationItem) {
        // Moves the observer from any previous item to this one, so later notifications from the
        // new item reach onFieldChange with local field id 0.
        updateRegistration(0, activationItem);
        this.activationItem = activationItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFormChanged((AdvocateProgramInfo) object, fieldId);
        }
        return false;
    }

    private boolean onFormChanged(AdvocateProgramInfo form, int fieldId) {
        // Field id 0 is the data-binding id for a change of all properties; notifications for a
        // single named property return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdvocateProgramInfo activationItem = null;
        String activationItemProgramName = null;
        String activationItemAdvocateName = null;
        String activationItemOutletName = null;
        String activationItemAdvocateAddress = null;
        String activationItemCluster = null;
        java.lang.String activationItemPeriodLabel = null;

        activationItem = this.activationItem;

        // 0x5 covers an item change or a full invalidation; with a null item every string stays
        // null and each field is set to null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (activationItem != null) {
                activationItemProgramName = activationItem.getProgramName();
                activationItemAdvocateName = activationItem.getAdvocateName();
                activationItemOutletName = activationItem.getOutletName();
                activationItemAdvocateAddress = activationItem.getAdvocateAddress();
                activationItemCluster = activationItem.getCluster();
                activationItemPeriodLabel = activationItem.getPeriodLabel();
            }
        }
        // Listeners are attached on a full invalidation, which the constructor triggers, and
        // attached again on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.agreeCheckBox.setOnClickListener(this.checkClickListener);
            this.toggleSwitch.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Field order follows the item getters: program name, advocate name, outlet name,
            // address, cluster, period label, and program name once more for the last field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, activationItemProgramName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, activationItemAdvocateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, activationItemOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, activationItemAdvocateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, activationItemCluster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, activationItemPeriodLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelInput, activationItemProgramName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Source 1 is the listener on toggleSwitch and calls onSuccess; source 2 is on
        // agreeCheckBox and calls onFailure. A null listener makes either click do nothing.
        switch (sourceId) {
            case 1: {
                boolean activationStateJavaLangObjectNull = false;

                activationStateJavaLangObjectNull = (activationState) != (null);
                if (activationStateJavaLangObjectNull) {
                    this.activationState.onSuccess();
                }
                break;
            }
            case 2: {
                boolean activationStateJavaLangObjectNull = false;

                activationStateJavaLangObjectNull = (activationState) != (null);
                if (activationStateJavaLangObjectNull) {
                    this.activationState.onFailure();
                }
                break;
            }
        }
    }
}
