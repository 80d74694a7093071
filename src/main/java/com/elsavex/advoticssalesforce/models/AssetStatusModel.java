/*
 * Holds one asset status choice as a code and a display name. It is filled by its setters after
 * the empty constructor, and both fields are null until then.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * An asset status option for the asset filter.
 */
public class AssetStatusModel extends BaseModel {
    private String assetStatusCode;
    private String assetStatusName;

    public AssetStatusModel() {
    }

    public String getAssetStatusCode() {
        return assetStatusCode;
    }

    public void setAssetStatusCode(String assetStatusCode) {
        this.assetStatusCode = assetStatusCode;
    }

    public String getAssetStatusName() {
        return assetStatusName;
    }

    public void setAssetStatusName(String assetStatusName) {
        this.assetStatusName = assetStatusName;
    }
}
