/*
 * Builds a "createProjectEvent" call from setter-supplied values. projectId and projectEventType
 * are always put, even when null. channel, channelRefId, requestId and productEducationData are
 * put only when non-null, so an unset one sends no key.
 */
package app.network.request2;

public class ProjectEventCreateRequest extends ApiRequest {

  private Integer projectId;
  private String projectEventType;
  private String channel;

  private String channelRefId;
  private long timeOffset;
  private String requestId;
  private String productEducationData;

  public void setProjectId(Integer projectId) {
    this.projectId = projectId;
  }

  public void setChannelRefId(String channelRefId) {
    this.channelRefId = channelRefId;
  }

  public void setProductEducationData(String productEducationData) {
    this.productEducationData = productEducationData;
  }

  public void setProjectEventType(String projectEventType) {
    this.projectEventType = projectEventType;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  @Override
  protected void populateParams() {
    params.put("projectId", this.projectId);
    params.put("projectEventType", this.projectEventType);
    if (this.channel != null) {
      params.put("channel", this.channel);
    }
    if (this.channelRefId != null) {
      params.put("channelRefId", this.channelRefId);
    }
    // timeOffset is a primitive long that starts at 0, so 0 serves as not set: an offset of
    // exactly 0 is never sent, while any other value, including a negative one, is.
    if (this.timeOffset != 0) {
      params.put("timeOffset", this.timeOffset);
    }
    if (this.requestId != null) {
      params.put("requestId", this.requestId);
    }
    if (this.productEducationData != null) {
      params.put("productEducationData", this.productEducationData);
    }
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setTimeOffset(long timeOffset) {
    this.timeOffset = timeOffset;
  }

  @Override
  protected String getAction() {
    return "createProjectEvent";
  }
}
