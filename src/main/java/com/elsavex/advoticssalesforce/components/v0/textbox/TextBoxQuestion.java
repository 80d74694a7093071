/*
 * Shows a free-text survey question and keeps its typed text in the answer list inherited from
 * SurveyQuestion. createView inflates the layout, binds this object as the view model, loads
 * images into the included grid and restores a saved answer. It then attaches a watcher that,
 * after every edit, swaps the list's first entry for a new Answer2 holding the current text.
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.BaseViewBinding2;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;

import org.json.JSONObject;

public class TextBoxQuestion extends SurveyQuestion {
    private BaseViewBinding2 binding;

    public TextBoxQuestion(JSONObject questionJson, QuestionType type) {
        super(questionJson, type);
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.default_text_box_layout, null, false);
        // The root's id is set to the question id, and afterTextChanged reads it back as the
        // question id of each Answer2.
        binding.getRoot().setId(getQuestionId());
        binding.setViewModel(this);
        binding.executePendingBindings();
        bindImages(inflater.getContext(), binding.includedLayout.gridView);
        // This runs before the watcher is attached, so the setText that restores a saved answer
        // does not fire afterTextChanged or rebuild that answer.
        bindSavedAnswer(binding);
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is stored as an empty string, not null.
                String answerTemp = editable != null ? editable.toString() : "";
                Answer2 answer = new Answer2(binding.getRoot().getId(), 1, 0, answerTemp, QuestionType.TEXT_BOX_TYPE, false);
                // Removing index 0 before adding keeps one entry per edit, starting from an empty
                // list: typing "a" gives ["a"], then "ab" drops "a" and gives ["ab"].
                if (getAnswers().size() > 0) {
                    getAnswers().remove(0);
                }
                getAnswers().add(answer);
            }
        });
        return binding.getRoot();
    }

    private void bindSavedAnswer(BaseViewBinding2 binding) {
        // A saved answer is restored only for a non-mandatory question, and the field is then
        // disabled. A mandatory question stays empty and editable even when an answer exists.
        if (getAnswers().size() > 0 && !isMandatory()) {
            binding.inputField.setText(getAnswers().get(0).getAnswer());
            binding.inputField.setEnabled(false);
        }
    }
}
