/*
 * Two-way binds a text question's answer to an EditText inside a LinearLayout. setSurveyQuestion
 * registers the question as observed field 0, stores it and requests a rebind. executeBindings
 * copies getAnswer() into the field, and the first full pass also installs a watcher that writes
 * each edit back through setAnswer. When the observed question reports a change for field id 0,
 * onFieldChange marks the answer dirty so the text is refreshed.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SurveyQuestionBinding5 extends SurveyQuestionBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes the edited text back to surveyQuestion.answer
    private androidx.databinding.InverseBindingListener mAnswerWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and stores it only when a question is
            // set. With no question set, the edit is not saved anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerEditText);
            boolean SurveyQuestionJavaLangObjectNull = false;
            com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion surveyQuestion = mSurveyQuestion;

            SurveyQuestionJavaLangObjectNull = (surveyQuestion) != (null);
            if (SurveyQuestionJavaLangObjectNull) {
                surveyQuestion.setAnswer(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 means the question or its answer changed, 0x2 means a full rebind. -1 keeps the
     * bindings pending until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.widget.LinearLayout mboundView0;

    static {
        // The EditText has no entry here and sits in slot 1. The three listed views fill slots 2
        // to 4, and slot 0 is the root, giving 5 slots.
        sViewsWithIds.put(R.id.textViewQuestion, 2);
        sViewsWithIds.put(R.id.rvQuestionPhoto, 3);
        sViewsWithIds.put(R.id.divider9, 4);
    }

    public SurveyQuestionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyQuestionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to track one observable field, the one registered by
        // updateRegistration(0, …) in setSurveyQuestion.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.answerEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (291 == variableId) {
            setSurveyQuestion((com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyQuestion(com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion SurveyQuestion) {
        // Registering slot 0 stops listening to any earlier question, so changes inside the old
        // object no longer trigger rebinds.
        updateRegistration(0, SurveyQuestion);
        this.mSurveyQuestion = SurveyQuestion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return OnChangeSurveyQuestion((com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion) object, fieldId);
            default:
                return false;
        }
    }

    private boolean OnChangeSurveyQuestion(com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion SurveyQuestion, int fieldId) {
        switch (fieldId) {
            case 0:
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion surveyQuestion = mSurveyQuestion;
        long answerFlags = 0x3L & dirtyFlags;
        // The answer is read only when 0x1 or 0x2 is set and a question exists; otherwise null is
        // passed to setText.
        java.lang.String surveyQuestionAnswer = answerFlags != 0 && surveyQuestion != null ? surveyQuestion.getAnswer() : null;
        if (answerFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, surveyQuestionAnswer);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind (0x2), so it is installed once rather
            // than on every answer change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(answerEditText, null, null, null, mAnswerWatcher);
        }
    }
}
