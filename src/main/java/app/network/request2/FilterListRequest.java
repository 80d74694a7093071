/*
 * Requests the "filterList" action for one category, which is always put into params, as null if
 * never set.
 */
package app.network.request2;

public class FilterListRequest extends ApiRequest{
    private String category;
    
    @Override
    protected String getAction() {
        return "filterList";
    }

    @Override
    protected void populateParams() {
        params.put("category", this.category);
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
