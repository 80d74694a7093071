/*
 * Builds a paged list request filtered by status, date range, regencies, reference number, redeem
 * campaign and item, with sorting given as a field name and an orientation. All eleven keys are
 * put on every call, and ApiRequest removes the null ones from both the signature and the payload.
 */
package app.network.request2;

public class StatusListRequest2 extends ApiRequest {

    private String status;
    private String startDate;
    private String endDate;
    private String regencies;
    private String referenceNo;
    private String field;
    private String orientation;
    /**
     * Paging defaults to page 1 of 10, so an otherwise empty request still sends both keys. A
     * setter given null removes that key.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    private Integer redeemCampaignId;
    private Integer redeemItemSeq;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRegencies(String regencies) {
        this.regencies = regencies;
    }

    @Override
    protected void populateParams() {
        this.params.put("status", this.status);
        this.params.put("startDate", this.startDate);
        this.params.put("endDate", this.endDate);
        this.params.put("regencies", this.regencies);
        this.params.put("referenceNo", this.referenceNo);
        // field and orientation are separate strings, each omitted on its own, so setting only
        // field sends no orientation.
        this.params.put("field", this.field);
        this.params.put("orientation", this.orientation);
        // After setStatus("A") and setPageNo(2), the signed data is status=A, pageNo=2 and
        // pageSize=10.
        this.params.put("pageNo", this.pageNo);
        this.params.put("pageSize", this.pageSize);
        this.params.put("redeemCampaignId", this.redeemCampaignId);
        this.params.put("redeemItemSeq", this.redeemItemSeq);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRedeemCampaignId(Integer redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    public void setRedeemItemSeq(Integer redeemItemSeq) {
        this.redeemItemSeq = redeemItemSeq;
    }

    @Override
    protected String getAction() {
        return "list";
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
