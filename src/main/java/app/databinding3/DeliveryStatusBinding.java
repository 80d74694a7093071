/*
 * Binds a delivery status card whose only expression shows or hides an inner LinearLayout, based
 * on a Boolean passed to setChecked. The setter stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and applies the
 * visibility. Bit 0x1 marks a changed value and bit 0x2 a full invalidation, so either one
 * reapplies the visibility.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DeliveryStatusBinding extends AbstractDeliveryStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from view ids. Slot 0 is the card root, and slot 1 is the container
        // that the expression drives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_delivery, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_delivery_date, 4);
        sViewsWithIds.put(R.id.ly_estimation_duration, 5);
        sViewsWithIds.put(R.id.tv_estimation_delivery_duration, 6);
        sViewsWithIds.put(R.id.tv_delivery_process, 7);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mContainer;

    public DeliveryStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, matching the largest id slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        // The container carried a tag only so mapping could find it; the tag is cleared once it is
        // held in a field.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; it sits above the single variable bit 0x1, so both
            // fall inside the 0x3 mask that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 29 is the same id setChecked notifies with; any other id returns false and changes
        // nothing.
        if (29 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(Boolean selectedValue) {
        this.selectedValue = selectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setChecked call made during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedValue = this.selectedValue;
        int selectedValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read selectedValue ? View.VISIBLE : View.GONE, a null value counts as false
                boolean selectedValue1 = ViewDataBinding.safeUnbox(selectedValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedValue1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: true gives VISIBLE, while false or null gives GONE, which also takes
                // the container out of the layout.
                selectedValueViewVISIBLEViewGONE = selectedValue1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mContainer.setVisibility(selectedValueViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
