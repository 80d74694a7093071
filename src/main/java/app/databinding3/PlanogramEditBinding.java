/*
 * Concrete two-way binding between a planogram entry and two edit fields. Model changes flow into
 * editComment and editRemark through executeBindings. User edits flow back through two
 * InverseBindingListener watchers into the entry's identification value and value. The entry is
 * observed in local slot 0, so its notifications mark the binding dirty and trigger a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramEntry;

public class PlanogramEditBinding extends PlanogramBuatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 13 come from these ids; slots 0 to 2 are the root, editComment and editRemark,
     * whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.linearLayout9, 4);
        sViewsWithIds.put(R.id.spinnerIdentificationType, 5);
        sViewsWithIds.put(R.id.imageButtonDelete, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.linearLayout10, 10);
        sViewsWithIds.put(R.id.spinnerShelfPlacementDatatype, 11);
        sViewsWithIds.put(R.id.quantity, 12);
        sViewsWithIds.put(R.id.spinnerUnit, 13);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Reverse path for editComment: it copies the text into the entry's identification value. If
     * no entry is set, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener identificationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String valueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editComment);
            PlanogramEntry planogram = PlanogramEditBinding.this.planogram;
            boolean planogramJavaLangObjectNull = false;

            planogramJavaLangObjectNull = (planogram) != (null);
            if (planogramJavaLangObjectNull) {
                planogram.setIdentificationValue(valueString);
            }
        }
    };
    /**
     * Reverse path for editRemark: it copies the text into the entry's value, again only when an
     * entry is set.
     */
    private androidx.databinding.InverseBindingListener valueListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String valueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRemark);
            PlanogramEntry planogram = PlanogramEditBinding.this.planogram;
            boolean planogramJavaLangObjectNull = false;

            planogramJavaLangObjectNull = (planogram) != (null);
            if (planogramJavaLangObjectNull) {
                planogram.setValue(valueString);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the entry or its properties changed; 0x2 means a full refresh that
     * also installs the watchers.
     */
    private long mDirtyFlags = -1L;

    public PlanogramEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots, indexes 0 to 13, cover every id above plus the three tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlanogramEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed entry registered in setPlanogram.
        super(bindingComponent, root, 1
            , (com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.editComment.setTag(null);
        this.editRemark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 hits the text mask 0x3 and the watcher mask 0x2, so a full refresh rewrites
                // both fields and reinstalls both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 153 is accepted; others return false.
        if (153 == variableId) {
            setPlanogram((PlanogramEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanogram(PlanogramEntry Planogram) {
        // updateRegistration drops observation of any previous entry and observes this one in slot
        // 0, so its notifications reach onFieldChange.
        updateRegistration(0, Planogram);
        this.planogram = Planogram;
        synchronized(this) {
            // 0x1 refreshes the texts but not the watchers; for example, 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlanogramChanged((PlanogramEntry) object, fieldId);
        }
        return false;
    }
    private boolean onPlanogramChanged(PlanogramEntry Planogram, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty. Returning false for
        // other ids requests no rebind.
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
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planogramValue = null;
        PlanogramEntry planogram = this.planogram;
        java.lang.String planogramIdentificationValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no entry both strings stay null, so both fields are given null text.
                if (planogram != null) {
                    // read planogram.value
                    planogramValue = planogram.getValue();
                    // read planogram.identificationValue
                    planogramIdentificationValue = planogram.getIdentificationValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves a field alone when its content already matches, which stops the
            // watcher round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, planogramIdentificationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRemark, planogramValue);
        }
        // Watchers are attached only on a full refresh, the first bind or invalidateAll, not on
        // every entry change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, null, null, null, identificationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRemark, null, null, null, valueListener);
        }
    }
}
