/*
 * Concrete data binding for a survey question with a question text, two photo lists and a divider.
 * The constructor maps five slots, passes slots 1–4 to SurveyDetailBinding8 and calls
 * invalidateAll; slot 0, the root, is found by its binding tag and slots 1–4 by layout id. The
 * binding keeps one observable slot whose whole-object changes set bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings only clears those flags and writes no view, so its
 * single effect is that hasPendingBindings returns false afterwards.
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
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;

public class QuestionPhotoBinding extends SurveyDetailBinding8 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;


    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    static {
        VIEWS_WITH_IDS.put(R.id.textViewQuestion, 1);
        VIEWS_WITH_IDS.put(R.id.rvQuestionPhoto, 2);
        VIEWS_WITH_IDS.put(R.id.rvResponsePhoto, 3);
        VIEWS_WITH_IDS.put(R.id.divider9, 4);
    }


    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public QuestionPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuestionPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[4], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 291 selects the survey detail variable; any other id returns false.
        if (291 == variableId) {
            setSurveyDetail((ImageQuestion) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSurveyDetail(ImageQuestion questionDetail) {

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ImageQuestion) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ImageQuestion ImageQuestion, int fieldId) {
        // fieldId 0 means the whole object changed; single-property changes return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No local copy of the flags is kept because nothing reads them; clearing them under the
        // lock still ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

}
