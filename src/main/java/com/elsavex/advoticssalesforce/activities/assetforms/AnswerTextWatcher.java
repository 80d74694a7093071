/*
 * Records a text question's trimmed input as its answer after every edit. It then enables or
 * disables the stepper's next and submit buttons from the attached step's readiness check.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsavex.advoticssalesforce.models.QuestionFormModel;

class AnswerTextWatcher implements TextWatcher {

    final QuestionInputFragment fragment;

    final QuestionFormModel model;

    AnswerTextWatcher(QuestionInputFragment fragment, QuestionFormModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable text) {
        // Trimming means input of only spaces stores an empty answer. The answer is stored before
        // readiness is checked, so the check sees the new text.
        model.addAnswer(text.toString().trim());
        final boolean valid = fragment.callback.isReady()
;
        fragment.stepperLayout.setStepperButtonEnabled(valid);
        fragment.stepperLayout.setSubmitButtonEnabled(fragment.callback.isReady()
);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {

    }

}
