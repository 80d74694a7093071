/*
 * Base for survey questions built from one question JSON object. The constructor reads the
 * required flag, id, text, images and response choices, and each subclass adds its own answer
 * state. Each subclass gives a type code and decides through hasAnswer whether it holds an answer,
 * and isComplete checks that only for required questions. Every subclass shown turns an optional,
 * unanswered question into one row with sequence 1 and an empty answer.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Question2 extends BaseModel {
    protected boolean required;
    protected int questionId;
    protected String questionText;
    /**
     * Null when readJsonArray gives no questionImages array; an empty array gives an empty list.
     */
    protected List<ImageItem> imageUrls;
    protected List<ResponseChoice> responseChoices;

    public Question2(JSONObject questionJson) {
        this.required = readBoolean(questionJson, "required");
        this.questionId = readInteger(questionJson, "questionId");
        try {
            this.questionText = readString(questionJson, "questionText");
            JSONArray questionImages = readJsonArray(questionJson, "questionImages");
            if (null != questionImages) {
                this.imageUrls = new ArrayList<>();
                for (int i = 0; i < questionImages.length(); i++) {
                    try {
                        // Each entry is read as a string and parsed again as an object, and the
                        // signed URL must sit inside that parsed object.
                        JSONObject questionImage = new JSONObject(questionImages.getString(i));
                        ImageItem item = new ImageItem();
                        item.setRemoteImageUrl(questionImage.getString("questionImageSignedUrl"));
                        this.imageUrls.add(item);
                    } catch (JSONException e) {
                        // A malformed image entry is skipped; the remaining images and choices
                        // are still read.
                    }
                }
            }
            // The list is created before any choice is read, so it is not null even when
            // responseChoices is absent. A JSONException on one choice ends the loop through the
            // outer catch, and the choices already added are kept.
            this.responseChoices = new ArrayList<>();
            JSONArray responseChoicesArr = readJsonArray(questionJson, "responseChoices");
            for (int j = 0; null != responseChoicesArr && j < responseChoicesArr.length(); j++) {
                JSONObject responseJson = responseChoicesArr.getJSONObject(j);
                ResponseChoice choice = new ResponseChoice(responseJson);
                this.responseChoices.add(choice);
            }
        } catch (JSONException e) {
        }
    }


    public abstract String getType();

    public boolean isRequired() {
        return required;
    }

    public boolean isComplete() {
        if (this.required) {
            return hasAnswer();
        } else {
            return true;
        }
    }

    protected abstract boolean hasAnswer();

    public List<ImageItem> getImageUrls() {
        return imageUrls;
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<ResponseChoice> getResponseChoices() {
        return this.responseChoices;
    }

    public abstract ArrayList<Answer2> getAnswers();
}
