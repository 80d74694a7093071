/*
 * Builds a createProjectEvent request from constructor arguments only, with the event type fixed
 * to MBE.
 */
package app.network.request2;

public class CreateProjectEventRequest extends ApiRequest {

    private Integer projectId;
    private Integer timeOffset;
    private String projectEventType;
    private String channel;
    private String channelRefId;
    private String requestId;
    private String memberData;

    public CreateProjectEventRequest(
            final Integer projectId,
            final String channel,
            final String channelRefId,
            final String memberData) {
        this.projectId = projectId;
        this.channel = channel;
        this.channelRefId = channelRefId;
        this.memberData = memberData;
        // There are no setters, so timeOffset and requestId stay null, and both keys are left out
        // of the signed and sent data.
        this.projectEventType = "MBE";
        this.timeOffset = null;
        this.requestId = null;
    }

    @Override
    protected void populateParams() {
        // All seven keys are put every time. ApiRequest's null filter is what removes unset
        // values, for example a null memberData.
        this.params.put("projectId", this.projectId);
        this.params.put("timeOffset", this.timeOffset);
        this.params.put("projectEventType", this.projectEventType);
        this.params.put("channel", this.channel);
        this.params.put("channelRefId", this.channelRefId);
        this.params.put("requestId", this.requestId);
        this.params.put("memberData", this.memberData);
    }

    @Override
    protected String getAction() {
        return "createProjectEvent";
    }

}
