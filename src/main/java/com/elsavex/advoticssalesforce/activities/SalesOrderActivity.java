/*
 * Runs a two-tab sales order screen, with an in-progress tab and a history tab backed by fragments
 * created in setupViewPager. Orders for the current visit and visitee are fetched through the
 * dialog handler. The success listener splits them by status code and gives each list to its
 * fragment, while the error listener clears both tabs. Tapping an order opens a read-only detail
 * screen. The floating button opens the edit screen with request code 10, and a successful result
 * from that screen triggers a reload. setupViewPager must run before any listener fires, because
 * the listeners dereference both fragment fields.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.SalesOrderListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.EditSalesOrderItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.SalesOrderCompletedFragment;
import com.elsavex.advoticssalesforce.activities.salesorder.SalesOrderInProgressFragment;
import com.elsavex.advoticssalesforce.activities.salesorder.ViewSalesOrderItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.e.CompletedOrderFragment;
import com.elsavex.advoticssalesforce.activities.salesorder.f.InProgressOrderFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SalesOrderActivity extends BaseActivity implements InProgressOrderFragment.InProgressOrderListener,
        CompletedOrderFragment.CompletedOrderListener {

    private TabLayout mSalesOrderTabLayout;
    private ViewPager mViewPager;

    /**
     * Both fragments are created in setupViewPager during onCreate and then used by the load
     * listeners, so the fields stay null until then.
     */
    private SalesOrderInProgressFragment mSalesOrderInProgressFragment;
    private SalesOrderCompletedFragment mSalesOrderCompletedFragment;

    /**
     * Starts the edit screen for a result with request code 10, which onActivityResult matches. A
     * null order leaves out the salesOrder extra.
     */
    private void openEditOrder(SalesOrder salesOrder) {
        Intent i = new Intent(this, EditSalesOrderItemDetailActivity.class);
        if (salesOrder != null) {
            i.putExtra("salesOrder", salesOrder);
        }
        startActivityForResult(i, 10);
    }

    /**
     * Shows the loading layout and requests orders for the visit and visitee ids stored in
     * AppPreferences. Whichever listener below runs hides the loading layout again.
     */
    private void reloadOrders() {
        showLoading(true);

        Integer visitId = AppPreferences.getInstance().getVisitId();
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getSearchSalesOrder(
                visitId, visiteeId,
                createSuccessListener(),
                createErrorListener());
    }

    /**
     * Used when a list response is not ok: it marks the result as cancelled and closes the screen.
     */
    private Runnable createCancelAction() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        // Hides loading and empties both tabs, so a failed request leaves no earlier orders on
        // screen.
        return error -> {
            showLoading(false);

            mSalesOrderInProgressFragment.clearItems();
            mSalesOrderCompletedFragment.clearItems();
        };
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return response -> {
            showLoading(false);

            // Both fragments are refreshed before the response is checked, so this also runs when
            // the body reports a failure.
            mSalesOrderInProgressFragment.refreshList();
            mSalesOrderCompletedFragment.refreshList();

            SalesOrderListResponse salesOrderListResponse = new SalesOrderListResponse(response);
            if (salesOrderListResponse.isOk()) {
                List<SalesOrder> salesOrderList = salesOrderListResponse.parseSalesOrders(false);

                List<SalesOrder> salesOrderInProgress = new ArrayList<>();
                List<SalesOrder> salesOrderCompleted = new ArrayList<>();
                for (SalesOrder salesOrder : salesOrderList) {
                    // Only the status code SUB counts as in progress; any other code goes to the
                    // history tab.
                    if (salesOrder.getOrderStatusCode().equals("SUB")) {
                        salesOrderInProgress.add(salesOrder);
                    } else {
                        salesOrderCompleted.add(salesOrder);
                    }
                }

                mSalesOrderInProgressFragment.setSalesOrders(salesOrderInProgress);
                mSalesOrderCompletedFragment.setSalesOrders(salesOrderCompleted);

            } else {
                // A body that is not ok is passed, with the error it carries, to the
                // createErrorListener overload that takes the cancel action.
                Response.ErrorListener errorListener = createErrorListener(createCancelAction());
                errorListener.onErrorResponse(salesOrderListResponse.getError());
            }
        };
    }

    /**
     * Reached from the in-progress list, and with null from the floating button, which opens the
     * edit screen with no order.
     */
    @Override
    public void onOrderSelected2(SalesOrder salesOrder) {
        openEditOrder(salesOrder);
    }

    /**
     * Opens the read-only detail screen without asking for a result, so viewing an order never
     * triggers a reload.
     */
    @Override
    public void onOrderSelected(SalesOrder salesOrder) {
        Intent i = new Intent(this, ViewSalesOrderItemDetailActivity.class);
        i.putExtra("salesOrder", salesOrder);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the edit screen started in openEditOrder reloads the
        // lists. A cancelled edit keeps the current lists.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            reloadOrders();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.sales_order).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Sets the pager and the progress view on the base activity before any load starts.
        contentView = findViewById(R.id.sales_order_viewpager);
        loadingLayout = findViewById(R.id.progress);

        mViewPager = (ViewPager) findViewById(R.id.sales_order_viewpager);
        setupViewPager(mViewPager);

        mSalesOrderTabLayout = (TabLayout) findViewById(R.id.tabs);
        mSalesOrderTabLayout.setupWithViewPager(mViewPager);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderSelected2(null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentReady() {
        // Returns unless both fragments report pending changes; only when both do are the orders
        // reloaded.
        if (!this.mSalesOrderCompletedFragment.hasPendingChanges() || !
                this.mSalesOrderInProgressFragment.hasPendingChanges()) {
            return;
        }
        reloadOrders();
    }

    @Override
    public void onReloadClicked() {
        reloadOrders();
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in the same order,
     * so index i in each list describes the same page.
     */
    class SalesOrderPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> fragmentTitles = new ArrayList<>();

        public SalesOrderPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            fragmentTitles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }
    }

    /**
     * The in-progress tab is added first and history second, which fixes their tab positions.
     */
    private void setupViewPager(ViewPager viewPager) {
        SalesOrderPagerAdapter adapter = new SalesOrderPagerAdapter(getSupportFragmentManager());

        mSalesOrderInProgressFragment = SalesOrderInProgressFragment.newInstance();
        mSalesOrderCompletedFragment = SalesOrderCompletedFragment.newInstance();

        adapter.addFragment(mSalesOrderInProgressFragment, getString(R.string.in_progress));
        adapter.addFragment(mSalesOrderCompletedFragment, getString(R.string.history));

        viewPager.setAdapter(adapter);
    }
}
