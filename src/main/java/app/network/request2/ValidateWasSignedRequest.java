/*
 * Builds a validateWasSigned request with no params, so its signature covers an empty map.
 */
package app.network.request2;

public class ValidateWasSignedRequest extends ApiRequest {

    @Override
    protected void populateParams() {
    }

    @Override
    protected String getAction() {
        return "validateWasSigned";
    }

}
