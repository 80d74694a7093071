/*
 * Builds a paged productStockHistory request for one product code at one customer, with the same
 * key set as the sales order history request.
 */
package app.network.request2;

public class ProductStockHistoryRequest extends ApiRequest {

    private int pageNo;
    private int pageSize;
    private String productCode;
    private int customerId;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        // pageNo, pageSize and customerId are ints and always present, as 0 when unset.
        // productCode is dropped when null.
        this.params.put("pageNo", this.pageNo);
        this.params.put("pageSize", this.pageSize);
        this.params.put("productCode", this.productCode);
        this.params.put("customerId", this.customerId);
    }

    @Override
    protected String getAction() {
        return "productStockHistory";
    }
}
