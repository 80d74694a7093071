/*
 * Binds one planogram item to five text views in a constraint layout. The constructor maps eleven
 * view slots and passes them to the parent. setPlanogramDetail stores the item, raises bit 0x1 and
 * schedules a rebind, and executeBindings reads five values from the item and writes them as text.
 * dirtyFlags is the only mutable state shared between the setters and the binding pass, and it is
 * guarded by the binding's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramItem;

public class PlanogramDetailBinding2 extends PlanogramItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts planogram = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views without binding expressions take slots 6 to 10. Slots 1 to 5 are the text views
        // found through their binding tags, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewProduk, 6);
        viewsWithIds.put(R.id.linearLayout11, 7);
        viewsWithIds.put(R.id.textViewQty, 8);
        viewsWithIds.put(R.id.linearLayout12, 9);
        viewsWithIds.put(R.id.textViewPlanogramTipe, 10);
    }

    /**
     * Bit 0x1 marks a new planogram item and bit 0x2 marks a full rebind from invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlanogramDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The null IncludedLayouts means this layout has no included bindings to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, planogram, viewsWithIds));
    }

    private PlanogramDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags are cleared on the root and on the five bound text views once mapping
        // is done, and then the root is tagged with this binding.
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        setRootTag(root);
        // This forces the first pass to write all five views, even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets only the full-rebind bit, which matches the 0x3 mask and so
            // triggers every update.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 166 is the id that setPlanogramDetail announces through notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not accepted.
        if (166 == variableId) {
            setPlanogramDetail((PlanogramItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanogramDetail(@Nullable PlanogramItem PlanogramDetail) {
        this.planogramDetail = PlanogramDetail;
        synchronized (this) {
            // The bit is raised under the lock, and executeBindings reads and clears the bits
            // under the same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives
            // mid-pass raises a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String planogramDetailIdentityName = null;
        Object planogramDetailQuantity = null;
        String planogramDetailProductCode = null;
        String planogramDetailPlanogramType = null;
        String planogramDetailAreaName = null;
        String stringPlanogramDetailQuantity = null;
        PlanogramItem planogramDetail = this.planogramDetail;
        // 0x3 covers a new item or a full rebind. Inside this block the value becomes text by
        // string concatenation: a value of 12 becomes "12", and a null value or a missing item
        // becomes the text "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the four string values null, so those views are cleared.
            if (planogramDetail != null) {
                // read planogramDetail.identificationTypeName
                planogramDetailIdentityName = planogramDetail.getIdentificationTypeName();
                // read planogramDetail.value
                planogramDetailQuantity = planogramDetail.getValue();
                // read planogramDetail.planogramTypeName
                planogramDetailPlanogramType = planogramDetail.getPlanogramTypeName();
                // read planogramDetail.identificationValue
                planogramDetailProductCode = planogramDetail.getIdentificationValue();
                // read planogramDetail.unit
                planogramDetailAreaName = planogramDetail.getUnit();
            }


            // read ("" + planogramDetail.value)
            stringPlanogramDetailQuantity = "" + planogramDetailQuantity;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each setText leaves its view alone if the view already shows that text.
            TextViewBindingAdapter.setText(this.firstTextView, planogramDetailPlanogramType);
            TextViewBindingAdapter.setText(this.secondTextView, planogramDetailProductCode);
            TextViewBindingAdapter.setText(this.thirdTextView, planogramDetailIdentityName);
            TextViewBindingAdapter.setText(this.fourthTextView, planogramDetailAreaName);
            TextViewBindingAdapter.setText(this.fifthTextView, stringPlanogramDetailQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no field change can arrive here.
        return false;
    }
}
