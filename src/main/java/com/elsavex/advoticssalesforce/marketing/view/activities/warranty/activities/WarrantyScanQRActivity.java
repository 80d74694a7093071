package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.warranty.scanresult.WarrantyQrScanScreen;

/**
 * Capture screen of the warranty QR scan (controller WarrantyQrScanScreen); its lifecycle goes on
 * to the controller's capture manager, which returns the code to the caller.
 */
public class WarrantyScanQRActivity extends AppCompatActivity {

    private WarrantyQrScanScreen presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WarrantyQrScanScreen(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getCaptureManager().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.getCaptureManager().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.getCaptureManager().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.getCaptureManager().onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.getCaptureManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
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
