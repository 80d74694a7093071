/*
 * Holds the status of one sales order for a monitoring view: its number, status name and creation
 * time, all as plain strings. It can be built from a JSON object with the BaseModel readString
 * helper or directly from the three values. Fields are package-private, so other classes in this
 * package may read them without getters.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class SalesOrderForMonitor extends BaseModel {
    String salesOrderNumber;
    String orderStatusName;
    String creationTime;

    /**
     * Missing keys leave the matching field as whatever readString returns for an absent key; no
     * defaults are applied here.
     */
    public SalesOrderForMonitor(JSONObject jsonObject){
        this.salesOrderNumber=readString(jsonObject, "salesOrderNumber");
        this.orderStatusName=readString(jsonObject, "orderStatusName");
        this.creationTime=readString(jsonObject, "creationTime");
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getSalesOrderNumber() {
        return salesOrderNumber;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setSalesOrderNumber(String salesOrderNumber) {
        this.salesOrderNumber = salesOrderNumber;
    }

    /**
     * Lets callers build an entry without JSON, for example from values already held locally.
     */
    public SalesOrderForMonitor(String salesOrderNumber, String orderStatusName, String creationTime){
        this.salesOrderNumber=salesOrderNumber;
        this.orderStatusName=orderStatusName;
        this.creationTime=creationTime;
    }
}
