/*
 * Carries a survey id and its question list between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: a presence byte, the id only
 * when present, then the typed question list.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The confirmation survey of a cargo note. Gson fills it from the "receipt" object, so the field
 * names are the JSON keys.
 */
public class Receipt implements Parcelable {
    private Integer surveyId;
    private List<Question> questions;

    public Receipt() {
    }

    protected Receipt(Parcel in) {
        // A 0 byte means the id was null; the int follows only when the byte is 1, as
        // writeToParcel writes it.
        surveyId = in.readByte() == 0 ? null : in.readInt();
        // Read second because writeToParcel writes the list after the id; reading out of order
        // would misread the parcel.
        questions = in.createTypedArrayList(Question.CREATOR);
    }

    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (surveyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(surveyId);
        }
        dest.writeTypedList(questions);
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
