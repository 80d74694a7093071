/*
 * Logs a database-query error message, read from string resources through the originating
 * listener's context, when submitValueWithCount fails; nothing is retried or forwarded.
 */
package app.api;

import app.network.ErrorCallback;

import app.util.Logger;

import com.elsavex.advmulia.R;

class PaymentErrorListener extends ErrorCallback {
    final LoanPaymentResponseListener loanPaymentResponseListener;

    PaymentErrorListener(LoanPaymentResponseListener loanPaymentResponseListener) {
        this.loanPaymentResponseListener = loanPaymentResponseListener;
    }

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(PaymentErrorListener.class.getCanonicalName(),
                loanPaymentResponseListener.loanPaymentListener.context.getString(R.string.error_db_query));
    }
}
