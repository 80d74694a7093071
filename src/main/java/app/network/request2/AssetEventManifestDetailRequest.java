/*
 * Builds the assetEventManifestDetail call from an event id passed to the constructor, and leaves
 * the eventId parameter out entirely when that id is null.
 */
package app.network.request2;

public class AssetEventManifestDetailRequest extends ApiRequest {
    private Integer eventId;

    public AssetEventManifestDetailRequest(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    protected void populateParams() {
        if (eventId != null) {
            params.put("eventId", eventId);
        }
    }

    @Override
    protected String getAction() {
        return "assetEventManifestDetail";
    }
}
