/*
 * Builds the paged search call for the current store, with pageNo 0 and pageSize 10 unless the
 * setters change them.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class SearchRequest extends ApiRequest {
    private String endDate;
    private Integer pageNo = 0;
    private Integer pageSize = 10;
    private String startDate;
    /**
     * Taken from the AppPreferences user type reference when the request is constructed, not when
     * params are populated.
     */
    private String storeId = AppPreferences.getInstance().getUserTypeRef();

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    protected void populateParams() {
        params.put("storeId", storeId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Dates are written even when unset, so a caller that sets neither sends both as null.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    protected String getAction() {
        return "search";
    }
}
