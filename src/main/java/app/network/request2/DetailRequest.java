/*
 * Issues the "detail" action with no parameters of its own.
 */
package app.network.request2;

public class DetailRequest extends ApiRequest{
    @Override
    protected String getAction() {
        return "detail";
    }

    @Override
    protected void populateParams() {

    }
}
