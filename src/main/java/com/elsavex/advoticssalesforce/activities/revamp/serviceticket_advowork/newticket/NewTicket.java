/*
 * Holds the fields of a new service ticket and decides, through isValid(), whether they are
 * complete enough to submit. The setters fill the fields one at a time, and isValid() reads them
 * all together, so call it after the last setter. Submission starts blocked. submitAllowed takes
 * the value of assetRequired when the object is built, which is false, and stays false until
 * setSubmitAllowed(true) is called.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket;

import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

public class NewTicket extends BaseModel {
    private String title;
    private String categoryCode;
    private String description;
    private String ticketNo;
    private Integer priority;
    private AssetSubTypeModel assetSubTypeModel;
    private Boolean assetRequired = false;
    /**
     * Field initializers run in order, so this copies false from the line above. Later calls to
     * setAssetRequired do not change it.
     */
    private Boolean submitAllowed = assetRequired;
    private boolean priorityOptional;

    public NewTicket(boolean priorityOptional){
        this.priorityOptional = priorityOptional;
    }

    public Boolean getAssetRequired() {
        return assetRequired;
    }

    public void setSubmitAllowed(Boolean subbmitAllowed) {
        this.submitAllowed = subbmitAllowed;
    }

    @Override
    public JSONObject getAsJsonObject(){
        return null;
    }

    /**
     * Both submitAllowed and assetRequired must be non-null, since both are unboxed here. When an
     * asset is required, only a set model whose asset id is 0 fails the check. A null model still
     * passes.
     */
    public boolean isValid(){
        boolean validAsset = true;
        if(assetRequired){
            if (assetSubTypeModel != null && assetSubTypeModel.getAssetId() == 0){
                validAsset = false;
            }
        }

        boolean isSubmitAllowed = submitAllowed && validAsset;

        // && binds tighter than ||, so priority passes when it is non-null and above 0, or when it
        // is optional. For example, priority 0 passes only when priorityOptional is true. Empty
        // strings fail, but whitespace-only strings pass.
        return title != null && !title.equals("") &&
                description != null && !description.equals("") &&
                categoryCode != null && !categoryCode.equals("") &&
                (priority != null && priority > 0 || priorityOptional) &&
                isSubmitAllowed;
    }

    public AssetSubTypeModel getAssetSubTypeModel() {
        return assetSubTypeModel;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTitle() {
        return title;
    }

    public void setAssetSubTypeModel(AssetSubTypeModel assetSubTypeModel) {
        this.assetSubTypeModel = assetSubTypeModel;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAssetRequired(Boolean assetRequired) {
        this.assetRequired = assetRequired;
    }
}
