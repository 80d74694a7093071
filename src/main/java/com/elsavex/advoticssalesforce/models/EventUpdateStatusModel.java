/*
 * A mutable holder for one project status change, filled through setters and read back when it is
 * sent. It carries the request id, the time offset, the channel and its reference id, the project
 * id and the new event type.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * What the project status update screen submits.
 */
public class EventUpdateStatusModel extends BaseModel {
    private String requestId;
    private Long offsetTime;
    private String channel;
    /**
     * As in CreateTransactionModel, the channel reference id here is a String.
     */
    private String channelRefId;
    private Integer projectId;
    private String projectEventType;
    /**
     * This flag is a primitive boolean, so it reads false until it is set, while the other fields
     * start as null.
     */
    private boolean visitlessProjectManagement;

    public EventUpdateStatusModel() {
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

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectEventType() {
        return projectEventType;
    }

    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public boolean isVisitlessProjectManagement() {
        return visitlessProjectManagement;
    }

    public void setVisitlessProjectManagement(boolean visitlessProjectManagement) {
        this.visitlessProjectManagement = visitlessProjectManagement;
    }
}
