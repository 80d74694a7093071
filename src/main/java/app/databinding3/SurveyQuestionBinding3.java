/*
 * Binds the date question item. Four views are found by their resource ids through sViewsWithIds
 * rather than by tags, and they go to SurveyDetailBinding7 with the root kept here.
 * setSurveyDetail stores nothing and marks nothing, so passing in a DateQuestion never changes the
 * views through this binding. executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;

/**
 * Binding of survey_date_question_item: the date field, its list and the label. The holder writes
 * the picked date itself, so the question binds no expressions of its own.
 */
public class SurveyQuestionBinding3 extends SurveyDetailBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the tag-only bindings this map is non-null: it maps view ids to slots in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's value is its slot in the array and must match the casts in the private
        // constructor: 1 progress bar (as View), 2 search input (EditText), 3 list (RecyclerView),
        // 4 empty text (TextView).
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public SurveyQuestionBinding3(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyQuestionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (View) bindings[0];
        // Only the root's tag is cleared here; the other four views are located by id, so none of
        // their tags are touched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSurveyDetail(DateQuestion surveyDetail) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so setting variables through the generic path has no effect on this
        // layout.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
