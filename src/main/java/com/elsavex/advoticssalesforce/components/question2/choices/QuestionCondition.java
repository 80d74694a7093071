/*
 * Holds one show-if rule from a question's "showIf" list: the question id and response choice id
 * it refers to. It is read from JSON and written back under the same two keys the constructor
 * reads.
 */
package com.elsavex.advoticssalesforce.components.question2.choices;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionCondition extends BaseModel {

    private int questionId;
    private int responseChoiceId;

    public QuestionCondition (JSONObject json) {
        this.questionId = readInteger(json, "questionId");
        this.responseChoiceId= readInteger(json, "responseChoiceId");
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("questionId",        this.questionId);
            json.put("responseChoiceId", this.responseChoiceId);
        } catch (JSONException e) {
            // Errors are logged and the object built so far is returned.
            Logger.getInstance().logError(QuestionCondition.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getResponseChoiceId() {
        return responseChoiceId;
    }
}
