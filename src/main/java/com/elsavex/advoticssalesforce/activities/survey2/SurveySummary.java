/*
 * Read-only summary of one survey, built from a server JSON object for the list screen.
 * getAsJsonObject returns null, so it is not serialized back. The JSON constructor maps the id and
 * name, parses the ISO start and end dates, and derives the active and multiple-entry flags from
 * status strings. getPeriodLabel joins both dates for display.
 */
package com.elsavex.advoticssalesforce.activities.survey2;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.Date;

import org.json.JSONObject;

public class SurveySummary extends BaseModel {
    private int surveyId;
    private String name;
    private Date startDate;
    private Date endDate;
    private boolean active;
    private boolean multipleEntry;

    /**
     * Leaves every field at its default: id 0, null name and dates, and both flags false.
     */
    public SurveySummary() {}

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getPeriodLabel() {
        // A missing date prints as "-"; for example, a set start date and a null end date give
        // "<formatted start> s/d -".
        return String.format("%1$s s/d %2$s", formatDate(this.startDate), formatDate(this.endDate));
    }

    public boolean isActive() {
        return active;
    }

    public boolean isMultipleEntry(){
        return multipleEntry;
    }

    private String formatDate(Date date) {
        return date != null ? DateFormatter.getInstance().formatDashDateLocal(date) : "-";
    }

    public int getId() {
        return surveyId;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public SurveySummary(JSONObject data) {
        surveyId = readInteger(data, "surveyId");
        name = readString(data,"surveyName");
        // The results of these two reads are discarded, so the survey type and description are not
        // kept.
        readString(data, "surveyType");
        readString(data, "surveyDescription");
        startDate = DateFormatter.getInstance().parseIsoDateTime(readString(data, "startDate"));
        endDate = DateFormatter.getInstance().parseIsoDateTime(readString(data, "endDate"));
        String status = readString(data, "surveyStatus");
        // Case-sensitive: only "Active" or "AVL" marks the survey active, and any other, empty or
        // missing status gives false.
        active = ValidationUtils.hasValue(status) && (status.equals("Active") || status.equals("AVL"));
        // Only the exact value "M" allows more than one entry per visit, which the list screen
        // checks before blocking a repeat.
        multipleEntry = readString(data, "isMultipleEntry").equals("M");
    }
}
