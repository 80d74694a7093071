/*
 * Binds a SurveyQuestion to a layout that includes default_question_layout: its visibility goes to
 * the root LinearLayout and its question text goes to mGrid. Dirty bit 1 marks the included
 * binding at local field 0, bit 2 a new question, bits 4 and 8 the question's property ids 122 and
 * 277, and bit 16 a full invalidate. Pending checks, invalidation and each pass are also forwarded
 * to mGrid, so the nested binding stays in step.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;

public class QuestionBinding extends Question2Binding {

    /**
     * Three slots: 0 for the root, 1 for the included layout's binding and 2 for question_widget,
     * matching the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (103 == variableId) {
            this.setModel((SurveyQuestion) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Stays pending while mGrid still has work, even after this binding's own flags are clear.
        if (this.mGrid.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.mGrid.invalidateAll();
        this.requestRebind();
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Question2Binding2) bindings[1], (Question2GridView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setModel(SurveyQuestion question) {
        // Local field 1 tracks the question, so its property changes arrive in
        // onQuestionItemChanged.
        this.updateRegistration(1, question);
        this.mHolder = question;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onQuestionsChanged((Question2Binding2) object, fieldId);
            case 1:
                return this.onQuestionItemChanged((SurveyQuestion) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onQuestionsChanged(Question2Binding2 questions, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onQuestionItemChanged(SurveyQuestion question, int fieldId) {
        // Id 122 sets the visibility bit and id 277 sets the text bit, so each refreshes only its
        // own view; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            case 122:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            case 277:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SurveyQuestion question = this.mHolder;
        int visibility = 0;
        String questionText = null;
        // Mask 30 covers bits 2 to 16, and bit 1 from the included binding drives no setter here.
        // For example, a 277 change sets bit 8, which passes mask 26 but not mask 22, so only the
        // text is reread.
        long dirty = flags & 30L;
        if (dirty != 0L) {
            if ((flags & 22L) != 0L && question != null) {
                // A null question leaves visibility at 0 and text null, and these values are still
                // applied when their bits are set.
                visibility = question.getVisibility();
            }

            if ((flags & 26L) != 0L && question != null) {
                questionText = question.getQuestionText();
            }
        }

        if ((flags & 22L) != 0L) {
            this.mboundView0.setVisibility(visibility);
        }

        if ((flags & 26L) != 0L) {
            this.mGrid.setQuestionText(questionText);
        }

        // Runs mGrid's pending pass after its text is set, so the new text reaches its views in
        // this same pass.
        executeBindingsOn(this.mGrid);
    }

    static {
        sIncludes.setIncludes(0, new String[]{"default_question_layout"}, new int[]{1}, new int[]{R.layout.default_question_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_widget, 2);
    }
}
