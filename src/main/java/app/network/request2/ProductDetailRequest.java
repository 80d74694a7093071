/*
 * Fetches product details by productCode from the "detail" action. Its instance initializer
 * selects HTTP method 0.
 */
package app.network.request2;

public class ProductDetailRequest extends ApiRequest {
  private String productCode;

  {
    setHttpMethod(0);
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  @Override
  protected void populateParams() {
    params.put("productCode",this.productCode);
  }

  @Override
  protected String getAction() {
    return "detail";
  }
}
