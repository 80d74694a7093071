/*
 * Hosts the two numeric input fields of a stepper step and acts as the ProjectSheetView for a
 * ProjectSheetPresenter. Each field gets its own TextWatcher. The watcher rewrites the text as a
 * plain integer, and after each change it asks the presenter whether the step is ready, which
 * enables or disables the stepper's submit button. The presenter's start(), called from onResume,
 * runs bind to attach new watchers, and onPause removes them. Calls depend on order: newInstance
 * supplies the stepper layout, attach supplies the presenter, and onCreateView must create the
 * binding before bind or the setters run.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.EditTextFormBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

public class ExtraDetailFragment extends BaseFragment implements ProjectSheetView {
    private ProjectSheetPresenter presenter;
    private ElsavexStepperLayout stepperLayout;
    private EditTextFormBinding binding;

    /**
     * Kept so that removeTextWatchers can detach the same instances bind added; both are null
     * after removal.
     */
    private TextWatcher secondInputWatcher;
    private TextWatcher inputWatcher;

    /**
     * Use this factory so that afterTextChanged has a stepper layout to update.
     */
    public static ExtraDetailFragment newInstance(ElsavexStepperLayout stepperLayout) {
        ExtraDetailFragment fragment = new ExtraDetailFragment();
        fragment.setStepperLayout(stepperLayout);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; every later field access goes through this binding.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_detailed_project, container, false);
        return binding.getRoot();
    }

    @Override
    public void attach(ProjectSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(StepperContext context) {
        final EditText secondInputField = binding.secondInputField;
        final EditText inputField = binding.inputField;

        // New watchers are made on each bind; onPause removes the previous ones, so repeated
        // resume cycles do not stack listeners on a field.
        secondInputWatcher = createWatcher(secondInputField);
        inputWatcher = createWatcher(inputField);

        secondInputField.addTextChangedListener(secondInputWatcher);
        inputField.addTextChangedListener(inputWatcher);
    }

    /**
     * Each watcher closes over its own field, so the same code serves both inputs.
     */
    public TextWatcher createWatcher(EditText editText){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(editText == null){
                    return;
                }

                // Detach while rewriting the text so this watcher is not triggered again
                editText.removeTextChangedListener(this);

                // Normalise the input to a plain integer, falling back to "0" when it cannot be parsed
                try {
                    // Examples: "007" becomes "7", while "", "-" or "12.5" throw and become "0";
                    // "-5" parses and stays negative. After each rewrite the cursor moves to the
                    // end.
                    Integer value = Integer.parseInt(charSequence.toString());

                    String result = String.valueOf(value);

                    editText.setText(result);
                    editText.setSelection(result.length());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    editText.setText("0");
                    editText.setSelection(1);
                }

                // Reattached so that the next edit is normalised again.
                editText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Requires attach to have run; the presenter's verdict alone decides whether
                // submit is enabled.
                boolean isValid = presenter.isReady();
                stepperLayout.setSubmitButtonEnabled(isValid);
            }
        };
    }

    @Override
    public int getInputValue() {
        // Before onCreateView there is no binding, so 0 is reported.
        if(binding == null) {
            return 0;
        }

        final EditText inputField = binding.inputField;
        final Editable inputText = inputField.getText();
        // Text that is not a plain integer, including an empty field, falls through to 0.
        try {
            if (!isBothNull(inputField, inputText)){
                return Integer.valueOf(inputText.toString());
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isBothNull(EditText editText, Editable editable) {
        return editText == null && editable == null;
    }

    @Override
    public int getSecondInputValue() {
        if(binding == null) {
            return 0;
        }

        final EditText secondInputField = binding.secondInputField;
        final Editable secondInputText = secondInputField.getText();
        try {
            if (!isBothNull(secondInputField, secondInputText)){
                return Integer.valueOf(secondInputText.toString());
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            // Chooses the label value bound into the layout from the edit state.
            this.binding.setValue("Edit");
        } else {
            this.binding.setValue("Isi");
        }
    }

    @Override
    public void setInputText(String value) {
        // value must not be null, because its length sets the cursor. While a watcher is attached
        // the text is then normalised, so "12.5" ends up as "0".
        this.binding.inputField.setText(value);
        this.binding.inputField.setSelection(value.length());
    }

    @Override
    public void setSecondInputText(String value) {
        this.binding.secondInputField.setText(value);
        this.binding.secondInputField.setSelection(value.length());
    }

    public ProjectSheetPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() binds again, which re-adds the watchers removed in onPause.
        this.presenter.start();
    }

    /**
     * Needs the binding to exist; a second call removes nothing more, because the fields are
     * nulled after removal.
     */
    public void removeTextWatchers(){
        final EditText secondInputField = binding.secondInputField;
        final EditText inputField = binding.inputField;

        if(secondInputWatcher != null) {
            secondInputField.removeTextChangedListener(secondInputWatcher);
        }

        if(inputWatcher != null) {
            inputField.removeTextChangedListener(inputWatcher);
        }

        this.secondInputWatcher = null;
        this.inputWatcher = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        removeTextWatchers();
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }
}
