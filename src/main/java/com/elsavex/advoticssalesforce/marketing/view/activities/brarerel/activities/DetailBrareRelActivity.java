/*
 * Hosts a ScanChildProductFragment built in onCreate and passes filter events and back navigation
 * to it.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import filter.FilterListener;
import brarerel.ScanChildProductFragment;

import com.elsavex.advoticssalesforce.models.FilterModel;

import java.util.List;

public class DetailBrareRelActivity extends AppCompatActivity implements FilterListener {
    /**
     * Null until onCreate, and both filter callbacks rely on it.
     */
    private ScanChildProductFragment presenter;


    @Override
    public void onFilterApplied(List<FilterModel> cachedSearchQueries, String query) {
          presenter.onFilterApplied(cachedSearchQueries, query);
    }

    @Override
    public void onFilterDismissed(String query) {
        presenter.dismissFilter(query);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs on every back press, after the default back handling.
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ScanChildProductFragment(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item goes through onBackPressed, so it also triggers forceLogout.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
