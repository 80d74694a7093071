/*
 * Builds a filtered, paged "cargoNoteList" query. Callers set any subset of twelve filters through
 * the setters. populateParams then copies only the non-null ones into the inherited params, so an
 * unset filter is left out of the request rather than sent empty. Statuses, sort and the time
 * bounds are strings that the caller formats and that are passed on without any checking here.
 */
package app.network.request2;

public class CargoNoteListRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;
    private String keyword;
    private Integer customerId;
    /**
     * A single string that is forwarded unchanged, so any joining of several statuses is done by
     * the caller.
     */
    private String statuses;
    private String deliveryNo;
    private String tripNo;
    private String sort;
    /**
     * The four bounds form two ranges, delivery and approval. Each bound is checked on its own, so
     * one end of a range can be sent without the other.
     */
    private String startDeliveryTime;
    private String endDeliveryTime;
    private String startApprovedTime;
    private String endApprovedTime;

    public CargoNoteListRequest() {
    }

    /**
     * Each null check drops only that key. An empty string is not null and is still put, e.g.
     * setKeyword("") yields a keyword entry with an empty value.
     */
    @Override
    protected void populateParams() {
        if(customerId != null)
            params.put("customerId", customerId);
        if(pageNo != null)
            params.put("pageNo", pageNo);
        if(pageSize != null)
            params.put("pageSize", pageSize);
        if(statuses != null)
            params.put("statuses", statuses);
        if(keyword != null)
            params.put("keyword", keyword);
        if(deliveryNo!= null)
            params.put("deliveryNo", deliveryNo);
        if(tripNo != null)
            params.put("tripNo", tripNo);
        if(sort != null)
            params.put("sort", sort);
        if(startDeliveryTime != null)
            params.put("startDeliveryTime", startDeliveryTime);
        if(endDeliveryTime != null)
            params.put("endDeliveryTime", endDeliveryTime);
        if(startApprovedTime != null)
            params.put("startApprovedTime", startApprovedTime);
        if(endApprovedTime!= null)
            params.put("endApprovedTime", endApprovedTime);

    }

    @Override
    protected String getAction() {
        return "cargoNoteList";
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStatuses(String statuses) {
        this.statuses = statuses;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartDeliveryTime(String startDeliveryTime) {
        this.startDeliveryTime = startDeliveryTime;
    }

    public void setEndDeliveryTime(String endDeliveryTime) {
        this.endDeliveryTime = endDeliveryTime;
    }

    public void setStartApprovedTime(String startApprovedTime) {
        this.startApprovedTime = startApprovedTime;
    }

    public void setEndApprovedTime(String endApprovedTime) {
        this.endApprovedTime = endApprovedTime;
    }
}
