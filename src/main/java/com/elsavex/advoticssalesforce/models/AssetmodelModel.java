/*
 * Pairs an asset model code with its display name. It is built from the two values directly, left
 * empty for setters, or read from JSON under clientModelTypeCode and clientModelTypeName.
 * getAsJsonObject writes those same two keys back, so parsing and writing use one key set.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetmodelModel extends BaseModel {
    private String assetModelCode;
    private String assetModelName;

    public AssetmodelModel(String assetModelCode, String assetModelName) {
        this.assetModelCode = assetModelCode;
        this.assetModelName = assetModelName;
    }

    /**
     * Compares names only and ignores codes, so ("M1", "X200") equals ("M9", "X200"). Any object
     * that is not an AssetmodelModel, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof AssetmodelModel) {
            return ((AssetmodelModel) o).getAssetModelName().equals(assetModelName);
        }
        return false;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject targetJSON = new JSONObject();
        try {
            targetJSON.put("clientModelTypeCode", getAssetModelCode());
            targetJSON.put("clientModelTypeName", getAssetModelName());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return targetJSON;
    }

    public String getAssetModelCode() {
        return assetModelCode;
    }

    public String getAssetModelName() {
        return assetModelName;
    }

    public void setAssetModelCode(String assetModelCode) {
        this.assetModelCode = assetModelCode;
    }

    public void setAssetModelName(String assetModelName) {
        this.assetModelName = assetModelName;
    }

    public AssetmodelModel() {
    }

    /**
     * org.json's optString yields an empty string for a missing key, so neither field is null
     * after parsing.
     */
    public AssetmodelModel(JSONObject json){

        setAssetModelCode(json.optString("clientModelTypeCode"));
        setAssetModelName(json.optString("clientModelTypeName"));

    }

}
