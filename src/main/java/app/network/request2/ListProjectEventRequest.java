/*
 * Lists a project's events through the "listProjectEvent" action, with paging, a keyword, a sort
 * value and the caller's userAgent string. Every field is put into params on each call.
 */
package app.network.request2;

public class ListProjectEventRequest extends ApiRequest {

    private Integer projectId;
    private String userAgent;
    /**
     * pageNo and pageSize are primitives that default to 0, while the String and Integer fields
     * default to null. So an unset page is sent as 0, but an unset keyword is sent as null.
     */
    private int pageNo;
    private int pageSize;
    private String keyword;
    private String sort;

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    protected void populateParams() {
        params.put("projectId", projectId);
        params.put("userAgent", userAgent);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        params.put("sort",sort);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected String getAction() {
        return "listProjectEvent";
    }

}
