/*
 * Builds a paged listRedeemedItems request.
 */
package app.network.request2;

public class ListRedeemedItemsRequest extends ApiRequest {

    /**
     * The defaults ask for page 1 with 10 items. Passing null to a setter removes that key from
     * the request.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        this.params.put("pageNo", this.pageNo);
        this.params.put("pageSize", this.pageSize);
    }

    @Override
    protected String getAction() {
        return "listRedeemedItems";
    }
}
