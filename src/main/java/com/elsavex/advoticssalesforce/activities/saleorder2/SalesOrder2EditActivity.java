/*
 * Lets a salesperson build or edit a sales order on a product tab and an optional merchandise tab,
 * then hands it to a review screen. onCreate reads feature flags and the order source from the
 * intent extras. It then loads an existing order by number (from the server when online, with an
 * offline-mode fallback to the local store) or builds a new one, and only after that does
 * setupViews create the pager fragments. Submitting validates the fragments, merges their items,
 * computes totals from the product fragment and packs everything into a SalesOrderDraft for
 * ReviewSalesOrderActivity. The save-only path writes those totals into the shared salesOrder
 * field and posts it to the server, returning to the order list on success.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.MerchandiseDetailFragment;
import com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.SalesOrder2ProductFragment;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity.ProductCatalogueFilterActivity;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.SalesApi;
import app.api.response.SalesOrderDetailResponse;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;

public class SalesOrder2EditActivity extends BaseLocationActivity implements MerchandiseDetailFragment.OnItemInteractionListener, SalesOrder2ProductFragment.OnSalesOrder2ProductFragmentListener {

    /**
     * Feature flags read from the intent extras in onCreate. They are forwarded to the product
     * fragment, the review screen and the order list; the defaults shown apply when an extra is
     * absent.
     */
    private boolean advanceEnabled = false;
    private boolean barcodeEnabled = false;
    private boolean discountEnabled = false;
    private boolean taxEnabled = false;
    private boolean merchandiseEnabled = false;
    private boolean unitEnabled = false;
    private boolean priceInUnit = true;
    private boolean snapshotEnabled = false;
    private boolean visitLess = false;
    private boolean skuEnabled = true;
    /**
     * Set only when the caller passes an existing order number, and it decides whether onCreate
     * fetches the order or builds a fresh one.
     */
    private String salesOrderNo;
    /**
     * The order being edited, shared by the fetch callbacks, setupViewPager, submitSalesOrder and
     * saveSalesOrder; it must be non-null before setupViews runs because both fragments are built
     * from it.
     */
    private SalesOrder salesOrder;

    private SalesApi salesOrderRemoteService;
    private SalesforceApi salesOrderLocalService;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private SalesOrder2ProductFragment productFragment;
    private MerchandiseDetailFragment merchandiseFragment;
    /**
     * Never changed in this class, so the review screen always receives true for this flag.
     */
    private boolean predefinedAttributeEnabled = true;
    private boolean reorder = false;
    /**
     * Wall-clock time of the last accepted location fix, used by isBetterLocation's five-minute
     * staleness check.
     */
    private long lastLocationTime = 0L;
    /**
     * Product filter selections kept between visits to the catalogue filter screen so they can be
     * sent back to it.
     */
    private List<ClientProductAttributeKey> savedFilters;
    /**
     * Optional store id, forwarded to the review screen and the visit-less create request only
     * when the extra was present.
     */
    private Long storeCreationId;
    private String storeAssignedPrices;


    public SalesOrder2EditActivity() {
        // Starting with an empty ArrayList lets openContentFilter send a list even before any
        // filter result has come back.
        savedFilters = new ArrayList<>();
    }

    private void fetchSalesOrderFromLocal() {
        // Both callbacks are ResultCallback/ErrorCallback types; on success the order is stored
        // and the views are built, and a local failure is not handled here.
        salesOrderLocalService.getSalesOrderByCode(salesOrderNo, buildSalesOrderSuccessListener(), buildLocalErrorListener());
    }

    private void fetchSalesOrderFromServer() {
        // The server reply goes to buildSalesOrderResponseListener, which rebuilds the order from
        // JSON; a network error goes to buildVolleyErrorListener.
        salesOrderRemoteService.getSalesOrderDetail(salesOrderNo, buildSalesOrderResponseListener(), buildVolleyErrorListener());
    }

    private Response.ErrorListener buildVolleyErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A server failure falls back to the local copy in offline mode. Otherwise the
                // error is shown.
                if (AppPreferences.getInstance().isOfflineMode()) {
                    fetchSalesOrderFromLocal();
                } else {
                    getErrorListener2().onErrorResponse(volleyError);
                }
            }
        };
    }

    private ErrorCallback buildLocalErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        };
    }

    private ResultCallback<SalesOrder> buildSalesOrderSuccessListener() {
        return new ResultCallback<SalesOrder>() {
            @Override
            public void onSuccessResponse(SalesOrder salesOrderResult) {
                // The result replaces the field before setupViews runs, because setupViewPager
                // reads salesOrder to build both fragments.
                SalesOrder2EditActivity.this.salesOrder = salesOrderResult;
                Logger.getInstance().logDebug2("saleOrderResult",String.valueOf(salesOrder.getAsGsonObject().toString()));
                setupViews();

            }
        };
    }

    private Response.Listener<JSONObject> buildSalesOrderResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SalesOrderDetailResponse salesOrderDetailResponse = new SalesOrderDetailResponse(response);
                // When the response is not OK nothing is assigned and setupViews is never called,
                // so the pager stays unbuilt.
                if (salesOrderDetailResponse.isOk()) {
                    // The base order comes from the raw JSON, while the item list and totals come
                    // from the parsed response wrapper and overwrite what the constructor set.
                    salesOrder = new SalesOrder(response);
                    salesOrder.setTotalDiscountList(salesOrderDetailResponse.getTotalDiscounts());
                    salesOrder.setTaxList(salesOrderDetailResponse.getTaxes());
                    salesOrder.setMode(salesOrderDetailResponse.getMode());

                    salesOrder.setSalesOrderItem2HighOrderModels(salesOrderDetailResponse.getSalesOrderItems());
                    salesOrder.setFirstTotalPrice(salesOrderDetailResponse.getFirstTotalPrice());
                    salesOrder.setAccumulatedDiscountAmount(salesOrderDetailResponse.getAccumulatedDiscountAmount());
                    salesOrder.setTaxAmount(salesOrderDetailResponse.getTaxAmount());
                    salesOrder.setNetTotalPrice(salesOrderDetailResponse.getNetTotalPrice());
                    Logger.getInstance().logDebug2("saleOrderResult", String.valueOf(salesOrder.getAsGsonObject().toString()));
                    // Each item gets the order-level mode copied onto it, the same step onCreate
                    // applies to an order passed as a parcelable, so later code reading
                    // items.get(0).getMode() sees the order's mode.
                    String soMode = salesOrder.getMode();
                    if (ValidationUtils.isNotEmpty(salesOrder.getSalesOrderItem2HighOrderModels())) {
                        for (SalesOrderItem2HighOrderModel model : salesOrder.getSalesOrderItem2HighOrderModels()) {
                            if (model != null) {
                                model.setMode(soMode);
                            }
                        }
                    }
                    setupViews();
                }
            }
        };
    }

    private Runnable buildOpenSalesOrderListRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // RESULT_OK is set before finishing so the caller of this screen sees the save as
                // completed.
                setResult(Activity.RESULT_OK);
                Intent intent = new Intent(SalesOrder2EditActivity.this, SalesOrderActivity2.class);

                // The same feature flags this screen received are passed on, so the order list
                // opens with the same configuration.
                SalesOrderExtras.putVisitLess(intent, visitLess);
                SalesOrderExtras.putAdvanceEnabled(intent, advanceEnabled);
                SalesOrderExtras.putBarcodeEnabled(intent, barcodeEnabled);
                SalesOrderExtras.putSnapshotEnabled(intent, snapshotEnabled);
                SalesOrderExtras.putDiscountEnabled(intent, discountEnabled);
                SalesOrderExtras.putTaxEnabled(intent, taxEnabled);
                SalesOrderExtras.putMerchandiseEnabled(intent, merchandiseEnabled);
                SalesOrderExtras.putUnitEnabled(intent, unitEnabled);
                SalesOrderExtras.putSkuEnabled(intent, skuEnabled);
                // CLEAR_TOP brings an existing list activity to the top and removes the screens
                // stacked above it instead of piling a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                SalesOrder2EditActivity.this.startActivity(intent);
                SalesOrder2EditActivity.this.finish();
            }
        };
    }

    private void setupViews() {
        // Keeps the soft keyboard hidden when the pager first appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // contentView and loadingLayout are inherited fields; assigning them here gives the base
        // activity the views it switches while loading.
        contentView = findViewById(R.id.sales_order_viewpager);
        loadingLayout = findViewById(R.id.progress);

        viewPager = (ViewPager) contentView;
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Only the product tab is added when merchandise is disabled, so a single tab hides the
        // tab strip entirely.
        if (tabLayout.getTabCount() < 2) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private Response.Listener<JSONObject> buildSaveSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is posted to the UI thread because the response callback may arrive
                // elsewhere.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same runnable is passed for both dialog callbacks, so any way of
                        // dismissing the success dialog leads back to the order list.
                        DialogHelper.getInstance().showInfoWithDismissCallback(getString(R.string.text_success_saving_data), SalesOrder2EditActivity.this, R.drawable.asset2_03_ic_checked_document, buildOpenSalesOrderListRunnable(), buildOpenSalesOrderListRunnable());
                    }
                });
            }
        };
    }

    /**
     * Used for edits of an existing order; it shows the same success dialog and returns to the
     * order list in the same way as the create listener.
     */
    private Response.Listener<JSONObject> buildSavePendingListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.getInstance().showInfoWithDismissCallback(getString(R.string.text_success_saving_data), SalesOrder2EditActivity.this, R.drawable.asset2_03_ic_checked_document, buildOpenSalesOrderListRunnable(), buildOpenSalesOrderListRunnable());
                    }
                });
            }
        };
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // A fix is stored only when isBetterLocation accepts it, and its arrival time is
                // recorded for the staleness check.
                if (isBetterLocation(lastLocation, result.getLastLocation())) {
                    lastLocationTime = System.currentTimeMillis();
                    lastLocation = result.getLastLocation();
                }
            }
            // For example, an old fix with accuracy 10 and a new one with accuracy 20 that is 30
            // meters away is rejected, because it is not more than 50 meters away; the same fix 80
            // meters away is accepted.
            private boolean isBetterLocation(Location oldLocation, Location newLocation) {
                // Without a previous location the new one is always taken.
                if (oldLocation == null) {
                    return true;
                }

                // Candidate when the old accuracy value is smaller, or the last update is older than five minutes.
                boolean shouldUpdate = oldLocation.getAccuracy() < newLocation.getAccuracy();
                if (!shouldUpdate) {
                    // 300000 ms is five minutes since lastLocationTime was last set.
                    shouldUpdate = System.currentTimeMillis() - lastLocationTime > 300000L;
                }

                // A candidate is only taken when it lies more than 50 meters away.
                if (shouldUpdate) {
                    shouldUpdate = newLocation.distanceTo(oldLocation) > 50.0;
                }
                return shouldUpdate;
            }
        };
    }


    private Runnable buildCancelRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // RESULT_CANCELED tells the caller that nothing was saved.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        };
    }

    @Override
    public void openContentFilter() {
        Intent intent = new Intent(SalesOrder2EditActivity.this, ProductCatalogueFilterActivity.class);
        // The cast relies on savedFilters holding an ArrayList, which holds for the constructor's
        // list and for lists taken from the filter result.
        intent.putParcelableArrayListExtra("saved_filter", (ArrayList<? extends Parcelable>) savedFilters);
        intent.putExtra("isDiscountEnabled", true);
        // Request code 13 is matched in onActivityResult together with result code 14.
        startActivityForResult(intent, 13);
    }

    @Override
    public void onSubmitOrder() {
        // false selects the review path of submitSalesOrder rather than saving directly.
        submitSalesOrder(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a filter result, the returned keys, values and saved filters are pushed into the
        // product fragment before it refreshes; data is read without a null check, so this branch
        // expects the filter screen to return an intent.
        if (requestCode == 13 && resultCode == 14) {
            productFragment.buildCatalogueFilterSql();
            productFragment.setAttributeKeys(data.getStringArrayListExtra("filter_keys"));
            productFragment.setAttributeValues(data.getStringArrayListExtra("filter_values"));
            setSavedFilters(data.getParcelableArrayListExtra("saved_filter"));
            productFragment.refreshCatalogueFilter();
        }
        // When the review screen is cancelled, the product list is refreshed so the edit screen
        // reflects the current item state.
        if(requestCode == ReviewSalesOrderActivity.REVIEW_REQUEST_CODE && resultCode == ReviewSalesOrderActivity.RESULT_CANCELLED){
            productFragment.refreshItems();
        }
    }

    @Override
    public void onBackPressed() {
        // Only buildCancelRunnable leaves the screen; the other callback is null, so that choice
        // just closes the dialog and the order stays open.
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel),
                "", this,
                null,
                buildCancelRunnable(),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_yes),
                null, R.drawable.button_red, R.drawable.button_green);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sales_order2_create_sale);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.sale_order_product).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Two handlers are created from AppConfig: the remote one serves server fetches and the
        // local one serves stored orders.
        this.salesOrderRemoteService = AppConfig.getInstance().createDialogHandler(this);
        this.salesOrderLocalService = AppConfig.getInstance().createRequestHandler(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isAdvanceEnabled")) {
                this.advanceEnabled = extras.getBoolean("isAdvanceEnabled");
            }

            if (extras.containsKey("isBarcodeEnabled")) {
                this.barcodeEnabled = extras.getBoolean("isBarcodeEnabled");
            }

            if (extras.containsKey("isDiscountEnabled")) {
                this.discountEnabled = extras.getBoolean("isDiscountEnabled");
            }
            if (extras.containsKey("isTaxEnabled")) {
                this.taxEnabled = extras.getBoolean("isTaxEnabled");
            }

            // The merchandise flag is honoured only when app.AppConfig.armUrlEnabled is false;
            // otherwise it stays false and no merchandise tab is added.
            if (extras.containsKey("isMerchandiseEnabled") && !app.AppConfig.armUrlEnabled) {
                this.merchandiseEnabled = extras.getBoolean("isMerchandiseEnabled");
            }

            if (extras.containsKey("isUnitEnabled")) {
                this.unitEnabled = extras.getBoolean("isUnitEnabled");
            }

            if (extras.containsKey("isPriceInUnit")) {
                this.priceInUnit = extras.getBoolean("isPriceInUnit");
            }

            if (extras.containsKey("isSnapshotModuleEnabled")) {
                this.snapshotEnabled = extras.getBoolean("isSnapshotModuleEnabled");
            }

            if (extras.containsKey("isVisitLess")) {
                this.visitLess = extras.getBoolean("isVisitLess");
            }

            if (extras.containsKey("isSkuEnabled")) {
                this.skuEnabled = extras.getBoolean("isSkuEnabled");
            }

            if (extras.containsKey("storeCreationId")) {
                this.storeCreationId = extras.getLong("storeCreationId");
            }

            if (extras.containsKey("storeAssignedPrices")) {
                this.storeAssignedPrices = extras.getString("storeAssignedPrices");
            }

            if (extras.containsKey("isReorder")){
                this.reorder = extras.getBoolean("isReorder");
            }


            // Clearing salesOrderNo when the extra is absent forces the new-order or passed-order
            // branch below.
            if (extras.containsKey("salesOrderNo")) {
                this.salesOrderNo = extras.getString("salesOrderNo");
            } else {
                this.salesOrderNo = null;
            }

            if(extras.containsKey("salesOrder")){
                // An order passed as a parcelable is used directly, and its items get the order's
                // mode as in the server response path.
                salesOrder = extras.getParcelable("salesOrder");

                if(salesOrder!=null) {
                    String soMode = salesOrder.getMode();
                    if (ValidationUtils.isNotEmpty(salesOrder.getSalesOrderItem2HighOrderModels())) {
                        for(SalesOrderItem2HighOrderModel o: salesOrder.getSalesOrderItem2HighOrderModels()){
                            if(o!=null){
                                o.setMode(soMode);
                            }
                        }

                    }
                }
            }
        }

        // Three cases: an order number triggers an asynchronous fetch that calls setupViews later;
        // no number and no passed order builds a new order for the current visit and visitee;
        // otherwise the passed order is shown at once.
        if (salesOrderNo != null) {
            if (ConnectivityChecker.isOnline(this)) {
                fetchSalesOrderFromServer();
            } else {
                fetchSalesOrderFromLocal();
            }
        } else if(salesOrder == null){
            Integer visitId = AppPreferences.getInstance().getVisitId();
            Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
            salesOrder = new SalesOrder();
            salesOrder.setVisitId(visitId);
            salesOrder.setCustomerId(visiteeId);
            setupViews();
        } else {
            setupViews();
        }
    }

    @Override
    public void onItemRemove(int position) {
        // Forwarded from the merchandise fragment's item listener; the fragment itself removes the
        // row.
        merchandiseFragment.removeItem(position);
    }

    public void setSavedFilters(List<ClientProductAttributeKey> savedFilters) {
        this.savedFilters = savedFilters;
    }

    private void submitSalesOrder(Boolean saveOnly) {
        // Until setupViews has run, for example while a fetch is still pending, there is no
        // fragment to validate, so submitting does nothing.
        if (productFragment == null) {
            return;
        }

        ValidationState productValidationStatus = productFragment.validateOrderItems();
        boolean isProductInvalid = productValidationStatus != ValidationState.VALID;

        // Without armUrlEnabled the order is blocked only when both tabs are invalid; a valid
        // merchandise tab lets an invalid product tab through. With armUrlEnabled only the product
        // tab decides.
        if (!app.AppConfig.armUrlEnabled) {
            boolean isMerchandiseInvalid = merchandiseFragment.getValidationStatus() != ValidationState.VALID;
            if (isProductInvalid && isMerchandiseInvalid) {
                DialogHelper.getInstance().showInfoMessage(productFragment.getErrorMessage(), (Context) this);
                return;
            }
        }else{
            if(isProductInvalid){
                DialogHelper.getInstance().showInfoMessage(productFragment.getErrorMessage(), (Context) this);
                return;
            }
        }


        Integer visitId = AppPreferences.getInstance().getVisitId();

        ArrayList<SalesOrderItem2HighOrderModel> productItems = productFragment.getSalesOrderItems();
        List<SalesOrderItem2HighOrderModel> merchandiseItems;
        // Merchandise items are left out when the tab is disabled, even though the fragment is
        // always created.
        if (merchandiseEnabled) {
            merchandiseItems = merchandiseFragment.getSalesOrderItems();
        } else {
            merchandiseItems = new ArrayList<>();
        }

        List<SalesOrderItem2HighOrderModel> items = new ArrayList<>();

        Boolean hasProduct = ValidationUtils.isNotEmpty(productItems);
        Boolean hasMerchandise = ValidationUtils.isNotEmpty(merchandiseItems);

        // At least one non-empty list is required, which also ensures items.get(0) below has an
        // element.
        if (!(hasProduct || hasMerchandise)) {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_empty_so), (Context) SalesOrder2EditActivity.this);
            return;
        }

        if (hasProduct) items.addAll(productItems);
        if (hasMerchandise) items.addAll(merchandiseItems);


        // The first item's mode is used for the whole order, falling back to "BAS" when it is
        // null.
        String mode = org.apache.commons.lang3.ObjectUtils.defaultIfNull(items.get(0).getMode(), "BAS");

        // Totals are recalculated before reading them, so the figures below match the current
        // items.
        productFragment.recalculateAll("doOrCreateSalesOrder SalesOrder2EditActivity");

        // The same three indexes select values from the calculation array and, further down, the
        // tax, discount and item arrays from gsonArrayObjectFromCertainList.
        Integer valueIndex = new Integer(0);
        Integer accumulatedDiscountIndex = new Integer(1);
        Integer totalTaxIndex = new Integer(2);
        Double[] calculation = productFragment.logout();

        Double discountTotal = productFragment.getTotalDiscount();
        Double taxTotal = productFragment.getTotalTax();
        // Worked example: calculation = [100, 90, t] and discountTotal 0 give priceAfterDiscount
        // 90, totalPrice 100 - 90 = 10, and with taxTotal 5 a grandTotal of 95.
        Double priceAfterDiscount= calculation[accumulatedDiscountIndex] - discountTotal;
        Double totalPrice = calculation[valueIndex] - priceAfterDiscount;
        Double grandTotal = priceAfterDiscount + taxTotal;

        Gson gson = new Gson();
        ArrayList<SalesOrderItemTaxModel> taxItems = productFragment.getTaxItems();
        ArrayList<SalesOrderItemDiscountModel> discountItems = productFragment.getDiscountItems();
        JsonArray[] gsonArrayList = salesOrder.gsonArrayObjectFromCertainList(taxItems, discountItems, items);
        // onSubmitOrder always passes false, so from that entry point the order goes to review;
        // the save-only branch posts straight to the server.
        if (saveOnly) {
            saveSalesOrder(visitId, mode, calculation[valueIndex], totalPrice, taxTotal, grandTotal, taxItems, discountItems, items);
        } else {
            SalesOrderDraft salesOrderReview = new SalesOrderDraft();


            // A reorder is treated as a new submitted order with no order number; otherwise
            // isSubmitted is true only when the order has neither an order number nor a mobile
            // temporary id, meaning it was never saved.
            if(reorder){
                salesOrderReview.customerCode = null;
                salesOrderReview.isSubmitted = true;
            }else{
                salesOrderReview.customerCode = salesOrder.getOrderNo();
                salesOrderReview.isSubmitted = salesOrder.getOrderNo() == null && salesOrder.getMobTempId() == null;
            }
            // The draft's fields are filled as shown: itemCount receives the sales order id and
            // salesmanCode receives the mode.
            salesOrderReview.itemCount = salesOrder.getSalesOrderId();
            salesOrderReview.visitId = visitId;
            salesOrderReview.salesmanCode = mode;

            salesOrderReview.totalPrice = calculation[valueIndex];
            // totalDiscount receives the totalPrice value derived above, the first total minus
            // priceAfterDiscount.
            salesOrderReview.totalDiscount = totalPrice;
            salesOrderReview.totalTax = taxTotal;
            salesOrderReview.grandTotal = grandTotal;
            // The order and its three lists are serialised to JSON strings so the review screen
            // receives them inside the parcelable draft.
            salesOrderReview.salesOrderJson = gson.toJson(salesOrder.getAsBaseGsonObject());
            salesOrderReview.taxListJson = gson.toJson(gsonArrayList[valueIndex]);
            salesOrderReview.discountListJson = gson.toJson(gsonArrayList[accumulatedDiscountIndex]);
            salesOrderReview.itemsJson = gson.toJson(gsonArrayList[totalTaxIndex]);
            salesOrderReview.notes = salesOrder.getAnnotation();

            // For an existing order, only the first image URL, if any, is carried into extraJson.
            if(!reorder)
                if(salesOrder.getImageUrl() != null && salesOrder.getImageUrl().size() > 0)
                    salesOrderReview.extraJson = salesOrder.getImageUrl().get(0);

            Intent review = new Intent(SalesOrder2EditActivity.this, ReviewSalesOrderActivity.class);
            review.putExtra("isDiscountEnabled", this.discountEnabled);
            review.putExtra("isMerchandiseEnabled", this.merchandiseEnabled);
            review.putExtra("isUnitEnabled", this.unitEnabled);
            review.putExtra("isPriceInUnitEnabled", this.priceInUnit);
            review.putExtra("isTaxEnabled", this.taxEnabled);


            // A reorder is always reviewed with status code "SUB"; otherwise the order's own
            // status code is passed.
            if(this.reorder)
                review.putExtra("salesOrderStatusCode", "SUB");
            else
                review.putExtra("salesOrderStatusCode", this.salesOrder.getOrderStatusCode());

            review.putExtra("isVisitLess", this.visitLess);
            review.putExtra("isSkuEnabled", this.skuEnabled);
            review.putExtra("isPredefinedAttributeEnabled", this.predefinedAttributeEnabled);
            review.putExtra("salesOrderReview", salesOrderReview);
            if(storeCreationId != null){
                review.putExtra("storeCreationId",this.storeCreationId);
            }
            // The result arrives in onActivityResult, which refreshes the items when the review is
            // cancelled.
            startActivityForResult(review, ReviewSalesOrderActivity.REVIEW_REQUEST_CODE);

        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Both fragments are built from the current salesOrder, so this must run after it is
        // loaded or created.
        SalesOrderPagerAdapter adapter = new SalesOrderPagerAdapter(getSupportFragmentManager());
        productFragment = SalesOrder2ProductFragment.newInstance(salesOrder, advanceEnabled, barcodeEnabled, discountEnabled, taxEnabled, unitEnabled, priceInUnit, snapshotEnabled, visitLess, skuEnabled, storeAssignedPrices);
        // The merchandise fragment is always created, even when its tab is not added, so
        // submitSalesOrder can query it without a null check.
        merchandiseFragment = MerchandiseDetailFragment.newInstance(salesOrder.getSalesOrderItem2HighOrderModels());

        adapter.addFragment(productFragment, getString(R.string.product).toUpperCase());
        if (merchandiseEnabled) {
            adapter.addFragment(merchandiseFragment, getString(R.string.merchandise).toUpperCase());
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onMerchandiseSelected(MerchandiseModel merchandiseModel, int position) {
        // The chosen merchandise is added and the list is redrawn so the new row appears at once.
        merchandiseFragment.addMerchandise(merchandiseModel);
        merchandiseFragment.refreshItems();
    }

    /**
     * Holds the tab fragments and their titles in two parallel lists kept in step by addFragment,
     * so a position indexes both.
     */
    class SalesOrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public SalesOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * The call order sets the tab order: products first, merchandise second when it is
         * enabled.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    private void saveSalesOrder(Integer inputVisitId, String inputMode, Double inputValueTotal,
                                Double inputTotalPrice, Double inputTotalAfterTax, Double inputGrandTotal,
                                List<SalesOrderItemTaxModel> inputTaxItems, List<SalesOrderItemDiscountModel> inputDiscountItems, List<SalesOrderItem2HighOrderModel> inputItems) {
        // The timestamp and mobileOrderNo come from separate clock reads; mobileOrderNo joins the
        // user id and the time, for example "42-1234567".
        Long currentTimestamp = System.currentTimeMillis();
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
        String mobileOrderNo = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        // The visitee id as text is passed as the order number in the visit-less create request.
        String orderNo = String.valueOf(visiteeId);

        // The derived totals and lists are written into the shared salesOrder before it is
        // serialised for the server.
        this.salesOrder.setVisitId(inputVisitId);

        this.salesOrder.setMode(inputMode);
        this.salesOrder.setFirstTotalPrice(inputValueTotal);
        this.salesOrder.setAccumulatedDiscountAmount(inputTotalPrice);
        this.salesOrder.setTaxAmount(inputTotalAfterTax);
        this.salesOrder.setNetTotalPrice(inputGrandTotal);

        this.salesOrder.setTaxList(inputTaxItems);
        this.salesOrder.setTotalDiscountList(inputDiscountItems);
        List<SalesOrderItem2HighOrderModel> saveSalesOrderItemNonNullNull = new ArrayList<>();
        // Items lacking a product code or a product name are dropped, so only complete rows reach
        // the server; each item is cast to SalesOrderItem2Model for this check.
        for (SalesOrderItem2HighOrderModel o : inputItems) {
            if (((SalesOrderItem2Model) o).getProductCode() == null || ((SalesOrderItem2Model) o).getProductName() == null) {

            } else {
                saveSalesOrderItemNonNullNull.add(o);
            }
        }
        this.salesOrder.setSalesOrderItem2HighOrderModels(saveSalesOrderItemNonNullNull);
        SalesforceApi salesService = AppConfig.getInstance().createRequestHandler(this);
        // The locally stored copy is deleted before posting, and its success callback does
        // nothing.
        salesService.deleteSalesOrder(salesOrder, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void result) {
            }
        }, createDbErrorListener());

        // An order without an order number is created; one with a number is sent as an edit.
        boolean newOrder = this.salesOrder.getOrderNo() == null ? true : false;

        SalesApi salesOrderService = AppConfig.getInstance().createFeatureHandler(SalesOrder2EditActivity.this);
        JSONObject gsonOrderItems = new JSONObject();
        JSONObject gsonTotalDiscountList = new JSONObject();
        JSONObject gsonTaxList = new JSONObject();


        String orderSource = null;

        // A mobile temporary id is generated only once and stays on salesOrder, so repeated saves
        // from this screen send the same id.
        if (this.salesOrder.getMobTempId() == null) {
            this.salesOrder.generateMobTempId();
        }
        String mobTempId = this.salesOrder.getMobTempId();

        // The source "SOR" is sent only when armUrlEnabled is set; otherwise the order source is
        // null.
        orderSource = app.AppConfig.armUrlEnabled ? "SOR" : null;

        // If serialising fails, the trace is printed and the empty JSON objects created above are
        // sent instead.
        try {
            gsonOrderItems = this.salesOrder.salesOrderItemListToJsonObjectServerWithGson();
            gsonTotalDiscountList = this.salesOrder.totalDiscountListToJsonObjectServerWithGson();
            gsonTaxList = this.salesOrder.taxListToJsonObjectServerWithGson();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (newOrder) {
            // Visit-less orders wait for the last known location and send null coordinates when
            // none is returned; if the location is reported unavailable, no request is posted.
            if (this.visitLess) {
                final JSONObject finalGsonOrderItems = gsonOrderItems;
                final JSONObject finalGsonTotalDiscountList = gsonTotalDiscountList;
                final JSONObject finalGsonTaxList = gsonTaxList;
                // The JSON objects are copied into final locals so the anonymous callback can
                // capture them.
                LocationManager2.getInstance().getLastLocation(SalesOrder2EditActivity.this, new LocationManager2.LastLocationCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        lastLocation = location;
                        Double currentLatitude = null;
                        Double currentLongitude = null;

                        if (lastLocation != null) {
                            currentLatitude = lastLocation.getLatitude();
                            currentLongitude = lastLocation.getLongitude();
                        }
                        salesOrderService.postCreateVisitLessSalesOrder(orderNo, storeCreationId, currentLatitude, currentLongitude, finalGsonOrderItems, finalGsonTotalDiscountList, finalGsonTaxList, inputMode, mobileOrderNo, currentTimestamp, mobTempId, "", buildSaveSuccessListener(), getErrorListener2());
                    }

                    @Override
                    public void onLocationUnavailable() {
                    }
                });
            } else {
                // A regular new order is tied to the current visit and visitee, with the optional
                // order source and the mobile temporary id.
                salesOrderService.submitSalesOrder(null, mobileOrderNo, currentTimestamp, inputVisitId, visiteeId, gsonOrderItems, gsonTotalDiscountList, gsonTaxList, inputMode, null, orderSource
                        , mobTempId, buildSaveSuccessListener(), getErrorListener2());
            }
        } else {
            // Edits use the existing order number and the pending listener, which shows the same
            // success dialog and returns to the list.
            salesOrderService.putEditSalesOrder(null, mobileOrderNo, currentTimestamp, this.salesOrder.getOrderNo(), inputVisitId, gsonOrderItems, gsonTotalDiscountList, gsonTaxList, inputMode, null, buildSavePendingListener(), getErrorListener2());
        }
    }
}
