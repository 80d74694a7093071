package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.warranty.pager.WarrantyDetailListener;
import app.warranty.scanresult.WarrantyHistoryDetailActivity;

/**
 * Host of one warranty claim detail (controller WarrantyHistoryDetailActivity). A confirmed claim
 * scan hides the claim button, reloads the detail and makes this screen close with RESULT_OK.
 */
public class WarrantyDetailHistoryActivity extends AppCompatActivity {

    private WarrantyDetailListener presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WarrantyHistoryDetailActivity(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WarrantyClaimQRScanActivity answers RESULT_OK only after the claim is confirmed.
        if (requestCode == WarrantyHistoryDetailActivity.REQUEST_CODE_CLAIM_SCAN && resultCode == RESULT_OK) {
            presenter.setClaimEnabled(true);
            presenter.getClaimButton().setVisibility(View.GONE);
            presenter.loadDetail();
        }
    }

    @Override
    public void onBackPressed() {
        // The claim list refreshes the row only on RESULT_OK.
        if (presenter.getClaimEnabled()) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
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
