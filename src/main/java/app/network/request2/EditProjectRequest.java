/*
 * Sends an edited project to the "editProject" action. The six core fields (projectId, owner name,
 * customerId, start and end dates, and project data) are always put. channel with its
 * channelRefId, requestId and timeOffset are optional, and each is put only when the checks in
 * populateParams allow it.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class EditProjectRequest extends ApiRequest {
    private String projectId;
    private String projectOwnerName;
    private Integer customerId;
    private String startDate;
    private String endDate;
    private String projectData;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setProjectData(String projectData) {
        this.projectData = projectData;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    protected void populateParams() {
        params.put("projectId",this.projectId);
        params.put("projectOwnerName",this.projectOwnerName);
        params.put("customerId",this.customerId);
        params.put("startDate",this.startDate);
        params.put("endDate",this.endDate);
        params.put("projectData",this.projectData);
        // channelRefId depends on channel. It is sent only when ValidationUtils.hasValue accepts
        // channel, and then it is sent even if channelRefId itself is null. A channelRefId set
        // without a channel is dropped.
        if(ValidationUtils.hasValue(this.channel)) {
            params.put("channel",this.channel);
            params.put("channelRefId",this.channelRefId);
        }
        if(ValidationUtils.hasValue(this.requestId)) {
            params.put("requestId", this.requestId);
        }
        // timeOffset is a Long, so it gets a plain null check instead of hasValue. A value of 0 is
        // still sent.
        if(this.timeOffset != null) {
            params.put("timeOffset", this.timeOffset);
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setProjectOwnerName(String projectOwnerName) {
        this.projectOwnerName = projectOwnerName;
    }

    @Override
    protected String getAction() {
        return "editProject";
    }
}
