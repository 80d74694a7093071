/*
 * Holds a shelf placement data type code and name, either read from JSON or set through the empty
 * constructor and setters, and writes them back under the same two keys the JSON constructor
 * reads.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shelf placement data type; the code is the Room primary key.
 */
public class PlanogramType extends BaseModel {
    private String shelfPlacementDataTypeCode;
    private String shelfPlacementDataTypeName;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public PlanogramType() {
    }

    public PlanogramType(JSONObject jsonObject) {
        this.shelfPlacementDataTypeCode = readString(jsonObject, "shelfPlacementDataTypeCode");
        this.shelfPlacementDataTypeName = readString(jsonObject, "shelfPlacementDataTypeName");
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Keys match the ones read by the JSON constructor, so the output can be fed back to
            // it.
            jsonObject.put("shelfPlacementDataTypeCode", shelfPlacementDataTypeCode);
            jsonObject.put("shelfPlacementDataTypeName", shelfPlacementDataTypeName);
        } catch (JSONException e) {
            // The failure is only printed; the caller always gets an object back.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getShelfPlacementDataTypeCode() {
        return shelfPlacementDataTypeCode;
    }

    public void setShelfPlacementDataTypeCode(String shelfPlacementDataTypeCode) {
        this.shelfPlacementDataTypeCode = shelfPlacementDataTypeCode;
    }

    public String getShelfPlacementDataTypeName() {
        return shelfPlacementDataTypeName;
    }

    public void setShelfPlacementDataTypeName(String shelfPlacementDataTypeName) {
        this.shelfPlacementDataTypeName = shelfPlacementDataTypeName;
    }
}
