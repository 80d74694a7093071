/*
 * Pairs an asset type code with its display name. It is built from the two values directly, left
 * empty for setters, or read from JSON under clientAssetTypeCode and clientAssetTypeName.
 * getAsJsonObject writes the same two keys back, so a parsed object turns back into matching JSON.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetTypeModel extends BaseModel {

    String assetTypeCode;
    String assetTypeName;

    public AssetTypeModel(String assetTypeCode, String assetTypeName) {
        this.assetTypeCode = assetTypeCode;
        this.assetTypeName = assetTypeName;
    }

    /**
     * Compares names only and ignores codes, so ("A1", "Cooler") equals ("B2", "Cooler"). Any
     * object that is not an AssetTypeModel, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof AssetTypeModel) {
            return ((AssetTypeModel) o).getAssetTypeName().equals(assetTypeName);
        }
        return false;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject targetJSON = new JSONObject();
        try {
            targetJSON.put("clientAssetTypeCode", getAssetTypeCode());
            targetJSON.put("clientAssetTypeName", getAssetTypeName());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return targetJSON;
    }

    public String getAssetTypeCode() {
        return assetTypeCode;
    }

    public String getAssetTypeName() {
        return assetTypeName;
    }

    public void setAssetTypeCode(String assetTypeCode) {
        this.assetTypeCode = assetTypeCode;
    }

    public void setAssetTypeName(String assetTypeName) {
        this.assetTypeName = assetTypeName;
    }

    public AssetTypeModel() {
    }

    /**
     * org.json's optString returns an empty string for a missing key, so neither field is null
     * after this constructor.
     */
    public AssetTypeModel(JSONObject json){

        setAssetTypeCode(json.optString("clientAssetTypeCode"));
        setAssetTypeName(json.optString("clientAssetTypeName"));

    }

}
