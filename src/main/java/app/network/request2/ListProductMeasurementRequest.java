/*
 * Requests measurements for one product code under listProductMeasurement. The constructor sets
 * version 1, unlike the version-0 requests nearby.
 */
package app.network.request2;

public class ListProductMeasurementRequest extends ApiRequest {

    private String productCode;

    public ListProductMeasurementRequest() {
        setVersion(1);
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    protected void populateParams() {
        params.put("productCode", productCode);
    }

    @Override
    protected String getAction() {
        return "listProductMeasurement";
    }

}
