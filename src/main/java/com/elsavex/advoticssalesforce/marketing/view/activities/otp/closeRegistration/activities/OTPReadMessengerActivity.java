package com.elsavex.advoticssalesforce.marketing.view.activities.otp.closeRegistration.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.marketing.otp.registration.OtpVerificationActivity;
import app.util.SmsRetrieverManager;

/**
 * Host of the four-box registration OTP screen (OtpVerificationActivity), which reads the
 * ARG_REGISTRATION_* extras of the launching intent and submits the registration.
 */
public class OTPReadMessengerActivity extends AppCompatActivity {
    private OtpVerificationActivity presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OtpVerificationActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow the controller enables behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The phone-number step registered the receiver before requesting the code.
        SmsRetrieverManager.getInstance(this).unregisterSmsReceiver();
    }
}
