/*
 * Issues the "productIdentificationCategories" action, which takes no parameters of its own.
 */
package app.network.request2;

public class ProductIdentificationCategoriesRequest extends ApiRequest{
    @Override
    protected String getAction() {
        return "productIdentificationCategories";
    }

    @Override
    protected void populateParams() {

    }
}
