package com.elsavex.advoticssalesforce.activities.payment2.activities;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentHistoryDetailActivity2;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * One payment of the history, passed under "paymentDetail". PaymentHistoryDetailActivity2 shows
 * it and opens the edit form; back closes through it.
 */
public class PaymentHistoryDetailActivity extends BaseActivity {
    private PaymentHistoryDetailActivity2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentHistoryDetailActivity2(this);
    }

    @Override
    public void onBackPressed() {
        presenter.cancelAndClose();
    }
}
