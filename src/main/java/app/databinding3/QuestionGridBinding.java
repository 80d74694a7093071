/*
 * Binds a SurveyQuestion to a question row made of an included default question layout and a grid
 * widget. onFieldChange treats slot 0 as the included binding and slot 1 as the question. Their
 * callbacks and setQuestionModel set bits 1, 2, 4 and 8, while invalidateAll sets 16 and also
 * invalidates the included binding. executeBindings applies the question's visibility to the
 * container and its text to the included binding, then always runs the included binding's own
 * pending bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public class QuestionGridBinding extends Question2Binding3 {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;
    private final LinearLayout questionContainer;

    public QuestionGridBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container root at 0, the included layout at 1 as declared in includes,
        // and the grid widget at 2 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private QuestionGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the included Question2Binding2 and slot 1 to the
        // SurveyQuestion.
        super(bindingComponent, root, 2, (Question2Binding2) bindings[1], (Question2GridView) bindings[2]);
        this.questionContainer = (LinearLayout) bindings[0];
        this.questionContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 103 is accepted, and its value is cast to SurveyQuestion.
        if (103 == variableId) {
            this.setQuestionModel((SurveyQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionModel(SurveyQuestion QuestionModel) {
        // Slot 1 is the slot onFieldChange routes to onQuestionChanged.
        this.updateRegistration(1, QuestionModel);
        this.mPresenter = QuestionModel;
        synchronized (this) {
            // Bit 2 is in both view masks, 22 and 26, so a new question refreshes both visibility
            // and text.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The included binding's pending work also counts, since this binding's executeBindings is
        // what runs it.
        if (this.questionGridHolder.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in both view masks; invalidating the included binding as well makes it redraw
            // fully on the pass this binding triggers.
            this.dirtyFlags = 16L;
        }

        this.questionGridHolder.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onGridChanged((Question2Binding2) object, fieldId);
            case 1:
                return this.onQuestionChanged((SurveyQuestion) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onGridChanged(Question2Binding2 object, int fieldId) {
        // Bit 1 is set when the included binding reports a whole change, but neither view mask
        // contains 1, so it only marks this binding pending; the included binding is still run at
        // the end of executeBindings.
        if (fieldId != 0) {
            return false;
        } else

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onQuestionChanged(SurveyQuestion object, int fieldId) {
        // Field 0 sets bit 2 just like a new question; 122 sets 4, which only visibility's mask 22
        // tests, and 277 sets 8, which only the text's mask 26 tests; other ids return false.
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 122) {

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 277) {

            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SurveyQuestion surveyQuestion = this.mPresenter;
        int surveyQuestionVisibility = 0;
        String surveyQuestionSurveyQuestionText = null;

        // 30 is bits 2, 4, 8 and 16; when only bit 1 is set, no getter runs.
        if ((30L & dirtyFlags) != 0L) {

            if ((dirtyFlags & 22L) != 0L) {
                if (surveyQuestion != null) {
                    // A null question leaves visibility at 0, which equals View.VISIBLE, so the
                    // container stays shown.
                    surveyQuestionVisibility = surveyQuestion.getVisibility();
                }
            }


            if ((dirtyFlags & 26L) != 0L) {
                if (surveyQuestion != null) {
                    surveyQuestionSurveyQuestionText = surveyQuestion.getQuestionText();
                }
            }
        }

        if ((22L & dirtyFlags) != 0L) {
            this.questionContainer.setVisibility(surveyQuestionVisibility);
        }

        if ((26L & dirtyFlags) != 0L) {
            // The text goes through the included binding's setter and is drawn by that binding's
            // own pass below.
            this.questionGridHolder.setQuestionText(surveyQuestionSurveyQuestionText);
        }
        // Runs unconditionally, so the included layout is bound in the same pass even when none of
        // this binding's own bits were set.
        ViewDataBinding.executeBindingsOn(this.questionGridHolder);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include list for the root at index 0 places default_question_layout at bindings slot
        // 1.
        includes.setIncludes(0, new String[]{"default_question_layout"}, new int[]{1}, new int[]{R.layout.default_question_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.question_widget, 2);
    }
}
