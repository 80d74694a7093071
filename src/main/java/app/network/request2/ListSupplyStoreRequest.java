/*
 * Builds the listSupplyStore call from channel, status and customer name filters, which are always
 * sent, plus optional paging.
 */
package app.network.request2;

public class ListSupplyStoreRequest extends ApiRequest {
    private String channel;
    private String status;
    private String customerName;
    private int pageNo = 0;
    private int pageSize = 0;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void populateParams() {
        params.put("channel", channel);
        params.put("status", status);
        params.put("customerName", customerName);
        // For paging, zero means not set: the fields start at 0 and are skipped while they stay 0.
        // So setPageNo(0) sends no pageNo, while setPageNo(1) sends 1.
        if (pageNo != 0) {
            params.put("pageNo", pageNo);
        }
        if (pageSize != 0) {
            params.put("pageSize", pageSize);
        }
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected String getAction() {
        return "listSupplyStore";
    }
}
