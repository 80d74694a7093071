/*
 * Submits an attribute report for an asset using the "submitAttributeReport" action, and copies
 * all seven fields into params at once.
 */
package app.network.request2;

import org.json.JSONArray;

public class SubmitAttributeReportRequest extends ApiRequest {
    /**
     * assetId and reportTemplateId are primitives, so when they are never set they go in as 0
     * rather than null, unlike channelRefId.
     */
    private int assetId;
    private int reportTemplateId;
    private Integer channelRefId;
    private String annotation;
    private String channel;
    private String assetConditionCode;
    /**
     * Put into params as a JSONArray rather than a string, unlike the items in SubmitItemsRequest,
     * which are serialised to text first.
     */
    private JSONArray answers;

    public SubmitAttributeReportRequest() {
    }

    public void setChannelRefId(Integer channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setReportTemplateId(int reportTemplateId) {
        this.reportTemplateId = reportTemplateId;
    }

    @Override
    protected void populateParams() {
        params.put("assetId", assetId);
        params.put("reportTemplateId", reportTemplateId);
        params.put("channelRefId", channelRefId);
        params.put("annotation", annotation);
        params.put("channel", channel);
        params.put("assetConditionCode", assetConditionCode);
        params.put("answers", answers);
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setAssetConditionCode(String assetConditionCode) {
        this.assetConditionCode = assetConditionCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAnswers(JSONArray answers) {
        this.answers = answers;
    }

    @Override
    protected String getAction() {
        return "submitAttributeReport";
    }
}
