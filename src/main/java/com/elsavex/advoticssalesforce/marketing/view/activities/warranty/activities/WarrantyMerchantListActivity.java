/*
 * Hosts the merchant warranty claim list, with its logic held in a WarrantyClaimListScreen that is
 * built in onCreate. Lifecycle callbacks are passed to it: results for request code 13 reach
 * handleScanResult, and permission request 628 reaches onPermissionGranted only when all relevant
 * permissions were granted. Back and the toolbar home button go through one method, which depends
 * on AppConfig.armUrlEnabled to choose between the dashboard and default back behaviour.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.AppConfig;
import app.warranty.scanresult.WarrantyClaimListScreen;

import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class WarrantyMerchantListActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and used unchecked by the result and permission callbacks, so those
     * assume creation has already happened.
     */
    private WarrantyClaimListScreen warrantyMerchantListPresenter;

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than 13 is left to the superclass.
        if (requestCode == 13) {
            this.warrantyMerchantListPresenter.handleScanResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // When the flag is on, this screen is replaced by the dashboard and finished instead of
        // popping back to its caller.
        if (AppConfig.armUrlEnabled) {
            this.startActivity(new Intent(this, DashboardActivity.class));
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.warrantyMerchantListPresenter = new WarrantyClaimListScreen(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest launch, not the intent that first created the
        // activity.
        this.setIntent(intent);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Treats the toolbar up arrow exactly like Back.
                onBackPressed();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 628) {
            // Results are paired with permissions by index. onPermissionGranted runs once, and
            // only when every requested CAMERA or WRITE_EXTERNAL_STORAGE permission was granted.
            boolean granted = false;
            // If the arrays are empty, as on a cancelled request, or hold neither permission,
            // granted remains false and nothing is forwarded.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                String permission = permissions[i];
                if (permission.equals(Manifest.permission.CAMERA) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        break;
                    }
                }
            }
            if (granted) {
                this.warrantyMerchantListPresenter.onPermissionGranted();
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
