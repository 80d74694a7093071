package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the warranty activation form (controller app.warranty.scanresult
 * .WarrantyActivationFormActivity), opened from a scan result with the product extras. A taken
 * photo comes back to the controller under the camera's result code (301 a photo, 878 a
 * retake); back returns to the warranty list.
 */
public class WarrantyActivationFormActivity extends AppCompatActivity {

    private app.warranty.scanresult.WarrantyActivationFormActivity presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new app.warranty.scanresult.WarrantyActivationFormActivity(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            presenter.onActivityResultHandled(resultCode, data);
        }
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
