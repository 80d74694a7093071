/*
 * Sends one voucherCode to the "validateVoucherCode" action. The code is passed through exactly as
 * it was set, including null.
 */
package app.network.request2;

public class ValidateVoucherCodeRequest extends ApiRequest {

    private String voucherCode;

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    protected void populateParams() {
        params.put("voucherCode", voucherCode);
    }

    @Override
    protected String getAction() {
        return "validateVoucherCode";
    }

}
