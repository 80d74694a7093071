/*
 * Carries one answer to a question and turns it into a JSON object for sending. Values arrive only
 * through setters, since there is no JSON constructor. getAsJsonObject writes only questionId,
 * responseSeq and answer; responseChoiceId is kept on the object but never serialized.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseValue extends BaseModel {
    private String answer;
    private int questionId;
    private int responseChoiceId;
    private Integer responseSeq;

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("questionId", getQuestionId());
            // With org.json a null value removes the key, so a null responseSeq or answer is
            // simply absent from the output.
            json.put("responseSeq", getResponseSeq());
            json.put("answer", getAnswer());

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(ProductComparison.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    public String getAnswer() {
        return answer;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getResponseChoiceId() {
        return responseChoiceId;
    }

    public Integer getResponseSeq() {
        return responseSeq;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setResponseChoiceId(int responseChoiceId) {
        this.responseChoiceId = responseChoiceId;
    }

    public void setResponseSeq(Integer responseSeq) {
        this.responseSeq = responseSeq;
    }
}
