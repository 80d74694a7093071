package com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pin.screens.PinSetupActivity;

/**
 * Host of the two-step PIN creation (PinSetupActivity), opened once the PIN OTP is verified.
 */
public class SettingPINActivity extends AppCompatActivity {
    private PinSetupActivity presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PinSetupActivity(this);
    }
}
