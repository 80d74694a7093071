/*
 * A mutable holder that a multi-step purchase flow fills through setters and reads back at
 * submission. It holds the request, channel, customer, project and event identifiers, the chosen
 * person in charge and supplier, the purchase date, the ordered items and the documentation
 * images. It keeps the empty getAsJsonObject of BaseModel, so a request body has to be built from
 * the getters. Every field starts as null until its setter runs.
 */
package com.elsavex.advoticssalesforce.models;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import java.util.Date;
import java.util.List;

/**
 * What the add-transaction stepper collects for a project purchase before it submits it.
 */
public class CreateTransactionModel extends BaseModel {
    private String requestId;
    private Long offsetTime;
    private String channel;
    /**
     * Unlike in CreateEventModel, the channel reference id here is a String rather than an
     * Integer.
     */
    private String channelRefId;
    private Integer customerId;
    private Integer projectId;
    private Integer projectEventId;
    private String projectEventType;
    private String salesId;
    private PersonInChargeModel guardian;
    private SupplyStoreModel supplier;
    /**
     * The purchase date is a mutable Date held by reference, so changing that object after setting
     * it also changes what this model returns.
     */
    private Date purchaseDate;
    /**
     * The ordered items are stored as the passed list, not a copy. The field stays null if the
     * setter is never called.
     */
    private List<SalesOrderItem2HighOrderModel> orders;
    /**
     * Documentation images are kept the same way as the orders: the caller's list itself, null
     * until set.
     */
    private List<ImageItem> documentations;

    public CreateTransactionModel() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Long getOffsetTime() {
        return offsetTime;
    }

    public void setOffsetTime(Long offsetTime) {
        this.offsetTime = offsetTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelRefId() {
        return channelRefId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getProjectEventId() {
        return projectEventId;
    }

    public void setProjectEventId(Integer projectEventId) {
        this.projectEventId = projectEventId;
    }

    public String getProjectEventType() {
        return projectEventType;
    }

    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public PersonInChargeModel getGuardian() {
        return guardian;
    }

    public void setGuardian(PersonInChargeModel guardian) {
        this.guardian = guardian;
    }

    public SupplyStoreModel getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplyStoreModel supplier) {
        this.supplier = supplier;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public List<SalesOrderItem2HighOrderModel> getOrders() {
        return orders;
    }

    public void setOrders(List<SalesOrderItem2HighOrderModel> orders) {
        this.orders = orders;
    }

    public List<ImageItem> getDocumentations() {
        return documentations;
    }

    public void setDocumentations(List<ImageItem> documentations) {
        this.documentations = documentations;
    }
}
