/*
 * Builds the request whose action name is "list", searching products by code and name, with paging
 * given as pageNo and pageLimit.
 */
package app.network.request2;

public class ListProductRequest extends ApiRequest {
    private String productCode;
    private String productName;
    private Integer pageNo;
    private Integer pageLimit;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    protected void populateParams() {
        // No filter is optional here: all four keys are written, with null for any value whose
        // setter was not called.
        params.put("productCode", productCode);
        params.put("productName", productName);
        params.put("pageNo", pageNo);
        params.put("pageLimit", pageLimit);
    }

    public void setPageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
