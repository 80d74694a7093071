package com.elsavex.advoticssalesforce.activities.payment2.activities;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentConfirmActivity2;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Receipt of a submitted payment, passed under "paymentDetail". PaymentConfirmActivity2 shows it
 * and prints it over Bluetooth.
 */
public class GeneratePaymentReportActivity extends BaseActivity {
    private PaymentConfirmActivity2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentConfirmActivity2(this);
    }
}
