/*
 * Maps one asset record from a JSON response into fields that are read through getters. The
 * constructor reads every key at once. Plain text fields come through optString. The assignee,
 * parent name and parent reference id come through the base class readers. The image and
 * attached-asset arrays go to setImages and setAttachedAssets, which build fresh Java lists from
 * them. After construction the object holds plain values and lists rather than the JSON arrays
 * themselves.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetManagementResponse extends BaseResponse{

    private Integer reportTemplateId;
    private String assetName;
    private String parentAssetName;
    private String clientRefId;
    private String brand;
    private String modelTypeName;
    private String yearOfManufacture;
    private String procurementDate;
    private String startDate;
    private String endDate;
    private String assetConditionName;
    private String clientAssetTypeName;
    private String checkedStatus;
    private String assigneeId;
    private String assigneeName;
    private List<String> images;
    private String parentAssetClientRefId;
    /**
     * Package-private, unlike the other fields; it is filled from the singular "attachedAsset" key
     * by setAttachedAssets.
     */
    List<AssetManagementModel> attachedAssets;

    public AssetManagementResponse(JSONObject obj) {
        super(obj);
        // optInt and optString return 0 or an empty string for a missing key, so the fields filled
        // this way are not null after construction.
        setStatusCode(obj.optInt("statusCode"));
        setReportTemplateId(obj.optInt("reportTemplateId"));
        setAssetName(obj.optString("assetName"));
        setClientRefId(obj.optString("clientRefId"));
        setAssetStatusName(obj.optString("assetStatusName"));
        setBrand(obj.optString("brand"));
        setModelType(obj.optString("modelType"));
        setModelTypeName(obj.optString("modelTypeName"));
        setYearOfManufacture(obj.optString("yearOfManufacture"));
        setProcurementDate(obj.optString("procurementDate"));
        setStartDate(obj.optString("startDate"));
        setEndDate(obj.optString("endDate"));
        setAssetConditionName(obj.optString("assetConditionName"));
        setClientAssetTypeName(obj.optString("clientAssetTypeName"));
        setCheckedStatus(obj.optString("checkedStatus"));
        // setImages calls length() on this result without a null check, so the constructor relies
        // on readJsonArray returning an array here; the same holds for attachedAsset below.
        setImages(readJsonArray(obj, "images"));
        setParentAssetName(readString(obj,"parentAssetName"));
        // The assignee id is kept as text: an integer 42 becomes "42", and a missing value becomes
        // "-".
        setAssigneeId(readInteger(obj,"assigneeId") != null ? readInteger(obj,"assigneeId").toString() : "-" );
        setAssigneeName(readString(obj,"assigneeName"));
        setParentAssetClientRefId(readString(obj,"parentAssetClientRefId"));
        // The server key is singular, "attachedAsset", while the field and getter use the plural.
        setAttachedAssets(readJsonArray(obj,"attachedAsset"));
    }

    /**
     * Replaces attachedAssets with a new list holding one AssetManagementModel per object entry;
     * json must not be null. An entry that is not a JSON object throws JSONException, which is
     * printed, and that entry is skipped while later entries still load.
     */
    public void setAttachedAssets(JSONArray json) {
        attachedAssets = new ArrayList<>();
        for (int j = 0; j < json.length(); j++) {
            try {
                JSONObject obj = json.getJSONObject(j);
                AssetManagementModel model = new AssetManagementModel(obj);
                attachedAssets.add(model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same pattern for image strings. The list is rebuilt on every call, and an element
     * that getString cannot read is printed and skipped.
     */
    public void setImages(JSONArray json) {
        images = new ArrayList<>();
        for (int m = 0; m < json.length(); m++) {
            try {
                String image = json.getString(m);
                images.add(image);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After construction this is either the assignee number as text or "-".
     */
    public String getAssigneeId() {
        return assigneeId;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    /**
     * Returns the list itself, so changes a caller makes show up in later calls; getImages behaves
     * the same way.
     */
    public List<AssetManagementModel> getAttachedAssets() {
        return attachedAssets;
    }

    public String getBrand() {
        return brand;
    }

    public String getClientAssetTypeName() {
        return clientAssetTypeName;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getModelTypeName() {
        return modelTypeName;
    }

    public String getProcurementDate() {
        return procurementDate;
    }

    /**
     * Holds 0 rather than null when the response lacks reportTemplateId, because the constructor
     * reads it with optInt.
     */
    public Integer getReportTemplateId() {
        return reportTemplateId;
    }

    public String getParentAssetClientRefId() {
        return parentAssetClientRefId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getYearOfManufacture() {
        return yearOfManufacture;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCheckedStatus(String checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public void setClientAssetTypeName(String clientAssetTypeName) {
        this.clientAssetTypeName = clientAssetTypeName;
    }

    public String getAssetConditionName() {
        return assetConditionName;
    }

    public void setAssetConditionName(String assetConditionName) {
        this.assetConditionName = assetConditionName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public void setProcurementDate(String procurementDate) {
        this.procurementDate = procurementDate;
    }

    public void setParentAssetClientRefId(String parentAssetClientRefId) {
        this.parentAssetClientRefId = parentAssetClientRefId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setYearOfManufacture(String yearOfManufacture) {
        this.yearOfManufacture = yearOfManufacture;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setReportTemplateId(Integer reportTemplateId) {
        this.reportTemplateId = reportTemplateId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getParentAssetName() {
        return parentAssetName;
    }

    public void setParentAssetName(String parentAssetName) {
        this.parentAssetName = parentAssetName;
    }

    public void setStatusCode(int i) {
    }

    public void setAssetStatusName(String assetStatus) {

    }
    public void setModelType(String s) {
    }
}
