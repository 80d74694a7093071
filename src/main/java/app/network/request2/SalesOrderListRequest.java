/*
 * Lists sales orders through the "salesOrderList" action. All values come in through the
 * constructor, and with no setters the five fields keep those values.
 */
package app.network.request2;

public class SalesOrderListRequest extends ApiRequest {
    private String source;
    private String sourceRefId;
    private String sort;
    private Integer pageNo;
    private Integer pageSize;

    /**
     * The argument order is source, sourceRefId, pageNo, pageSize, sort, which differs from the
     * field order. A null argument is put into params as null.
     */
    public SalesOrderListRequest(String source, String sourceRefId, Integer pageNo, Integer pageSize, String sort){
        this.source = source;
        this.sourceRefId = sourceRefId;
        this.sort = sort;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        params.put("source", this.source);
        params.put("sourceRefId", this.sourceRefId);
        params.put("sort", this.sort);
        params.put("pageNo", this.pageNo);
        params.put("pageSize", this.pageSize);
    }

    @Override
    protected String getAction() {
        return "salesOrderList";
    }
}
