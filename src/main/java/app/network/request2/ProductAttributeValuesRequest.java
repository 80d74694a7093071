/*
 * Requests the "productAttributeValues" action for one attribute key, given at construction and
 * put into params without a null check.
 */
package app.network.request2;

public class ProductAttributeValuesRequest extends ApiRequest{
    private String attributeKey;

    public ProductAttributeValuesRequest(String attributeKey){
        this.attributeKey = attributeKey;
    }

    @Override
    protected String getAction() {
        return "productAttributeValues";
    }

    @Override
    protected void populateParams() {
        params.put("attributeKey", this.attributeKey);
    }
}
