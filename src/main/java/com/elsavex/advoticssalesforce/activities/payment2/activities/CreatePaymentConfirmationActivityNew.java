package com.elsavex.advoticssalesforce.activities.payment2.activities;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentConfirmationPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Confirms a payment built on the payment home ("paymentDetail", "store", "submittedInvoice").
 * PaymentConfirmationPresenter shows the summary, submits it and opens the report; back and up
 * cancel through the presenter.
 */
public class CreatePaymentConfirmationActivityNew extends BaseActivity {
    private PaymentConfirmationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentConfirmationPresenter(this);
    }

    @Override
    public void onBackPressed() {
        presenter.cancel();
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.cancel();
        return true;
    }
}
