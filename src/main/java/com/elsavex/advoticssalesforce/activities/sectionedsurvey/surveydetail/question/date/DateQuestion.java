/*
 * Date question whose single answer is a Date set through setDate. It counts as answered once that
 * date is not null.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class DateQuestion extends Question2 {


    private Date date;

    public DateQuestion(JSONObject questionJson) {
        super(questionJson);
    }

    @Override
    public String getType() {
        return "DAT";
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    protected boolean hasAnswer() {
        return null != date;
    }

    public Date getDate() {
        return this.date;
    }

    @Override
    public ArrayList<Answer2> getAnswers() {
        ArrayList<Answer2> answerList = new ArrayList<>();
        int order = 1;
        // Past this return, either the date is set or the question is required.
        if (!this.isRequired() && !this.hasAnswer()) {
            Answer2 answer2 = new Answer2(this.questionId, order, "");
            answerList.add(answer2);
            return answerList;
        }
        // The date is sent as text in the slash form given by the shared DateFormatter instance,
        // not as a timestamp.
        String answerDate = DateFormatter.getInstance().formatSlashDate(this.date);
        Answer2 answer2 = new Answer2(this.questionId, order, answerDate);
        answer2.setRequired(this.isRequired());
        answer2.setAnswered(this.hasAnswer());
        answerList.add(answer2);
        // The list always holds exactly one row, with sequence 1.
        return answerList;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
