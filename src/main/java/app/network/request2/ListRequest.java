/*
 * Builds a call with action name "list" at version 0 that sends no parameters.
 */
package app.network.request2;

public class ListRequest extends ApiRequest {
    public ListRequest(){
        setVersion(0);
    }

    @Override
    protected String getAction() {
        return "list";
    }

    @Override
    protected void populateParams() {

    }
}
