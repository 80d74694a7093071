/*
 * Records one past order entry for a product: the visit sequence, a date string and a quantity.
 * Only keys present in the JSON are copied; absent ones leave the int fields at 0 and the date
 * null.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class SalesOrderHistory extends BaseModel {
    private int visitSeq;
    private String date;
    private int quantity;

    public SalesOrderHistory(JSONObject jsonObject) {
        // The has check runs before each read, so a missing key skips the setter and keeps the
        // field default; a key that is present is read and unboxed into the int field.
        if (jsonObject.has("visitSeq")) this.setVisitSeq(readInteger(jsonObject, "visitSeq"));
        if (jsonObject.has("date")) this.setDate(readString(jsonObject, "date"));
        if (jsonObject.has("quantity")) this.setQuantity(readInteger(jsonObject, "quantity"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getDate() {
        return date;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getVisitSeq() {
        return visitSeq;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setVisitSeq(int visitSeq) {
        this.visitSeq = visitSeq;
    }

}
