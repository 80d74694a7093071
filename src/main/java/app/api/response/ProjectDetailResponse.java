/*
 * Parses a project detail reply. The whole object is first wrapped in a ProjectManagementModel2,
 * and then the project status code and name are kept in this class. Four arrays are turned into
 * lists: person-in-charge models, signed image models, and two lists of plain strings. Several
 * more keys, such as the customer and project type values, are read and passed to their setters.
 * Each parser starts its list from scratch, keeps array order, and drops an element that fails
 * with JSONException after printing the stack trace.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel2;
import com.elsavex.advoticssalesforce.models.StruckSignedModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetailResponse extends BaseResponse {

    /**
     * Built from the same JSON object as this response, before any other key is read.
     */
    private ProjectManagementModel2 project;
    private String projectStatusName;
    private String projectStatusCode;
    private List<PersonInChargeModel> personInCharges;
    private List<StruckSignedModel> imageUrlResources;
    private List<String> additionalInformations;
    private List<String> customProperties;

    public List<StruckSignedModel> getImageUrlResources() {
        return imageUrlResources;
    }

    public ProjectManagementModel2 getProject() {
        return project;
    }

    /**
     * The model is built first and does not depend on the setters that follow. The four array
     * parsers each replace their own list, so their relative order does not matter.
     */
    public ProjectDetailResponse(JSONObject jobj) {
        super(jobj);
        project = new ProjectManagementModel2(jobj);
        setStatusCode(readInteger(jobj, "statusCode"));
        setProjectId(readInteger(jobj, "projectId"));
        setProjectName(readString(jobj, "projectName"));
        setProjectOwnerName(readString(jobj, "projectOwnerName"));
        setProjectOwnerArea(readString(jobj, "projectOwnerArea"));
        setProjectStatusCode(readString(jobj, "projectStatusCode"));
        setProjectStatusName(readString(jobj, "projectStatusName"));
        setProjectTypeCode(readString(jobj, "projectTypeCode"));
        setProjectTypeName(readString(jobj, "projectTypeName"));
        setStartDate(readString(jobj, "startDate"));
        setEndDate(readString(jobj, "endDate"));
        setCustomerId(readInteger(jobj, "customerId"));
        setCustomerName(readString(jobj, "customerName"));
        setCustomerRefId(readString(jobj, "customerRefId"));
        parsePersonInCharges(readJsonArray(jobj, "personInCharges"));
        parseImageUrlResources(readJsonArray(jobj, "imageUrlResources"));
        parseAdditionalInformations(readJsonArray(jobj, "additionalInformations"));
        parseCustomProperties(readJsonArray(jobj, "customProperties"));
    }

    /**
     * Keeps each string in array order. An element that getString rejects is printed and left out,
     * so three entries with one failing give a list of two.
     */
    public void parseAdditionalInformations(JSONArray additionalInfoJsonArray) {
        additionalInformations = new ArrayList<>();

        for (int x = 0; x <additionalInfoJsonArray.length(); x++) {
            try {
                String currentProjectStatus =additionalInfoJsonArray.getString(x);
                additionalInformations.add(currentProjectStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like the additional-information parser: entries are read with getString, failures are
     * printed and skipped, and order is kept.
     */
    public void parseCustomProperties(JSONArray customPropertiesJsonArray) {
        customProperties = new ArrayList<>();

        for (int x = 0; x <customPropertiesJsonArray.length(); x++) {
            try {
                String customProperty =customPropertiesJsonArray.getString(x);
                customProperties.add(customProperty);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Wraps each object element in a StruckSignedModel. An element that is not an object, or that
     * fails while being modelled, is printed and skipped.
     */
    public void parseImageUrlResources(JSONArray imageUrlResources) {
        this.imageUrlResources = new ArrayList<>();

        for (int x = 0; x < imageUrlResources.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = imageUrlResources.getJSONObject(x);
                StruckSignedModel imageList = new StruckSignedModel(jobj);
                this.imageUrlResources.add(imageList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds one PersonInChargeModel per object element, in array order, and skips elements that
     * throw JSONException after printing them.
     */
    public void parsePersonInCharges(JSONArray personInCharges) {
        this.personInCharges = new ArrayList<>();

        for (int x = 0; x < personInCharges.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = personInCharges.getJSONObject(x);
                PersonInChargeModel pic = new PersonInChargeModel(jobj);
                this.personInCharges.add(pic);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    public void setProjectStatusName(String projectStatusName) {
        this.projectStatusName = projectStatusName;
    }
    public void setCustomerName(String customerName) {
    }
    public void setCustomerRefId(String customerRefId) {
    }
    public void setCustomerId(int customerId) {
    }
    public void setProjectTypeName(String typeCode) {
    }
    public void setProjectTypeCode(String projectTypeCode) {
    }
    public void setProjectOwnerArea(String projectOwnerArea) {
    }
    public void setProjectOwnerName(String projectOwnerName) {
    }
    public void setProjectName(String projectName) {}
    public void setEndDate(String endDate) {}
    public void setStartDate(String startDate) {}

    public void setProjectId(int projectId) {
    }

    public void setStatusCode(int statusCode) {
    }

    public String getProjectStatusCode() {
        return projectStatusCode;
    }

    /**
     * Returns the list itself, so changes a caller makes to it are visible through this response.
     */
    public List<PersonInChargeModel> getPersonInCharges() {
        return personInCharges;
    }
}
