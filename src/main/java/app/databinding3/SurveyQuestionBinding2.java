/*
 * Concrete two-way binding between a ComboQuestion and the searchInput edit field. executeBindings
 * writes the question's answer into the field. answerListener writes user edits back into the
 * question. The question is observed in local slot 0, so its notifications with field id 0
 * schedule a refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion;

public class SurveyQuestionBinding2 extends SurveyDetailBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 come from these ids; slot 0 is the root and slot 1 is searchInput, whose tags
     * are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewQuestion, 2);
        sViewsWithIds.put(R.id.rvQuestionPhoto, 3);
        sViewsWithIds.put(R.id.divider9, 4);
    }
    private final LinearLayout rootLayout;
    /**
     * Reverse path for searchInput: it copies the typed text into the question's answer. When no
     * question is set, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener answerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String valueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            ComboQuestion surveyItem = SurveyQuestionBinding2.this.mSurvey;
            boolean surveyItemJavaLangObjectNull = false;

            surveyItemJavaLangObjectNull = (surveyItem) != (null);
            if (surveyItemJavaLangObjectNull) {
                surveyItem.setAnswer(valueString);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the question or its answer changed; 0x2 means a full refresh that also
     * installs the watcher.
     */
    private long mDirtyFlags = -1L;

    public SurveyQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots, indexes 0 to 4, matching the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the observed question registered in setSurvey.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 hits both the text mask 0x3 and the watcher mask 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 291 is accepted; others return false.
        if (291 == variableId) {
            setSurvey((ComboQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurvey(ComboQuestion Survey) {
        // Moves observation from any previous question to this one in slot 0.
        updateRegistration(0, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnswerChanged((ComboQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onAnswerChanged(ComboQuestion Answer, int fieldId) {
        // Only field id 0 marks dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion surveyItem = this.mSurvey;
        java.lang.String surveyItemAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null question leaves the answer null, so the field receives null text.
                if (surveyItem != null) {
                    // read surveyItem.answer
                    surveyItemAnswer = surveyItem.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, surveyItemAnswer);
        }
        // The watcher is attached only on a full refresh; setSurvey sets 0x1, and 0x1 & 0x2 = 0
        // leaves it as is.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, answerListener);
        }
    }
}
