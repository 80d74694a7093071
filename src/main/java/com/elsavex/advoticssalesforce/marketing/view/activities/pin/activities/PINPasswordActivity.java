package com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pin.screens.PinPasswordController;

/**
 * Host of the account-password step before a PIN is made or changed (PinPasswordController).
 */
public class PINPasswordActivity extends AppCompatActivity {
    private PinPasswordController presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PinPasswordController(this);
    }
}
