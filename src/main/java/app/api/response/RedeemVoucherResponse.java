/*
 * Reads a voucher redemption result and keeps its amount and two Long time values for the getters.
 */
package app.api.response;

import org.json.JSONObject;

public class RedeemVoucherResponse extends BaseResponse {

    private Double amount;
    private Long claimedVoucherTime;
    private Long expiredTime;

    public RedeemVoucherResponse(JSONObject jsonObject) {
        super(jsonObject);

        String redeemId = readString(jsonObject, "redeemId");
        // Only amount, claimedVoucherTime and expiredTime are stored in fields; the other values
        // are read into locals that end with the constructor.
        amount = readDouble(jsonObject, "amount");
        claimedVoucherTime = readLong(jsonObject, "claimedVoucherTime");
        expiredTime = readLong(jsonObject, "expiredTime");
        String claimerName = readString(jsonObject, "claimerName");
        Boolean valid = readBoolean(jsonObject, "valid");
        String message = readString(jsonObject, "message");
    }

    public Double getAmount() {
        return amount;
    }

    public Long getClaimedVoucherTime() {
        return claimedVoucherTime;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }
}
