/*
 * Requests on-hand stock for a product code, paged, with an optional last sync time. All four
 * values are fixed in the constructor and have no setters.
 */
package app.network.request2;

public class InventoryOnHandRequest extends ApiRequest {

    private Integer pageNo;
    private Integer pageSize;
    private String productCode;
    private Long lastSyncTime;

    public InventoryOnHandRequest(Integer pageNo, Integer pageSize, String productCode, Long lastSyncTime) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.productCode = productCode;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    protected void populateParams() {
        params.put("pageNo", getPageNo());
        params.put("pageSize", getPageSize());
        params.put("productCode", getProductCode());
        // lastSyncTime is the only optional key. It is left out when null and otherwise sent as
        // its decimal string, so 12345L goes out as "12345". The other three values are sent even
        // when null.
        if (getLastSyncTime() != null)
            params.put("lastSyncTime", getLastSyncTime().toString());
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductCode() {
        return productCode;
    }

    @Override
    protected String getAction() {
        return "inventoryOnHand";
    }

}
