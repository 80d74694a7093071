/*
 * Binds a summary header to a SummaryParentModel. The model's serial number, total point and error
 * message fill three text views, with the point inserted into a format string resource. setSummary
 * and change notifications from the registered model set bit 1, invalidateAll sets bit 2, and any
 * pass that sees either bit rewrites all three texts.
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
import com.elsavex.advoticssalesforce.models.SummaryParentModel;

public class SummaryParentBinding2 extends SummaryParentBinding {

    // Views
    private final TextView serialText;
    private final TextView pointText;

    // View map
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids only get slots 4 to 6. Slots 0 to 3 are the root and the three bound
     * texts.
     */
    private static final SparseIntArray sViews;

    // Longs
    private long dirtyFlags;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.picInfo, 4);
        sViews.put(R.id.tv_success, 5);
        sViews.put(R.id.tv_unsuccess, 6);
    }

    public SummaryParentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViews));
    }

    private SummaryParentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, observes the SummaryParentModel.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6]);

        // Every bit is set until invalidateAll below narrows it to bit 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.serialText = (TextView) bindings[1];
        this.serialText.setTag(null);
        this.pointText = (TextView) bindings[3];
        this.pointText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;

        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so changes during the pass set
            // bits for the next pass.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SummaryParentModel parentModel = this.mSummary;
        String serialNumber = null;
        String formatText = null;
        String errorMessage = null;

        // With a null model the point defaults to 0, so the format still gets an int, and the
        // serial and title texts are set to null.
        if ((flag & 3L) != 0L) {
            int totalPoint = 0;

            if (parentModel != null) {
                serialNumber = parentModel.getSerialNumber();
                totalPoint = parentModel.getTotalPoint();
                errorMessage = parentModel.getErrorMessage();
            }

            formatText = this.pointText.getResources().getString(R.string.point_format_txt, totalPoint);
        }
        // Same mask as the block above, so the values computed there are exactly the ones written
        // here.
        if ((flag & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.serialText, serialNumber);
            TextViewBindingAdapter.setText(this.pointText, formatText);
            // titleText shows the model's error message.
            TextViewBindingAdapter.setText(this.titleText, errorMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSummary((SummaryParentModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Only id 8 is handled; data must be a SummaryParentModel or null, or the cast throws.
        if (8 == variableId) {
            this.setSummary((SummaryParentModel) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next pass rewrites every text even if no model was
            // ever set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private boolean onChangeSummary(SummaryParentModel parentModel, int fieldId) {
        // Only field id 0 marks the summary dirty; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(SummaryParentModel mSummary) {
        // Registration happens before the field is stored, so a replaced model stops reaching
        // onFieldChange.
        updateRegistration(0, mSummary);
        this.mSummary = mSummary;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
