/*
 * Binding for a survey detail layout that shows a section's name above a recycler view and
 * observes that section. setSurveyDetail registers the section as observed local field 0, stores
 * it, sets dirty bit 1 and requests a rebind. When the section reports a change with field id 0,
 * onFieldChange sets the same bit so the title is rebound. executeBindings reads getSectionName
 * and writes it to titleView, or writes null when no section is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;

public class SurveyDetailBinding4 extends SurveyDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view needs an id. Slots 0 and 1, the scroll view root and the title,
        // are read by position.
        sViewsWithIds.put(R.id.mainRecView, 2);
    }

    private long mDirtyFlags = -1L;

    private final NestedScrollView scrollView;
    private final TextView titleView;

    public SurveyDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean valid = true;
        if (296 == variableId) {
            setSurveyDetail((SurveySection) value);
        } else {
            valid = false;
        }

        return valid;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    private SurveyDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observed slot that setSurveyDetail fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setSurveyDetail(SurveySection surveyDetail) {
        // Registering before storing moves the listener from any previous section to this one.
        // Passing null removes the registration.
        updateRegistration(0, surveyDetail);
        this.surveyDetail = surveyDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }

        return onSectionChanged((SurveySection) object, fieldId);
    }

    private boolean onSectionChanged(SurveySection section, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        String executeTitle = null;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SurveySection surveySection = this.surveyDetail;

        // Example: after construction flags is 2. With no section set yet, executeTitle stays null
        // and the title is cleared.
        if ((flags & 3L) != 0) {
            if (surveySection != null) {
                String title = surveySection.getSectionName();
                executeTitle = title;
            }
        }

        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, executeTitle);
        }

    }
}
