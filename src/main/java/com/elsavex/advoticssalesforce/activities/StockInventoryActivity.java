/*
 * Shows stock inventory records in two tabs: local drafts read from AppPreferences, and completed
 * records fetched from the server for the current visit. The floating button, or picking a draft,
 * loads inventory types and then products before opening the editor. Tapping a record opens the
 * viewer. Both screens return with request code 10, and RESULT_OK reloads the local drafts. Submit
 * posts each saved draft in turn, counting successes and failures in the two counter fields across
 * the chained callbacks. It then shows a summary dialog, and closing that dialog resets the
 * counters and refreshes both tabs.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;
import app.api.response.StockInventoryResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.CompletedStockInventoryFragment;
import com.elsavex.advoticssalesforce.activities.stockinventory.InProgressStockInventoryFragment;
import com.elsavex.advoticssalesforce.activities.stockinventory.e.CompletedListFragment;
import com.elsavex.advoticssalesforce.activities.stockinventory.inprogress.StockInventoryInProgressFragment;
import com.elsavex.advoticssalesforce.activities.stockinventory.EditStockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.stockinventory.ViewStockInventoryActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockInventory;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the listener for both tab fragments, so every fragment action (select, reload, submit,
 * data request) is routed through this activity.
 */
public class StockInventoryActivity extends BaseActivity implements StockInventoryInProgressFragment.OnInProgressActionListener,
        CompletedListFragment.CompletedListListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Kept as fields so refreshes can push new lists straight into each tab.
     */
    private InProgressStockInventoryFragment inProgressFragment;
    private CompletedStockInventoryFragment completedFragment;

    /**
     * Counters for one submit run. They are set back to zero only when the summary dialog's reset
     * action runs.
     */
    private int successCount = 0;
    private int failureCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_inventory);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.inventory_stock).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Fills fields inherited from BaseActivity; the view pager serves as the content view.
        this.contentView = findViewById(R.id.stock_inventory_viewpager);
        this.loadingLayout = findViewById(R.id.progress);

        viewPager = findViewById(R.id.stock_inventory_viewpager);
        // Must run before refreshData, which dereferences both fragment fields.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = findViewById(R.id.fab);
        // A null inventory tells openEditInventory to start a new record rather than edit one.
        fab.setOnClickListener(view -> openEditInventory(null));
        refreshData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is shared by the editor and viewer launches. Only the local drafts are reloaded
        // here; the completed list is not refetched.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            reloadInventories();
        }
    }

    @Override
    public void onInventoryClicked(final StockInventory stockInventory) {
        Intent viewDetailIntent = new Intent(this, ViewStockInventoryActivity.class);
        viewDetailIntent.putExtra("stockInventory", stockInventory);
        startActivityForResult(viewDetailIntent, 10);
    }

    private void setupViewPager(ViewPager viewPager) {
        this.inProgressFragment = InProgressStockInventoryFragment.newInstance();
        this.completedFragment = CompletedStockInventoryFragment.newInstance();
        InventoryPagerAdapter adapter = new InventoryPagerAdapter(this.getSupportFragmentManager());

        // Tab 0 is in-progress and tab 1 is completed; addFragment keeps the titles aligned with
        // the fragments by index.
        adapter.addFragment(inProgressFragment, getString(R.string.in_progress));
        adapter.addFragment(completedFragment, getString(R.string.completed));
        viewPager.setAdapter(adapter);
    }

    private void openEditInventory(final StockInventory stockInventory) {
        // Two nested requests: the inventory-type result is not used, but its success gates the
        // product fetch. A failure at either step only hides the loading view, so no editor opens.
        final SalesforceApi salesforceApi = AppConfig.getInstance().createRequestHandler(this);

        final boolean allowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
        final boolean allowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();
        salesforceApi.getInventoryTypes(new ResultCallback<List<InventoryType>>() {
            @Override
            public void onSuccessResponse(List<InventoryType> result) {
                salesforceApi.getProducts(allowZeroPrice, allowZeroInventory, new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccessResponse(List<Product> skuList) {
                        showLoading(false);
                        // putParcelableArrayListExtra needs an ArrayList, so the returned list is
                        // cast to one.
                        ArrayList<Product> productList = (ArrayList<Product>) skuList;
                        Intent intent = new Intent(StockInventoryActivity.this, EditStockInventoryActivity.class);

                        // The extra is added only when editing; its absence means a new inventory.
                        if (stockInventory != null) {
                            intent.putExtra("stockInventory", stockInventory);
                        }

                        intent.putParcelableArrayListExtra("skuList", productList);
                        StockInventoryActivity.this.startActivityForResult(intent, 10);
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        showLoading(false);
                    }
                });
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                showLoading(false);
            }
        });
    }

    @Override
    public void onDataRequested() {
        // Marks the completed tab as ready so that refreshData gets past its guard and requests
        // server data.
        completedFragment.setViewCreated(true);
        refreshData();
    }

    @Override
    public void onStockInventorySelected(final StockInventory stockInventory) {
        openEditInventory(stockInventory);
    }

    @Override
    public void onReloadClicked() {
        refreshData();
    }

    private void reloadInventories() {
        // Reads drafts only from local preferences; no network call is made.
        List<StockInventory> updatedInventoryList = AppPreferences.getInstance().getStockInventories();
        inProgressFragment.setInventoryList(updatedInventoryList);
    }

    private void refreshData() {
        reloadInventories();

        //When the completedFragment is created, will trigger request data
        if (completedFragment.isViewCreated()) {
            // Searches by the current visit id with both other filters null.
            showLoading(true);
            Integer uid = AppPreferences.getInstance().getVisitId();
            AppConfig.getInstance().createDialogHandler(getApplicationContext())
                    .getSearchStockInventory(uid, null, null, createResponseListener(),
                    createRefreshErrorListener());
        }
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return response -> {
            showLoading(false);
            // A reply that is not OK goes to the error listener built with the cancel action,
            // which finishes this activity as RESULT_CANCELED. A transport failure instead goes to
            // createRefreshErrorListener and leaves the activity open.
            final StockInventoryResponse inventoryResponse = new StockInventoryResponse(response);

            if (inventoryResponse.isOk()) {
                // Drafts are reloaded as well, so both tabs are refreshed together.
                reloadInventories();
                List<StockInventory> stockInventoryList = inventoryResponse.getStockInventories();
                completedFragment.setInventoryList(stockInventoryList);
            } else {
                createErrorListener(createCancelAction()).onErrorResponse(inventoryResponse.getError());
            }
        };
    }

    private Response.ErrorListener createRefreshErrorListener() {
        return error -> {
            showLoading(false);
            completedFragment.showProgress2();
        };
    }

    private Runnable createCancelAction() {
        return () -> {
            setResult(RESULT_CANCELED);
            finish();
        };
    }

    @Override
    public void onSubmitClicked() {
        showLoading(true);
        // The list is read once, and the run walks it by index.
        final List<StockInventory> inventories = AppPreferences.getInstance().getStockInventories();

        // Submission is sequential: the next request starts only from the previous request's
        // success or error callback, so at most one request is in flight.
        submitFrom(0, inventories);
    }

    private void submitFrom(final int index, final List<StockInventory> inventories) {
        // Each callback recurses with index + 1. With 3 drafts the calls are 0, 1 and 2, then
        // index 3 equals the size and the summary shows. An empty list shows the summary at once.
        if (index < inventories.size()) {
            final StockInventory stockInventory = inventories.get(index);
            final Integer userId = AppPreferences.getInstance().getUserId();
            // For user 42 the id is "42-" followed by the current milliseconds. The date comes
            // from a separate clock read.
            final String transactionId = userId + "-" + System.currentTimeMillis();
            final Long transactionDate = System.currentTimeMillis();
            final Integer storeId = AppPreferences.getInstance().getClientId();
            final Integer visitId = AppPreferences.getInstance().getVisitId();
            // Each draft builds its own creation payload.
            final JSONObject inventories1 = stockInventory.getInventoriesForCreation();

            AppConfig.getInstance().createFeatureHandler(this).postCreateStockInventory(transactionId,
                    transactionDate, userId, storeId, visitId, inventories1,
                    response -> {
                        successCount++;
                        // Only successful drafts are removed, so failed ones stay stored and are
                        // sent again on the next submit.
                        AppPreferences.getInstance().removeStockInventory(stockInventory);
                        submitFrom(index + 1, inventories);
                    }, error -> {
                        // A failure still advances, so one bad draft does not stop the rest.
                        failureCount++;
                        submitFrom(index + 1, inventories);
                    });
        } else {
            showSubmitResult();
        }
    }

    private Runnable createResetAction() {
        return () -> {
            // Both dialog callbacks get this action, so any way of closing the dialog clears the
            // counts and reloads.
            failureCount = 0;
            successCount = 0;
            refreshData();
        };
    }

    private void showSubmitResult() {
        // Wrapped in runOnUiThread so the UI work runs on the main thread, whichever thread
        // delivered the last callback.
        runOnUiThread(() -> {
            showLoading(false);
            // For example, 3 successes and 1 failure fill the message with "3" and "4".
            int total = failureCount + successCount;

            DialogHelper.getInstance().showInfoWithDismissCallback(getString(R.string.text_success_sending_data_bulk,
                    String.valueOf(successCount), String.valueOf(total)), StockInventoryActivity.this, R.drawable.asset2_03_ic_checked_document,
                    createResetAction(), createResetAction());
        });
    }

    /**
     * Pages are built up front and handed over through addFragment; getItem and getPageTitle read
     * the two parallel lists by the same position.
     */
    class InventoryPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public InventoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Call in tab order before setAdapter, since the count is read from the fragment list.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
