/*
 * Calls retrieveClientAssetTypeList with no parameters; populateParams leaves the inherited params
 * map untouched.
 */
package app.network.request2;

public class ClientAssetTypeListRequest extends ApiRequest {
    @Override
    protected String getAction() {
        return "retrieveClientAssetTypeList";
    }

    @Override
    protected void populateParams() {
    }

}
