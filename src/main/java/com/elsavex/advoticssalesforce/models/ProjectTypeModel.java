/*
 * Describes one project type and its category (code, name and description of each) parsed from
 * JSON and written back to JSON. Each JSON-built instance also receives a bindId from a shared
 * static counter, so instances created in one process get increasing ids. Equality compares only
 * type name and type code, ignoring bindId and every description and category field.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectTypeModel extends BaseModel implements Parcelable {

    /**
     * Shared by every JSON construction in the process; AtomicInteger keeps ids distinct when
     * instances are built on several threads.
     */
    private static AtomicInteger bindIdIncremental = new AtomicInteger(0);

    private String projectTypeCode;
    private String projectTypeName;
    private String projectTypeDescription;
    private String projectCategoryCode;
    private String projectCategoryName;
    private String projectCategoryDescription;
    private int bindId;

    public ProjectTypeModel(JSONObject jsonObject) {
        // incrementAndGet makes the first JSON-built instance get 1, the next 2, and so on; the
        // other constructors leave bindId at 0 unless setBindId is called.
        bindId = bindIdIncremental.incrementAndGet();
        setProjectTypeCode(jsonObject.optString("projectTypeCode"));
        setProjectTypeName(jsonObject.optString("projectTypeName"));
        setProjectTypeDescription(jsonObject.optString("projectTypeDescription"));
        setProjectCategoryCode(jsonObject.optString("projectCategoryCode"));
        setProjectCategoryName(jsonObject.optString("projectCategoryName"));
        setProjectCategoryDescription(jsonObject.optString("projectCategoryDescription"));
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof ProjectTypeModel) {
            ProjectTypeModel other = (ProjectTypeModel) obj;
            if (ValidationUtils.hasValue(this.projectTypeName) && ValidationUtils.hasValue(this.projectTypeCode)) {
                String otherProjectName = other.getProjectTypeName();
                String otherProjectCode = other.getProjectTypeCode();
                if (this.projectTypeName.equals(otherProjectName) && this.projectTypeCode.equals(otherProjectCode)) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Writes the same six keys the JSON constructor reads, so parsing this output reproduces
        // every field except bindId; a JSONException leaves the object holding the keys already
        // written.
        JSONObject projectTypeJsonObject = new JSONObject();
        try {
            projectTypeJsonObject.put("projectTypeCode", getProjectTypeCode());
            projectTypeJsonObject.put("projectTypeName", getProjectTypeName());
            projectTypeJsonObject.put("projectTypeDescription", getProjectTypeDescription());
            projectTypeJsonObject.put("projectCategoryCode", getProjectCategoryCode());
            projectTypeJsonObject.put("projectCategoryName", getProjectCategoryName());
            projectTypeJsonObject.put("projectCategoryDescription", getProjectCategoryDescription());
        } catch (JSONException je) {

        }

        return projectTypeJsonObject;
    }

    public int getBindId() {
        return bindId;
    }

    public String getProjectCategoryCode() {
        return projectCategoryCode;
    }

    public String getProjectCategoryDescription() {
        return projectCategoryDescription;
    }

    public String getProjectCategoryName() {
        return projectCategoryName;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public String getProjectTypeDescription() {
        return projectTypeDescription;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    /**
     * Overrides the counter-assigned id; the static counter itself is not changed, so later
     * JSON-built instances keep counting from where it was.
     */
    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public void setProjectCategoryCode(String projectCategoryCode) {
        this.projectCategoryCode = projectCategoryCode;
    }

    public void setProjectCategoryDescription(String projectCategoryDescription) {
        this.projectCategoryDescription = projectCategoryDescription;
    }

    public void setProjectCategoryName(String projectCategoryName) {
        this.projectCategoryName = projectCategoryName;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public void setProjectTypeDescription(String projectTypeDescription) {
        this.projectTypeDescription = projectTypeDescription;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public ProjectTypeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProjectTypeModel(Parcel in) {
    }

    /**
     * Android finds this static CREATOR field to rebuild instances and arrays from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<ProjectTypeModel> CREATOR = new Creator<ProjectTypeModel>() {
        @Override
        public ProjectTypeModel createFromParcel(Parcel source) {
            return new ProjectTypeModel(source);
        }

        @Override
        public ProjectTypeModel[] newArray(int size) {
            return new ProjectTypeModel[size];
        }
    };
}
