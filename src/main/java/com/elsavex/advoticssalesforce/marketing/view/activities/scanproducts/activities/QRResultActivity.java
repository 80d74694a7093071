/*
 * Shows a QR result screen by building a QrResultActivity with this activity in onCreate; no
 * reference to it is kept.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.scan.qr.QrResultActivity;

public class QRResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new QrResultActivity(this);
    }


}
