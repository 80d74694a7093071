/*
 * Free-text question that holds one typed answer string and sends it as a single answer row.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;

import java.util.ArrayList;

import org.json.JSONObject;

public class TextQuestion extends Question2 {

    /**
     * Set from outside through setAnswer. Besides the inherited fields, it is the only state that
     * hasAnswer and getAnswers read.
     */
    private String answer;

    public TextQuestion(JSONObject questionJson) {
        super(questionJson);
    }

    @Override
    public String getType() {
        return "TXT";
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
        // The text is sent as stored, with sequence 1, and there is never more than one row.
        Answer2 answer2 = new Answer2(this.questionId, order, this.answer);
        answer2.setRequired(this.isRequired());
        answer2.setAnswered(this.hasAnswer());
        answerList.add(answer2);
        return answerList;
    }

    @Override
    protected boolean hasAnswer() {
        // Null and the empty string count as unanswered; text made only of spaces counts as an
        // answer.
        return null != answer && !answer.equals("");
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
