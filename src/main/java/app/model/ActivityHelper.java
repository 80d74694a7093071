/*
 * Holds one project form's state as plain fields: steps write values through setters and the
 * submit reads them through getters. Nothing is validated, copied or derived, so each getter
 * returns exactly what was last stored. Every field starts null, except editMode, which starts
 * false. Lists and the map are kept by reference, so a step that changes a collection after
 * handing it over changes what later getters return.
 */
package app.model;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.HashMap;
import java.util.List;

/**
 * Form state of a project (add/edit stepper) or a project event (person-in-charge change): what
 * the steps write and what the submit reads. The client timestamp identifies the record
 * ("userId-timestamp") and is sent with it.
 */
public class ActivityHelper {

    /**
     * False by default, so a new form is in add mode until setEditMode(true) is called.
     */
    private boolean editMode;
    /**
     * Integer rather than int, so an unset id reads as null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer projectId;
    private String projectName;
    private String projectOwnerName;
    private String projectTypeCode;
    private String projectTypeName;
    private String projectStatusCode;
    private String startDate;
    private String endDate;
    private String channel;
    private String customerCode;
    private String visitId;
    private String modifiedAt;
    private String templateId;
    /**
     * A boxed Long that stays null until setClientTimestamp runs, so callers must check it before
     * unboxing.
     */
    private Long clientTimestamp;
    private String identifier;
    private String dataJson;
    /**
     * This one field backs both getPersonInChargeData and getDescription.
     */
    private String personInChargeData;
    private List<PersonInChargeModel> personInCharges;
    /**
     * Read back through getRemarks. It is separate from the additionalInformations map, and
     * setting one does not change the other.
     */
    private String additionalInformationData;
    private HashMap<String, String> additionalInformations;
    private List<ImageItem> imageItems;
    private List<String> deletedResourceIds;

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectOwnerName() {
        return projectOwnerName;
    }

    public void setProjectOwnerName(String projectOwnerName) {
        this.projectOwnerName = projectOwnerName;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getProjectStatusCode() {
        return projectStatusCode;
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /** The persons in charge as the form stores them ({"data":[...]}), sent as the project's assignees. */
    public String getDescription() {
        // Returns the same field as getPersonInChargeData, so one call to setPersonInChargeData
        // changes what both return, including null when nothing has been set.
        return personInChargeData;
    }

    /** The additional information as the media step stores it ({"data":[...]}), sent as the project's data. */
    public String getRemarks() {
        // Null until setAdditionalInformationData runs; filling the additionalInformations map
        // does not fill this string.
        return additionalInformationData;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getTemplateId() {
        return templateId;
    }

    public Long getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(Long clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getDataJson() {
        return dataJson;
    }

    /**
     * dataJson is independent of personInChargeData and additionalInformationData; setting it
     * changes neither getDescription nor getRemarks.
     */
    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getPersonInChargeData() {
        return personInChargeData;
    }

    public void setPersonInChargeData(String personInChargeData) {
        this.personInChargeData = personInChargeData;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list are seen through this field.
     */
    public void setPersonInCharges(List<PersonInChargeModel> personInCharges) {
        this.personInCharges = personInCharges;
    }

    public void setAdditionalInformationData(String additionalInformationData) {
        this.additionalInformationData = additionalInformationData;
    }

    public HashMap<String, String> getAdditionalInformations() {
        return additionalInformations;
    }

    /**
     * Stores the caller's map itself, not a copy; later puts on that map show through
     * getAdditionalInformations, and passing null makes the getter return null.
     */
    public void setAdditionalInformations(HashMap<String, String> additionalInformations) {
        this.additionalInformations = additionalInformations;
    }

    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    /**
     * Stores the caller's list reference, so images added to or removed from it afterwards show in
     * getImageItems.
     */
    public void setImageItems(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }

    /**
     * Keeps the given list as is; an empty list and null are stored as given, without being
     * treated as equivalent.
     */
    public void setDeletedResourceIds(List<String> deletedResourceIds) {
        this.deletedResourceIds = deletedResourceIds;
    }
}
