/*
 * Finishes a replayed loan payment: the response's status and raw body are copied into the shared
 * queueModel before OfflineRequestManager.persistPaymentResult saves it, and the response is then
 * forwarded to the queue's response listener.
 */
package app.api;

import app.api.response.BaseResponse;

import org.json.JSONObject;

import com.android.volley.Response;

class LoanPaymentResponseListener implements Response.Listener<JSONObject> {
    final LoanPaymentListener loanPaymentListener;
    final String paymentId;

    LoanPaymentResponseListener(LoanPaymentListener loanPaymentListener, String paymentId) {
        this.loanPaymentListener = loanPaymentListener;
        this.paymentId = paymentId;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse resp = new BaseResponse(response);
        loanPaymentListener.queueModel.setStatus(resp.getStatus());
        loanPaymentListener.queueModel.setResponse(resp.getRaw());
        OfflineRequestManager.persistPaymentResult(loanPaymentListener.offlineRequestManager,
                loanPaymentListener.context, loanPaymentListener.queueModel);
        loanPaymentListener.offlineRequestManager.createResponseListener(loanPaymentListener.context,
                loanPaymentListener.queueModel, loanPaymentListener.responseListener).onResponse(response);
        // Only a non-empty paymentId leads to the extra submitValueWithCount call, whose outcome
        // is just logged by PaymentSuccessListener or PaymentErrorListener.
        if (paymentId != null && !paymentId.equals("")) {
            String paymentNumber = response.optString("paymentNumber");
            loanPaymentListener.salesforceApi.submitValueWithCount(paymentId, paymentNumber, resp.getStatus(),
                    new PaymentSuccessListener(this), new PaymentErrorListener(this));
        }
    }
}
