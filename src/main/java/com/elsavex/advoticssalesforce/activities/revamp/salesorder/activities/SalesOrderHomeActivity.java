/*
 * Hosts a sales order list and forwards every view and listener callback to a presenter of type
 * SalesOrderHomeActivity2, adding no logic of its own. onCreate picks the presenter: when the
 * intent carries an "isCanvassing" extra it builds SalesOrderListFragment and keeps that flag,
 * otherwise SalesOrderListFragment2 with the flag left false. The flag is passed on when an order
 * is opened or the item list is requested.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.elsavex.advoticssalesforce.activities.salesorder.sort.SalesOrderHomeActivity2;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderListView;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderSelectListener;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.SalesOrderListFragment;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.SalesOrderListFragment2;
import com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall.NoCallReasonDialog;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class SalesOrderHomeActivity extends BaseActivity implements SalesOrderSelectListener, SalesOrderListView, NoCallReasonDialog.NoCallReasonListener {

    /**
     * Set in onCreate and dereferenced by every callback, so the callbacks expect onCreate to have
     * run first.
     */
    private SalesOrderHomeActivity2 presenter;
    private boolean isCanvassing;

    @Override
    public void onActionClicked() {
        presenter.onRefreshStarted();
    }

    @Override
    public void onSalesOrderSelected(SalesOrder order) {
        // The order is reviewed in canvassing or normal mode according to the flag read at
        // creation.
        presenter.openSalesOrderReview(order, isCanvassing);
    }

    @Override
    public void onReasonSelected(String reason, NoCallReasonDialog dialog) {
        presenter.onFilterSelected(reason, dialog);
    }

    @Override
    public void onRefreshFinished(SwipyRefreshLayoutDirection direction) {
        presenter.onSwipeDirection(direction);
    }

    @Override
    public void onLoadFailed() {
        presenter.openItemList(isCanvassing);
    }

    @Override
    public void showMessage(String message) {
        presenter.onSearchQuery(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the item list request triggers a refresh, from the top.
        if (requestCode == SalesOrderHomeActivity2.REQUEST_ITEM_LIST && resultCode == RESULT_OK) {
            presenter.onSwipeDirection(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public void onBackPressed() {
        // The platform handles back first, then the presenter is told.
        super.onBackPressed();
        presenter.onRefreshFinished();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            // The key's presence, not its value, picks the presenter: an extra of false still
            // selects SalesOrderListFragment.
            if (args != null && args.containsKey("isCanvassing")) {
                isCanvassing = args.getBoolean("isCanvassing");
                presenter = new SalesOrderListFragment(this);
                // Returns early so the fallback presenter below does not replace it.
                return;
            }
        }
        presenter = new SalesOrderListFragment2(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just home, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        presenter.onLoadFinished();
    }

    @Override
    public void onRefreshStarted(SwipyRefreshLayoutDirection direction, String searchText) {
        presenter.onSwipeRefresh(direction, searchText);
    }


}
