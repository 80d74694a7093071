/*
 * Holds one selectable answer choice of a survey question: its id, display text, signed image URL
 * and a text-only flag. The constructor reads these from JSON keys, and getAsJsonObject writes
 * them back under the same keys. SurveyQuestion.adjustGridHeight reads the text, image URL and
 * text-only flag to size choice rows.
 */
package com.elsavex.advoticssalesforce.components.question2.choices;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseChoice extends BaseModel {

    private int responseChoiceId;
    private String text;
    private String imageUrl;
    private boolean textOnly;

    public ResponseChoice (JSONObject json) {
        this.responseChoiceId = readInteger (json, "responseChoiceId");
        this.text             = readString  (json, "responseChoiceText");
        this.imageUrl         = readString  (json, "responseChoiceImageSignedUrl");
        // The JSON key "text" holds the text-only flag, not the choice text, which comes from
        // "responseChoiceText".
        this.textOnly         = readBoolean (json, "text");
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("responseChoiceId",             this.responseChoiceId);
            json.put("responseChoiceText",           this.text);
            json.put("responseChoiceImageSignedUrl", this.imageUrl);
            json.put("text",                         this.textOnly);

        } catch (JSONException e) {
            Logger.getInstance().logError(ResponseChoice.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }

    public int      getResponseChoiceId () { return this.responseChoiceId;    }
    public String   getText()              { return this.text;                }
    public String   getImageUrl()          { return this.imageUrl;            }
    public boolean  isTextOnly()           { return this.textOnly;          }
}
