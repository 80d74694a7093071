/*
 * Requests the brand list under brandList, sending pageNo and pageSize exactly as set, or null
 * when a setter was never called.
 */
package app.network.request2;

public class BrandListRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
    }

    @Override
    protected String getAction() {
        return "brandList";
    }
}
