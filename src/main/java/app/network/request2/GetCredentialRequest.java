/*
 * Calls getCredential with no parameters; populateParams adds nothing to the inherited map.
 */
package app.network.request2;

public class GetCredentialRequest extends ApiRequest {

    @Override
    protected void populateParams() {
    }

    @Override
    protected String getAction() {
        return "getCredential";
    }
}
