/*
 * Holds one asset condition choice as a code and a display name. It has no JSON constructor, so
 * both fields stay null until their setters are called after the empty constructor.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * An asset condition option for the asset filter.
 */
public class AssetConditionModel extends BaseModel {
    private String assetConditionCode;
    private String assetConditionName;

    public AssetConditionModel() {
    }

    public String getAssetConditionCode() {
        return assetConditionCode;
    }

    public void setAssetConditionCode(String assetConditionCode) {
        this.assetConditionCode = assetConditionCode;
    }

    public String getAssetConditionName() {
        return assetConditionName;
    }

    public void setAssetConditionName(String assetConditionName) {
        this.assetConditionName = assetConditionName;
    }
}
