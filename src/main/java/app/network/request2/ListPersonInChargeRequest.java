/*
 * Builds a paged listPersonInCharge request for one project, with keyword, sort and member status
 * filters.
 */
package app.network.request2;

public class ListPersonInChargeRequest extends ApiRequest {

    /**
     * The primitive ints make projectId, pageNo and pageSize always present, defaulting to 0. The
     * three strings are omitted when null.
     */
    private int projectId;
    private int pageNo;
    private int pageSize;
    private String keyword;
    private String sort;
    private String memberStatus;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    protected void populateParams() {
        // setProjectId(7) and setPageSize(20) alone yield projectId=7, pageNo=0 and pageSize=20 in
        // the signed data.
        this.params.put("projectId", this.projectId);
        this.params.put("pageNo", this.pageNo);
        this.params.put("pageSize", this.pageSize);
        this.params.put("keyword", this.keyword);
        this.params.put("sort", this.sort);
        this.params.put("memberStatus", this.memberStatus);
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    protected String getAction() {
        return "listPersonInCharge";
    }
}
