/*
 * Sends a paged assignee lookup under the list action. assigneeId, pageNo and pageSize are each
 * written to params even when null, and the constructor sets version 0.
 */
package app.network.request2;

public class AssigneeListRequest extends ApiRequest {

    private Integer assigneeId;
    private Integer pageNo;
    private Integer pageSize;
    private String endpoint;

    public AssigneeListRequest() {
        // The action comes from this field rather than a literal, but nothing in the class changes
        // it after construction, so it is always "list".
        endpoint = "list";
        setVersion(0);
    }

    public void setAssigneeId(Integer assigneeId) {
        this.assigneeId = assigneeId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected String getAction() {
        return endpoint;
    }

    @Override
    protected void populateParams() {
        params.put("assigneeId", getAssigneeId());
        params.put("pageNo", getPageNo());
        params.put("pageSize", getPageSize());
    }

    public Integer getAssigneeId() {
        return assigneeId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

}
