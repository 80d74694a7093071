/*
 * Describes one project status (code, name and display text) parsed from JSON, written back to
 * JSON and passed as a Parcelable. Two static helpers work on status lists: one finds the entry
 * whose name matches a given text and the other extracts names in list order. The JSON keys used
 * by the JSON constructor and getAsJsonObject are identical, as is the field order in
 * writeToParcel and the Parcel constructor.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectStatusModel extends BaseModel implements Parcelable {

    private String projectStatusCode;
    private String projectStatusName;
    private String displayProjectStatus;

    public ProjectStatusModel() {
    }

    /**
     * optString is used, so a missing key does not throw while the object is built.
     */
    public ProjectStatusModel(JSONObject jsonObject) {
        setProjectStatusCode(jsonObject.optString("projectStatusCode"));
        setProjectStatusName(jsonObject.optString("projectStatusName"));
        setDisplayProjectStatus(jsonObject.optString("displayProjectStatus"));
    }

    /**
     * Returns the first model whose name equals the given text, not just its code; the result is
     * null when the list is rejected by ValidationUtils.isNotEmpty or when no name matches.
     */
    public static ProjectStatusModel findCodeByName(List<ProjectStatusModel> projectStatusModels, String projectStatusName) {
        if (ValidationUtils.isNotEmpty(projectStatusModels)) {
            for (ProjectStatusModel projectStatus : projectStatusModels) {
                if (projectStatus.getProjectStatusName().equals(projectStatusName)) {
                    return projectStatus;
                }
            }
        }

        return null;
    }

    /**
     * Names come out in list order, one per model, so list positions line up with the input; a
     * list rejected by ValidationUtils.isNotEmpty gives a new empty list, never null.
     */
    public static List<String> toStringList(List<ProjectStatusModel> projectStatusModels) {
        List<String> stringList = new ArrayList<>();

        if (ValidationUtils.isNotEmpty(projectStatusModels)) {
            for (ProjectStatusModel incentiveType : projectStatusModels) {
                stringList.add(incentiveType.getProjectStatusName());

            }
        }

        return stringList;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Writes the same three keys the JSON constructor reads; if put throws, the exception is
        // printed and the object is returned holding whatever keys were added before it.
        JSONObject projectStatusJsonObject = new JSONObject();
        try {
            projectStatusJsonObject.put("projectStatusCode", getProjectStatusCode());
            projectStatusJsonObject.put("projectStatusName", getProjectStatusName());
            projectStatusJsonObject.put("displayProjectStatus", getDisplayProjectStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return projectStatusJsonObject;
    }

    public String getDisplayProjectStatus() {
        return displayProjectStatus;
    }

    public String getProjectStatusCode() {
        return projectStatusCode;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public void setDisplayProjectStatus(String displayProjectStatus) {
        this.displayProjectStatus = displayProjectStatus;
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    public void setProjectStatusName(String projectStatusName) {
        this.projectStatusName = projectStatusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: code, name, then display text.
        dest.writeString(this.projectStatusCode);
        dest.writeString(this.projectStatusName);
        dest.writeString(this.displayProjectStatus);
    }

    protected ProjectStatusModel(Parcel in) {
        this.projectStatusCode = in.readString();
        this.projectStatusName = in.readString();
        this.displayProjectStatus = in.readString();
    }

    public static final Creator<ProjectStatusModel> CREATOR = new Creator<ProjectStatusModel>() {
        @Override
        public ProjectStatusModel createFromParcel(Parcel source) {
            return new ProjectStatusModel(source);
        }

        @Override
        public ProjectStatusModel[] newArray(int size) {
            return new ProjectStatusModel[size];
        }
    };


}
