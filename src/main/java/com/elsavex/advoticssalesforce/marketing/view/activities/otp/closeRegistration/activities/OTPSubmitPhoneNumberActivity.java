package com.elsavex.advoticssalesforce.marketing.view.activities.otp.closeRegistration.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.marketing.otp.registration.OtpSubmitPhoneActivity;

/**
 * Host of the registration phone-number step (OtpSubmitPhoneActivity), which reads the
 * ARG_REGISTRATION_* extras of the launching intent.
 */
public class OTPSubmitPhoneNumberActivity extends AppCompatActivity {
    private OtpSubmitPhoneActivity presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OtpSubmitPhoneActivity(this);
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
}
