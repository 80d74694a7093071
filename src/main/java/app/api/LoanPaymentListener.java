/*
 * Handles the result of a queued request and, when it succeeded, replays a stored loan payment
 * through SalesApi. A status of 200 with a non-null queued body leads to parsing the result's
 * response as visit details, reading the payment fields from the JSON body held in the shared
 * queueModel, and calling submitLoanPayment with a LoanPaymentResponseListener and a queue-aware
 * error listener from OfflineRequestManager. Any other status, or a null result, is reported
 * through onRequestFailed, and malformed JSON through onParseFailed.
 */
package app.api;

import android.content.Context;

import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;

import com.android.volley.Response;

import app.api.response.VisitDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are package-visible so LoanPaymentResponseListener and PaymentErrorListener can reach
 * queueModel, context, the listeners and salesforceApi after the payment call returns.
 */
class LoanPaymentListener extends ResultCallback<QueueModel> {
    final OfflineRequestManager offlineRequestManager;
    final QueueModel queueModel;
    final SalesApi loanApi;
    final Context context;
    final Response.Listener<JSONObject> responseListener;
    final SalesforceApi salesforceApi;
    final Response.ErrorListener errorListener;

    LoanPaymentListener(OfflineRequestManager offlineRequestManager, QueueModel queueModel,
                        SalesApi loanApi, Context context, Response.Listener<JSONObject> responseListener,
                        SalesforceApi salesforceApi, Response.ErrorListener errorListener) {
        this.offlineRequestManager = offlineRequestManager;
        this.queueModel = queueModel;
        this.loanApi = loanApi;
        this.context = context;
        this.responseListener = responseListener;
        this.salesforceApi = salesforceApi;
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccessResponse(QueueModel result) {
        try {
            // A null result or null status goes to onRequestFailed before intValue() is reached,
            // so no unboxing exception occurs.
            if (result != null && result.getStatus() != null && result.getStatus().intValue() == 200) {
                // With status 200 but a null queued body, nothing further runs and neither
                // listener is called.
                if (queueModel.getBody() != null) {
                    VisitDetailResponse visit = new VisitDetailResponse(new JSONObject(result.getResponse()));
                    JSONObject payment = new JSONObject(queueModel.getBody());
                    // The opt getters never throw for absent keys; optInt gives 0, optDouble NaN
                    // and optBoolean false, so an incomplete body still reaches submitLoanPayment
                    // with those defaults.
                    Integer loanId = payment.optInt("loanId");
                    // Rebuilt on every call from the user id and the current milliseconds, e.g.
                    // user id 42 at 1000 ms gives "42-1000".
                    String compositeId = (AppPreferences.getInstance().getUserId() + "-" +
                            System.currentTimeMillis());

                    Integer scheduleId = payment.optInt("scheduleSeq");
                    String paymentStatus = payment.optString("paymentStatus");
                    Double amount = payment.optDouble("amount");
                    String paymentDate = payment.optString("paymentDate");
                    String paymentMethod = payment.optString("method");
                    String note = payment.optString("note");
                    Double nextPaymentAmount = payment.optDouble("nextAmount");
                    String nextPaymentDate = payment.optString("nextPaymentDate");
                    String nextPaymentMethod = payment.optString("nextPaymentMethod");
                    String nextVisitSubject = payment.optString("nextVisitSubject");
                    String nextVisitLocation = payment.optString("nextVisitLocation");
                    Boolean requestToProfCollector = payment.optBoolean("requestToProfCollector");
                    Integer visitId = visit.getVisitId();
                    // mobTempId also becomes the paymentId of LoanPaymentResponseListener, where
                    // an empty value skips submitValueWithCount.
                    String submissionKey = payment.optString("mobTempId");
                    String paymentNumber = payment.optString("paymentNumber");

                    loanApi.submitLoanPayment(submissionKey, compositeId, loanId, scheduleId, paymentStatus, amount,
                            paymentDate, paymentMethod, note, nextPaymentAmount, nextPaymentDate, nextPaymentMethod,
                            nextVisitSubject, nextVisitLocation, requestToProfCollector,
                            visitId, paymentNumber,
                            new LoanPaymentResponseListener(this, submissionKey),
                            offlineRequestManager.createQueueErrorListener(context, queueModel, errorListener)
                    );
                }
            } else {
                offlineRequestManager.onRequestFailed(context, queueModel, errorListener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            offlineRequestManager.onParseFailed(context, queueModel, errorListener);
        }
    }
}
