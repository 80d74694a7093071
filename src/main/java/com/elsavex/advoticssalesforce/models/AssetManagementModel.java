/*
 * Holds one asset record read from a JSON object and passes it between Android components as a
 * Parcelable. The JSON constructor fills every data field through BaseModel's read helpers, and
 * getAsJsonObject writes most of them back under the same keys. writeToParcel and the Parcel
 * constructor move a subset of the fields in one fixed order that both sides must share. Identity
 * rests on assetId alone, in both equals and hashCode. A few display names fall back to "-" when
 * missing, both while parsing and in their getters.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetManagementModel extends BaseModel implements Parcelable {

    private int assetId;
    private int clientId;
    private int reportTemplateId;
    private String clientRefId;
    private String assetStatusName;
    private String clientAssetTypeName;
    private String assetName;
    private String brand;
    private String modelType;
    private String modelTypeName;
    private String assetConditionName;
    private String yearOfManufacture;
    private String procurementDate;
    private String creationTime;
    private String createdBy;
    private String lastUpdateTime;
    private String lastUpdateBy;
    private String checkedStatus;
    private String assigneeName;
    private String area;
    private String startDate;
    private String endDate;
    private List<String> images;
    /**
     * Filled from the JSON keys "assigned" and "parentAsset". Neither is written to or read from
     * the parcel.
     */
    private boolean assigned;
    private boolean isParentAsset;
    /**
     * Read from each item's own JSON object, so every record carries its own copy of these two
     * counts.
     */
    private int totalPage;
    private int totalRecord;

    /**
     * Neither field is read from JSON or the parcel, nor written to either. Each holds only what
     * its setter stored and defaults to false.
     */
    private boolean assignedId;
    private boolean isSelected;


    public AssetManagementModel(JSONObject json) {
        assetId = readInteger(json, "assetId");
        clientId = readInteger(json, "clientId");
        reportTemplateId = readInteger(json, "reportTemplateId");
        clientRefId = readString(json, "clientRefId");
        assetStatusName = readString(json, "assetStatusName");
        // A null or empty value becomes "-". A missing key or "" gives "-", while any other text,
        // including " ", is kept as it is, because equalsIgnoreCase("") matches only the empty
        // string.
        clientAssetTypeName = readString(json, "clientAssetTypeName") == null || readString(json, "clientAssetTypeName").equalsIgnoreCase("")?"-":readString(json, "clientAssetTypeName");
        assetName = readString(json, "assetName") ;
        brand = readString(json, "brand");
        modelType = readString(json, "modelType");
        // Same rule as clientAssetTypeName: a null or empty modelTypeName is stored as "-".
        modelTypeName = readString(json, "modelTypeName") == null || readString(json, "modelTypeName").equalsIgnoreCase("")?"-":readString(json, "modelTypeName");
        assetConditionName = readString(json, "assetConditionName") ;
        yearOfManufacture = readString(json, "yearOfManufacture");
        procurementDate = readString(json, "procurementDate");
        creationTime = readString(json, "creationTime");
        createdBy = readString(json, "createdBy");
        lastUpdateTime = readString(json, "lastUpdateTime");
        lastUpdateBy = readString(json, "lastUpdateBy");
        checkedStatus = readString(json,"checkedStatus");
        assigneeName = readString(json, "assigneeName");
        area = readString(json,"area");
        startDate = readString(json,"startDate");
        endDate = readString(json,"endDate");
        assigned = readBoolean(json,"assigned");
        // The JSON key is "parentAsset", not the field's name. isParent() exposes the value.
        isParentAsset = readBoolean(json,"parentAsset");
        totalPage = readInteger(json,"totalPage");
        totalRecord = readInteger(json,"totalRecord");
        // After this call images is never null; it is empty when the "images" array is absent.
        setImageList(readJsonArray(json,"images"));
    }

    /**
     * Replaces images with a new list on each call. A null array leaves it empty. An entry whose
     * getString throws is printed and skipped while the loop carries on, so a three-entry array
     * with an unreadable second entry yields two URLs in their original order.
     */
    private void setImageList(JSONArray readJsonArray) {
        images = new ArrayList<>();

        if (readJsonArray!=null){
            for (int index=0; index<readJsonArray.length(); index++){
                try {
                    String url=  readJsonArray.getString(index);
                    images.add(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two models are equal when their assetId values match, whatever their other fields hold; for
     * example, two records with assetId 7 and different names compare equal. For null or other
     * types the result comes from BaseModel's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AssetManagementModel)) {
            return super.equals(o);
        } else {
            AssetManagementModel s = (AssetManagementModel) o;
            return assetId == s.getAssetId();
        }
    }

    /**
     * Uses assetId as the hash, so objects that equals treats as the same always share a hash
     * code, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        return assetId;
    }

    public String getArea() {return area;}

    /**
     * Values go through the getters, so a null assetName, clientAssetTypeName or modelTypeName is
     * written as "-". org.json's put removes the key for a null value, so other null strings are
     * left out. parentAsset, assignedId and isSelected are not written. A JSONException is
     * printed, and the object is returned with the keys put before the failure.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject targetJSON = new JSONObject();
        try {
            targetJSON.put("assetId", getAssetId());
            targetJSON.put("clientId", getClientId());
            targetJSON.put("reportTemplateId", getReportTemplateId());
            targetJSON.put("clientRefId", getClientRefId());
            targetJSON.put("assetStatusName", getAssetStatusName());
            targetJSON.put("clientAssetTypeName", getClientAssetTypeName());
            targetJSON.put("assetName", getAssetName());
            targetJSON.put("brand", getBrand());
            targetJSON.put("modelType", getModelType());
            targetJSON.put("modelTypeName", getModelTypeName());
            targetJSON.put("assetConditionName", getAssetConditionName());
            targetJSON.put("yearOfManufacture", getYearOfManufacture());
            targetJSON.put("procurementDate", getProcurementDate());
            targetJSON.put("creationTime", getCreationTime());
            targetJSON.put("createdBy", getCreatedBy());
            targetJSON.put("lastUpdateTime", getLastUpdateTime());
            targetJSON.put("lastUpdateBy", getLastUpdateBy());
            targetJSON.put("checkedStatus", getCheckedStatus());
            targetJSON.put("assigneeName", getAssigneeName());
            targetJSON.put("area",getArea());
            targetJSON.put("startDate",getStartDate());
            targetJSON.put("endDate",getEndDate());
            targetJSON.put("assigned",isAssigned());
            targetJSON.put("totalPage",getTotalPage());
            targetJSON.put("totalRecord",getTotalRecord());
            // The image URL list is copied into a new JSONArray under "images".
            targetJSON.put("images", new JSONArray(getImages()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return targetJSON;
    }

    public String getAssetConditionName() {
        return assetConditionName;
    }

    public int getAssetId() {
        return assetId;
    }

    /**
     * Only null becomes "-"; an empty string is returned unchanged.
     */
    public String getAssetName() {
        return assetName == null?"-":assetName;
    }

    public String getAssetStatusName() {
        return assetStatusName;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public String getBrand() {
        return brand;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }

    /**
     * Also covers a null stored later through setClientAssetTypeName, since the constructor's "-"
     * default applies only while parsing.
     */
    public String getClientAssetTypeName() {
        return clientAssetTypeName == null?"-":clientAssetTypeName;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLastUpdateBy() {
        return lastUpdateBy;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getModelType() {
        return modelType;
    }

    /**
     * Also covers a null stored later through setModelTypeName.
     */
    public String getModelTypeName() {
        return modelTypeName == null?"-":modelTypeName;
    }

    public String getProcurementDate() {
        return procurementDate;
    }

    public int getReportTemplateId() {
        return reportTemplateId;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public String getYearOfManufacture() {
        return yearOfManufacture;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public boolean isAssignedId() {
        return assignedId;
    }

    public boolean isParent() {
        return isParentAsset;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAssetConditionName(String assetConditionName) {
        this.assetConditionName = assetConditionName;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetStatusName(String assetStatusName) {
        this.assetStatusName = assetStatusName;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public void setAssignedId(boolean assignedId) {
        this.assignedId = assignedId;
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

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLastUpdateBy(String lastUpdateBy) {
        this.lastUpdateBy = lastUpdateBy;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public void setProcurementDate(String procurementDate) {
        this.procurementDate = procurementDate;
    }

    public void setReportTemplateId(int reportTemplateId) {
        this.reportTemplateId = reportTemplateId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public void setYearOfManufacture(String yearOfManufacture) {
        this.yearOfManufacture = yearOfManufacture;
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints, nineteen strings, two ints and then the image list. Each write must sit
     * at the same position as its read in the Parcel constructor; inserting or moving one here
     * without the matching change there makes every later field read the wrong value. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(assetId);
        dest.writeInt(clientId);
        dest.writeInt(reportTemplateId);
        dest.writeString(clientRefId);
        dest.writeString(assetStatusName);
        dest.writeString(clientAssetTypeName);
        dest.writeString(assetName);
        dest.writeString(brand);
        dest.writeString(modelType);
        dest.writeString(modelTypeName);
        dest.writeString(assetConditionName);
        dest.writeString(yearOfManufacture);
        dest.writeString(procurementDate);
        dest.writeString(creationTime);
        dest.writeString(createdBy);
        dest.writeString(lastUpdateTime);
        dest.writeString(lastUpdateBy);
        dest.writeString(checkedStatus);
        dest.writeString(assigneeName);
        dest.writeString(area);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(totalPage);
        dest.writeInt(totalRecord);
        dest.writeStringList(images);
    }

    /**
     * Reads in a fixed order: three ints, nineteen strings (clientRefId through endDate), two
     * ints, then the list of image URLs, in the order writeToParcel writes them.
     * The assigned and isParentAsset fields are not read and stay false.
     */
    protected AssetManagementModel(Parcel in) {
        assetId = in.readInt();
        clientId = in.readInt();
        reportTemplateId = in.readInt();
        clientRefId = in.readString();
        assetStatusName = in.readString();
        clientAssetTypeName = in.readString();
        assetName = in.readString();
        brand = in.readString();
        modelType = in.readString();
        modelTypeName = in.readString();
        assetConditionName = in.readString();
        yearOfManufacture = in.readString();
        procurementDate = in.readString();
        creationTime = in.readString();
        createdBy = in.readString();
        lastUpdateTime = in.readString();
        lastUpdateBy = in.readString();
        checkedStatus = in.readString();
        assigneeName = in.readString();
        area = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        totalPage = in.readInt();
        totalRecord = in.readInt();
        images = in.createStringArrayList();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<AssetManagementModel> CREATOR = new Creator<AssetManagementModel>() {
        @Override
        public AssetManagementModel createFromParcel(Parcel in) {
            return new AssetManagementModel(in);
        }

        @Override
        public AssetManagementModel[] newArray(int size) {
            return new AssetManagementModel[size];
        }
    };
}
