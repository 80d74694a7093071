/*
 * Hosts a QR redeem screen whose work is done by a QrRedeemActivity object built in onCreate. Each
 * later lifecycle callback first calls the base class, then forwards to the object returned by
 * that object's forceLogout(). The toolbar home item acts as back.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.scan.qr.QrRedeemActivity;

public class QRRedeemActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so the other callbacks, which all dereference it, rely on onCreate
     * having run first.
     */
    private QrRedeemActivity presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new QrRedeemActivity(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.forceLogout().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.forceLogout().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.forceLogout().onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The outState bundle passed on here is the one the framework later hands back to
        // onCreate, where it goes to the constructor.
        presenter.forceLogout().onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
