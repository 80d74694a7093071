/*
 * Concrete binding for a store form whose only bound expression shows a quantity in an untagged
 * TextView. setQuantity stores the Integer, sets a dirty bit and schedules a rebind, and
 * executeBindings unboxes the value and passes it to that TextView. The quantity is a plain value
 * rather than an observed one, so changing it requires calling setQuantity again.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class StoreFormBinding extends QuantityFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 10, while the root takes slot 0 and the bound TextView
        // slot 1, hence 11 slots.
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.storeAddress, 6);
        sViewsWithIds.put(R.id.storeProvince, 7);
        sViewsWithIds.put(R.id.storeCity, 8);
        sViewsWithIds.put(R.id.storeRegion, 9);
        sViewsWithIds.put(R.id.storeZipCode, 10);
    }
    /**
     * Bits: 0x1 means the quantity was set and 0x4 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public StoreFormBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, since neither variable is an observable object.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText) bindings[8]
            , (com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 106 goes to setQuantity and id 9 to setMinimumValue, and any other id returns
            // false. Both cast to Integer, so a value of another type throws ClassCastException.
            if (106 == variableId) {
                setQuantity((Integer) variable);
        }
        else if (9 == variableId) {
                setMinimumValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMinimumValue(@Nullable Integer MinimumValue) {
    }
    @Override
    public void setQuantity(@Nullable Integer Value) {
        // There is no updateRegistration call: the Integer is stored as is, and only this setter
        // marks it dirty.
        this.selectedQuantity = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once into a local, so it matches the flags taken under the lock.
        java.lang.Integer value = this.selectedQuantity;
        int value1 = 0;

        // Mask 0x5 covers both setQuantity and invalidateAll. safeUnbox turns a null Integer into
        // 0, so setQuantity(null) passes 0 and setQuantity(7) passes 7.
        if ((dirtyFlags & 0x5L) != 0) {
            value1 = (androidx.databinding.ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(value1);
        }
    }
}
