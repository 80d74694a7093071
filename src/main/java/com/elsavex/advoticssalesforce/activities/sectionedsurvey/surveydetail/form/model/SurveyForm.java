/*
 * Builds a survey from a JSON object by reading its id and name, then turning each element of
 * questionForm.data into a SurveySection in array order. All parsing happens in the constructor,
 * and the getters only return what it stored.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.model;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyForm extends BaseModel {

    // Unique Identifier for this survey
    private Integer surveyId;

    // The survey Name
    private String surveyName;

    // The list of section in this survey
    private List<SurveySection> sections = new ArrayList<>();

    public SurveyForm(JSONObject object) throws JSONException {
        this.surveyId = this.readInteger(object, "surveyId");
        this.surveyName = this.readString(object, "surveyName");
        Boolean isMultipleEntry = this.readString(object, "isMultipleEntry").equals("M");
        JSONArray sectionArray = readSectionArray(object);

        if (this.sections != null) {
            // Sections are appended in array order, so a section's index in the list matches its
            // position in data. That index is what the fragment later passes to getSection. A
            // malformed element makes getJSONObject throw a JSONException, which the constructor
            // passes on to its caller.
            for (int i = 0; i < sectionArray.length(); i++) {
                JSONObject sectionObject = sectionArray.getJSONObject(i);
                this.sections.add(new SurveySection(sectionObject));
            }
        }

        Boolean isWithSection = this.readBoolean(object, "isWithSection");
    }

    private JSONArray readSectionArray(final JSONObject object) {
        // The section array sits two levels down, under questionForm and then data, not at the top
        // of the object.
        final JSONObject questionForm = this.readJsonObject(object, "questionForm");
        final JSONArray data = this.readJsonArray(questionForm, "data");
        return data;
    }

    /*****************************************************************************************
     * Getters
     ****************************************************************************************/

    public Integer getSurveyId() {
        return surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    /**
     * Returns the stored list itself, so any caller that modifies it changes this form.
     */
    public List<SurveySection> getSections() { return sections; }

    /*****************************************************************************************
     * Overrides
     ****************************************************************************************/

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
