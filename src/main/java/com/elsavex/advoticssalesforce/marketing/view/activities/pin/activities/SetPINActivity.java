package com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pin.screens.SetPinController;

/**
 * Host of the PIN keypad that authorizes a redemption; SetPinController drives the screen and
 * returns the PIN_REQUEST value as the result code once the PIN is accepted.
 */
public class SetPINActivity extends AppCompatActivity {
    private SetPinController presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SetPinController(this);
    }
}
