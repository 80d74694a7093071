/*
 * Holds one project record read from a server JSON object and carries it between Android
 * components as a Parcelable. The JSON constructor reads scalar fields through BaseModel helpers
 * and hands four arrays to the JSONArray setter overloads. Those overloads turn property and image
 * entries into HashMaps and person entries into a PersonInChargeModel list. writeToParcel and the
 * Parcel constructor must handle fields in the same order, with maps written as Serializable and
 * the person list as a typed list rebuilt through PersonInChargeModel.CREATOR.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both JSON and Parcel construction fill every field except customerArea, which stays null unless
 * code elsewhere assigns it.
 */
public class ProjectManagementModel2 extends BaseModel implements Parcelable {

    private int projectId;
    private String projectName;
    private String projectOwnerName;
    private String projectOwnerArea;
    private String projectStatusCode;
    private String projectStatusName;
    private String projectTypeCode;
    private String projectTypeName;
    private String startDate;
    private String endDate;
    private int customerId;
    private String customerName;
    private String customerRefId;
    private String customerArea;
    /**
     * Maps each image's resourceId to its signedUrl, in whatever order the HashMap keeps.
     */
    private HashMap<String, String> imageUrlResources;
    /**
     * Key/value pairs taken from the propertyKey and propertyValue members of each
     * "additionalInformations" element.
     */
    private HashMap<String, String> additionalInformations;
    private HashMap<String, String> customProperties;
    private List<PersonInChargeModel> personInCharge;

    /**
     * Reads scalars first, then the collections; the four readJsonArray results select the
     * JSONArray overloads, so a null array leaves that collection field null.
     */
    public ProjectManagementModel2(JSONObject jsonObject) {
        setProjectId(readInteger(jsonObject,"projectId"));
        setProjectName(readString(jsonObject,"projectName"));
        setProjectOwnerName(readString(jsonObject,"projectOwnerName"));
        setProjectOwnerArea(readString(jsonObject,"projectOwnerArea"));
        setProjectStatusCode(readString(jsonObject,"projectStatusCode"));
        setProjectStatusName(readString(jsonObject,"projectStatusName"));
        setProjectTypeCode(readString(jsonObject,"projectTypeCode"));
        setProjectTypeName(readString(jsonObject,"projectTypeName"));
        setStartDate(readString(jsonObject,"startDate"));
        setEndDate(readString(jsonObject,"endDate"));
        setCustomerId(readInteger(jsonObject,"customerId"));
        setCustomerName(readString(jsonObject,"customerName"));
        setCustomerRefId(readString(jsonObject,"customerRefId"));

        setImageUrlResources(readJsonArray(jsonObject, "imageUrlResources"));
        // The JSON key is the plural "personInCharges", unlike the field and getter names.
        setPersonInCharge(readJsonArray(jsonObject, "personInCharges"));
        setAdditionalInformations(readJsonArray(jsonObject, "additionalInformations"));
        setCustomProperties(readJsonArray(jsonObject, "customProperties"));
    }

    public HashMap<String, String> getAdditionalInformations() {
        return additionalInformations;
    }

    public HashMap<String, String> getCustomProperties() {
        return customProperties;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRefId() {
        return customerRefId;
    }

    public String getEndDate() {
        return endDate;
    }

    public HashMap<String, String> getImageUrlResources() {
        return imageUrlResources;
    }

    public List<PersonInChargeModel> getPersonInCharge() {
        return personInCharge;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectOwnerArea() {
        return projectOwnerArea;
    }

    public String getProjectOwnerName() {
        return projectOwnerName;
    }

    public String getProjectStatusCode() {
        return projectStatusCode;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }


    public String getStartDate() {
        return startDate;
    }

    public void setAdditionalInformations(HashMap<String, String> additionalInformations) {
        this.additionalInformations = additionalInformations;
    }

    public void setCustomProperties(HashMap<String, String> customProperties) {
        this.customProperties = customProperties;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerRefId(String customerRefId) {
        this.customerRefId = customerRefId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImageUrlResources(HashMap<String, String> imageUrlResources) {
        this.imageUrlResources = imageUrlResources;
    }

    public void setPersonInCharge(List<PersonInChargeModel> personInCharge) {
        this.personInCharge = personInCharge;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectOwnerArea(String projectOwnerArea) {
        this.projectOwnerArea = projectOwnerArea;
    }

    public void setProjectOwnerName(String projectOwnerName) {
        this.projectOwnerName = projectOwnerName;
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    public void setProjectStatusName(String projectStatusName) {
        this.projectStatusName = projectStatusName;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.projectOwnerName);
        dest.writeString(this.projectOwnerArea);
        dest.writeString(this.projectStatusCode);
        dest.writeString(this.projectStatusName);
        dest.writeString(this.projectTypeCode);
        dest.writeString(this.projectTypeName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.customerRefId);
        // HashMap is Serializable, so each map crosses the Parcel whole; the Parcel constructor
        // must read these three back in this same order.
        dest.writeSerializable(this.imageUrlResources);
        dest.writeSerializable(this.additionalInformations);
        dest.writeSerializable(this.customProperties);
        // Written as a typed list so the Parcel constructor can rebuild each entry with
        // PersonInChargeModel.CREATOR instead of writing class names per item.
        dest.writeTypedList(this.personInCharge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Each element must be an object holding both "propertyKey" and "propertyValue"; when
     * getJSONObject or getString throws, the exception is printed and only that element is
     * skipped. On a duplicate key the later element wins, so [{a:1},{a:2}] (key a, values 1 then
     * 2) yields {a=2}. A null array returns before the new map is created, so any earlier map is
     * kept.
     */
    public void setAdditionalInformations(JSONArray additionalInformationJsonArray) {
        if (additionalInformationJsonArray == null)
            return;

        // A fresh map replaces the old one, so entries from an earlier call are not merged in.
        this.additionalInformations = new HashMap<>();
        for (int i = 0; i < additionalInformationJsonArray.length(); i++) {
            try {
                JSONObject additionalInformationJsonObject = additionalInformationJsonArray.getJSONObject(i);
                String key = additionalInformationJsonObject.getString("propertyKey");
                String value = additionalInformationJsonObject.getString("propertyValue");
                this.additionalInformations.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same parsing rules as the additional-information overload: a bad element is printed and
     * skipped, a later duplicate key overwrites an earlier one, and a null array keeps the current
     * map.
     */
    public void setCustomProperties(JSONArray customPropertiesJsonArray) {
        if (customPropertiesJsonArray == null)
            return;

        this.customProperties = new HashMap<>();
        for (int i = 0; i < customPropertiesJsonArray.length(); i++) {
            try {
                JSONObject memberJsonObject = customPropertiesJsonArray.getJSONObject(i);
                String key = memberJsonObject.getString("propertyKey");
                String value = memberJsonObject.getString("propertyValue");
                this.customProperties.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keyed by "resourceId" with the "signedUrl" as value; an element lacking either member is
     * skipped, and two elements sharing a resourceId keep only the last URL.
     */
    public void setImageUrlResources(JSONArray imageUrlResourcesJsonArray) {
        if (imageUrlResourcesJsonArray == null)
            return;

        this.imageUrlResources = new HashMap<>();
        for (int i = 0; i < imageUrlResourcesJsonArray.length(); i++) {
            try {
                JSONObject memberJsonObject = imageUrlResourcesJsonArray.getJSONObject(i);
                String resourseId = memberJsonObject.getString("resourceId");
                String signedUrl = memberJsonObject.getString("signedUrl");
                this.imageUrlResources.put(resourseId, signedUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each array element is handed to the PersonInChargeModel JSON constructor; when getJSONObject
     * throws for an element it is printed and left out, so the list can be shorter than the array.
     */
    public void setPersonInCharge(JSONArray personInChargeJsonArray) {
        if (personInChargeJsonArray == null)
            return;

        this.personInCharge = new ArrayList<>();
        for (int i = 0; i < personInChargeJsonArray.length(); i++) {
            try {
                JSONObject jsonObject = personInChargeJsonArray.getJSONObject(i);
                PersonInChargeModel personInChargeMember = new PersonInChargeModel(jsonObject);
                this.personInCharge.add(personInChargeMember);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<ProjectManagementModel2> CREATOR = new Creator<ProjectManagementModel2>() {
        @Override
        public ProjectManagementModel2 createFromParcel(Parcel source) {
            return new ProjectManagementModel2(source);
        }

        @Override
        public ProjectManagementModel2[] newArray(int size) {
            return new ProjectManagementModel2[size];
        }
    };

    /**
     * The unchecked warning comes from casting readSerializable results to HashMap<String,
     * String>.
     */
    @SuppressWarnings("unchecked")
    protected ProjectManagementModel2(Parcel in) {
        // readTypedList fills an existing list rather than returning one, so the list is created
        // first; as a result personInCharge is never null after unparceling.
        personInCharge = new ArrayList<>();

        // Reads must follow writeToParcel's order exactly: int, nine strings, int, two strings,
        // three serializable maps, then the typed list; any mismatch shifts every later field.
        this.projectId = in.readInt();
        this.projectName = in.readString();
        this.projectOwnerName = in.readString();
        this.projectOwnerArea = in.readString();
        this.projectStatusCode = in.readString();
        this.projectStatusName = in.readString();
        this.projectTypeCode = in.readString();
        this.projectTypeName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.customerRefId = in.readString();
        this.imageUrlResources = (HashMap<String, String>) in.readSerializable();
        this.additionalInformations = (HashMap<String, String>) in.readSerializable();
        this.customProperties = (HashMap<String, String>) in.readSerializable();
        in.readTypedList(this.personInCharge, PersonInChargeModel.CREATOR);
    }
}
