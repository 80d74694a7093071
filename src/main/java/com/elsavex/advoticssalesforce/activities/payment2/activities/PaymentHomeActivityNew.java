package com.elsavex.advoticssalesforce.activities.payment2.activities;

import android.content.Intent;
import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentHomePresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * Payment home of a visited store, opened from the store menu with the store under "tagStore".
 * PaymentHomePresenter builds the form and history tabs and loads loans, statuses and payments;
 * this screen hands it back presses and the results of the camera (10), a new confirmation (102)
 * and a payment detail (1).
 */
public class PaymentHomeActivityNew extends BaseActivity {
    private PaymentHomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentHomePresenter(this);
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10 && data != null) {
            presenter.addUploadedImage(data.getStringExtra("imageItems"));
        } else if (requestCode == 102) {
            presenter.reloadAfterSubmit();
        } else if (requestCode == 1) {
            presenter.refreshAll();
        }
    }
}
