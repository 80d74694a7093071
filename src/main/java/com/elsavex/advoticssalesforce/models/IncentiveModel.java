/*
 * Holds an incentive type and amount read leniently from JSON.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class IncentiveModel extends BaseModel {
    private String incentiveType;
    private Double incentiveAmount;

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
    public IncentiveModel() {
    }

    public Double getIncentiveAmount() {
        return incentiveAmount;
    }

    public String getIncentiveType() {
        return incentiveType;
    }

    public void setIncentiveAmount(Double incentiveAmount) {
        this.incentiveAmount = incentiveAmount;
    }

    public void setIncentiveType(String incentiveType) {
        this.incentiveType = incentiveType;
    }

    public IncentiveModel(JSONObject json) {
        // optString yields "" for a missing key and optDouble yields NaN for a missing or
        // non-numeric amount, so this constructor never leaves either field null.
        this.setIncentiveType(json.optString("incentiveType"));
        this.setIncentiveAmount(json.optDouble("incentiveAmount"));
    }
}
