/*
 * Builds the activityPerformance call from a date range, a sales id and a page number given once
 * to the constructor. populateParams copies all five values into the inherited params map, nulls
 * included.
 */
package app.network.request2;

public class ActivityPerformanceRequest extends ApiRequest {

    /**
     * Always 0, so every request sends pageSize 0, and no setter can change it.
     */
    private final Integer initialPageSize = 0;
    private String startDate;
    private String endDate;
    private Integer salesId;
    private Integer pageNo;
    private Integer pageSize;

    public ActivityPerformanceRequest(String startDate, String endDate, Integer salesId, Integer pageNo) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.salesId = salesId;
        this.pageNo = pageNo;
        this.pageSize = initialPageSize;
    }

    @Override
    protected void populateParams() {
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("salesId", salesId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
    }

    @Override
    protected String getAction() {
        return "activityPerformance";
    }
}
