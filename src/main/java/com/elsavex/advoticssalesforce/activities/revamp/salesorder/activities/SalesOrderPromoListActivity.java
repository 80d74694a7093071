/*
 * Sets up a promo list by constructing a PromoListFragment with this activity, and takes promo
 * acceptance from PromoDetailSheet without acting on it.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.PromoDetailSheet;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.PromoListFragment;

public class SalesOrderPromoListActivity extends AppCompatActivity implements PromoDetailSheet.PromoActionListener {
    // Activity Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object is not stored; only its constructor runs, with this activity as
        // argument.
        new PromoListFragment(this);
    }

    // Listeners
    @Override
    public void onPromoAccepted() {

    }
}
