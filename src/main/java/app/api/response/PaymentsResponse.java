/*
 * Keeps the raw "payments" array and offers two views of it: getPaymentList builds Payment objects
 * and getPaymentDetails builds PaymentDetailNew objects from the same entries. Both read the array
 * through getPayments, parse it on every call and return an empty list when it is null.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Payment;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsResponse extends BaseResponse {

    private JSONArray payments;

    public PaymentsResponse(JSONObject jsonObject) {
        super(jsonObject);
        setPayments(readJsonArray(jsonObject, "payments"));
    }

    /**
     * Public setter; replacing the array changes what both list methods return on their next call.
     */
    public void setPayments(JSONArray payments) {
        this.payments = payments;
    }

    /**
     * Parses one Payment per entry in array order; an entry that is not a JSON object is printed
     * and skipped, so the list can be shorter than the array.
     */
    public List<Payment> getPaymentList() {
        List<Payment> payments1 = new ArrayList<>();
        JSONArray arr = getPayments();
        if (arr == null) {
            return payments1;
        }
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject obj = arr.getJSONObject(i);

                Payment cp = new Payment(obj);
                payments1.add(cp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return payments1;
    }

    public JSONArray getPayments() {
        return payments;
    }

    /**
     * Parses the same entries as getPaymentList but into PaymentDetailNew, so an entry skipped as
     * a non-object is missing from both lists.
     */
    public List<PaymentDetailNew> getPaymentDetails() {
        List<PaymentDetailNew> paymentDetails = new ArrayList<>();
        JSONArray arr = getPayments();
        if (arr == null) {
            return paymentDetails;
        }
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject obj = arr.getJSONObject(i);

                PaymentDetailNew cp = new PaymentDetailNew(obj);
                paymentDetails.add(cp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return paymentDetails;
    }
}
