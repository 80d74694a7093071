/*
 * Requests a generated POS number with no parameters. It sets version 0 at construction, which no
 * other request shown here does.
 */
package app.network.request2;

public class GeneratePosNumberRequest extends ApiRequest {
    public GeneratePosNumberRequest() {
        this.setVersion(0);
    }

    @Override
    protected String getAction() {
        return "generatePOSNumber";
    }

    @Override
    protected void populateParams() {

    }
}
