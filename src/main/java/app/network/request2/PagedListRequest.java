/*
 * Builds a list request for one page with a fixed size of 10.
 */
package app.network.request2;

public class PagedListRequest extends ApiRequest {

    private int pageNo;
    private int pageSize;

    public PagedListRequest(int pageNo) {
        this.pageNo = pageNo;
        // No setter exists, so the size is always 10 and pageNo is always sent.
        this.pageSize = 10;
    }

    @Override
    protected void populateParams() {
        this.params.put("pageNo", this.pageNo);
        this.params.put("pageSize", this.pageSize);
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
