/*
 * Keeps the raw paymentStatusList array from a JSON reply and turns it into payment status models
 * only when they are requested.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentStatusListResponse extends BaseResponse {
    private JSONArray paymentStatusArray;

    public PaymentStatusListResponse(JSONObject jobj) {
        super(jobj);

        paymentStatusArray = readJsonArray(jobj, "paymentStatusList");
    }

    /**
     * Builds a new list on every call, so repeated calls parse the array again and return separate
     * lists. A null array gives an empty list. Elements that fail with JSONException are printed
     * and skipped.
     */
    public List<PaymentStatus> getPaymentStatuses() {
        List<PaymentStatus> paymentStatuses = new ArrayList<>();
        JSONArray jarray = getPaymentStatusArray();

        if (jarray != null) {
            for (int x = 0; x < jarray.length(); x++) {
                try {
                    JSONObject jobj = jarray.getJSONObject(x);

                    PaymentStatus paymentStatus = new PaymentStatus(jobj);
                    paymentStatuses.add(paymentStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return paymentStatuses;
    }

    public JSONArray getPaymentStatusArray() {
        return paymentStatusArray;
    }
}
