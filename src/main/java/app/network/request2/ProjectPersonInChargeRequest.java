/*
 * Gathers the fields of an addProjectPersonInCharge call through setters, then copies each into
 * the inherited params map under a key equal to its field name when populateParams runs; getAction
 * supplies the call name.
 */
package app.network.request2;

/**
 * Builds an "addProjectPersonInCharge" call: one person in charge, as JSON text, joined to a
 * project. The channel fields and the offline request id are left out when unset.
 */
public class ProjectPersonInChargeRequest extends ApiRequest {
    private Integer projectId;
    private String projectEventType;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;
    /**
     * Holds the person-in-charge record already serialized to JSON text by the caller; it is
     * passed on as one string and is not parsed here.
     */
    private String personInChargeData;

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setPersonInChargeData(String personInChargeData) {
        this.personInChargeData = personInChargeData;
    }

    @Override
    protected void populateParams() {
        // Values are read at the moment this runs, so every setter must be called before it; a
        // field that was never set is handed to put as null.
        params.put("projectId", projectId);
        params.put("projectEventType", projectEventType);
        params.put("channel", channel);
        params.put("channelRefId", channelRefId);
        params.put("requestId", requestId);
        params.put("timeOffset", timeOffset);
        params.put("personInChargeData", personInChargeData);
    }

    @Override
    protected String getAction() {
        return "addProjectPersonInCharge";
    }
}
