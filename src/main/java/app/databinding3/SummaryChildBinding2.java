/*
 * Shows one SummaryChildModel as a serial number, a formatted point text and an error message.
 * setModel registers the model as observed field 0 and sets bit 1. A whole-object change reported
 * by the model sets the same bit, and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags; when either bit is set, it reads the three values and writes all three text
 * views together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SummaryChildModel;

public class SummaryChildBinding2 extends SummaryChildBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept locally because this view is not among the superclass constructor arguments.
     */
    private final TextView serialNumberView;
    private long mDirtyFlags;
    private final TextView summaryChildPoint;
    static {
        // picInfo takes slot 4 of the five-slot array; slots 0 to 3 are the views cast in the
        // constructor.
        sViewsWithIds.put(R.id.picInfo, 4);
    }

    public SummaryChildBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, sViewsWithIds));
    }

    private SummaryChildBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.serialNumberView = (TextView) bindings[1];
        this.serialNumberView.setTag(null);
        this.summaryChildPoint = (TextView) bindings[3];
        this.summaryChildPoint.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 selects the model; other ids are reported as not set.
        if (8 == variableId) {
            setModel((SummaryChildModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SummaryChildModel Model) {
        // Swaps the observed object, so changes from the previous model no longer reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSummaryChild((SummaryChildModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSummaryChild(SummaryChildModel summaryChild, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty. A change to a single
        // property id returns false and is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String pointText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String errorMessage = null;
        SummaryChildModel Model = this.mModel;
        String serialNumber = null;
        // 3 covers both the model bit and the full-refresh bit, and either one rewrites all three
        // texts.
        if ((dirtyFlags & 3) != 0) {
            int i;
            if (Model != null) {
                serialNumber = Model.getSerialNumber();
                i = Model.getPoint();
                errorMessage = Model.getErrorMessage();
            } else {
                // With no model, the point text still shows a count of 0, while the serial number
                // and error texts become null.
                i = 0;
            }
            // Formats the point count with the point_format_txt string resource. The int is boxed
            // into an Object array because getString takes format arguments as varargs.
            pointText = this.summaryChildPoint.getResources().getString(R.string.point_format_txt, new Object[]{Integer.valueOf(i)});
        } else {
            pointText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.serialNumberView, serialNumber);
            TextViewBindingAdapter.setText(this.summaryChildPoint, pointText);
            TextViewBindingAdapter.setText(this.tvValue, errorMessage);
        }
    }
}
