/*
 * Asks for claim voucher history within an optional time window using the
 * "listHistoryClaimVoucher" action. Each bound is added only when it is set, so if both are left
 * unset, no window is sent at all.
 */
package app.network.request2;

public class ClaimVoucherHistoryRequest extends ApiRequest {
    private String startTime;
    private String endTime;

    public ClaimVoucherHistoryRequest() {
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    protected void populateParams() {
        if(startTime != null)
            params.put("startTime", startTime);
        if(endTime != null)
            params.put("endTime", endTime);
    }

    @Override
    protected String getAction() {
        return "listHistoryClaimVoucher";
    }
}
