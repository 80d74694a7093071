/*
 * Fetches one POS order from the "detail" action by its posOrderNo string, which is null if never
 * set.
 */
package app.network.request2;

public class PosOrderDetailRequest extends ApiRequest {
    private String posOrderNo;

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    @Override
    protected void populateParams() {
        params.put("posOrderNo",this.posOrderNo);
    }

    @Override
    protected String getAction() {
        return "detail";
    }
}
