package app.network.request2;

/**
 * Builds a "verifyProject" call: asks whether the project is still as it was when the edit form
 * loaded it (its modifiedAt), before the edit is sent.
 */
public class VerifyProjectRequest extends ApiRequest {
    private Integer projectId;
    private Integer customerId;
    private String modifiedAt;
    private String channelRefId;
    private Long timeOffset;

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    protected void populateParams() {
        params.put("projectId", projectId);
        params.put("customerId", customerId);
        params.put("modifiedAt", modifiedAt);
        params.put("channelRefId", channelRefId);
        params.put("timeOffset", timeOffset);
    }

    @Override
    protected String getAction() {
        return "verifyProject";
    }
}
