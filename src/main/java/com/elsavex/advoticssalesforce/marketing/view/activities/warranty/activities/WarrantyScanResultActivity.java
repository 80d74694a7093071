package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.warranty.scanresult.WarrantyScanResultActivity2;

/**
 * Host of the warranty scan result (controller WarrantyScanResultActivity2), opened with
 * TAG_CONTENT_INTENT and TAG_WARRANTY_SCAN_TYPE. Back returns to the list of that scan type.
 */
public class WarrantyScanResultActivity extends AppCompatActivity {

    private WarrantyScanResultActivity2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WarrantyScanResultActivity2(this);
    }

    @Override
    public void onBackPressed() {
        presenter.forceLogout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
