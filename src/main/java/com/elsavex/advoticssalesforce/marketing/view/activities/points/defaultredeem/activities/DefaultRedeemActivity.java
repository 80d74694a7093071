/*
 * Screen for redeeming points with one vendor option. RedeemPresenter builds the view and runs the
 * redeem flow, and this activity sends back and toolbar actions to it.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.defaultredeem.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemflow.RedeemPresenter;

/**
 * Halaman Redemption Point
 *
 */
public class DefaultRedeemActivity extends AppCompatActivity {

    RedeemPresenter presenter;

    /**
     * Back does not finish this activity; it calls presenter.forceLogout(), which starts
     * PointsActivity.
     */
    @Override
    public void onBackPressed() {
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RedeemPresenter(this, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same path as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
