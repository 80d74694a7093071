/*
 * Binds a SalesOrderItemUnitMeasurement to a label TextView inside a LinearLayout.
 * setUnitMeasurement registers the object in observable slot 0, stores it, sets bit 0x1 and
 * requests a rebind. A whole-object change notification on that object sets the same bit through
 * onFieldChange. invalidateAll sets 0x4. executeBindings snapshots and clears the flags, then,
 * under mask 0x5, reads the label and writes it to the TextView.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

public class SalesOrderUnitMeasurementBinding extends UnitMeasurementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: there are no included layouts and no views mapped by id, and the two
     * views arrive in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks all bits dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SalesOrderUnitMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type makes these casts throw ClassCastException; an unknown id
        // returns false, which tells the caller the variable was not bound.
        boolean bound = false;
        // 8 and 183 are the generated ids of the unit measurement and type variables
        if (8 == variableId) {
            setUnitMeasurement((SalesOrderItemUnitMeasurement) variable);
            bound = true;
        } else if (183 == variableId) {
            setType((String) variable);
            bound = true;
        }
        return bound;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private SalesOrderUnitMeasurementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUnitMeasurement(SalesOrderItemUnitMeasurement unitMeasurement) {
        updateRegistration(0, unitMeasurement);
        this.unitMeasurement = unitMeasurement;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SalesOrderItemUnitMeasurement) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SalesOrderItemUnitMeasurement object, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitMeasurementLabel = null;
        // Example: bit 0x1 from setUnitMeasurement or bit 0x4 from invalidateAll both hit mask
        // 0x5. A null unitMeasurement leaves the label null, so the TextView receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (unitMeasurement != null) {
                // read unitMeasurement.getLabel()
                unitMeasurementLabel = unitMeasurement.getLabel();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, unitMeasurementLabel);
        }
    }

    public void setType(String type) {
    }
}
