/*
 * Builds the retrieveAssetEventList call from seven filter, paging, date and sort values fixed at
 * construction. populateParams checks each one separately and adds it only when non-null, so the
 * request carries exactly the values the caller supplied.
 */
package app.network.request2;

public class RetrieveAssetEventListRequest extends ApiRequest {
    private Integer assetId;
    private String eventName;
    private Integer pageNo;
    private Integer pageSize;
    private String startDate;
    private String endDate;
    private String sort;

    /**
     * Arguments are positional and several share a type, so swapping startDate and endDate, or
     * pageNo and pageSize, still compiles.
     */
    public RetrieveAssetEventListRequest(
            Integer assetId,
            String eventName,
            Integer pageNo,
            Integer pageSize,
            String startDate,
            String endDate,
            String sort) {

        this.assetId = assetId;
        this.eventName = eventName;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sort = sort;
    }

    @Override
    protected void populateParams() {
        // For example, assetId 7 with every other argument null sends only assetId=7.
        if (assetId != null) {
            params.put("assetId", assetId);
        }
        if (eventName != null) {
            params.put("eventName", eventName);
        }
        if (pageNo != null) {
            params.put("pageNo", pageNo);
        }
        if (pageSize != null) {
            params.put("pageSize", pageSize);
        }
        if (startDate != null) {
            params.put("startDate", startDate);
        }
        if (endDate != null) {
            params.put("endDate", endDate);
        }
        if (sort != null) {
            params.put("sort", sort);
        }
    }

    @Override
    protected String getAction() {
        return "retrieveAssetEventList";
    }
}
