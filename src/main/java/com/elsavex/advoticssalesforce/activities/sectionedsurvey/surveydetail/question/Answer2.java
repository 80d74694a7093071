/*
 * Holds one answer row for a question: its id, response sequence and answer text, plus an optional
 * image and a validity flag. Question subclasses build these in getAnswers, and getAsJsonObject
 * turns each row into the JSON sent for it.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer2 extends BaseModel {
    private int questionId;
    private int responseSeq;
    private String answer;
    private ImageItem image;
    private boolean valid;

    public Answer2(int questionId, int responseSeq, String answer) {
        this.questionId = questionId;
        this.responseSeq = responseSeq;
        this.answer = answer;
        // Every new answer starts invalid; only setValid changes the flag.
        this.valid = false;
    }

    public ImageItem getImage() {
        return image;
    }

    public void setRequired(boolean required) {
        // The required flag is not stored.
    }

    public void setAnswered(boolean hasAnswer) {
        // The answered flag is not stored.
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return this.valid;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Only questionId, responseSeq and answer are written, so the image and the validity flag
        // stay out of the JSON. On a JSONException the stack trace is printed and null is
        // returned.
        JSONObject answerJson = new JSONObject();
        try {
            answerJson.put("questionId", this.questionId);
            answerJson.put("responseSeq", this.responseSeq);
            answerJson.put("answer", this.answer);
            return answerJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setImage(ImageItem image) {
        this.image = image;
    }
}
