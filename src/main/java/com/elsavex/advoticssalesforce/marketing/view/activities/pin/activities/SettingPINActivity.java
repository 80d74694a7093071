package com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pin.screens.PinSetupActivity;
import app.pin.screens.PinStatusController;

import com.elsavex.advoticssalesforce.base.ActivityNavigator;

/**
 * Host of the two-step PIN creation (PinSetupActivity), opened once the PIN OTP is verified, and of
 * the PIN status (PinStatusController), which the profile's PIN option asks for with "PIN_STATUS".
 */
public class SettingPINActivity extends AppCompatActivity {
    private ActivityNavigator presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getIntent().getBooleanExtra("PIN_STATUS", false)
                ? new PinStatusController(this) : new PinSetupActivity(this);
    }
}
