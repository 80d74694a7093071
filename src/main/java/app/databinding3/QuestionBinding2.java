/*
 * Shows a survey question as a container holding an included header binding and a spinner.
 * Property events from the question or the header set dirty bits and schedule a rebind.
 * executeBindings reads visibility and question text as their bits require, pushes them to the
 * container and the header, then runs the header's own pending bindings. hasPendingBindings and
 * invalidateAll both reach into the header, which keeps the two bindings in step.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Wraps an included question header and a spinner, driven by a SurveyQuestion. Dirty bits: 0x1
 * means the header binding changed, 0x2 a new model, 0x4 the property read for visibility, 0x8 the
 * property read for question text, and 0x10 a full rebind.
 */
public class QuestionBinding2 extends BaseSpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // The included-layouts table has 3 slots to match mapBindings. Slot 0, the container,
        // holds default_question_layout, whose binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"default_question_layout"}, new int[] {1}, new int[] {com.elsavex.advmulia.R.layout.default_question_layout});
        viewIdMap = new SparseIntArray();
        // The spinner is found by id into slot 2.
        viewIdMap.put(R.id.question_widget, 2);
    }
    // views
    private final LinearLayout container;
    // dirty flag
    private  long dirtyFlags = -1;
    public QuestionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private QuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the header binding and 1 is the SurveyQuestion
        // registered in setPriceItemModel.
        super(bindingComponent, root, 2
            , (Question2Binding2) bindings[1]
            , (Spinner) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header can have pending work even when this binding has none, so both are checked
        // before answering false.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included views.
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setPriceItemModel((com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceItemModel(com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion PriceItemModel) {
        // updateRegistration moves the listener from any previous question to this one, so only
        // the current question's events reach onChangeQuestion.
        updateRegistration(1, PriceItemModel);
        this.viewModel = PriceItemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((Question2Binding2) object, fieldId);
            case 1 :
                return onChangeQuestion((com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(Question2Binding2 Include, int fieldId) {
        // A header event sets 0x1, which lies outside both read masks, so the rebind it schedules
        // only ends in executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion Question, int fieldId) {
        // Field id 0 means every property changed. It sets the same bit as a new model, and 0x2 is
        // in both masks, so visibility and text are both re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, so a null model leaves the container shown.
        int viewModelVisibility = 0;
        String viewModelQuestionQuestionText = null;
        com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion viewModel = this.viewModel;
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.questionText
                        viewModelQuestionQuestionText = viewModel.getQuestionText();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.container.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null model, the header receives null text.
            this.header.setQuestionText(viewModelQuestionQuestionText);
        }
        // Runs after setQuestionText, so the header's pending work already includes the new text
        // when it executes.
        ViewDataBinding.executeBindingsOn(this.header);
    }

}
