/*
 * A mutable holder that a multi-step flow fills field by field through setters and reads back when
 * the event is sent. It does not override getAsJsonObject, so the BaseModel version returns an
 * empty JSON object for it, and any request body must be built from the getters. Every field is a
 * wrapper or reference type and starts as null, so a step that was never filled shows up as null
 * rather than 0 or false.
 */
package com.elsavex.advoticssalesforce.models;

import java.util.List;

/**
 * What the asset event stepper collects before it submits the event.
 */
public class CreateEventModel extends BaseModel {
    private String requestId;
    private Long timeOffset;
    private String channel;
    private Integer channelRefId;
    private Integer customerId;
    private Integer formId;
    private Integer eventTypeSeq;
    private String postAction;
    /**
     * The asset ids are kept as one string, not a list, so any joining or splitting happens
     * outside this class.
     */
    private String assetIds;
    private Integer parentAssetId;
    private String responseValues;
    /**
     * The setter stores the given list itself, not a copy, so later changes the caller makes to
     * that list are seen through the getter.
     */
    private List<ImageItem> listImageItem;
    /**
     * The signature is kept as its own image, apart from the list of images above.
     */
    private ImageItem signatureImage;

    public CreateEventModel() {
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Long getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getChannelRefId() {
        return channelRefId;
    }

    public void setChannelRefId(Integer channelRefId) {
        this.channelRefId = channelRefId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getFormId() {
        return formId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public Integer getEventTypeSeq() {
        return eventTypeSeq;
    }

    public void setEventTypeSeq(Integer eventTypeSeq) {
        this.eventTypeSeq = eventTypeSeq;
    }

    public String getPostAction() {
        return postAction;
    }

    public void setPostAction(String postAction) {
        this.postAction = postAction;
    }

    public String getAssetIds() {
        return assetIds;
    }

    public void setAssetIds(String assetIds) {
        this.assetIds = assetIds;
    }

    public Integer getParentAssetId() {
        return parentAssetId;
    }

    public void setParentAssetId(Integer parentAssetId) {
        this.parentAssetId = parentAssetId;
    }

    public String getResponseValues() {
        return responseValues;
    }

    public void setResponseValues(String responseValues) {
        this.responseValues = responseValues;
    }

    public List<ImageItem> getListImageItem() {
        return listImageItem;
    }

    public void setListImageItem(List<ImageItem> listImageItem) {
        this.listImageItem = listImageItem;
    }

    public ImageItem getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(ImageItem signatureImage) {
        this.signatureImage = signatureImage;
    }
}
