/*
 * Describes one question with an id, sequence number, type code and text. Its fields carry Gson
 * annotations that map them to JSON keys of the same names, and it is passed between Android
 * components as a Parcelable. Parceling writes the two Integers with a presence byte and then the
 * two strings, and the Parcel constructor reads them back in that same order.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Question extends BaseModel implements Parcelable {
    /**
     * These are the constant values that questionTypeCode can be compared against.
     */
    public static final String TYPE_IMG = "IMG";
    public static final String TYPE_FRM = "FRM";
    public static final String TYPE_SGT = "SGT";

    @Expose
    @SerializedName("questionId")
    private Integer questionId;
    @Expose
    @SerializedName("questionSeq")
    private Integer questionSeq;
    @Expose
    @SerializedName("questionTypeCode")
    private String questionTypeCode;
    @Expose
    @SerializedName("questionText")
    private String questionText;

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }
        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte stands for null, and a 1 byte is followed by the int; the Parcel constructor
        // checks the same byte before it reads.
        if (questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(questionId);
        }
        if (questionSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(questionSeq);
        }
        // The strings come after both Integers, and writeString handles null itself, so they need
        // no presence byte.
        dest.writeString(questionTypeCode);
        dest.writeString(questionText);
    }

    protected Question(Parcel in) {
        if (in.readByte() == 0) {
            questionId = null;
        } else {
            questionId = in.readInt();
        }
        if (in.readByte() == 0) {
            questionSeq = null;
        } else {
            questionSeq = in.readInt();
        }
        questionTypeCode = in.readString();
        questionText = in.readString();
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
