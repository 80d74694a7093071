/*
 * Hosts the warranty list, whose behaviour lives in a WarrantyListScreen that is created in
 * onCreate and kept for the activity's lifetime. The activity passes platform callbacks to it:
 * results for request code 13 go to handleScanResult, and a fully granted result for permission
 * request 628 triggers onPermissionGranted. Back and the toolbar home button share one path, which
 * either jumps to the dashboard or uses default back handling, depending on
 * AppConfig.armUrlEnabled.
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
import app.warranty.scanresult.WarrantyListScreen;

import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class WarrantyListActivity extends AppCompatActivity {

    /**
     * Set in onCreate; the result and permission callbacks use it without a null check, so they
     * rely on onCreate having run first.
     */
    private WarrantyListScreen warrantyListPresenter;

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code goes to the presenter; every other result falls through to the
        // default handling.
        if (requestCode == 13) {
            this.warrantyListPresenter.handleScanResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // With the flag set, the dashboard is started and this activity is finished, so Back does
        // not return to the screen that opened the list.
        if (AppConfig.armUrlEnabled) {
            this.startActivity(new Intent(this, DashboardActivity.class));
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.warrantyListPresenter = new WarrantyListScreen(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see the newest launch data
        // rather than the first.
        this.setIntent(intent);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Sends the up arrow through the same branch as the hardware Back key.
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
            // Each permission is checked against its own result, matched by index. onPermissionGranted
            // runs once, and only when every requested CAMERA or WRITE_EXTERNAL_STORAGE permission
            // was granted.
            boolean granted = false;
            // Bounding by both lengths keeps the index pairing within range when the arrays differ
            // in size. If the request was cancelled (empty arrays), or it listed neither of the
            // two permissions, granted stays false and the presenter is not called.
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
                this.warrantyListPresenter.onPermissionGranted();
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
