/*
 * Carries the eleven values of a "createAssetEventManifest" call, all given at once through the
 * constructor, with no setters. populateParams copies each value into the inherited params map
 * under its own name only when it is non-null, so a null argument omits that key rather than
 * sending it.
 */
package app.network.request2;

public class AssetEventManifestRequest extends ApiRequest {
  private Integer channelRefId;
  private String channel;
  private Integer formId;
  private String responseValues;
  private String assetIds;
  private Integer parentAssetId;
  private String postAction;
  private Integer eventTypeSeq;
  private String requestId;
  private Long timeOffset;
  private Integer customerId;

  /**
   * Arguments are positional and several share a type: channelRefId, formId, parentAssetId,
   * eventTypeSeq and customerId are all Integer, so swapped arguments still compile.
   */
  public AssetEventManifestRequest(Integer channelRefId, String channel, Integer formId, String responseValues, String assetIds, Integer parentAssetId, String postAction, Integer eventTypeSeq, String requestId, Long timeOffset, Integer customerId) {
    this.channelRefId = channelRefId;
    this.channel = channel;
    this.formId = formId;
    this.responseValues = responseValues;
    this.assetIds = assetIds;
    this.parentAssetId = parentAssetId;
    this.postAction = postAction;
    this.eventTypeSeq = eventTypeSeq;
    this.requestId = requestId;
    this.timeOffset = timeOffset;
    this.customerId = customerId;
  }

  @Override
  protected void populateParams() {
    if (channelRefId != null) {
      this.params.put("channelRefId", channelRefId);
    }
    if (channel != null) {
      this.params.put("channel", this.channel);
    }

    if (formId != null) {
      this.params.put("formId", this.formId);
    }

    if (responseValues != null) {
      this.params.put("responseValues", this.responseValues);
    }

    if (assetIds != null) {
      this.params.put("assetIds", this.assetIds);
    }

    if (parentAssetId != null) {
      this.params.put("parentAssetId", this.parentAssetId);
    }

    if (postAction != null) {
      this.params.put("postAction", this.postAction);
    }

    if (eventTypeSeq != null) {
      this.params.put("eventTypeSeq", this.eventTypeSeq);
    }

    if (requestId != null) {
      this.params.put("requestId", this.requestId);
    }

    // timeOffset is a boxed Long, so a value of zero is still sent; only null omits it.
    if (timeOffset != null) {
      this.params.put("timeOffset", this.timeOffset);
    }

    if (customerId != null) {
      this.params.put("customerId", this.customerId);
    }
  }

  @Override
  protected String getAction() {
    return "createAssetEventManifest";
  }
}
