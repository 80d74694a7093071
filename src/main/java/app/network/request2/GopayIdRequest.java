/*
 * Builds the gopayId call at version 0 with no parameters, since populateParams adds nothing.
 */
package app.network.request2;

public class GopayIdRequest extends ApiRequest {
    public GopayIdRequest(){
        setVersion(0);
    }

    @Override
    protected String getAction() {
        return "gopayId";
    }

    @Override
    protected void populateParams() {

    }
}
