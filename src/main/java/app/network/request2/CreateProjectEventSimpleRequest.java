/*
 * Builds a createProjectEvent request from setters, adding the channel pair, the request id and
 * the time offset only when they are set.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class CreateProjectEventSimpleRequest extends ApiRequest {

    private Integer projectId;
    private String projectEventType;
    private String projectStatus;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;
    private String assigneeIds;


    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    protected void populateParams() {
        this.params.put("projectId", this.projectId);
        this.params.put("projectEventType", this.projectEventType);
        this.params.put("assigneeIds", this.assigneeIds);
        this.params.put("projectStatus", this.projectStatus);

        // channelRefId is included only when channel passes ValidationUtils.hasValue, so setting a
        // ref id without a channel sends neither.
        if (ValidationUtils.hasValue(channel)) {
            this.params.put("channel", this.channel);
            this.params.put("channelRefId", this.channelRefId);
        }

        // requestId is gated by hasValue rather than a plain null check, unlike timeOffset below.
        if (ValidationUtils.hasValue(requestId)) {
            this.params.put("requestId", this.requestId);
        }

        // Only null omits the offset. An offset of 0 is still sent.
        if (timeOffset != null) {
            this.params.put("timeOffset", this.timeOffset);
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    protected String getAction() {
        return "createProjectEvent";
    }
}
