/*
 * Choice question whose answer is the id of each selected response choice. hasAnswer is true as
 * soon as any choice is selected. getAnswers gives one row for each selected choice, or one empty
 * row when the question is optional and nothing is selected.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;

import java.util.ArrayList;

import org.json.JSONObject;

public class ComboQuestion extends Question2 {

    private String answer;

    public ComboQuestion(JSONObject questionJson) {
        super(questionJson);
    }

    @Override
    public String getType() {
        return "CMB";
    }

    @Override
    public ArrayList<Answer2> getAnswers() {
        ArrayList<Answer2> answerList = new ArrayList<>();
        int order = 1;
        if (!this.isRequired() && !this.hasAnswer()) {
            Answer2 answer2 = new Answer2(this.questionId, order, "");
            answerList.add(answer2);
            return answerList;
        }
        // Every selected choice yields its own row, so several selections give several rows. Each
        // sequence is 1 plus the choice's index, so index 3 gives sequence 4.
        for (int i = 0; i < responseChoices.size(); i++) {
            ResponseChoice choice = responseChoices.get(i);
            if (choice.isSelected()) {
                String answer = choice.getResponseChoiceId().toString();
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
        // Returns at the first selected choice; any text on a choice plays no part here.
        for (ResponseChoice choice : responseChoices) {
            if (choice.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
