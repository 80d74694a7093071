/*
 * Calls retrieveClientModelTypeList with no parameters. noOp ignores its argument and changes no
 * state.
 */
package app.network.request2;

public class ClientModelTypeListRequest extends ApiRequest {
    public  void noOp(String value){

    }
    @Override
    protected String getAction() {
        return "retrieveClientModelTypeList";
    }

    @Override
    protected void populateParams() {
    }

}
