/*
 * Binds the survey list layout. It finds the progress area, the empty-state wrapper and message,
 * the list wrapper and the RecyclerView by id, and hands them to SurveyListBinding. Its one
 * variable, the SurveyCallbacks survey, is accepted by setVariable but drives no view, so a rebind
 * only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;

public class ActivitySurvey2Binding extends SurveyListBinding {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not in this
     * map and is cast by the private constructor.
     */
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        mViewsWithIds.put(R.id.progress, 1);
        mViewsWithIds.put(R.id.activity_survey_2_empty_wrapper, 2);
        mViewsWithIds.put(R.id.empty_state_msg, 3);
        mViewsWithIds.put(R.id.activity_survey_2_wrapper, 4);
        mViewsWithIds.put(R.id.activity_survey_2_list, 5);
    }

    public ActivitySurvey2Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a six-slot array, one slot for each view the private constructor
        // casts, at indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 294 is the id of the survey variable; any other id returns false, which tells the caller
        // that this binding does not own it.
        if (294 == variableId) {
            setSurvey((SurveyCallbacks) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag and the only bit ever set, since setSurvey marks
            // nothing dirty.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ActivitySurvey2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by position into SurveyListBinding's constructor, so its parameter order
        // decides which view each slot becomes; a slot holding the wrong view type throws
        // ClassCastException here during inflation.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[1]);
        this.footerLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // The layout binds no expression to this variable.
    @Override
    public void setSurvey(SurveyCallbacks survey) {
    }
}
