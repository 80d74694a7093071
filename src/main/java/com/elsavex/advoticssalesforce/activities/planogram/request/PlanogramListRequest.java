/*
 * API request with the action "list". Its parameters come from the setters and are written when
 * populateParams runs.
 */
package com.elsavex.advoticssalesforce.activities.planogram.request;

import app.network.request2.ApiRequest;

public class PlanogramListRequest extends ApiRequest {

    private Integer pageSize;
    private Integer pageNo;
    private String statuses;
    private String customerId;
    private String keyword;

    public PlanogramListRequest() {
    }

    @Override
    protected String getAction() {
        return "list";
    }

    @Override
    protected void populateParams() {
        this.params.put("customerId", customerId);
        this.params.put("statuses", statuses);
        // pageSize and pageNo are sent only when they are set and non-zero, so a null or a 0 is
        // left out. customerId, statuses and keyword are put every time, even when null.
        if (pageSize != null && pageSize != 0) this.params.put("pageSize", pageSize);
        if (pageNo != null && pageNo != 0) this.params.put("pageNo", pageNo);
        this.params.put("keyword", keyword);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setStatuses(String statuses) {
        this.statuses = statuses;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
