/*
 * Lists projects via the "listProject" action, filtered by status code, customer and keyword, and
 * paged by pageNo and pageSize.
 */
package app.network.request2;

public class ListProjectRequest extends ApiRequest {
    private int pageNo;
    private int pageSize;
    private String projectStatusCode;
    /**
     * customerId is an int here, unlike the Integer in EditProjectRequest, so an unset customer is
     * sent as 0 instead of null. pageNo and pageSize behave the same way.
     */
    private int customerId;
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("projectStatusCode", projectStatusCode);
        params.put("customerId", customerId);
        params.put("keyword", keyword);
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    @Override
    protected String getAction() {
        return "listProject";
    }
}
