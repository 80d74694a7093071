/*
 * Renders a multiple-choice question as one checkbox per response choice, each paired with a text
 * field, and turns the ticked boxes back into response values. getView builds the widgets and
 * fills responseCheckBox and responseEditText in step, one entry each per choice in list order.
 * getResponseValues reads both lists by a shared index, so it reports answers only after getView
 * has run. Each tick or untick notifies the inherited answerChecker when one is set.
 */
package com.elsavex.advoticssalesforce.models;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionCheckBoxModel extends QuestionModel {

    ViewGroup.LayoutParams layout;

    List<ResponseChoice> responseChoices;

    /**
     * Filled only by getView, in the same order as responseChoices, so index i here pairs with
     * index i of responseEditText.
     */
    List<CheckBox> responseCheckBox = new ArrayList<>();

    List<EditText> responseEditText = new ArrayList<>();

    public QuestionCheckBoxModel(Builder builder) {
        super(builder);
        setResponseChoices(builder.responseChoices);
    }

    /**
     * Builds a fresh listener for each checkbox. It only forwards the change; the box state is
     * read later by getResponseValues.
     */
    private CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(answerChecker != null) {
                    answerChecker.onAnswerChanged();
                }
            }
        };
    }

    public List<ResponseChoice> getResponseChoices() {
        return responseChoices;
    }

    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();
        // responseSeq counts only checked boxes, while i tracks the position in both widget lists.
        // Example: with boxes 1 and 3 of three checked, they get seq 1 and 2, and i reads edit
        // texts 0 and 2.
        int responseSeq = 1;

        int i=0;
        for (CheckBox checkBox : responseCheckBox) {
            if (checkBox.isChecked()) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setQuestionId(getQuestionId());
                // getView set the checkbox id to the choice id, so the id serves as both
                // responseChoiceId and the default answer.
                responseValue.setResponseChoiceId(checkBox.getId());
                responseValue.setResponseSeq(responseSeq);
                responseValue.setAnswer(String.valueOf(checkBox.getId()));
                // Non-blank typed text replaces the id as the answer. Whitespace-only text counts
                // as blank, but non-blank text is stored untrimmed.
                if (!responseEditText.get(i).getText().toString().trim().equals("")) {
                    responseValue.setAnswer(responseEditText.get(i).getText().toString());
                }
                responseValues.add(responseValue);
                responseSeq++;
            }
            i++;
        }
        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View questionView = inflater.inflate(R.layout.question_check_box_layout, null);

        questionView.setId(getQuestionId());

        TextView questionSeqName = (TextView) questionView.findViewById(R.id.tv_questionSeqName);
        questionSeqName.setText(questionView.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        TextView questionTextView = (TextView) questionView.findViewById(R.id.tv_questionText);
        questionTextView.setText(getQuestionText());

        LinearLayout checkBoxChoiceParent = (LinearLayout) questionView.findViewById(R.id.ll_checkBoxChoice);
        LinearLayout checkBoxEditParent = (LinearLayout) questionView.findViewById(R.id.ll_checkBoxEdit);

        for (ResponseChoice responseChoice : responseChoices) {
            CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.question_check_box, null);
            checkBox.setText(responseChoice.getResponseChoiceText());
            // The checkbox and its edit text both take the choice id as their view id.
            checkBox.setId(responseChoice.getResponseChoiceId());

            checkBoxChoiceParent.addView(checkBox);
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getCheckBoxChoiceHeight()));

            checkBox.setOnCheckedChangeListener(getOnCheckedChangeListener());

            // RadioGroup.LayoutParams is a LinearLayout.LayoutParams subclass, so the LinearLayout
            // parent accepts it. These params, with a 10-pixel bottom margin, take the place of
            // the ones set just above.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 10);
            checkBox.setLayoutParams(layoutParams);

            responseCheckBox.add(checkBox);

            EditText checkBoxEdit = (EditText) inflater.inflate(R.layout.question_checked_box_edit_text, null);
            checkBoxEdit.setId(responseChoice.getResponseChoiceId());

            checkBoxEditParent.addView(checkBoxEdit);

            // INVISIBLE, unlike GONE, still takes layout space, so the edit column keeps one slot
            // per choice.
            if (responseChoice.getText()) {
                checkBoxEdit.setVisibility(View.VISIBLE);
            } else {
                checkBoxEdit.setVisibility(View.INVISIBLE);
            }

            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , getCheckBoxChoiceHeight());
            layout.gravity = Gravity.END;

            checkBoxEdit.setLayoutParams(layout);

            responseEditText.add(checkBoxEdit);
        }
        return questionView;
    }

    public void setResponseChoices(List<ResponseChoice> responseChoices) {
        this.responseChoices = responseChoices;
    }

    /**
     * Fixed pixel height passed to the row layout params built in getView.
     */
    private int getCheckBoxChoiceHeight() {
        return 100;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
