/*
 * Calls the "noCallReasonOptions" action with no parameters. The action name is kept in an
 * instance field, and getAction returns that field.
 */
package app.network.request2;

public class NoCallReasonOptionsRequest extends ApiRequest {

    private String apiName = "noCallReasonOptions";

    @Override
    protected String getAction() {
        return apiName;
    }

    @Override
    protected void populateParams() {}

}
