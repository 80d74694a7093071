/*
 * Holds a product identification code and name, filled from JSON or through the empty constructor
 * and setters. Both are written back as JSON under the two keys the JSON constructor reads, so the
 * two forms convert into each other.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product identification category; the code is the Room primary key.
 */
public class ProductIdentificationCategory extends BaseModel {
    private String productIdentificationCode;
    private String productIdentificationName;

    /**
     * Creates an object with both fields null, to be filled through the setters.
     */
    public ProductIdentificationCategory() {
    }

    public ProductIdentificationCategory(JSONObject jsonObject) {
        this.productIdentificationCode = readString(jsonObject, "productIdentificationCode");
        this.productIdentificationName = readString(jsonObject, "productIdentificationName");
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same key names as the reading constructor, kept in step so a written object reads
            // back alike.
            jsonObject.put("productIdentificationCode", productIdentificationCode);
            jsonObject.put("productIdentificationName", productIdentificationName);
        } catch (JSONException e) {
            // Only printed; a JSON object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getProductIdentificationCode() {
        return productIdentificationCode;
    }

    public void setProductIdentificationCode(String productIdentificationCode) {
        this.productIdentificationCode = productIdentificationCode;
    }

    public String getProductIdentificationName() {
        return productIdentificationName;
    }

    public void setProductIdentificationName(String productIdentificationName) {
        this.productIdentificationName = productIdentificationName;
    }
}
