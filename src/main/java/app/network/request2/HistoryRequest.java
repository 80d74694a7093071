/*
 * Builds the paged history call at version 0. pageNo and pageSize are primitive ints, so both are
 * always sent and are 0 when their setters are not called.
 */
package app.network.request2;

public class HistoryRequest extends ApiRequest {
    private int pageNo;
    private int pageSize;

    public HistoryRequest(){
        setVersion(0);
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
    }

    @Override
    protected String getAction() {
        return "history";
    }
}
