/*
 * Builds the validateIsActive call at version 0, with populateParams adding no parameters.
 */
package app.network.request2;

public class ValidateIsActiveRequest extends ApiRequest {
    public ValidateIsActiveRequest(){
        setVersion(0);
    }

    @Override
    protected String getAction() {
        return "validateIsActive";
    }

    @Override
    protected void populateParams() {

    }
}
