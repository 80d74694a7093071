/*
 * Builds the paged listParentScanQR call from a date range that may be open at either end, a page
 * number and size, and a filters string.
 */
package app.network.request2;

public class ListParentScanQrRequest extends ApiRequest {
    private String startDate;
    private String endDate;
    private Integer pageNo;
    private Integer pageSize;

    private String filters;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    protected void populateParams() {
        if (startDate != null) {
            params.put("startDate", startDate);
        }
        if (endDate != null) {
            params.put("endDate", endDate);
        }
        // Unlike the dates above, pageNo, pageSize and filters are written unconditionally, so an
        // unset one is put in as null rather than left out.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("filters", filters);
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    @Override
    protected String getAction() {
        return "listParentScanQR";
    }
}
