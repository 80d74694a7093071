/*
 * Runs the second sales order screen, with in-progress and history tabs backed by fragments
 * created in setupViewPager. Feature flags and store data arrive as intent extras in onCreate and
 * are passed on to the edit and review screens. reloadOrders fetches the visit's orders. The
 * success listener sends SUB orders through refreshOrderList, which merges them with orders from
 * the request handler and resubmits matching ones, and sends all other orders to history. New
 * orders load products before the edit screen opens, while existing ones load their detail first.
 * A successful edit result with request code 10 triggers a reload.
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
import app.util.Logger;
import app.api.response.SalesOrderDetailResponse;
import app.api.response.SalesOrderListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.CompletedSalesOrderFragment;
import com.elsavex.advoticssalesforce.activities.saleorder2.InProgressSalesOrderFragment;
import com.elsavex.advoticssalesforce.activities.saleorder2.constants.RequestState;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.saleorder2.inprogress.SalesOrderInProgressFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SalesOrderActivity2 extends BaseActivity implements SalesOrderInProgressFragment.OnSalesOrderActionListener,
        CompletedSalesOrderFragment.OnOrderActionListener {

    private TabLayout mSalesOrderTabLayout;
    private ViewPager mViewPager;

    private InProgressSalesOrderFragment mSalesOrderInProgressFragment;
    private CompletedSalesOrderFragment mSalesOrderCompletedFragment;

    /**
     * Each flag keeps its declared default unless onCreate finds a matching extra. The flags are
     * then passed on unchanged in the intents for the edit or review screens.
     */
    private boolean isAdvanceEnabled = false;
    private boolean isBarcodeEnabled = false;
    private boolean isDiscountEnabled = false;
    private boolean isTaxEnabled = false;
    private boolean isMerchandiseEnabled = false;
    private boolean isUnitEnabled = false;
    private boolean isPriceInUnitEnabled = false;
    private boolean isSnapshotEnabled = false;
    private boolean isVisitLess = false;
    private boolean isSkuEnabled = true;

    /**
     * These two flags are passed only to the review screen. isPredefinedAttributeEnabled is never
     * read from the extras, so it stays true.
     */
    private boolean isAbleReorderEnabled = false;
    private boolean isPredefinedAttributeEnabled = true;

    /**
     * Both are set from the extras only when present. A null creation id is left out of the edit
     * intent, while the prices string is passed on as it is, even when null.
     */
    private Long storeCreationId;
    private String storeAssignedPrices;

    @Override
    public void onOrderSelected(SalesOrder salesOrder) {
        openEditOrder(salesOrder);
    }

    /**
     * Reloads only when the fragment reports a REQUESTED state and the opened title equals History
     * exactly, since the comparison is case-sensitive.
     */
    @Override
    public void onTabOpened(RequestState requestState, String openedTitle) {
        if (requestState == RequestState.REQUESTED && openedTitle.equals("History")) {
            reloadOrders();
        }
    }

    /**
     * position and orderType are not used; only the order and its number go on to the review flow.
     */
    @Override
    public void onOrderOpened(int position, SalesOrder mSalesOrder, String orderNo, String orderType) {
        Logger.getInstance().logDebug2("clicktes", "asaddasd");
        openReviewOrder(mSalesOrder, orderNo);
    }

    /**
     * For a non-empty order number, fetches the order detail. If the detail is ok, builds a draft
     * and opens the review screen in view mode with the flags. A null or empty number just hides
     * loading again. A detail that is not ok opens nothing, and a request error goes to the
     * listener built with the cancel action.
     */
    public void openReviewOrder(SalesOrder mSalesOrder, String orderNo) {
        showLoading(true);

        if (orderNo != null && !orderNo.isEmpty()) {
            AppConfig.getInstance().createDialogHandler(this).getSalesOrderDetail(orderNo, (response) -> {
                showLoading(false);
                SalesOrderDetailResponse salesOrderDetailResponse = new SalesOrderDetailResponse(response);

                if (salesOrderDetailResponse.isOk()) {
                    // The mode is stored on the order before buildReviewData serialises the order,
                    // so the draft's JSON includes it.
                    mSalesOrder.setMode(salesOrderDetailResponse.getMode());

                    SalesOrderDraft mSalesOrderDraft = buildReviewData(mSalesOrder, salesOrderDetailResponse, orderNo);

                    Intent intent = new Intent(this, ReviewSalesOrderActivity.class);
                    intent.putExtra("isMerchandiseEnabled", this.isMerchandiseEnabled);
                    intent.putExtra("isView", true);
                    intent.putExtra("isAbleReorderEnabled",this.isAbleReorderEnabled);
                    intent.putExtra("isSkuEnabled",this.isSkuEnabled);

                    intent.putExtra("isUnitEnabled",this.isUnitEnabled);
                    intent.putExtra("isPriceInUnitEnabled",this.isPriceInUnitEnabled);
                    intent.putExtra("isDiscountEnabled",this.isDiscountEnabled);
                    intent.putExtra("isPredefinedAttributeEnabled",this.isPredefinedAttributeEnabled);
                    intent.putExtra("salesOrderReview", mSalesOrderDraft);
                    startActivity(intent);
                }
            }, createErrorListener(createCancelAction()));
        } else {
            showLoading(false);
        }
    }

    /**
     * Copies the order and its detail response into a SalesOrderDraft field by field. List-valued
     * parts of the response are stored as their toString text, or as an empty string when the
     * response has none. openReviewOrder only calls this with a non-empty orderNo, so isSubmitted
     * is false there.
     */
    private SalesOrderDraft buildReviewData(SalesOrder salesOrder, SalesOrderDetailResponse response, String orderNo) {
        Gson gson = new Gson();
        
        SalesOrderDraft salesOrderReview = new SalesOrderDraft();
        salesOrderReview.isSubmitted = orderNo == null;
        // The draft fields take these values as they stand: the order number goes into
        // customerCode, the sales order id into itemCount and the mode into salesmanCode.
        salesOrderReview.customerCode = orderNo;
        salesOrderReview.itemCount = salesOrder.getSalesOrderId();
        salesOrderReview.visitId = salesOrder.getVisitId();
        salesOrderReview.salesmanCode = response.getMode();
        salesOrderReview.totalPrice = response.getFirstTotalPrice();
        salesOrderReview.totalDiscount = response.getAccumulatedDiscountAmount();
        salesOrderReview.totalTax = response.getTaxAmount();
        salesOrderReview.grandTotal = response.getNetTotalPrice();
        salesOrderReview.salesOrderJson = gson.toJson(salesOrder.getAsBaseGsonObject());
        salesOrderReview.extraJson = response.getImageUrl();
        salesOrderReview.notes = response.getAnnotation();

        if (response.getTaxes() != null) {
            salesOrderReview.taxListJson = response.getTaxes().toString();
        } else {
            salesOrderReview.taxListJson = "";
        }

        if (response.getTotalDiscounts() != null) {
            salesOrderReview.discountListJson = response.getTotalDiscounts().toString();
        } else {
            salesOrderReview.discountListJson = "";
        }

        if (response.getItems() != null) {
            salesOrderReview.itemsJson = response.getItems().toString();
        } else {
            salesOrderReview.itemsJson = "";
        }
        return salesOrderReview;
    }

    /**
     * Uses the same parallel-list scheme as the first screen, except that titles are upper-cased
     * as they are added, so the history string is shown in capitals.
     */
    class SalesOrder2PagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> fragmentTitles = new ArrayList<>();

        public SalesOrder2PagerAdapter(FragmentManager manager) {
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
            fragmentTitles.add(title.toUpperCase());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }
    }

    /**
     * Fetches orders for the visit and visitee ids kept in AppPreferences. The listeners below
     * hide loading again, either directly or through refreshOrderList.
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
     * Hides loading, marks the result as cancelled and closes the screen. It is passed to the
     * createErrorListener overload used for failed detail requests and list bodies that are not
     * ok.
     */
    private Runnable createCancelAction() {
        return () -> {
            showLoading(false);
            setResult(RESULT_CANCELED);
            finish();
        };
    }

    /**
     * In offline mode, a failed list request still refreshes the in-progress tab from the request
     * handler alone, passing no local orders, and that call's callbacks hide loading. Otherwise
     * loading is hidden here. In both cases the history tab is switched to its showProgress2
     * state.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {

            if (AppPreferences.getInstance().isOfflineMode()) {
                refreshOrderList(null);
            } else {
                showLoading(false);
            }

            mSalesOrderCompletedFragment.showProgress2();


        };
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return response -> {

            SalesOrderListResponse salesOrderListResponse = new SalesOrderListResponse(response);

            if (salesOrderListResponse.isOk()) {

                // The parsed orders are copied into a new ArrayList before the loop reads them.
                List<SalesOrder> salesOrderList = new ArrayList<>(salesOrderListResponse.parseSalesOrders(true));

                List<SalesOrder> salesOrderInProgress = new ArrayList<>();
                List<SalesOrder> salesOrderCompleted = new ArrayList<>();

                for (SalesOrder salesOrder : salesOrderList) {
                    // Orders with a null status code are left out of both tabs. SUB marks an order
                    // as in progress, and any other code sends it to history.
                    if (salesOrder.getOrderStatusCode() != null) {
                        Logger.getInstance().logDebug2("orderStatus", salesOrder.getOrderStatusCode());
                        if(salesOrder.getOrderStatusCode().equals("SUB")) {
                            salesOrderInProgress.add(salesOrder);
                        } else {
                            salesOrderCompleted.add(salesOrder);
                        }
                    }
                }

                // In-progress orders are not set on the tab directly: refreshOrderList first
                // merges them with the request handler's orders.
                refreshOrderList(salesOrderInProgress);

                // The history tab gets its orders directly, together with this activity.
                mSalesOrderCompletedFragment.setOrders(salesOrderCompleted, this);

            } else {
                // A list body that is not ok is passed, with the error it carries, to the error
                // listener overload that takes the cancel action.
                Response.ErrorListener errorListener = createErrorListener(createCancelAction());
                errorListener.onErrorResponse(salesOrderListResponse.getError());
            }
        };
    }

    /**
     * Copies the discounts, taxes, mode, items and the four totals from the detail into the order.
     * It then opens the edit screen for result code 10 with the order number, status code and
     * flags. The order object itself is not put into the intent. A detail that is not ok hides
     * loading and opens nothing.
     */
    private Response.Listener<JSONObject> createOrderDetailListener(SalesOrder salesOrder) {
        return jsonObject -> {
            SalesOrderDetailResponse salesOrderDetailResponse = new SalesOrderDetailResponse(jsonObject);
            showLoading(false);

            if (salesOrderDetailResponse.isOk()) {
                salesOrder.setTotalDiscountList(salesOrderDetailResponse.getTotalDiscounts());
                salesOrder.setTaxList(salesOrderDetailResponse.getTaxes());
                salesOrder.setMode(salesOrderDetailResponse.getMode());
                salesOrder.setSalesOrderItem2HighOrderModels(salesOrderDetailResponse.getSalesOrderItems());

                salesOrder.setFirstTotalPrice(salesOrderDetailResponse.getFirstTotalPrice());
                salesOrder.setAccumulatedDiscountAmount(salesOrderDetailResponse.getAccumulatedDiscountAmount());
                salesOrder.setTaxAmount(salesOrderDetailResponse.getTaxAmount());
                salesOrder.setNetTotalPrice(salesOrderDetailResponse.getNetTotalPrice());

                Intent i = new Intent(this, SalesOrder2EditActivity.class);
                i.putExtra("salesOrderNo", salesOrder.getOrderNo());

                i.putExtra("isAdvanceEnabled", isAdvanceEnabled);
                i.putExtra("isBarcodeEnabled", isBarcodeEnabled);
                i.putExtra("isDiscountEnabled", isDiscountEnabled);
                i.putExtra("isTaxEnabled", isTaxEnabled);
                i.putExtra("isMerchandiseEnabled", isMerchandiseEnabled);
                i.putExtra("isUnitEnabled", isUnitEnabled);
                // The price-in-unit flag is sent under the key isPriceInUnit, and the snapshot
                // flag under isSnapshotModuleEnabled.
                i.putExtra("isPriceInUnit", isPriceInUnitEnabled);
                i.putExtra("isSnapshotModuleEnabled", isSnapshotEnabled);
                i.putExtra("isVisitLess", isVisitLess);
                i.putExtra("isSkuEnabled", isSkuEnabled);

                i.putExtra("salesOrderStatusCode", salesOrder.getOrderStatusCode());

                startActivityForResult(i, 10);
            }
        };
    }

    /**
     * Takes one of two paths. A null order, or one with a null or empty order number, counts as
     * new: products are fetched using the zero-price and zero-inventory settings, stored in
     * AppPreferences, and the edit screen opens. Otherwise the order detail is fetched, and
     * createOrderDetailListener opens the edit screen. Both paths use request code 10.
     */
    private void openEditOrder(SalesOrder salesOrder) {

        showLoading(true);
        if (salesOrder == null || salesOrder.getOrderNo() == null || salesOrder.getOrderNo().isEmpty()) {
            AppConfig.getInstance().createRequestHandler(this).getProducts(AppPreferences.getInstance().isAllowZeroPrice(),
                    AppPreferences.getInstance().isAllowZeroInventory(), new ResultCallback<List<Product>>() {
                        @Override
                        public void onSuccessResponse(List<Product> response) {
                            showLoading(false);

                            // setProducts takes an ArrayList, so the List from the callback is
                            // cast and must be an ArrayList at run time.
                            AppPreferences.getInstance().setProducts((ArrayList<Product>) response);

                            Intent i = new Intent(SalesOrderActivity2.this, SalesOrder2EditActivity.class);
                            i.putExtra("isAdvanceEnabled", isAdvanceEnabled);
                            i.putExtra("isBarcodeEnabled", isBarcodeEnabled);
                            i.putExtra("isDiscountEnabled", isDiscountEnabled);
                            i.putExtra("isTaxEnabled", isTaxEnabled);
                            i.putExtra("isMerchandiseEnabled", isMerchandiseEnabled);
                            i.putExtra("isUnitEnabled", isUnitEnabled);
                            i.putExtra("isPriceInUnit", isPriceInUnitEnabled);
                            i.putExtra("isSnapshotModuleEnabled", isSnapshotEnabled);
                            i.putExtra("isVisitLess", isVisitLess);
                            i.putExtra("isSkuEnabled", isSkuEnabled);

                            i.putExtra("storeAssignedPrices", storeAssignedPrices);

                            if (storeCreationId != null) {
                                i.putExtra("storeCreationId", storeCreationId);
                            }

                            // An order without an order number sends its mob temp id as
                            // salesOrderNo, together with its status code.
                            if (salesOrder != null) {
                                i.putExtra("salesOrderNo", salesOrder.getMobTempId());
                                i.putExtra("salesOrderStatusCode", salesOrder.getOrderStatusCode());
                            }

                            startActivityForResult(i, 10);
                        }
                    }, new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                            showLoading(false);
                        }
                    });
        } else {
            AppConfig.getInstance().createDialogHandler(this).getSalesOrderDetail(salesOrder.getOrderNo(),
                    createOrderDetailListener(salesOrder),
                    createErrorListener(createCancelAction()));
        }

    }

    /**
     * Loads orders from the request handler and merges them with the local in-progress list. If
     * neither list has entries, the tab is left as it is. Remote orders are indexed by mob temp
     * id, skipping null ids, and local orders whose id is in that index are resubmitted through
     * syncOrders. For example, with local A (id m1) and B (no id) and remote X (m1) and Y (m2), A
     * is synced and the tab shows A and B but not Y.
     */
    private void refreshOrderList(List<SalesOrder> localSalesOrders) {
        AppConfig.getInstance().createRequestHandler(this).getSalesOrders(new ResultCallback<List<SalesOrder>>() {
            @Override
            public void onSuccessResponse(List<SalesOrder> remoteSalesOrders) {

                showLoading(false);
                boolean isLocalOrderExists = ValidationUtils.isNotEmpty(localSalesOrders);
                boolean isRemoteOrderExists = ValidationUtils.isNotEmpty(remoteSalesOrders);

                if (!isLocalOrderExists && !isRemoteOrderExists) {
                    return;
                }

                List<SalesOrder> mergedSalesOrder = new ArrayList<>();

                List<SalesOrder> intersectSalesOrder = new ArrayList<>();

                final HashMap<String, SalesOrder> salesOrderHashMap = new HashMap<>();
                // If two remote orders share a mob temp id, the later one replaces the earlier one
                // in the map.
                if (isRemoteOrderExists) {
                    for (SalesOrder salesOrder : remoteSalesOrders) {
                        if (salesOrder.getMobTempId() == null) {
                            continue;
                        }
                        String key = salesOrder.getMobTempId();
                        salesOrderHashMap.put(key, salesOrder);
                    }
                }

                if (isLocalOrderExists) {
                    if (isRemoteOrderExists) {
                        for (SalesOrder localOrder : localSalesOrders) {
                            String key = localOrder.getMobTempId();
                            if (key == null) {
                                continue;
                            }

                            if (!salesOrderHashMap.containsKey(key)) {
                                continue;
                            }
                            intersectSalesOrder.add(localOrder);
                        }
                        syncOrders(intersectSalesOrder);
                    }
                    // When any local orders exist, the merged list is just the local list, and
                    // remote-only orders are not shown.
                    mergedSalesOrder.addAll(localSalesOrders);
                } else {
                    mergedSalesOrder.addAll(remoteSalesOrders);
                }

                mSalesOrderInProgressFragment.setOrders(mergedSalesOrder);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // A failed fetch hides loading and puts both tabs into their showProgress2 state.
                showLoading(false);
                mSalesOrderInProgressFragment.showProgress2();
                mSalesOrderCompletedFragment.showProgress2();
            }
        });
    }

    /**
     * For each order with a mob temp id, fetches the server copy by that code and submits whatever
     * comes back. Null results, submission outcomes and fetch errors are all ignored, so syncing
     * never changes the tabs or the loading state. A null or empty list returns at once.
     */
    private void syncOrders(List<SalesOrder> salesOrders) {
        if (!ValidationUtils.isNotEmpty(salesOrders)) {
            return;
        }
        // One callback of the raw type is shared by every fetch in the loop below.
        ResultCallback mResultCallback = new ResultCallback<SalesOrder>() {
            @Override
            public void onSuccessResponse(SalesOrder response) {

                if (response == null) {
                    return;
                }
                AppConfig.getInstance().createRequestHandler(getApplicationContext()).submitSalesOrder(response, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void response) {
                        //do nothing.
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        //do nothing
                    }
                });
            }
        };
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
            }
        };
        SalesforceApi salesOrderRequestHandler = AppConfig.getInstance().createRequestHandler(this);
        for (SalesOrder sr : salesOrders) {
            String refValue = sr.getMobTempId();
            if (refValue == null) {
                continue;
            }
            salesOrderRequestHandler.getSalesOrderByCode(refValue, mResultCallback, errorCallback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from an edit screen started with request code 10 reloads the
        // lists.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            reloadOrders();
        }
    }

    @Override
    public void onBackPressed() {
        // With app.AppConfig.armUrlEnabled set, back opens DashboardActivity and finishes this screen
        // instead of returning to the caller.
        if (app.AppConfig.armUrlEnabled) {
            Intent intent = new Intent(this, DashboardActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            super.onBackPressed();
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order2);

        // Each extra replaces its field only when present, so absent keys keep the declared
        // defaults, such as isSkuEnabled being true.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isAdvanceEnabled")) {
                isAdvanceEnabled = extras.getBoolean("isAdvanceEnabled");
            }

            if (extras.containsKey("isBarcodeEnabled")) {
                isBarcodeEnabled = extras.getBoolean("isBarcodeEnabled");
            }

            if (extras.containsKey("isDiscountEnabled")) {
                isDiscountEnabled = extras.getBoolean("isDiscountEnabled");
            }

            if (extras.containsKey("isTaxEnabled")) {
                isTaxEnabled = extras.getBoolean("isTaxEnabled");
            }

            if (extras.containsKey("isMerchandiseEnabled")) {
                isMerchandiseEnabled = extras.getBoolean("isMerchandiseEnabled");
            }

            if (extras.containsKey("isUnitEnabled")) {
                isUnitEnabled = extras.getBoolean("isUnitEnabled");
            }

            // isPriceInUnitEnabled is read from the isUnitEnabled extra, so it equals
            // isUnitEnabled whenever that extra is sent.
            if (extras.containsKey("isUnitEnabled")) {
                isPriceInUnitEnabled = extras.getBoolean("isUnitEnabled");
            }

            if (extras.containsKey("isSnapshotEnabled")) {
                isSnapshotEnabled = extras.getBoolean("isSnapshotEnabled");
            }

            if (extras.containsKey("isVisitLess")) {
                isVisitLess = extras.getBoolean("isVisitLess");
            }

            if (extras.containsKey("isAbleReorderEnabled")) {
                isAbleReorderEnabled = extras.getBoolean("isAbleReorderEnabled");
            }

            if (extras.containsKey("isSkuEnabled")) {
                isSkuEnabled = extras.getBoolean("isSkuEnabled");
            }

            // getLong returns a primitive, so storeCreationId is non-null once this key is
            // present.
            if (extras.containsKey("storeCreationId")) {
                storeCreationId = extras.getLong("storeCreationId");
            }

            if (extras.containsKey("storeAssignedPrices")) {
                storeAssignedPrices = extras.getString("storeAssignedPrices");
            }
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.sales_order).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        contentView = findViewById(R.id.sales_order_viewpager);
        loadingLayout = findViewById(R.id.progress);

        // The pager is the same view already stored as contentView, cast to ViewPager.
        mViewPager = (ViewPager) contentView;
        setupViewPager(mViewPager);

        mSalesOrderTabLayout = (TabLayout) findViewById(R.id.tabs);
        mSalesOrderTabLayout.setupWithViewPager(mViewPager);


        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button calls onOrderSelected with null, which openEditOrder treats as a new
        // order.
        fab.setOnClickListener(view -> {
            onOrderSelected(null);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow is handled as back, so it follows the same armUrlEnabled branch
        // in onBackPressed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the request handler's last submission value is cleared, with null for
        // both arguments.
        AppConfig.getInstance().createRequestHandler(this).clearLastSubmissionValue(null, null);
    }

    @Override
    public void onRefresh() {
        // Reloads only once both fragments report that their views are created, because the list
        // listeners update both tabs.
        if (!this.mSalesOrderCompletedFragment.isViewCreated() || !
                this.mSalesOrderInProgressFragment.isViewCreated()) {
            return;
        }
        reloadOrders();
    }

    @Override
    public void onRetry() {
        reloadOrders();
    }

    /**
     * Creates both fragments and registers this activity as the history fragment's listener, with
     * in-progress as the first tab and history as the second. It must run in onCreate before any
     * load, because the listeners dereference both fields.
     */
    private void setupViewPager(ViewPager viewPager) {
        SalesOrder2PagerAdapter adapter = new SalesOrder2PagerAdapter(getSupportFragmentManager());

        mSalesOrderInProgressFragment = InProgressSalesOrderFragment.newInstance();
        mSalesOrderCompletedFragment = CompletedSalesOrderFragment.newInstance();

        mSalesOrderCompletedFragment.setListener(this);


        adapter.addFragment(mSalesOrderInProgressFragment, getString(R.string.in_progress));
        adapter.addFragment(mSalesOrderCompletedFragment, getString(R.string.history));

        viewPager.setAdapter(adapter);
    }
}
