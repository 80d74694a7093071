/*
 * Multi-select question: any number of choices may be selected, and a text-input choice sends its
 * typed text instead of its id. hasAnswer decides completeness, and getAnswers emits one Answer2
 * for each selected choice, in list order.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox;

import android.text.TextUtils;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckboxQuestion extends Question2 {
    public CheckboxQuestion(JSONObject questionJson) {
        super(questionJson);
    }

    @Override
    public String getType() {
        return "CHB";
    }

    @Override
    public ArrayList<Answer2> getAnswers() {
        ArrayList<Answer2> answerList = new ArrayList<>();
        int order = 1;
        // An optional question with nothing counted as answered gives one empty row with sequence
        // 1, never an empty list.
        if (!this.isRequired() && !this.hasAnswer()) {
            Answer2 answer2 = new Answer2(this.questionId, order, "");
            answerList.add(answer2);
            return answerList;
        }
        for (int i = 0; i < responseChoices.size(); i++) {
            ResponseChoice choice = responseChoices.get(i);
            if (choice.isSelected()) {
                String answer;
                // Text choices send the typed answer, which may be null or empty when the choice
                // is selected but left unfilled.
                if (choice.getTextInput()) {
                    answer = choice.getAnswer();
                } else {
                    answer = choice.getResponseChoiceId().toString();
                }
                // The sequence comes from the choice's position, not from how many choices are
                // selected. For example, with choices 0 and 2 selected the rows get sequences 1
                // and 3.
                Answer2 answer2 = new Answer2(this.questionId, order + i, answer);
                answer2.setRequired(this.isRequired());
                answer2.setAnswered(this.hasAnswer());
                answerList.add(answer2);
            }
        }
        return answerList;
    }

    @Override
    protected boolean hasAnswer() {
        // Starts false and can only turn true during the scan, so the order of the choices does
        // not change the result.
        Boolean hasAnswer = Boolean.FALSE;
        for (ResponseChoice choice : responseChoices) {
            if (choice.isSelected()) {
                if (!choice.getTextInput()) {
                    hasAnswer = true;
                } else {
                    // A selected text choice counts only when its text is filled in.
                    boolean hasText = null != choice.getAnswer() && !TextUtils.isEmpty(choice.getAnswer());
                    // A selected text option left empty does not count on its own, and does not
                    // undo another selected option.
                    hasAnswer = hasAnswer || hasText;
                }
            }
        }
        return hasAnswer;
    }

    @Override
    public List<ResponseChoice> getResponseChoices() {
        return this.responseChoices;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
