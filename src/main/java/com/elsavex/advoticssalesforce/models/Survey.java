/*
 * Represents a survey with an id, a name, start and end date strings, a status label and code, and
 * a URL. It is built from JSON or parcelled between Android components. Dates stay as strings;
 * getStartDateAsObject and getSurveyPeriod parse them on demand through the shared DateFormatter.
 * The period text comes from a string resource, and isCompleted decides completion from the status
 * code alone.
 */
package com.elsavex.advoticssalesforce.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;

import java.util.Date;

import org.json.JSONObject;

public class Survey extends BaseModel implements Parcelable {

    private Integer surveyId;
    private String surveyName;
    private String startDate;
    private String endDate;
    private String surveyStatus;
    private String surveyStatusCode;
    private String surveyUrl;

    public Survey() {
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public Date getStartDateAsObject() {
        // Parses on every call, so startDate must be in the form that DateFormatter's
        // parseDateTime accepts.
        return DateFormatter.getInstance().parseDateTime(this.getStartDate());
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyPeriod(Context context) {
        // Both dates go through parseDateTime and then formatSlashDate. The two results fill the
        // placeholders of text_survey_period in start, end order, and the end date is parsed
        // inline rather than through a helper.
        return context.getString(R.string.text_survey_period, DateFormatter.getInstance().formatSlashDate(getStartDateAsObject()), DateFormatter.getInstance().formatSlashDate(DateFormatter.getInstance().parseDateTime(getEndDate())));
    }

    public String getSurveyStatus() {
        return surveyStatus;
    }

    public String getSurveyStatusCode() {
        return surveyStatusCode;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public boolean isCompleted(){
        // True only for the status codes "MIS" or "FIN"; any other code counts as not completed.
        // The comparison is case-sensitive, so "fin" returns false.
        return  (this.getSurveyStatusCode().equals("MIS") || this.getSurveyStatusCode().equals("FIN"))? true : false;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public void setSurveyStatusCode(String surveyStatusCode) {
        this.surveyStatusCode = surveyStatusCode;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null surveyId survives without a separate
        // presence byte.
        dest.writeValue(this.surveyId);
        dest.writeString(this.surveyName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.surveyStatus);
        dest.writeString(this.surveyStatusCode);
        dest.writeString(this.surveyUrl);
    }

    /**
     * All fields are read unconditionally, including surveyId.
     */
    public Survey(JSONObject src) {
        super();
        this.surveyId = this.readInteger(src, "surveyId");
        this.surveyName = this.readString(src, "surveyName");
        this.startDate = this.readString(src, "startDate");
        this.endDate = this.readString(src, "endDate");
        this.surveyStatus = this.readString(src, "surveyStatus");
        this.surveyStatusCode = this.readString(src, "surveyStatusCode");
        this.surveyUrl = this.readString(src, "surveyUrl");
    }

    /**
     * Reads back the id and the six strings in the same order writeToParcel wrote them. Any change in one
     * method must be made in the other.
     */
    protected Survey(Parcel in) {
        // readValue needs a class loader to rebuild the tagged value. Integer's loader is passed
        // and the result is cast back to Integer.
        this.surveyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surveyName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.surveyStatus = in.readString();
        this.surveyStatusCode = in.readString();
        this.surveyUrl = in.readString();
    }

    public static final Parcelable.Creator<Survey> CREATOR = new Parcelable.Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel source) {
            return new Survey(source);
        }

        @Override
        public Survey[] newArray(int size) {
            return new Survey[size];
        }
    };
}
