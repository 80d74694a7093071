/*
 * Writes a debug log with the success message from string resources when submitValueWithCount
 * completes; the Void result carries nothing to inspect, and no listener further up is notified.
 */
package app.api;

import app.network.ResultCallback;

import app.util.Logger;

import com.elsavex.advmulia.R;

class PaymentSuccessListener extends ResultCallback<Void> {
    final LoanPaymentResponseListener loanPaymentResponseListener;

    PaymentSuccessListener(LoanPaymentResponseListener loanPaymentResponseListener) {
        this.loanPaymentResponseListener = loanPaymentResponseListener;
    }

    @Override
    public void onSuccessResponse(Void model) {
        Logger.getInstance().logDebug2(PaymentSuccessListener.class.getCanonicalName(),
                loanPaymentResponseListener.loanPaymentListener.context.getString(R.string.success_db_query));
    }
}
