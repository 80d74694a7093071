/*
 * Calls the search action with no parameters of its own.
 */
package app.network.request2;

public class SearchRequest2 extends ApiRequest {

    @Override
    protected void populateParams() {
    }

    @Override
    protected String getAction() {
        return "search";
    }
}
