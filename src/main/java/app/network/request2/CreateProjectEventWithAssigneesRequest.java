/*
 * Builds a createProjectEvent request that names assignees, a product and a batch number. The
 * optional channel, request id and time offset are handled the same way as in the simpler event
 * request.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class CreateProjectEventWithAssigneesRequest extends ApiRequest {

    /**
     * projectId is a primitive int, so the key is always sent, as 0 when setProjectId is never
     * called.
     */
    private int projectId;
    private String projectEventType;
    private String assigneeIds;
    private String productId;
    private String batchNumber;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;

    public void setAssigneeIds(String assigneeIds) {
        this.assigneeIds = assigneeIds;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    protected void populateParams() {
        this.params.put("projectId", this.projectId);
        this.params.put("projectEventType", this.projectEventType);
        // The string fields here are always put, and any left unset is null and dropped by
        // ApiRequest.
        this.params.put("assigneeIds", this.assigneeIds);
        this.params.put("productId", this.productId);
        this.params.put("batchNumber", this.batchNumber);

        // channelRefId is sent only when channel has a value, so a ref id on its own never leaves
        // the client.
        if (ValidationUtils.hasValue(channel)) {
            this.params.put("channel", this.channel);
            this.params.put("channelRefId", this.channelRefId);
        }

        if (ValidationUtils.hasValue(requestId)) {
            this.params.put("requestId", this.requestId);
        }

        // This is a null check only, so an offset of 0 is sent.
        if(timeOffset!=null){
            this.params.put("timeOffset", this.timeOffset);
        }
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    protected String getAction() {
        return "createProjectEvent";
    }

}
