/*
 * Pulls the "paymentNumber" string out of the response at construction and returns it unchanged
 * from its getter.
 */
package app.api.response;

import org.json.JSONObject;

public class PaymentNumberResponse extends BaseResponse {
    private String paymentNumber;

    public PaymentNumberResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.paymentNumber = readString(jsonObject, "paymentNumber");
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }
}
