/*
 * Holds one answer to a question, keyed by question id and response sequence. Gson reads and
 * writes it under the serialized names, and Android can pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because the parcel carries no field names.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class Answer extends BaseModel implements Parcelable{

    @Expose
    @SerializedName("questionId")
    private Integer questionId;

    @Expose
    @SerializedName("responseSeq")
    private Integer responseSeq;

    @Expose
    @SerializedName("answer")
    private String answer ;

    public Answer(Integer questionId, Integer responseSeq, String answer) {
        this.questionId = questionId;
        this.responseSeq = responseSeq;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getResponseSeq() {
        return responseSeq;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setResponseSeq(Integer responseSeq) {
        this.responseSeq = responseSeq;
    }

    /**
     * Returns null rather than building a JSON object, so callers of this override get no JSON
     * from it.
     */
    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes before each Integer: 0 means null and no int follows, 1 means an
        // int follows. This keeps null distinct from 0.
        if (questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(questionId);
        }
        if (responseSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(responseSeq);
        }
        dest.writeString(answer);
    }

    public Answer(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: the presence byte, then the int only
        // when that byte is non-zero.
        if (in.readByte() == 0) {
            questionId = null;
        } else {
            questionId = in.readInt();
        }
        if (in.readByte() == 0) {
            responseSeq = null;
        } else {
            responseSeq = in.readInt();
        }
        answer = in.readString();
    }

    /**
     * Android uses this static field to rebuild Answer objects and arrays from a parcel.
     */
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
