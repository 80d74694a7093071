/*
 * Holds a brand and a shelf value fixed at construction and sends them as a two-key JSON object.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One planogram row sent with a visit: a brand and its shelf value.
 */
public class PlanogramDataModel extends BaseModel {
    private final String brand;
    private final Double value;

    public PlanogramDataModel(String brand, Double value) {
        this.brand = brand;
        this.value = value;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", brand);
            // A NaN or infinite value makes put throw; the error is only printed and the object
            // goes out with brand alone.
            jsonObject.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
