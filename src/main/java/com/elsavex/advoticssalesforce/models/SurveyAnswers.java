/*
 * Carries a validation result for one survey question: its id, an error message and a JSON object
 * of error details, read from JSON with BaseModel's readers. Parcelling keeps only the question id
 * and the message, so a copy restored from a parcel has errorDetails null.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SurveyAnswers extends BaseModel implements Parcelable {

    private Integer questionId;
    private JSONObject errorDetails;
    private String errorMsg;

    public SurveyAnswers() {
    }

    public JSONObject getErrorDetails() {
        return errorDetails;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setErrorDetails(JSONObject errorDetails) {
        this.errorDetails = errorDetails;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id uses a presence byte, 0 for null or 1 followed by the int, because Parcel has no
        // nullable int.
        if (questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.questionId);
        }
        dest.writeString(this.errorMsg);
    }

    public SurveyAnswers(JSONObject src) {
        super();
        this.questionId = this.readInteger(src, "questionId");
        // errorDetails is kept as a JSONObject as received, not split into fields.
        this.errorDetails = this.readJsonObject(src, "errorDetails");
        this.errorMsg = this.readString(src, "errorMsg");
    }

    protected SurveyAnswers(Parcel in) {
        // Reads the presence byte, the optional id and the message in write order. errorDetails is
        // not read because it was never written.
        if (in.readByte() == 0) {
            questionId = null;
        } else {
            questionId = in.readInt();
        }
        this.errorMsg = in.readString();
    }

    public static final Parcelable.Creator<SurveyAnswers> CREATOR = new Parcelable.Creator<SurveyAnswers>() {
        @Override
        public SurveyAnswers createFromParcel(Parcel source) {
            return new SurveyAnswers(source);
        }

        @Override
        public SurveyAnswers[] newArray(int size) {
            return new SurveyAnswers[size];
        }
    };
}
