/*
 * Hands this screen's work to a BillAndInvoicePresenter that is built in onCreate, so every other
 * callback needs onCreate to have run first. Activity results go to the presenter unchanged, and
 * both the back button and any options item end in the presenter's forceLogout.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form.BillAndInvoicePresenter;

public class BillAndInvoiceNewActivity extends AppCompatActivity {

    private BillAndInvoicePresenter controller;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        controller.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new BillAndInvoicePresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, goes through onBackPressed and so calls
        // forceLogout.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
