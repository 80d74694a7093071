/*
 * Handles selection in a dropdown question whose first entry is a blank placeholder. It keeps the
 * last real choice, swaps it for the new one in the question's answers, and then rechecks
 * readiness to enable the stepper's next and submit buttons.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.databinding3.FormDetailBinding;

import com.elsavex.advoticssalesforce.models.QuestionFormModel;
import com.elsavex.advoticssalesforce.models.ResponseChoicesModel;

import java.util.ArrayList;

class ChoiceSpinnerListener implements AdapterView.OnItemSelectedListener {
    final QuestionInputFragment fragment;
    final FormDetailBinding binding;
    final ArrayList choices;
    final QuestionFormModel model;
    /**
     * Last real choice picked in this spinner; null until the user picks one.
     */
    private ResponseChoicesModel selectedChoice;

    ChoiceSpinnerListener(QuestionInputFragment fragment, FormDetailBinding binding, ArrayList choices, QuestionFormModel model) {
        this.fragment = fragment;
        this.binding = binding;
        this.choices = choices;
        this.model = model;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Blocks focus inside the list while a choice is made; FocusClearClickListener and
        // SignatureClickListener set it back to FOCUS_AFTER_DESCENDANTS.
        fragment.binding.mRecyclerList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Position 0 is the blank entry. It is ignored before any pick; after one, the spinner is
        // set back to the last choice, so picking blank cannot clear an answer.
        if (i == 0) {
            if (selectedChoice == null) {
                return;
            }
            binding.categorySpinner.setSelection(choices.indexOf(selectedChoice));
        } else {
            // The old choice is removed only while its id is still in the answer, so switching
            // from choice A to choice B leaves just B recorded.
            if (this.selectedChoice != null
                    &&
                    model.getAnswer().contains(this.selectedChoice.getRespChoiceId())) {
                model.removeAnswer(this.selectedChoice);
            }
            this.selectedChoice = (ResponseChoicesModel) choices.get(i);
            model.addAnswer(this.selectedChoice);
            final boolean valid = fragment.callback.isReady()
;
            fragment.stepperLayout.setStepperButtonEnabled(valid);
            fragment.stepperLayout.setSubmitButtonEnabled(fragment.callback.isReady()
);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
