package com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pin.screens.OtpVerificationController;
import app.util.SmsRetrieverManager;

/**
 * Host of the six-box OTP screen of the PIN flow (OtpVerificationController). Back asks for
 * confirmation first; the SMS receiver is registered while the screen is shown.
 */
public class PINOTPActivity extends AppCompatActivity {
    private OtpVerificationController presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OtpVerificationController(this);
    }

    @Override
    public void onBackPressed() {
        presenter.showCancelDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmsRetrieverManager.getInstance(this).registerSmsReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmsRetrieverManager.getInstance(this).unregisterSmsReceiver();
    }
}
