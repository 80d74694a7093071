/*
 * Issues the "productAttributeKeys" action and adds no parameters of its own.
 */
package app.network.request2;

public class ProductAttributeKeysRequest extends ApiRequest{

    
    @Override
    protected String getAction() {
        return "productAttributeKeys";
    }

    @Override
    protected void populateParams() {

    }
}
