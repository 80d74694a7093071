/*
 * Hosts a BrareRelFragment created in onCreate and relays list clicks, filter changes, the scan
 * result and back navigation to it. The field stays null until onCreate runs, so every relay
 * depends on that having happened first.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import filter.FilterListener;
import app.scan.product.ui.ParentProductScanFragment;
import brarerel.BrareRelFragment;

import com.elsavex.advoticssalesforce.models.FilterModel;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;

import java.util.List;

/**
 * Forwards item clicks, filter events, back navigation and activity results to
 * BrareRelFragment.
 */
public class BrareRelActivity extends AppCompatActivity implements ParentProductScanFragment.ParentItemClickListener, FilterListener {

   private BrareRelFragment presenter;


    @Override
   public void onItemClick(SummaryParentModel item) {
        presenter.openDetail(item);
   }

    @Override
    public void onFilterDismissed(String query) {
        presenter.onSearchQuery(query);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 is handled. The scan button is re-enabled for any result, and the
        // tabs are refreshed for both RESULT_OK and RESULT_CANCELED; any other result code leaves
        // the tabs as they are.
        if (requestCode == 101) {
            presenter.enableScanButton();
            if (resultCode == RESULT_OK) {
                presenter.refreshTabs();
            } else if (resultCode == RESULT_CANCELED) {
                presenter.refreshTabs();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs before the fragment is closed.
        super.onBackPressed();
        presenter.close();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BrareRelFragment(this);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just the home arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFilterApplied(List<FilterModel> cachedSearchQueries, String query) {
        presenter.applyFilter(cachedSearchQueries, query);
    }
}
