/*
 * Holds a point and token balance snapshot: two date strings and four integer counts, read through
 * plain getters and set through setters or, for three of the counts, the JSON constructor.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class PointBalanceModel extends BaseModel {
    private String activePointExpirationDate;
    private String nextActivationPointIntervalDate;
    private int tokenBalance;
    private int totalPoint;
    private int totalPointBalance;
    private int totalUnallocatedPoint;

    public PointBalanceModel() {
    }

    public String getActivePointExpirationDate() {
        return this.activePointExpirationDate;
    }

    public String getNextActivationPointIntervalDate() {
        return this.nextActivationPointIntervalDate;
    }

    /**
     * Builds no JSON form of the balance; callers get null.
     */
    public JSONObject getAsJsonObject() {
        return null;
    }

    public int getTokenBalance() {
        return this.tokenBalance;
    }

    public int getTotalPoint() {
        return this.totalPoint;
    }

    public int getTotalPointBalance() {
        return this.totalPointBalance;
    }

    public int getTotalUnallocatedPoint() {
        return this.totalUnallocatedPoint;
    }

    public void setActivePointExpirationDate(String activePointExpirationDate) {
        this.activePointExpirationDate = activePointExpirationDate;
    }

    public void setNextActivationPointIntervalDate(String nextActivationPointIntervalDate) {
        this.nextActivationPointIntervalDate = nextActivationPointIntervalDate;
    }

    public void setTokenBalance(int tokenBalance) {
        this.tokenBalance = tokenBalance;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalPointBalance(int totalPointBalance) {
        this.totalPointBalance = totalPointBalance;
    }

    public void setTotalUnallocatedPoint(int totalUnallocatedPoint) {
        this.totalUnallocatedPoint = totalUnallocatedPoint;
    }

    /**
     * Fills only totalPoint, totalPointBalance and tokenBalance; optInt yields 0 for a missing or
     * non-numeric key, so {"totalPoint":120} gives 120, 0 and 0, while both date fields stay null
     * and totalUnallocatedPoint stays 0.
     */
    public PointBalanceModel(JSONObject object) {
        this.totalPoint = object.optInt("totalPoint");
        this.totalPointBalance = object.optInt("totalPointBalance");
        this.tokenBalance = object.optInt("tokenBalance");
    }
}
