/*
 * Builds a list request for changes since a given last sync time.
 */
package app.network.request2;

public class SyncListRequest extends ApiRequest {

    private String lastSyncTime;

    public SyncListRequest(final String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    protected void populateParams() {
        // A null lastSyncTime omits the key entirely.
        this.params.put("lastSyncTime", this.lastSyncTime);
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
