/*
 * Builds a list request with paging, keyword search, sort and a date range, every one of them
 * optional.
 */
package app.network.request2;

public class FilteredListRequest extends ApiRequest {

    /**
     * The page fields are boxed Integers, so an unset page number or size is omitted by ApiRequest
     * instead of being sent as 0.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String keyword;
    private String sort;
    private String startDate;
    private String endDate;


    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    protected void populateParams() {
        // All six keys are put every time. With only pageNo=1 set, the signature and the payload
        // carry just pageNo besides the base entries.
        this.params.put("pageNo",this.pageNo);
        this.params.put("pageSize", this.pageSize);
        this.params.put("keyword",this.keyword);
        this.params.put("sort",this.sort);
        this.params.put("startDate",this.startDate);
        this.params.put("endDate",this.endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
