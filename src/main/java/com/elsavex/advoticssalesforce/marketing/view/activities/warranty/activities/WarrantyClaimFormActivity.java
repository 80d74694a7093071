/*
 * A thin host activity that hands all form setup to WarrantyClaimFormActivity2, while Back always
 * goes to the dashboard.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.warranty.scanresult.WarrantyClaimFormActivity2;

import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class WarrantyClaimFormActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back neither calls super nor finishes this activity; it only starts the dashboard.
        startActivity(new Intent(this, DashboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper receives this activity and the saved state, and the instance is not kept in a
        // field.
        new WarrantyClaimFormActivity2(this, savedInstanceState);
    }
}
