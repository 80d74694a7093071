/*
 * Describes one survey question: its id, display order, type, and two JSON objects holding
 * question and answer details. The JSON constructor fills all five fields. Parcelling carries only
 * the three integers, each behind a presence byte, so a parcelled copy has both detail objects
 * null. writeToParcel and the Parcel constructor share the order questionId, order, questionType.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SurveyContent extends BaseModel implements Parcelable {

    private JSONObject answerDetails;
    private JSONObject questionDetails;
    private Integer order;
    private Integer questionId;
    private Integer questionType;

    public SurveyContent() {
    }

    public JSONObject getAnswerDetails() {
        return answerDetails;
    }

    public Integer getOrder() {
        return order;
    }

    public JSONObject getQuestionDetails() {
        return questionDetails;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public void setAnswerDetails(JSONObject answerDetails) {
        this.answerDetails = answerDetails;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setQuestionDetails(JSONObject questionDetails) {
        this.questionDetails = questionDetails;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each of the three Integers is written as a marker byte followed by its value when
        // non-null. For example, id 5, a null order and type 2 write 1, 5, 0, 1, 2.
        if (questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.questionId);
        }
        if (order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.order);
        }
        if (questionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.questionType);
        }

    }

    public SurveyContent(JSONObject src) {
        super();
        this.questionId = this.readInteger(src, "questionId");
        this.order = this.readInteger(src, "order");
        this.questionType = this.readInteger(src, "questionType");
        // questionDetails and answerDetails are kept as JSONObject instances and are not parsed
        // into models.
        this.questionDetails = this.readJsonObject(src, "questionDetails");
        this.answerDetails = this.readJsonObject(src, "answerDetails");
    }

    protected SurveyContent(Parcel in) {
        // The marker bytes must be consumed in the same order as written; reading order before
        // questionId would swap the values.
        if (in.readByte() == 0) {
            questionId = null;
        } else {
            questionId = in.readInt();
        }
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
        if (in.readByte() == 0) {
            questionType = null;
        } else {
            questionType = in.readInt();
        }
    }

    public static final Parcelable.Creator<SurveyContent> CREATOR = new Parcelable.Creator<SurveyContent>() {
        @Override
        public SurveyContent createFromParcel(Parcel source) {
            return new SurveyContent(source);
        }

        @Override
        public SurveyContent[] newArray(int size) {
            return new SurveyContent[size];
        }
    };
}
