package com.elsavex.advoticssalesforce.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One store visit within a working day; reviewed is null when the server does not say.
 */
public class PerformanceVisitActivity extends BaseModel {
    private String storeName;
    private String checkInTime;
    private String checkOutTime;
    private Boolean reviewed;
    private List<String> accomplishments = new ArrayList<>();

    public PerformanceVisitActivity(JSONObject jsonObject) {
        this.storeName = readString(jsonObject, "storeName");
        this.checkInTime = readString(jsonObject, "checkInTime");
        this.checkOutTime = readString(jsonObject, "checkOutTime");
        this.reviewed = readBoolean(jsonObject, "reviewed");
        JSONArray codes = readJsonArray(jsonObject, "accomplishments");
        if (codes != null) {
            for (int i = 0; i < codes.length(); i++) {
                accomplishments.add(codes.optString(i));
            }
        }
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public Boolean getReviewed() {
        return reviewed;
    }

    /**
     * Codes of what was done in the visit: SO, SI, PC, DO, SU.
     */
    public List<String> getAccomplishments() {
        return accomplishments;
    }
}
