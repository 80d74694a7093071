/*
 * Builds the search call for call history. Setters fill the keyword, paging, sort, customer id and
 * a start/end time window, and populateParams writes them all plus a fixed channel of VCS. Strings
 * left unset go out as null, and the int paging fields go out as 0.
 */
package app.network.request2;

public class CallHistorySearchRequest extends ApiRequest {

    private String keyword;
    /**
     * These are primitive ints, unlike the boxed paging fields in sibling requests, so they can
     * never be null and default to 0.
     */
    private int pageNo;
    private int pageSize;
    private String sort;
    private String customerId;
    private String startTime;
    private String endTime;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    protected void populateParams() {
        params.put("keyword", getKeyword());
        params.put("pageNo", getPageNo());
        params.put("pageSize", getPageSize());
        params.put("sort", getSort());
        // The channel cannot be configured; every call history search sends VCS.
        params.put("channel", "VCS");
        params.put("customerId", getCustomerId());
        params.put("startTime", getStartTime());
        params.put("endTime", getEndTime());
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected String getAction() {
        // Shares the search action name with SearchRequest2, which sends no params of its own.
        return "search";
    }
}
