/*
 * Builds the retrieveAssetEventDetail call for an asset id and event sequence given to the
 * constructor. Each is sent only when non-null, so either may be left out.
 */
package app.network.request2;

public class RetrieveAssetEventDetailRequest extends ApiRequest {
    private Integer assetId;
    private Integer eventSeq;

    public RetrieveAssetEventDetailRequest(Integer assetId, Integer eventSeq) {
        this.assetId = assetId;
        this.eventSeq = eventSeq;
    }

    @Override
    protected void populateParams() {
        if (assetId != null) {
            params.put("assetId", assetId);
        }
        if (eventSeq != null) {
            params.put("eventSeq", eventSeq);
        }
    }

    @Override
    protected String getAction() {
        return "retrieveAssetEventDetail";
    }
}
