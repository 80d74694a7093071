/*
 * Observable data holder for one history order, exposing a description and the order number that
 * the history search matches against.
 */
package com.elsavex.advoticssalesforce.components.history;

public class HistoryOrder extends androidx.databinding.BaseObservable {
    private String orderNo;
    private String description;

    public HistoryOrder() {

    }

    public String getDescription() {
        return description;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public HistoryOrder(String orderNo, String description, String validTo, String orderValue) {
        this.orderNo = orderNo;
        this.description = description;
    }
}
