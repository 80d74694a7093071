/*
 * Represents a project assignment role together with its project category. Its six fields map
 * one-to-one to six "project"-prefixed JSON keys, both in the JSON constructor and in
 * getAsJsonObject. The two static helpers work on role lists by role name. One returns the first
 * model with an exact name match; the other lists the names in order.
 */
package com.elsavex.advoticssalesforce.models;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentRoleModel extends BaseModel {
    private String roleCode;
    private String roleName;
    private String roleDescription;
    private String categoryCode;
    private String categoryName;
    private String categoryDescription;

    public AssignmentRoleModel(JSONObject jsonObject) {
        setRoleCode(readString(jsonObject, "projectAssignmentRoleCode"));
        setRoleName(readString(jsonObject, "projectAssignmentRoleName"));
        setRoleDescription(readString(jsonObject, "projectAssignmentRoleDescription"));
        setCategoryCode(readString(jsonObject, "projectCategoryCode"));
        setCategoryName(readString(jsonObject, "projectCategoryName"));
        setCategoryDescription(readString(jsonObject, "projectCategoryDescription"));
    }

    /**
     * Sets only the name and the code, taking the name first. The description and all category
     * fields stay null.
     */
    public AssignmentRoleModel(String roleName, String roleCode) {
        this.roleName = roleName;
        this.roleCode = roleCode;
    }

    /**
     * Scans the list in order and returns the whole model, not just its code, for the first role
     * whose name matches exactly and case-sensitively. With names ["Lead", "Member"], "Member"
     * returns the second model and "member" returns null. The result is also null when the list
     * fails ValidationUtils.isNotEmpty.
     */
    public static AssignmentRoleModel findCodeByName(List<AssignmentRoleModel> assignmentRoleModels,
                                                     String roleName) {
        if (ValidationUtils.isNotEmpty(assignmentRoleModels))
            for (AssignmentRoleModel assignmentRole : assignmentRoleModels) {
                if (assignmentRole.getRoleName().equals(roleName))
                    return assignmentRole;
            }
        return null;
    }

    /**
     * Keeps list order and any duplicate names. It returns an empty list, never null, when the
     * input fails ValidationUtils.isNotEmpty.
     */
    public static List<String> toStringList(List<AssignmentRoleModel> assignmentRoleModels) {
        List<String> strings = new ArrayList<>();
        if (ValidationUtils.isNotEmpty(assignmentRoleModels))
            for (AssignmentRoleModel assignmentRole : assignmentRoleModels) {
                strings.add(assignmentRole.getRoleName());
            }
        return strings;
    }

    /**
     * Writes the same six keys that the JSON constructor reads. org.json's put drops a key whose
     * value is null, so an object made by the two-argument constructor yields only the role code
     * and name.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectAssignmentRoleCode", getRoleCode());
            jsonObject.put("projectAssignmentRoleName", getRoleName());
            jsonObject.put("projectAssignmentRoleDescription", getRoleDescription());
            jsonObject.put("projectCategoryCode", getCategoryCode());
            jsonObject.put("projectCategoryName", getCategoryName());
            jsonObject.put("projectCategoryDescription", getCategoryDescription());
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
        return jsonObject;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
