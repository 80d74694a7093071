/*
 * Builds one project event from a JSON reply: the ref id is read directly, and each of five nested
 * objects that is present goes to its own model's constructor. An absent nested object leaves its
 * field null, so every getter except getProjectEventRefId may return null. The key
 * productEducation fills the field and getter named productEducationModel.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * One project event with its details. Only the part that matches the event's type is present in
 * the reply (status update, purchase, product education); the others stay null.
 */
public class ProjectEventModel extends BaseModel {
    private String projectEventRefId;
    private ProjectManagementModel projectEvent;
    private ProjectManagementModel2 projectDetailed;
    private ProjectStatusModel projectStatus;
    private PurchasedEventModel purchasedInfo;
    private ProductEducationModel productEducationModel;

    public ProjectEventModel(JSONObject jsonObject) {
        this.projectEventRefId = readString(jsonObject, "projectEventRefId");
        // Each part is read once by key and built only from a non-null object, so a missing part
        // stays null rather than becoming an empty model.
        JSONObject event = readJsonObject(jsonObject, "projectEvent");
        if (event != null) {
            this.projectEvent = new ProjectManagementModel(event);
        }
        // projectDetailed uses ProjectManagementModel2, not the model type used for projectEvent.
        JSONObject detailed = readJsonObject(jsonObject, "projectDetailed");
        if (detailed != null) {
            this.projectDetailed = new ProjectManagementModel2(detailed);
        }
        JSONObject status = readJsonObject(jsonObject, "projectStatus");
        if (status != null) {
            this.projectStatus = new ProjectStatusModel(status);
        }
        JSONObject purchased = readJsonObject(jsonObject, "purchasedInfo");
        if (purchased != null) {
            this.purchasedInfo = new PurchasedEventModel(purchased);
        }
        JSONObject productEducation = readJsonObject(jsonObject, "productEducation");
        if (productEducation != null) {
            this.productEducationModel = new ProductEducationModel(productEducation);
        }
    }

    public String getProjectEventRefId() {
        return projectEventRefId;
    }

    public ProjectManagementModel getProjectEvent() {
        return projectEvent;
    }

    public ProjectManagementModel2 getProjectDetailed() {
        return projectDetailed;
    }

    public ProjectStatusModel getProjectStatus() {
        return projectStatus;
    }

    public PurchasedEventModel getPurchasedInfo() {
        return purchasedInfo;
    }

    public ProductEducationModel getProductEducationModel() {
        return productEducationModel;
    }
}
