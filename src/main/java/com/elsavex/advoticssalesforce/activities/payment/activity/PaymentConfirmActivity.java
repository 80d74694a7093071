package com.elsavex.advoticssalesforce.activities.payment.activity;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentConfirmActivity2;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Receipt screen of the legacy payment flow. PaymentConfirmActivity2 shows the payment passed
 * under "paymentDetail", if any, and prints it over Bluetooth.
 */
public class PaymentConfirmActivity extends BaseActivity {
    private PaymentConfirmActivity2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentConfirmActivity2(this);
    }
}
