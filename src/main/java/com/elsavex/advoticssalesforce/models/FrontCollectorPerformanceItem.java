/*
 * Holds one KPI name, value and order parsed strictly from JSON. A missing or mistyped field makes
 * the constructor throw JSONException, which FrontCollectorPerformance catches so that it can skip
 * that item.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

public class FrontCollectorPerformanceItem extends BaseModel {
    private Integer kpiValues;
    private Integer order;
    private String kpiName;

    public FrontCollectorPerformanceItem(JSONObject jsonObject) throws JSONException {
        kpiName = jsonObject.getString("kpiName");
        // The JSON key is the singular "kpiValue" while the field is kpiValues; getInt also
        // accepts a numeric string.
        kpiValues = jsonObject.getInt("kpiValue");
        order = jsonObject.getInt("order");
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getKpiName() {
        return kpiName;
    }

    public Integer getKpiValues() {
        return kpiValues;
    }

    public Integer getOrder() {
        return order;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public void setKpiValues(Integer kpiValues) {
        this.kpiValues = kpiValues;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
