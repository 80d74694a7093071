/*
 * Sends the "claimVoucherCashback" action with a voucher code, and clears the inherited
 * includeAppKey flag each time params are populated.
 */
package app.network.request2;

public class ClaimVoucherCashbackRequest extends ApiRequest{
    private String voucherCode;

    @Override
    protected String getAction() {
        return "claimVoucherCashback";
    }

    @Override
    protected void populateParams() {
        this.includeAppKey = false;
        params.put("voucherCode", voucherCode);
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
