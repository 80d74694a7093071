/*
 * Builds a historyList request for a customer, with optional paging and keyword.
 */
package app.network.request2;

public class HistoryListRequest extends ApiRequest {

    private Integer customerId;
    private Integer pageNo;
    private Integer pageSize;
    private String keyword;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        // Each key is added only when set. ApiRequest would drop nulls anyway, so these checks
        // keep null entries out of params itself.
        if (this.customerId != null) this.params.put("customerId", this.customerId);
        if (this.pageNo != null) this.params.put("pageNo", this.pageNo);
        if (this.pageSize != null) this.params.put("pageSize", this.pageSize);
        if (this.keyword != null) this.params.put("keyword", this.keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected String getAction() {
        return "historyList";
    }
}
