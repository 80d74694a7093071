/*
 * One selectable option of a question, read from its JSON object. It also holds the respondent's
 * state: whether it is selected and, for text-input options, the typed answer. Question subclasses
 * scan these choices to decide whether they are answered and to build answer rows from the
 * selected ones.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.Objects;

import org.json.JSONObject;

public class ResponseChoice extends BaseModel {
    private Integer responseChoiceId;
    private String responseChoiceText;
    /**
     * When true, the option takes free text, and CheckboxQuestion sends the typed answer instead
     * of the choice id.
     */
    private Boolean textInput;
    private ImageItem image;
    private boolean selected;
    private String answer;

    public ResponseChoice(JSONObject responseJson) {
        this.responseChoiceId = readInteger(responseJson, "responseChoiceId");
        this.responseChoiceText = readString(responseJson, "responseChoiceText");
        String responseChoiceImageSignedUrl = readString(responseJson, "responseChoiceImageSignedUrl");
        // An ImageItem is always created, even when the signed URL is absent, so a parsed choice
        // always has an image object.
        ImageItem responseChoiceImage = new ImageItem();
        responseChoiceImage.setRemoteImageUrl(responseChoiceImageSignedUrl);
        this.image = responseChoiceImage;
        this.textInput = readBoolean(responseJson, "text");
    }

    public ImageItem getImage() {
        return image;
    }

    public String getResponseChoiceText() {
        return this.responseChoiceText;
    }

    public Boolean getTextInput() {
        return this.textInput;
    }

    @Override
    public boolean equals(Object obj) {
        ResponseChoice another = (ResponseChoice) obj;
        // Two choices are equal when their ids match, and two null ids also count as equal. Text,
        // image and selection state are ignored.
        return Objects.equals(this.responseChoiceId, another.getResponseChoiceId());
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getAnswer() {
        return answer;
    }

    public Integer getResponseChoiceId() {
        return responseChoiceId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
