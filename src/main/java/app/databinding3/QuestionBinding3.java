/*
 * Concrete binding for a survey question header that shows a SurveyQuestion's visibility and
 * question text and embeds an included question layout. mapBindings fills five slots: the header
 * root at 0, the included Question2Binding2 at 1 and three id views at 2–4. setAdapter, variable
 * id 103, observes the question in slot 0; its notifications set separate bits for the whole
 * object, its visibility and its text, and executeBindings applies only what those bits require
 * before running the included binding's pending work.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class QuestionBinding3 extends ListHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include inside root slot 0 is
        // default_question_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"default_question_layout"}
            , new int[] {1}
            , new int[] {R.layout.default_question_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_widget, 2);
        sViewsWithIds.put(R.id.question_widget_text, 3);
        sViewsWithIds.put(R.id.question_widget_icon, 4);
    }
        // includes
    private final Question2Binding2 mboundView01;

    public QuestionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot that setAdapter registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.headerLayout.setTag(null);
        this.mboundView01 = (Question2Binding2) bindings[1];
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so the same pass also redraws its content.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (103 == variableId) {
                setAdapter((com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion Adapter) {
        // Observes the new adapter in slot 0, replacing any earlier one, so its property changes
        // reach onChangeAdapter.
        updateRegistration(0, Adapter);
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion Adapter, int fieldId) {
        // fieldId 0 marks the whole adapter dirty (0x1), while 122 and 277 mark only its
        // visibility (0x2) or question text (0x4); any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion model = this.adapter;
        // Defaults used when model is null: visibility 0, which equals View.VISIBLE, and a null
        // text.
        int adapterVisibility = 0;
        java.lang.String adapterQuestionText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is adapter, visibility and invalidateAll; 0xd is adapter, text and
                // invalidateAll. A notification with fieldId 122 leaves flags 0x2: 0x2 & 0xb is
                // non-zero and 0x2 & 0xd is 0, so only the visibility is read and applied.
                if ((dirtyFlags & 0xbL) != 0 && model != null) {
                    // read adapter.visibility
                    adapterVisibility = model.getVisibility();
                }
                if ((dirtyFlags & 0xdL) != 0 && model != null) {
                    // read adapter.questionText
                    adapterQuestionText = model.getQuestionText();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.headerLayout.setVisibility(adapterVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text goes to the included binding's setter, not to a view of this layout.
            this.mboundView01.setQuestionText(adapterQuestionText);
        }
        // Runs the included binding's pending work in this same pass, after its question text has
        // been set.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): adapter.visibility
        flag 2 (0x4L): adapter.questionText
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
