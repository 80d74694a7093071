/*
 * Builds a version 0 validateStrikerRefId request.
 */
package app.network.request2;

public class ValidateStrikerRefIdRequest extends ApiRequest {
    private String strikerRefId;

    public ValidateStrikerRefIdRequest() {
        this.setVersion(0);
    }

    public void setStrikerRefId(final String strikerRefId) {
        this.strikerRefId = strikerRefId;
    }

    @Override
    protected void populateParams() {
        // The key is put unconditionally. A null strikerRefId leaves params empty, so only the
        // action, the signature and the app key are sent.
        this.params.put("strikerRefId", this.strikerRefId);
    }

    @Override
    protected String getAction() {
        return "validateStrikerRefId";
    }
}
