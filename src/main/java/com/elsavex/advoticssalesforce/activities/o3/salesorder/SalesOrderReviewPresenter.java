/*
 * Drives a sales-order review screen. It builds or loads one order, shows its lines, totals and
 * promos, submits it, and prints receipts over Bluetooth. onInitViews creates the binding, lists
 * and adapters, and onInitData then reads the intent through readIntentExtras, so the views must
 * exist before data is read. An order given by number is fetched from the server, or through
 * getSalesOrderByCode when not connected; a new or edited order is rebuilt from the extras, and
 * the load callbacks all end in bindSalesOrder, which fills the lists, accumulates subtotal and
 * calls recalculateTotals. The working discountItems and taxItems are shared by the totals, the
 * dialogs opened from onShow and onHide, promo handling and submitSalesOrder.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderItemListActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.SalesOrderHomeActivity2;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderMerchandiseAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderReviewProductAdapter;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.PromoDetailSheet;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderDiscountDialog;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderGiftDialog;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderPromoDialog;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderTaxDialog;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.IndexCallback;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SimpleActionListener;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Promo;
import com.elsavex.advoticssalesforce.models.PromotionItem;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.SalesOrderPrintConfig;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.api.SalesApi;
import app.api.response.ModulePreferenceResponse;
import app.api.response.PromoListResponse;
import app.databinding3.SalesOrderBinding;
import app.databinding3.SalesOrderItemBindingBase;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;
import app.printing.bluetooth.BluetoothPrinter;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SimpleActionListener: its onShow opens the tax dialog and its onHide opens the
 * discount dialog, and both work on the presenter's working tax and discount lists.
 */
public class SalesOrderReviewPresenter extends ActivityNavigator implements SimpleActionListener {
    /**
     * Day-month-year pattern with dashes, used by getTodayDate for both date arguments of the
     * promo request in loadPromos.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Scratch counter shared by two methods. bindSalesOrder adds every regular line's units times
     * conversion factor into it and hands the sum to the binding. printReceipt resets and reuses
     * it per line, so after printing it holds only the last regular line's quantity.
     */
    private Integer totalQuantity;
    BluetoothAdapter bluetoothAdapter;

    /**
     * The order under review. The load callbacks replace it wholesale, or it is taken from the
     * intent on the new or edited path, and submitSalesOrder mutates it in place before sending.
     */
    private SalesOrder salesOrder;
    /**
     * Regular (non-merchandise, non-gift) lines collected by bindSalesOrder for the product list
     * and passed to the compact receipt printer.
     */
    private List<SalesOrderItem2HighOrderModel> productItems;
    /**
     * Lines flagged merchandise or gift that bindSalesOrder found in the order. They are shown
     * through giftAdapter, and their presence decides whether the merchandise section starts
     * expanded.
     */
    private List<SalesOrderItem2HighOrderModel> giftItems;
    /**
     * Extra merchandise lines appended to the order on submit; submitSalesOrder removes earlier
     * copies by identity before adding them again.
     */
    private List<SalesOrderItem2HighOrderModel> merchandiseItems;
    private List<TaxSetModel> taxSetList;

    /**
     * Read from KEY_SALES_ORDER_EDITED. When true, the intent order is rebuilt locally, the edit
     * button stays hidden, and visit-less submits send an edit instead of a create.
     */
    private boolean isEdited;
    /**
     * Order number read from KEY_SALES_ORDER_NUMBER. An empty value marks a new order; for
     * visit-based submits it selects create versus edit, and when connected it is the number
     * printed on the compact receipt.
     */
    private String salesOrderNumber;
    /**
     * Random UUID given to an order built from the intent. It is sent with create requests and
     * printed on the compact receipt when the device is not connected.
     */
    private String mobTempId;
    /**
     * Count of regular lines. It must be a non-null Integer before readIntentExtras runs, so
     * onInitData sets it to 0 first; each load path then adds one per non-merchandise, non-gift
     * line.
     */
    private Integer itemCount;

    private boolean isVisitLess;
    private boolean isAdvanceEnabled;
    private boolean isBarcodeEnabled;
    private boolean isSnapshotEnabled;

    private boolean isCanvassing;

    private SalesOrderBinding binding;

    /**
     * Shown at the end of onInitViews and dismissed at the end of bindSalesOrder.
     */
    private ProgressPopupDialog progressDialog;

    /**
     * Built in onInitData before readIntentExtras. Used for the online order detail load, the
     * promo lists and submits while not in offline mode.
     */
    private SalesApi salesApi;
    /**
     * Same API type, built from createFeatureHandler. Used only for submits when AppPreferences
     * reports offline mode.
     */
    private SalesApi offlineApi;
    /**
     * Used for the merchandise, discount-set and tax-set lookups and for the delete done before an
     * offline-mode submit. fetchSalesOrder replaces it with a fresh handler before fetching by
     * code.
     */
    private SalesforceApi salesOrderApi;

    /**
     * Created by onHide. The discount methods below, except dismissDiscountSheet, call it without
     * a null check, so onHide must have run first.
     */
    private SalesOrderDiscountDialog discountDialog;
    /**
     * Created by onShow. refreshTaxSheet, refreshGiftList, forceLogout and the tax item methods
     * call it without a null check, so onShow must have run first.
     */
    private SalesOrderTaxDialog taxDialog;
    /**
     * Created either by the add-gift button or by showGiftSheet; isNewGiftItem tells
     * selectGiftItem which of the two opened it.
     */
    private SalesOrderGiftDialog giftDialog;

    /**
     * Built on the UI thread inside startPrintCountdown; the timer ticks update and dismiss it.
     */
    private ProgressBottomSheet printProgressSheet;
    /**
     * Created by showPrintOptions. onPrintCountReceived and dismissPrintOptions dismiss it without
     * a null check, so showPrintOptions must come first.
     */
    private QuantityBottomSheetFragment printOptionsSheet;
    private SalesOrderPromoDialog promoDialog;
    private PromoDetailSheet promoDetailSheet;

    private SalesOrderReviewProductAdapter productAdapter;
    /**
     * Shows the gift and merchandise lines found in the order, each with its quantity summed over
     * units times conversion factor.
     */
    private RecyclerAdapter<SalesOrderItem2HighOrderModel> giftAdapter;

    /**
     * Built in the constructor. applyPromo, applyPromoChange, selectGiftItem and addPromoGift edit
     * its item list directly and notify it afterwards.
     */
    private SalesOrderMerchandiseAdapter merchandiseAdapter;

    /**
     * Filled from the intent order on the new or edited path, then copied item by item into
     * discountItems and taxItems.
     */
    private List<SalesOrderItemDiscountModel> totalDiscounts;
    private List<SalesOrderItemTaxModel> totalTaxes;
    /**
     * Discount sets offered by the discount dialog. Fetched only on the new or edited path, and
     * left as an empty list when the request fails.
     */
    private List<DiscountSetModel> discountSets;

    /**
     * The working order-level discounts. A discount promo replaces the whole list, the discount
     * dialog swaps it through setDiscountItems, and submitSalesOrder writes it into the order. It
     * must exist before readIntentExtras, which is why onInitData creates it.
     */
    private ArrayList<SalesOrderItemDiscountModel> discountItems;
    /**
     * The working order-level taxes. setTaxItems swaps the list and submitSalesOrder writes it
     * into the order; onInitData creates it before readIntentExtras for the same reason as
     * discountItems.
     */
    private ArrayList<SalesOrderItemTaxModel> taxItems;

    /**
     * Seconds the print timer runs, taken from the count chosen in the print options sheet; every
     * one-second tick prints a receipt.
     */
    private int printDuration;
    /**
     * Incremented on every tick and shown as the number on the print progress sheet.
     */
    private int printTick;

    /**
     * Net amount of the regular lines after line-level discounts, accumulated by bindSalesOrder.
     * recalculateTotals replaces it with the order's first total price when isOrderLoaded.
     */
    private Double subtotal = 0.0;
    /**
     * Computed by recalculateTotals and sent to both receipt printers.
     */
    private Double discountTotal = 0.0;
    /**
     * Tax amount computed by recalculateTotals on the amount after discounts, and sent to both
     * receipt printers.
     */
    private Double taxTotal = 0.0;

    /**
     * Set only by the callback for the fetch used when not connected. When true, bindSalesOrder
     * applies the order's stored discounts to subtotal, and recalculateTotals derives every total
     * from the order's own lists.
     */
    private boolean isOrderLoaded = false;

    /**
     * Feature flags from the intent, forwarded unchanged to the item list screen by the edit
     * button.
     */
    private boolean isDiscountEnabled = false;
    private boolean isMerchandiseEnabled = false;
    private boolean isUnitEnabled = false;
    private boolean isTaxEnabled = false;

    /**
     * Promo chosen in the promo dialog through applyPromo. The selected-promo card reads it, and
     * applyPromoChange clears it.
     */
    private Promo selectedPromo;

    private RelativeLayout statusLayout;
    private TextView statusText;

    /**
     * Direction flag for the scroll button: true means the next press scrolls to the bottom.
     * setPromoCollapsed keeps it in step with the button icon.
     */
    private boolean isAtTop = true;

    /**
     * Merchandise catalogue from getAllMerchandise. It is stored before the order is bound, and
     * stays unset when that call fails.
     */
    private List<MerchandiseModel> merchandiseList;

    private String printItemsText = "";
    private String deliveryDate = "";
    /**
     * Set when the printer-not-connected alert is shown, so that finishActivity also opens the
     * sales order home screen.
     */
    private boolean shouldReturnHome = false;
    /**
     * Read from the isToReview extra. When true, the edit button stays hidden and bindSalesOrder
     * makes the working discountItems the order's total discount list.
     */
    private boolean isToReview = false;

    // true when the gift dialog adds a new merchandise item, false when it replaces an existing one
    private boolean isNewGiftItem = true;

    /**
     * Promos whose purchase range fits subtotal. The promo response listener appends to it, and
     * its size becomes the order level that showPromoDialog passes on.
     */
    private List<Promo> availablePromos = new ArrayList<>();

    /**
     * Cap applied to each percentage discount; 0 means no cap. Set from a discount promo's maximum
     * and reset to 0 when that promo is removed.
     */
    private Double maxDiscount = 0.0;

    /**
     * Read from the storeCreationId extra and sent with visit-less creates and edits; it stays
     * null when the extra is absent.
     */
    private Long storeCreationId;

    public SalesOrderReviewPresenter(AppCompatActivity activity, IndexCallback listener) {
        super(activity);
        // merchandiseItems is still null here, because onInitViews creates it later;
        // bindSalesOrder hands the list to this adapter through updateItems.
        merchandiseAdapter = new SalesOrderMerchandiseAdapter(merchandiseItems, listener);
    }

    /**
     * Asks a fresh request handler to clear its session and ignores both outcomes. Called after
     * every successful submit and after failed creates in offline mode.
     */
    private void syncStoreData() {
        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(activity.getApplicationContext());
        requestHandler.clearSession(new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void response) {

            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        });
    }

    /**
     * Reads the feature flags and the order source from the intent, then starts loading. When
     * KEY_SALES_ORDER_NUMBER names an order that is not being edited, the order is fetched by
     * number. Otherwise the order, its lines and its discount and tax lists come from the extras,
     * and the merchandise, discount-set and tax-set lookups needed for editing are started.
     */
    private void readIntentExtras() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isDiscountEnabled")) {
                isDiscountEnabled = extras.getBoolean("isDiscountEnabled");
            }

            if (extras.containsKey("isMerchandiseEnabled")) {
                isMerchandiseEnabled = extras.getBoolean("isMerchandiseEnabled");
            }

            if (extras.containsKey("isPriceInUnitEnabled")) {
                boolean isPriceInUnitEnabled = extras.getBoolean("isPriceInUnitEnabled");
            }
            if (extras.containsKey("isUnitEnabled")) {
                isUnitEnabled = extras.getBoolean("isUnitEnabled");
            }

            if (extras.containsKey("isTaxEnabled")) {
                isTaxEnabled = extras.getBoolean("isTaxEnabled");
            }

            if (extras.containsKey("isAdvanceEnabled")) {
                isAdvanceEnabled = extras.getBoolean("isAdvanceEnabled");
            }

            if (extras.containsKey("isSnapshotEnabled")) {
                isSnapshotEnabled = extras.getBoolean("isSnapshotEnabled");
            }

            if (extras.containsKey("isBarcodeEnabled")) {
                isBarcodeEnabled = extras.getBoolean("isBarcodeEnabled");
            }

            // An absent key means a visit-based order; the flag later selects the location-based
            // visit-less submit.
            if (extras.containsKey("isVisitLess")) {
                isVisitLess = extras.getBoolean("isVisitLess");
            } else {
                isVisitLess = false;
            }

            if (extras.containsKey("isCanvassing")) {
                isCanvassing = extras.getBoolean("isCanvassing");
            }

            if (extras.containsKey("salesOrderStatusCode")) {
                String statusCode = extras.getString("salesOrderStatusCode");
            }

            if (extras.containsKey("isView")) {
                boolean isView = extras.getBoolean("isView");
            }

            if (extras.containsKey("isAbleReorderEnabled")) {
                boolean isAbleReOrder = extras.getBoolean("isAbleReorderEnabled");
            }

            if (extras.containsKey("isSkuEnabled")) {
                boolean isSkuEnabled = extras.getBoolean("isSkuEnabled");
            }

            if (extras.containsKey("storeCreationId")) {
                storeCreationId = extras.getLong("storeCreationId");
            }

            if (extras.containsKey("isToReview")) {
                isToReview = extras.getBoolean("isToReview");
            }

            if (extras.containsKey("deliveryDate")) {
                deliveryDate = extras.getString("deliveryDate");
                String[] split = deliveryDate.split("-");
                int day = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int year = Integer.parseInt(split[2]);
            }
        }

        if (extras.containsKey("KEY_SALES_ORDER_EDITED")) {
            isEdited = extras.getBoolean("KEY_SALES_ORDER_EDITED");
        }

        if (extras.containsKey("KEY_SALES_ORDER_NUMBER")) {
            salesOrderNumber = extras.getString("KEY_SALES_ORDER_NUMBER");
            // hasOrderNumber becomes true when the extra has no value, so in this class it marks a
            // new or unnumbered order; the checks below use it that way.
            hasOrderNumber = !ValidationUtils.hasValue(salesOrderNumber);
        }

        // A number was given and the order is not being edited: fetch the saved order, from the
        // server when connected or through getSalesOrderByCode otherwise. Both routes end in
        // bindSalesOrder.
        if (!hasOrderNumber && !isEdited) {
            if (ConnectivityChecker.isConnected(activity)) {
                loadSalesOrder(salesOrderNumber);
            } else {
                fetchSalesOrder(salesOrderNumber);
            }
        }

        // New or edited order: rebuild it from the parcel and the item JSON, and give it a fresh
        // temporary id.
        if (hasOrderNumber || isEdited) {
            salesOrder = extras.getParcelable("KEY_SALES_ORDER");
            // This UUID identifies the submission in create requests, and replaces the order
            // number on the compact receipt when the device is not connected.
            mobTempId = UUID.randomUUID().toString();
            salesOrder.setMobTempId(mobTempId);
            salesOrder.setCompletionDate("pending");

            try {
                // KEY_SALES_ORDER_ITEM holds the lines as a JSON array. A parse failure is only
                // logged, which leaves the order's lines as they came in the parcel.
                JSONArray salesOrderItems = new JSONArray(extras.getString("KEY_SALES_ORDER_ITEM"));
                List<SalesOrderItem2HighOrderModel> items = new ArrayList<>();
                for (int i = 0; i < salesOrderItems.length(); i++) {
                    JSONObject jsonObject = salesOrderItems.optJSONObject(i);
                    SalesOrderItem2HighOrderModel item = new SalesOrderItem2HighOrderModel(jsonObject);


                    // Only regular lines are kept; merchandise and gift lines in the extra are
                    // dropped. For each kept line, the price detail, unit list and both discount
                    // lists are read from its JSON. Example: three lines, one of them a gift, give
                    // two lines and itemCount 2.
                    if (!item.isMerchandise() && !item.isGift()) {
                        item.setSubTotalPriceDetail(jsonObject.optDouble("subTotalPriceDetail"));
                        item.setItemUnitList(item.getFromJsonItemUnitModelList(jsonObject.optJSONArray("itemUnitList")));
                        item.setIsMerchandise(false);
                        item.setIsGift(false);
                        item.setUnitDiscountModelList(item.getFromJsonUnitDiscountModelList(jsonObject.optJSONArray("unitDiscountModelList")));
                        item.setSubTotalDiscountModelList(item.getFromJsonSubTotalDiscountModelList(jsonObject.optJSONArray("subTotalDiscountModelList")));
                        items.add(item);
                        itemCount += 1;
                    }
                }
                salesOrder.setSalesOrderItem2HighOrderModels(items);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Binding waits for the merchandise catalogue but runs on success and failure alike,
            // so the screen fills even when the lookup fails.
            salesOrderApi.getAllMerchandise(new ResultCallback<List<MerchandiseModel>>() {
                @Override
                public void onSuccessResponse(List<MerchandiseModel> response) {
                    merchandiseList = response;
                    bindSalesOrder(salesOrder);
                }

            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    bindSalesOrder(salesOrder);
                }
            });

            // The store's discount ids restrict which "SOR" sets getDiscountSets returns. An id
            // that cannot be read as a string is logged and skipped.
            JSONArray discountIdJson = AppPreferences.getInstance()
                    .getStore().getDiscountIdAsJsonArray();
            List<String> discountIds = new ArrayList<>();
            if (discountIdJson != null) {
                for (int i = 0; i < discountIdJson.length(); i++) {
                    try {
                        discountIds.add(discountIdJson.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            salesOrderApi.getDiscountSets(discountIds, "SOR", new ResultCallback<List<DiscountSetModel>>() {
                @Override
                public void onSuccessResponse(List<DiscountSetModel> response) {
                    // A fresh list is built in both callbacks, so the discount dialog never
                    // receives null once either has run.
                    discountSets = new ArrayList<>();
                    discountSets.addAll(response);
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    discountSets = new ArrayList<>();
                }
            });

            salesOrderApi.getTaxSets(new ResultCallback<List<TaxSetModel>>() {
                @Override
                public void onSuccessResponse(List<TaxSetModel> response) {
                    taxSetList = response;
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    // A failed lookup leaves an empty list rather than null for the tax dialog.
                    taxSetList = new ArrayList<>();
                }
            });


            // The order's own order-level discounts and taxes seed the working lists used by the
            // totals, the dialogs and submit.
            totalDiscounts = salesOrder.getTotalDiscountList();
            totalTaxes = salesOrder.getTaxList();

            for (SalesOrderItemDiscountModel model : totalDiscounts) {
                discountItems.add(model);
            }
            for (SalesOrderItemTaxModel model : totalTaxes) {
                taxItems.add(model);
            }

            // Promo card clicks are wired only on this path, which is also the only path on which
            // onInitData loads the promo list.
            binding.layoutPromoAvailable.setOnClickListener(view -> showPromoDialog());

            binding.layoutSelectedPromo.getRoot().setOnClickListener(view -> {
                promoDetailSheet = PromoDetailSheet.newInstance(selectedPromo, true);
                promoDetailSheet.show(activity.getSupportFragmentManager(), "promo_detail_fragment");
            });

        }
    }

    /**
     * Requests the first page of up to 10 active "SOR" promos sorted by name, with today's date as
     * both date arguments; createPromoResponseListener filters the result by subtotal.
     */
    private void loadPromos() {
        salesApi.getTradePromoList(
                "Active",
                "SOR",
                1,
                10,
                "name ASC",
                getTodayDate(),
                getTodayDate(),
                createPromoResponseListener(),
                createPromoErrorListener()
        );
    }

    /**
     * Builds the listener used by every create and edit request. On success it shows the success
     * alert on the UI thread and clears the session through syncStoreData.
     */
    private Response.Listener<JSONObject> createSubmitSuccessListener() {
        return response -> activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_success);
            builder.setTitle(activity.getString(R.string.sales_order_submit_success));
            builder.setDescription(activity.getString(R.string.sales_order_submit_success_sub));
            builder.setConfirmText("OK");
            builder.setListener(new FirstOptionListener(this));
            syncStoreData();
            CountdownBottomAlert bottom = builder.create(activity);
            bottom.show();
        });
    }

    /**
     * Ignores the error. loadOrderStatus uses it, so a failed promo lookup leaves the promo
     * section as it was.
     */
    private Response.ErrorListener createSubmitErrorListener() {
        return error -> {

        };
    }

    /**
     * Sends the current lines back to the item list screen in edit mode. The lines go through Gson
     * and back into a JSONArray so they travel as the same KEY_SALES_ORDER_ITEM string that
     * readIntentExtras parses; if that parse fails, an empty array is sent.
     */
    private View.OnClickListener createEditClickListener() {
        return v -> {
            Gson gson = new Gson();
            String json = gson.toJson(salesOrder.getSalesOrderItem2HighOrderModels());
            JSONArray salesOrderItems = new JSONArray();
            try {
                salesOrderItems = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_SALES_ORDER_EDITED", true);
            bundle.putString("KEY_SALES_ORDER_NUMBER", salesOrderNumber);
            bundle.putBoolean("isVisitLess", isVisitLess);
            bundle.putString("KEY_SALES_ORDER_ITEM", salesOrderItems.toString());

            Intent goToItems = new Intent(activity, SalesOrderItemListActivity.class);
            // Each feature flag is passed on through SalesOrderExtras as well as the bundle below,
            // so the item list screen opens with the same options as this one.
            SalesOrderExtras.putVisitLess(goToItems, isVisitLess);
            SalesOrderExtras.putAdvanceEnabled(goToItems, isAdvanceEnabled);
            SalesOrderExtras.putBarcodeEnabled(goToItems, isBarcodeEnabled);
            SalesOrderExtras.putSnapshotEnabled(goToItems, isSnapshotEnabled);
            SalesOrderExtras.putDiscountEnabled(goToItems, isDiscountEnabled);
            SalesOrderExtras.putTaxEnabled(goToItems, isTaxEnabled);
            SalesOrderExtras.putMerchandiseEnabled(goToItems, isMerchandiseEnabled);
            SalesOrderExtras.putUnitEnabled(goToItems, isUnitEnabled);

            goToItems.putExtras(bundle);

            activity.startActivityForResult(goToItems, SalesOrderHomeActivity2.REQUEST_ITEM_LIST);
        };
    }

    /**
     * Formats the current time with the shared DATE_FORMAT, as day-month-year with dashes.
     */
    private String getTodayDate() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Any promo request failure shows the no-promo layout and hides both the available-promo and
     * the selected-promo views.
     */
    private Response.ErrorListener createPromoErrorListener() {
        return error -> {
            binding.layoutNoPromo.setVisibility(View.VISIBLE);
            binding.layoutPromoAvailable.setVisibility(View.GONE);
            binding.layoutSelectedPromo.valueCard.setVisibility(View.GONE);
        };
    }

    /**
     * Keeps each promo whose purchase range contains subtotal. A null bound counts as 0, and a
     * maximum of 0 means no upper bound. Both bounds are strict: with minimum 100,000 and maximum
     * 500,000, a subtotal of 250,000 qualifies while 100,000 or 500,000 does not; with maximum 0,
     * any subtotal above 100,000 qualifies.
     */
    private Response.Listener<JSONObject> createPromoResponseListener() {
        return response -> {
            PromoListResponse promoListResponse = new PromoListResponse(response);
            if (ValidationUtils.isNotEmpty(promoListResponse.getPromotions())) {
                for (Promo model : promoListResponse.getPromotions()){
                    Double maxPurchase = model.getMaxPurchase() != null ? model.getMaxPurchase() : 0;
                    Double minPurchase = model.getMinPurchase() != null ? model.getMinPurchase() : 0;

                    if (maxPurchase >0){
                        if (subtotal > minPurchase && subtotal < maxPurchase) {
                            availablePromos.add(model);
                        }
                    } else {
                        if (subtotal > minPurchase) {
                            availablePromos.add(model);
                        }
                    }
                }

                // The number of matching promos becomes the order level, which showPromoDialog
                // reads back from the binding.
                if (availablePromos.size()>0) {
                    binding.setOrderLevel(availablePromos.size());
                    binding.layoutPromoAvailable.setVisibility(View.VISIBLE);
                    binding.layoutNoPromo.setVisibility(View.GONE);
                } else {
                    binding.layoutNoPromo.setVisibility(View.VISIBLE);
                    binding.layoutPromoAvailable.setVisibility(View.GONE);
                    binding.layoutSelectedPromo.valueCard.setVisibility(View.GONE);
                }
            } else {
                binding.layoutNoPromo.setVisibility(View.VISIBLE);
                binding.layoutPromoAvailable.setVisibility(View.GONE);
                binding.layoutSelectedPromo.valueCard.setVisibility(View.GONE);
            }
        };
    }

    /**
     * On fetch failure, the current salesOrder is bound as it is; if it is null, bindSalesOrder
     * only dismisses the progress dialog.
     */
    private ErrorCallback createOrderErrorCallback() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                bindSalesOrder(salesOrder);
            }
        };
    }

    /**
     * Replaces the order with the fetched one, counts its regular lines into itemCount and sets
     * isOrderLoaded before binding. From then on, the totals come from the order's stored first
     * total and lists.
     */
    private ResultCallback<SalesOrder> createOrderResultCallback() {
        return new ResultCallback<SalesOrder>() {
            @Override
            public void onSuccessResponse(SalesOrder response) {
                salesOrder = response;
                for (SalesOrderItem2HighOrderModel item : salesOrder.getSalesOrderItem2HighOrderModels()) {
                    if (!item.isMerchandise() && !item.isGift()) {
                        itemCount += 1;
                    }
                }
                isOrderLoaded = true;
                bindSalesOrder(salesOrder);
            }
        };
    }

    /**
     * A failed server detail request binds whatever salesOrder holds, as the other error paths do.
     */
    private AbstractQueueCallback createQueueErrorListener() {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                bindSalesOrder(salesOrder);
            }
        };
    }

    /**
     * Parses the server order detail and seeds discountItems and taxItems from its lists. It
     * normalises annotation and creationTime for the detailed receipt, counts regular lines and
     * looks up the order's promo. It leaves isOrderLoaded false, so recalculateTotals works from
     * the working lists. bindSalesOrder runs after the try block, so a JSONException still ends in
     * binding and in dismissing the progress dialog.
     */
    private Response.Listener<JSONObject> createOrderLoadListener() {
        return response -> {
            try {
                salesOrder = new SalesOrder(response);

                salesOrder.setTotalDiscountList(response.optJSONArray("totalDiscountList"));
                salesOrder.setTaxList(response.optJSONArray("taxList"));
                for (SalesOrderItemDiscountModel model : salesOrder.getTotalDiscountList()) {
                    discountItems.add(model);
                }
                for (SalesOrderItemTaxModel model : salesOrder.getTaxList()) {
                    taxItems.add(model);
                }
                Integer discountAmount = response.getInt("totalDiscountAmount");
                Integer taxAmount = response.getInt("taxAmount");

                // getString throws when the key is missing, which skips the rest of the block.
                // Empty text or the text null both become empty text.
                annotation = response.getString("annotation");
                if (annotation == null || "".equals(annotation) || "null".equals(annotation)) {
                    annotation = "";
                }
                // Expects a date and a time separated by a space. The date part is reformatted by
                // DateFormatter with its spaces turned into dashes, and the time is appended back.
                // Without a space, dateSplit[1] is out of range.
                creationTime = response.getString("creationTime");
                String[] dateSplit = creationTime.split(" ");
                DateFormatter dateFormatter = DateFormatter.getInstance();
                String date = dateFormatter.parseDashDateToLongMonth(dateSplit[0]);
                date = date.replace(" ","-");
                creationTime = date + " " +dateSplit[1];

                for (SalesOrderItem2HighOrderModel item : salesOrder.getSalesOrderItem2HighOrderModels()) {
                    if (!item.isMerchandise() && !item.isGift()) {
                        itemCount += 1;
                    }
                }
                // Canvassing orders skip promo handling. Otherwise, an order without a promoId
                // disables the promo section, and an order with one shows that promo through
                // loadOrderStatus.
                if (!isCanvassing) {
                    if (salesOrder.getPromoId() == null) {
                        binding.setPromoEnabled(false);
                    } else {
                        loadOrderStatus(salesOrder.getPromoId());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bindSalesOrder(salesOrder);
        };
    }

    /**
     * Sets shouldReturnHome first, so a later finishActivity also opens the home screen. The alert
     * is posted to the UI thread so it can be raised from the print callbacks.
     */
    final void showPrinterNotConnected() {
        shouldReturnHome = true;
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_printer_not_connected);
            builder.setTitle("Gagal Terhubung ke Printer");
            builder.setDescription("Buka pengaturan untuk menghubungkan dengan perangkat printer");
            builder.setCancelText("Buka Pengaturan");
            builder.setConfirmText("Coba Lagi");
            builder.setListener(new SettingsSheetListener(this));
            CountdownBottomAlert bottom = builder.create(activity);
            bottom.show();
        });
    }

    /**
     * Asks whether to print on the UI thread; OptionsSheetListener handles the answer.
     */
    final void showPrintConfirmation() {
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_printer_image);
            builder.setTitle("Ingin Mencetak Bukti Pembelian?");
            builder.setDescription("Pastikan printer bluetooth telah terhubung");
            builder.setConfirmText("Ya");
            builder.setCancelText("Tidak");
            builder.setListener(new OptionsSheetListener(this));
            CountdownBottomAlert bottom = builder.create(activity);
            bottom.show();
        });
    }

    /**
     * Prints one receipt. When the SOV module preference's "printing" JSON lists the current
     * company id in any entry, the detailed receipt from printSalesOrderDetail is printed and the
     * method returns. Otherwise a compact line list is built and sent. IOException and
     * JSONException pass up to the print timer, which treats any failure as a lost printer.
     */
    private void printReceipt() throws IOException, JSONException {
        ModulePreferenceResponse moduleResponse = AppPreferences.getInstance().getDataSource();
        Map<String, Map<String, String>> modulePreferences;
        if (moduleResponse != null && (modulePreferences = moduleResponse.getModulePreferences()) != null && modulePreferences.containsKey("SOV")) {
            Map<String, String> preference = modulePreferences.get("SOV");
            if (preference != null) {
                String printing = preference.get("printing");
                if (ValidationUtils.hasValue(printing)) {
                    Integer id = AppPreferences.getInstance().getCompanyId();
                    JSONArray ids = new JSONArray(printing);

                    boolean isValid = false;
                    for (int i = 0; i < ids.length(); i++) {
                        JSONObject obj = ids.getJSONObject(i);
                        SalesOrderPrintConfig soConfig = new SalesOrderPrintConfig(obj);
                        Integer[] eligibleIds = soConfig.getIds();

                        // Arrays.asList on the Integer array with contains compares by equals, so
                        // the Integer company id matches by value.
                        List<Integer> eligibleIdList = Arrays.asList(eligibleIds);
                        if (eligibleIdList.contains(id)) {
                            printSalesOrderDetail();
                            isValid = true;
                            break;
                        }
                    }
                    if (isValid) {
                        return;
                    }
                }
            }
        }

        // The text restarts empty on each call, so repeated timer ticks do not concatenate
        // receipts.
        printItemsText = "";
        final List<String> merchItems = new ArrayList<>();
        for (final SalesOrderItem2HighOrderModel item : salesOrder.getSalesOrderItem2HighOrderModels()) {
            if (!item.isGift() && !item.isMerchandise()) {
                // Example: units of 2 × 12 and 3 × 1 give 27. A line without a unit list uses its
                // total quantity instead.
                totalQuantity = 0;
                if (item.getItemUnitList() == null) {
                    totalQuantity = item.getTotalQty();
                } else {
                    for (SalesOrderItemUnitMeasurement itemUnit : item.getItemUnitList()) {
                        if(itemUnit !=null) {
                            if (itemUnit.getConversionFactor() != null && itemUnit.getQuantity() != null) {
                                totalQuantity += itemUnit.getQuantity() * itemUnit.getConversionFactor();
                            }
                        }
                    }
                }

                // Calculate total per item
                Double unitDiscount = calculateDiscount(item.getOriginalOrChosenPrice(), item.getUnitDiscountModelList());
                // Example: price 10,000 with a PER 10 unit discount gives 1,000 off, so 27 units
                // total 243,000; an AMN 3,000 subtotal discount then leaves 240,000, which is
                // printed as the line amount. calculateDiscount also applies the maxDiscount cap
                // to these line-level percentages.
                Double totalResult = (item.getOriginalOrChosenPrice() - unitDiscount) * totalQuantity;
                Double discountResult = calculateDiscount(totalResult, item.getSubTotalDiscountModelList());

                Double subtotalResult = totalResult - discountResult;

                // Every regular line becomes "name,QTY : n,amount;" in one accumulated string.
                printItemsText = printItemsText +
                        item.getProductName()
                        + ",QTY : " + totalQuantity
                        + "," + CurrencyFormatter.getInstance().formatRupiah(subtotalResult)
                        + ";";
            } else {
                // Merchandise and gift lines count plain unit quantities, ignore conversion
                // factors, and need a non-null unit list.
                Integer merchQuantity = 0;
                for (SalesOrderItemUnitMeasurement itemUnit : item.getItemUnitList()) {
                    if(itemUnit !=null) {
                        if (!(itemUnit.getConversionFactor() == null) && !(itemUnit.getQuantity() == null)) {
                            merchQuantity += itemUnit.getQuantity();
                        }
                    }
                }
                merchItems.add(
                        activity.getResources().getString(R.string.merch_model_to_be_printed_no_sku,
                        merchQuantity.toString(), item.getProductCode(), item.getProductName()));
            }
        }

        // The order number is printed when connected, otherwise the temporary id; productItems and
        // the three totals come from the last bind and recalculation.
        BluetoothPrinter.getInstance().printSalesOrderSubmitted(
                activity,
                productItems,
                salesOrder,
                discountTotal,
                subtotal,
                taxTotal,
                printItemsText,
                merchItems,
                ConnectivityChecker.isConnected(activity) ? salesOrderNumber : mobTempId
        );
    }

    /**
     * Server creation time, reformatted in createOrderLoadListener and printed on the detailed
     * receipt for orders that have a number.
     */
    private String creationTime;
    /**
     * Server annotation, blanked when empty or the text null.
     */
    private String annotation;
    /**
     * Comment text captured at submit; the detailed receipt prefers it over the order's stored
     * offline annotation.
     */
    private String offlineAnnotation;

    /**
     * Shows the first promo returned for the order's promoId as the selected-promo card and
     * enables the promo section; an empty result shows the no-promo layout instead.
     */
    private Response.Listener<JSONObject> createPromoBindListener() {
        return response -> {
            PromoListResponse promoListResponse = new PromoListResponse(response);

            if (ValidationUtils.isNotEmpty(promoListResponse.getPromotions())) {
                binding.setPromoEnabled(true);
                binding.layoutNoPromo.setVisibility(View.GONE);
                binding.layoutPromoAvailable.setVisibility(View.GONE);
                binding.layoutSelectedPromo.valueCard.setVisibility(View.VISIBLE);
                bindPromoView(promoListResponse.getPromotions().get(0));
            } else {
                binding.layoutNoPromo.setVisibility(View.VISIBLE);
                binding.layoutPromoAvailable.setVisibility(View.GONE);
                binding.layoutSelectedPromo.valueCard.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Opens the promo dialog with the current selection, the order level stored on the binding by
     * the promo listener, and subtotal; getOrderLevel is unboxed with intValue.
     */
    private void showPromoDialog() {
        promoDialog = SalesOrderPromoDialog.newInstance(selectedPromo, binding.getOrderLevel().intValue(), subtotal);
        promoDialog.show(activity.getSupportFragmentManager(), "promo_dialog_fragment");
    }

    /**
     * Builds the detailed receipt. Each regular line gives a code-and-name row, a
     * quantity-and-price row, a gross total and a discount amount; each merchandise line gives one
     * row.
     */
    private void printSalesOrderDetail() throws IOException {
        String tempAnnotation;
        String salesOrderDate;
        // Orders with a server annotation and an order number use the server text and the
        // formatted creation time. Others use the time and comment stored at submit, preferring
        // this session's comment.
        if (annotation != null && salesOrder.getOrderNo() != null) {
            tempAnnotation = annotation;
            salesOrderDate = creationTime;

        } else {
            salesOrderDate = salesOrder.getTempCreationTime();
            tempAnnotation = offlineAnnotation != null ? offlineAnnotation : salesOrder.getOfflineAnnotation();
        }

        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> unit = new ArrayList<>();
        ArrayList<String> totalPrice = new ArrayList<>();
        ArrayList<String> merchItems = new ArrayList<>();
        // This local list shadows the field discountItems and holds one formatted discount amount
        // per line.
        ArrayList<String> discountItems = new ArrayList<>();

        Double totalItemDiscountAmount;
        for (SalesOrderItem2HighOrderModel item : salesOrder.getSalesOrderItem2HighOrderModels()) {
            // Only isMerchandise decides here, so a gift line not flagged as merchandise is priced
            // as a regular line.
            if (item.isMerchandise()) {
                Integer totalMerchItemQty = 0;
                for (SalesOrderItemUnitMeasurement merchUnit : item.getItemUnitList()) {
                    if(merchUnit !=null) {
                        if (!(merchUnit.getConversionFactor() == null) && !(merchUnit.getQuantity() == null)) {
                            totalMerchItemQty += merchUnit.getQuantity();
                        }
                    }
                }

                merchItems.add(activity.getResources().getString(R.string.merch_model_to_be_printed,
                        totalMerchItemQty.toString(), item.getProductCode(), item.getProductName()));

            } else {
                Integer pcsQuantity = 0;
                String pcsLabel = "";
                Integer ctnQuantity = 0;
                String ctnLabel = "";
                Integer totalItemQuantity = 0;
                // Units labelled "unit", in any case, count as pieces with their quantity taken as
                // is; any other label counts as cartons, multiplied by the conversion factor for
                // the total. Example: 2 cartons of 12 and 3 units give 2 cartons, 3 pieces and 27
                // in total. The last label seen of each kind is the one printed.
                for (SalesOrderItemUnitMeasurement itemUnit : item.getItemUnitList()) {
                    if(itemUnit !=null) {
                        if (!(itemUnit.getConversionFactor() == null) && !(itemUnit.getQuantity() == null)) {
                            if(itemUnit.getLabel().equalsIgnoreCase("unit")) {
                                pcsQuantity += itemUnit.getQuantity();
                                totalItemQuantity += itemUnit.getQuantity();
                                pcsLabel = itemUnit.getLabel();
                            } else {
                                ctnQuantity += itemUnit.getQuantity();
                                totalItemQuantity += itemUnit.getQuantity() * itemUnit.getConversionFactor();
                                ctnLabel = itemUnit.getLabel();
                            }
                        }
                    }
                }
                Double priceResult;
                Double originalPriceResult;

                // The price falls back to the unit price detail when absent, and the same value is
                // kept as the original price for gross totals.
                if(item.getPrice()==null) {
                    priceResult = item.getUnitPriceDetail();
                } else {
                    priceResult = item.getPrice();
                }
                if(item.getPrice()==null) {
                    originalPriceResult = item.getUnitPriceDetail();
                } else {
                    originalPriceResult = item.getPrice();
                }

                // Unlike calculateDiscount, discounts here compound in list order with no
                // maxDiscount cap: AMN subtracts, and any other type takes a percentage off what
                // remains. Example: 10,000 with PER 10 then AMN 500 gives 8,500.
                for (SalesOrderItemDiscountModel model : item.getUnitDiscountModelList()) {
                    if (model.getValueType().equalsIgnoreCase("AMN")) {
                        priceResult -= model.getValue();
                    } else {
                        Double percentage = (100 - model.getValue()) / 100;
                        priceResult *= percentage;
                    }
                }

                Double totalResult = totalItemQuantity * priceResult;
                // Subtotal discounts work the same way on the line total. Continuing the example:
                // 27 × 8,500 = 229,500, and PER 5 leaves 218,025.
                for (SalesOrderItemDiscountModel model : item.getSubTotalDiscountModelList()) {
                    if (model.getValueType().equalsIgnoreCase("AMN")) {
                        totalResult -= model.getValue();
                    } else {
                        Double percentage = (100 - model.getValue()) / 100;
                        totalResult *= percentage;
                    }
                }

                Double totalOriginalResult = totalItemQuantity * originalPriceResult;
                // The printed discount is gross minus net: 27 × 10,000 = 270,000, less 218,025,
                // gives 51,975.
                totalItemDiscountAmount = totalOriginalResult - totalResult;

                // Create as string
                items.add(activity.getResources().getString(R.string.so_model_to_be_printed,
                        String.valueOf(item.getProductCode()),
                        String.valueOf(item.getProductName())));
                // Rows use the with-box format when both pieces and cartons are present, the
                // carton quantity alone when there are only cartons, and otherwise the piece
                // quantity, even when it is 0. Amounts are rounded and grouped in US style, such
                // as 270,000.
                if (pcsQuantity != 0 && ctnQuantity != 0) {
                    unit.add(activity.getResources().getString(R.string.so_model_detail_to_be_printed_with_box,
                            ctnQuantity.toString(),
                            ctnLabel,
                            pcsQuantity.toString(),
                            pcsLabel,
                            NumberFormat.getInstance(Locale.US).format(Math.round(originalPriceResult))));
                    totalPrice.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalOriginalResult)));
                    discountItems.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalItemDiscountAmount)));
                } else if(ctnQuantity != 0) {
                    unit.add(activity.getResources().getString(R.string.so_model_detail_to_be_printed_no_box,
                            ctnQuantity.toString(),
                            ctnLabel,
                            NumberFormat.getInstance(Locale.US).format(Math.round(originalPriceResult))));
                    totalPrice.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalOriginalResult)));
                    discountItems.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalItemDiscountAmount)));
                } else {
                    unit.add(activity.getResources().getString(R.string.so_model_detail_to_be_printed_no_box,
                            pcsQuantity.toString(),
                            pcsLabel,
                            NumberFormat.getInstance(Locale.US).format(Math.round(originalPriceResult))));
                    totalPrice.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalOriginalResult)));
                    discountItems.add(NumberFormat.getInstance(Locale.US).format(Math.round(totalItemDiscountAmount)));
                }
            }
        }

        // Print the detailed receipt
        BluetoothPrinter.getInstance().printSalesOrder(
                activity, salesOrder, items,
                merchItems, unit, totalPrice, discountItems, tempAnnotation, salesOrderDate, discountTotal, subtotal, taxTotal
        );
    }

    /**
     * Shows a non-cancellable progress sheet and starts a timer of printDuration seconds that
     * ticks once a second. Each tick prints one receipt and shows the tick count; the finish
     * closes the sheet and finishes the activity with RESULT_OK.
     */
    private void startPrintCountdown() {
        activity.runOnUiThread(() -> {
            ProgressBottomSheet.ProgressBottomSheetBuilder builder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            builder.setTypeAndHighlighted(R.drawable.printing, true);
            builder.setTitle("Sedang Mencetak...");
            builder.setMessage("Mohon tunggu beberapa saat");
            builder.setCancelable(false);
            builder.setHeight(printDuration);
            printProgressSheet = builder.build(activity);
            printProgressSheet.show();
        });
        // The total length is printDuration × 1000 ms with a 1000 ms interval, so a count of 3
        // gives a three-second run.
        CountDownTimer countDownTimer = new CountDownTimer(printDuration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ++printTick;
                printProgressSheet.setNumber(printTick);
                try {
                    // On any failure, the printer is looked up among paired devices and
                    // reconnected before the sheet closes and the not-connected alert is shown.
                    printReceipt();
                } catch (IOException ex) {
                    BluetoothPrinter.getInstance().findPairedDevice(activity);
                    try {
                        BluetoothPrinter.getInstance().connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    printProgressSheet.dismiss();
                    showPrinterNotConnected();
                } catch (Exception ex) {
                    BluetoothPrinter.getInstance().findPairedDevice(activity);
                    try {
                        BluetoothPrinter.getInstance().connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    showPrinterNotConnected();
                    printProgressSheet.dismiss();

                }
            }

            @Override
            public void onFinish() {
                printProgressSheet.dismiss();
                finishWithResult();
            }
        };
        countDownTimer.start();
    }

    /**
     * Recomputes the three totals and the net price. With the working lists, subtotal 1,000,000,
     * discountItems PER 10 and taxItems PER 11 give a discount of 100,000, tax of 99,000 on the
     * remaining 900,000, and a net of 999,000.
     */
    private void recalculateTotals() {
        discountTotal = calculateDiscount(subtotal, discountItems);
        taxTotal = calculateTax(subtotal - discountTotal, taxItems);

        // For a fetched order, the totals come from its first total price and stored lists
        // instead. Each AMN discount is added as is, and each percentage is taken of the first
        // total on its own, capped at maxDiscount when set. Taxes are taken on the first total
        // minus those discounts.
        if (isOrderLoaded) {
            subtotal = salesOrder.getFirstTotalPrice();
            discountTotal = 0D;
            for (SalesOrderItemDiscountModel model : salesOrder.getTotalDiscountList()) {
                if (model.getValueType().equalsIgnoreCase("AMN")) {
                    discountTotal += model.getValue();
                } else {
                    Double theDiscount = salesOrder.getFirstTotalPrice() * model.getValue() / 100;
                    if(maxDiscount>0 && theDiscount>maxDiscount) {
                        theDiscount = maxDiscount;
                    }
                    discountTotal += theDiscount;
                }
            }

            taxTotal = 0D;
            for (SalesOrderItemTaxModel model : salesOrder.getTaxList()) {
                if (model.getValueType().equalsIgnoreCase("AMN")) {
                    taxTotal += model.getValue();
                } else {
                    Double theTax = (salesOrder.getFirstTotalPrice() - discountTotal) * model.getValue() / 100;
                    taxTotal += theTax;
                }
            }
        }
        // The binding receives subtotal, the discount total and the tax total, in that order,
        // through setTotalAmount, setSubtotal and setDiscountAmount.
        salesOrder.setNetTotalPrice(subtotal - discountTotal + taxTotal);
        binding.setTotalAmount(subtotal);
        binding.setSubtotal(discountTotal);
        binding.setDiscountAmount(taxTotal);
        binding.setSalesOrder(salesOrder);

        // Marks the order as discounted whenever the net differs from subtotal, which also happens
        // when only tax applies.
        if(!subtotal.equals(salesOrder.getNetTotalPrice())) {
            binding.setDiscounted(true);
        } else {
            binding.setDiscounted(false);
        }
    }

    /**
     * Shows the edit button, wired to createEditClickListener, only for a submitted ("SUB") order
     * outside review and edit mode, and only when the user's rights contain "SOE". When only the
     * rights check fails, the button's visibility is left as it was.
     */
    private void updateSubmitButton() {
        String orderStatus = salesOrder.getOrderStatusCode();
        if (!isToReview && ValidationUtils.hasValue(orderStatus) && orderStatus.equals("SUB") && !isEdited) {
            if (AppPreferences.getInstance().getRights().contains("SOE")) {
                binding.buttonEdit.setVisibility(View.VISIBLE);
                binding.buttonEdit.setOnClickListener(createEditClickListener());
            }
        } else {
            binding.buttonEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the order number panel when salesOrderNumber has a value, and the no-number panel
     * otherwise.
     */
    private void updateOrderNumberView() {
        if (ValidationUtils.hasValue(salesOrderNumber)) {
            binding.layoutNoOrderNumber.setVisibility(View.GONE);
            binding.layoutOrderNumber.setVisibility(View.VISIBLE);
            binding.textOrderNumber.setSelected(true);
            binding.textOrderNumber.setText(salesOrderNumber);
        } else {
            binding.layoutNoOrderNumber.setVisibility(View.VISIBLE);
            binding.layoutOrderNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Merchandise lines are appended to the order lines before serialising, because the server
     * takes one item list. Lines appended by an earlier attempt are taken out first, by identity,
     * since lines with the same product code are equal.
     */
    private void submitSalesOrder() {
        List<SalesOrderItem2HighOrderModel> orderLines = salesOrder.getSalesOrderItem2HighOrderModels();
        for (SalesOrderItem2HighOrderModel merchandise : merchandiseItems) {
            for (int i = orderLines.size() - 1; i >= 0; i--) {
                if (orderLines.get(i) == merchandise) {
                    orderLines.remove(i);
                }
            }
        }
        orderLines.addAll(merchandiseItems);
        // The working tax and discount lists become the order's lists, so whatever the dialogs or
        // a promo left in them is what gets sent.
        salesOrder.setTaxList(taxItems);
        salesOrder.setTotalDiscountList(discountItems);
        // The client id comes from the visitee id and the customer id from the logged-in user id,
        // both read from AppPreferences.
        salesOrder.setClientId(AppPreferences.getInstance().getVisiteeId());
        salesOrder.setCustomerId(AppPreferences.getInstance().getUserId());
        salesOrder.setMode("ADV");

        // Read once; only the visit-based create and edit requests send it.
        final Integer visitId = AppPreferences.getInstance().getVisitId();

        // Logs the order JSON after the merchandise merge and the list updates, which is the shape
        // the requests serialise.
        Logger.getInstance().logDebug("salesOrder", salesOrder.getAsJsonObject().toString());
        // Disabling the button blocks a second submit. The error handlers and the no-network
        // alert re-enable it.
        binding.buttonSubmit.setEnabled(false);
        // The submission id is the customer id, a dash and the current epoch milliseconds. The
        // same instant is the offline expiration, while online requests send 0 instead.
        String offlineSubmissionId = salesOrder.getCustomerId() + "-" + System.currentTimeMillis();
        Long offlineExpiration = System.currentTimeMillis();
        String clientId = String.valueOf(salesOrder.getClientId());

        // "VCS" is sent only for canvassing orders and only with create requests; other orders
        // send null.
        String canvassingCode = null;
        if (isCanvassing) {
            canvassingCode = "VCS";
        }

        // remarks and offlineAnnotation both hold the comment box text; the latter is also stored
        // on the order for the detailed receipt.
        String remarks = binding.editComment.getText().toString();
        offlineAnnotation = binding.editComment.getText().toString();
        salesOrder.setOfflineAnnotation(offlineAnnotation);
        Date date = new Date();
        DateFormatter dateFormatter = DateFormatter.getInstance();
        // tempCreationTime is today's long-month date with its spaces turned into dashes, then a
        // space and the time; the detailed receipt prints it for unnumbered orders.
        String dateWithoutTime = dateFormatter.formatLongMonthNow();
        dateWithoutTime = dateWithoutTime.replace(" ","-");
        String time = dateFormatter.formatTime(date);
        String salesOrderDate = dateWithoutTime+" "+time;
        salesOrder.setTempCreationTime(salesOrderDate);

        // Offline mode always sends through offlineApi with a real expiration. Otherwise salesApi
        // is used, and only when connected.
        if (AppPreferences.getInstance().isOfflineMode()) {
            // Non-canvassing offline submits first ask salesOrderApi to delete the order and
            // ignore the outcome; sending does not wait for that call.
            if (!isCanvassing) {
                salesOrderApi.deleteSalesOrder(salesOrder, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void response) {

                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                    }
                });
            }

            // Visit-less submits need the last known location first. A null location sends null
            // coordinates, and when the location is unavailable, nothing is sent.
            if (isVisitLess) {
                LocationManager2.getInstance().getLastLocation(activity, new LocationManager2.LastLocationCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        Double latitude = null;
                        Double longitude = null;
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }

                        try {
                            // For visit-less orders, isEdited picks create or edit, while
                            // visit-based orders further down decide on whether salesOrderNumber
                            // has a value.
                            if (!isEdited) {
                                offlineApi.postCreateVisitLessSalesOrder(
                                        clientId,
                                        storeCreationId,
                                        latitude,
                                        longitude,
                                        salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                        salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                        salesOrder.taxListToJsonObjectServerWithGson(),
                                        salesOrder.getMode(),
                                        offlineSubmissionId,
                                        offlineExpiration,
                                        mobTempId,
                                        remarks,
                                        createSubmitSuccessListener(),
                                        error -> {
                                            // Failed offline creates also clear the session before
                                            // re-enabling the button; failed edits only re-enable
                                            // it.
                                            syncStoreData();
                                            binding.buttonSubmit.setEnabled(true);
                                            errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                        }
                                );
                            } else {
                                offlineApi.putEditSalesOrder(
                                        clientId,
                                        storeCreationId,
                                        latitude,
                                        longitude,
                                        salesOrder.getCreationDate(),
                                        offlineSubmissionId,
                                        offlineExpiration,
                                        salesOrderNumber,
                                        salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                        salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                        salesOrder.taxListToJsonObjectServerWithGson(),
                                        salesOrder.getMode(),
                                        createSubmitSuccessListener(),
                                        error -> {
                                            binding.buttonSubmit.setEnabled(true);
                                            errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                        }
                                );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationUnavailable() {

                    }
                });
            } else {
                // Visit-based offline order: with no number it is created with the visit id,
                // comment and canvassing code; otherwise that number is edited.
                if (!ValidationUtils.hasValue(salesOrderNumber)) {
                    try {
                        offlineApi.postCreateSalesOrder(
                                salesOrder.getCreationDate(),
                                offlineSubmissionId,
                                offlineExpiration,
                                visitId,
                                salesOrder.getClientId(),
                                salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                salesOrder.taxListToJsonObjectServerWithGson(),
                                salesOrder.getMode(),
                                offlineAnnotation,
                                canvassingCode,
                                mobTempId,
                                isCanvassing,
                                createSubmitSuccessListener(),
                                error -> {
                                    syncStoreData();
                                    binding.buttonSubmit.setEnabled(true);
                                    errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                }
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        offlineApi.putEditSalesOrder(
                                salesOrder.getCreationDate(),
                                offlineSubmissionId,
                                offlineExpiration,
                                salesOrderNumber,
                                visitId,
                                salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                salesOrder.taxListToJsonObjectServerWithGson(),
                                salesOrder.getMode(),
                                offlineAnnotation,
                                createSubmitSuccessListener(),
                                error -> {
                                    binding.buttonSubmit.setEnabled(true);
                                    errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                }
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (ConnectivityChecker.isConnected(activity)) {

                // Connected online submits follow the same four branches as offline mode, but
                // through salesApi, with expiration 0, no prior delete, and no session clearing on
                // failure.
                if (isVisitLess) {
                    LocationManager2.getInstance().getLastLocation(activity, new LocationManager2.LastLocationCallback() {
                        @Override
                        public void onLocationReceived(Location location) {
                            Double latitude = null;
                            Double longitude = null;
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }

                            try {
                                if (!isEdited) {
                                    salesApi.postCreateVisitLessSalesOrder(
                                            clientId,
                                            storeCreationId,
                                            latitude,
                                            longitude,
                                            salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                            salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                            salesOrder.taxListToJsonObjectServerWithGson(),
                                            salesOrder.getMode(),
                                            offlineSubmissionId,
                                            0L,
                                            mobTempId,
                                            offlineAnnotation,
                                            createSubmitSuccessListener(),
                                            error -> {
                                                binding.buttonSubmit.setEnabled(true);
                                                errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                            }
                                    );
                                } else {
                                    salesApi.putEditSalesOrder(
                                            clientId,
                                            storeCreationId,
                                            latitude,
                                            longitude,
                                            salesOrder.getCreationDate(),
                                            offlineSubmissionId,
                                            0L,
                                            salesOrderNumber,
                                            salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                            salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                            salesOrder.taxListToJsonObjectServerWithGson(),
                                            salesOrder.getMode(),
                                            createSubmitSuccessListener(),
                                            error -> {
                                                binding.buttonSubmit.setEnabled(true);
                                                errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                            }
                                    );
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLocationUnavailable() {

                        }
                    });
                } else {
                    try {
                        if (!ValidationUtils.hasValue(salesOrderNumber)) {
                            salesApi.postCreateSalesOrder(
                                    salesOrder.getCreationDate(),
                                    offlineSubmissionId,
                                    0L,
                                    visitId,
                                    salesOrder.getClientId(),
                                    salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                    salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                    salesOrder.taxListToJsonObjectServerWithGson(),
                                    salesOrder.getMode(),
                                    offlineAnnotation,
                                    canvassingCode,
                                    mobTempId,
                                    isCanvassing,
                                    createSubmitSuccessListener(),
                                    error -> {
                                        binding.buttonSubmit.setEnabled(true);
                                        errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                    }
                            );
                        } else {
                            salesApi.putEditSalesOrder(
                                    salesOrder.getCreationDate(),
                                    offlineSubmissionId,
                                    0L,
                                    salesOrderNumber,
                                    visitId,
                                    salesOrder.salesOrderItemListToJsonObjectServerWithGson(),
                                    salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                    salesOrder.taxListToJsonObjectServerWithGson(),
                                    salesOrder.getMode(),
                                    offlineAnnotation,
                                    createSubmitSuccessListener(),
                                    error -> {
                                        binding.buttonSubmit.setEnabled(true);
                                        errorParser.showErrorDefault(errorParser.getErrorMessage(error));
                                    }
                            );
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Online with no connection: nothing is sent, and the alert's OK re-enables the
                // button.
                CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                builder.setIconResId(R.drawable.ic_error_alert);
                builder.setTitle("Gagal mengirimkan data");
                builder.setConfirmText("OK");
                builder.setDescription(activity.getResources().getString(R.string.error_no_network_connection));
                builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                    @Override
                    public void onConfirm(View view, BottomSheetDialog sheet) {
                        sheet.dismiss();
                        binding.buttonSubmit.setEnabled(true);
                    }

                    @Override
                    public void onCancel(View view, BottomSheetDialog sheet) {

                    }
                });
                CountdownBottomAlert bottom = builder.create(activity);
                // The description view is looked up inside the created dialog, and a missing view
                // is tolerated. setTextAppearance with a single style argument exists from API
                // level 23, hence the version check.
                TextView description = (TextView) bottom.getDialog().findViewById(R.id.txt_info);
                if(description!=null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        description.setTextAppearance(R.style.ElsavexTextViewGreen);
                    }
                    description.setTextSize(14);
                }
                bottom.show();
            }
        }
    }

    /**
     * Reports RESULT_OK to the caller before closing; the print timer calls it when it finishes.
     */
    final void finishWithResult() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Must run before onPrintCountReceived or dismissPrintOptions, which dismiss the sheet created
     * here.
     */
    final void showPrintOptions() {
        printOptionsSheet = QuantityBottomSheetFragment.newInstance();
        printOptionsSheet.show(activity.getSupportFragmentManager(), "option_print_fragment");
    }


    /**
     * Opens the discount-set picker of the dialog created by onHide.
     */
    public void refreshDiscountSheet() {
        discountDialog.showDiscountSetDialog();
    }

    /**
     * Closes the discount-set picker of the discount dialog created by onHide.
     */
    public void refreshGiftSheet() {
        discountDialog.dismissDiscountSetDialog();
    }

    /**
     * Needs showPrintOptions to have created the sheet.
     */
    public void dismissPrintOptions() {
        printOptionsSheet.dismiss();
    }

    /**
     * Closes the gift dialog, if one has been opened.
     */
    public void dismissTaxSheet() {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    /**
     * Closes the tax dialog, if onShow has opened one.
     */
    public void dismissGiftSheet() {
        if (taxDialog != null) {
            taxDialog.dismiss();
        }
    }

    /**
     * Opens the tax-set picker of the dialog created by onShow.
     */
    public void refreshTaxSheet() {
        taxDialog.showTaxSetDialog();
    }

    /**
     * Closes the tax-set picker of the tax dialog created by onShow.
     */
    public void refreshGiftList() {
        taxDialog.dismissTaxSetDialog();
    }

    /**
     * Online fetch of the order detail by number; both outcomes end in bindSalesOrder.
     */
    private void loadSalesOrder(String orderNumber) {
        salesApi.getSalesOrderDetail(
                orderNumber,
                createOrderLoadListener(),
                createQueueErrorListener()
        );
    }


    /**
     * After a printer failure has set shouldReturnHome, the home screen is started as this
     * activity finishes.
     */
    public void finishActivity() {
        activity.finish();
        if (shouldReturnHome) {
            activity.startActivity(new Intent(activity, SalesOrderHomeActivity.class));
        }
    }

    /**
     * Undoes the selected promo. The card gives way to the available-promo view. A gift promo's
     * lines are removed again and the add-gift button returns; a discount promo's cap and
     * discounts are cleared and the totals recomputed. It needs selectedPromo to have been set by
     * applyPromo, and clears it at the end.
     */
    public void applyPromoChange() {
        binding.layoutNoPromo.setVisibility(View.GONE);
        binding.layoutPromoAvailable.setVisibility(View.VISIBLE);
        binding.layoutSelectedPromo.valueCard.setVisibility(View.GONE);

        if (selectedPromo.getPromotionTypeCode().equals("GWP")) {
            binding.buttonAddGift.setVisibility(View.VISIBLE);
            if (ValidationUtils.isNotEmpty(selectedPromo.getGifts())) {
                for (PromotionItem item : selectedPromo.getGifts()) {
                    MerchandiseModel selected = new MerchandiseModel();
                    selected.setMerchandiseCode(item.getProductCode());
                    selected.setMerchandiseName(item.getProductName());

                    SalesOrderItemUnitMeasurement measurement = new SalesOrderItemUnitMeasurement();
                    measurement.setLevel(1);
                    measurement.setQuantity(1);
                    measurement.setConversionFactor(1);
                    measurement.setLabel("Unit");
                    ArrayList<SalesOrderItemUnitMeasurement> measurementList = new ArrayList<>();
                    measurementList.add(measurement);

                    SalesOrderItem2HighOrderModel model = new SalesOrderItem2HighOrderModel();
                    model.setProductName(selected.getMerchandiseName());
                    model.setProductCode(selected.getMerchandiseCode());
                    model.setItemUnitList(measurementList);
                    model.setIsMerchandise(true);
                    // Removal passes a freshly built line, so it depends on the line's equals
                    // matching the promo line that addPromoGift added.
                    merchandiseAdapter.getItems().remove(model);
                    merchandiseAdapter.notifyDataSetChanged();
                }
            }
        } else if (selectedPromo.getPromotionTypeCode().equals("DIS")) {
            binding.layoutDiscount.setVisibility(View.VISIBLE);
            maxDiscount = 0.0;
            // Every working discount is removed, not just the promo one, because applyPromo had
            // already replaced the list with that single entry.
            discountItems.clear();
            recalculateTotals();
            binding.setStatusText((String) null);
        }

        selectedPromo = null;
    }

    public void dismissDiscountSheet() {
        if (discountDialog != null) {
            discountDialog.dismiss();
        }
    }

    /**
     * True when the number extra had no value, that is, for a new or unnumbered order; onInitData
     * and bindSalesOrder unbox it.
     */
    private Boolean hasOrderNumber;
    /**
     * Whether the merchandise section is collapsed. onInitData sets it to true, and the toggle
     * button and bindSalesOrder switch it.
     */
    private Boolean isPromoCollapsed;

    /**
     * Updates only the scroll button icon and isAtTop; isPromoCollapsed is not touched. Collapsed
     * shows the up icon and makes the next press scroll to the top.
     */
    public void setPromoCollapsed(boolean promoCollapsed) {
        if (promoCollapsed) {
            binding.buttonScroll.setImageResource(R.drawable.ic_btn_see_up);
            isAtTop = false;
        } else {
            binding.buttonScroll.setImageResource(R.drawable.ic_see_bottom);
            isAtTop = true;
        }
    }


    /**
     * Opens the tax dialog on the total after discounts: a first total of 1,000,000 with a PER 10
     * discount passes 900,000. taxSetList is filled only by the lookup started on the new or
     * edited path.
     */
    @Override
    public void onShow() {
        Double initialTotal = salesOrder.getFirstTotalPrice() - calculateDiscount(
                salesOrder.getFirstTotalPrice(), discountItems
        );
        taxDialog = SalesOrderTaxDialog.newInstance(initialTotal, taxItems, taxSetList);
        taxDialog.show(activity.getSupportFragmentManager(), "tax_fragment");
    }

    /**
     * Opens the discount dialog for the whole order ("grandtotal") on the first total, sharing the
     * working discount list and the loaded discount sets.
     */
    @Override
    public void onHide() {
        discountDialog = SalesOrderDiscountDialog.newInstance(
                "grandtotal", salesOrder.getFirstTotalPrice(), discountItems, discountSets
        );
        discountDialog.show(activity.getSupportFragmentManager(), "discount_fragment");
    }

    /**
     * Creates the binding and all lists and adapters, wires the scroll, comment, detail, toggle,
     * gift, submit and print controls, and shows the progress dialog that bindSalesOrder later
     * dismisses. It must run before onInitData, which uses the binding.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The default Bluetooth adapter is kept so that onPrintCountReceived can check whether
        // Bluetooth is on.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_revamp_sales_order_review_order);
        // The status views are filled by bindSalesOrder from the order status code.
        statusLayout = binding.layoutStatus;
        statusText = binding.textStatus;

        /** TOOLBAR **/
        TextView toolbarTitle = binding.textToolbarTitle;

        /** Recycler View **/
        RecyclerView productListView = binding.recyclerProduct;

        // The lists are created here, after the constructor, and the product and gift adapters
        // below are built on them.
        productItems = new ArrayList<>();
        giftItems = new ArrayList<>();
        merchandiseItems = new ArrayList<>();

        setToolbar(binding.toolbar);
        setBackClickListener(binding.buttonBack);

        productAdapter = new SalesOrderReviewProductAdapter(productItems);
        giftAdapter = new RecyclerAdapter<>(
                giftItems,
                R.layout.item_sales_order_review_merchandise,
                (holder, model) -> {
                    // Gift rows show the sum of units times conversion factor, skipping null units
                    // and missing values.
                    SalesOrderItemBindingBase dataBinding = (SalesOrderItemBindingBase) holder.getBinding();
                    Integer selectedQuantity = 0;
                    for(SalesOrderItemUnitMeasurement unit : model.getItemUnitList()) {
                        if (unit != null) {
                            if (unit.getConversionFactor() != null && unit.getQuantity() != null) {
                                selectedQuantity += unit.getQuantity() * unit.getConversionFactor();
                            }
                        }
                    }
                    dataBinding.setQuantity(selectedQuantity);
                    dataBinding.setItem(model);
                }
        );

        // Reaching the top or the bottom updates the scroll button; the bottom is where scrollY
        // reaches the content height minus the view height.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                setPromoCollapsed(false);
            }

            if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                setPromoCollapsed(true);
            }
        });

        // One second after each touch, the view scrolls to the bottom; returning false leaves the
        // touch to the text field itself.
        binding.editComment.setOnTouchListener((View v, MotionEvent event) -> {
            v.postDelayed(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN), 1000);
            return false;
        });

        binding.buttonShowDetail.setOnClickListener(v -> {
            binding.layoutSummary.setVisibility(View.GONE);
            binding.layoutDetail.setVisibility(View.VISIBLE);
        });

        // Jumps to the bottom or the top depending on isAtTop, then flips the button state to
        // match.
        binding.buttonScroll.setOnClickListener(v -> {
            if (isAtTop) {
                binding.scrollView.scrollTo(0, binding.scrollView.getHeight());
                setPromoCollapsed(true);
            } else {
                binding.scrollView.scrollTo(0, 0);
                setPromoCollapsed(false);
            }
        });

        // isPromoCollapsed is unboxed here, so it must already be set; onInitData sets it to true.
        binding.buttonToggleMerchandise.setOnClickListener(v -> {
            if (isPromoCollapsed) {
                binding.layoutMerchandise.setVisibility(View.VISIBLE);
                binding.buttonToggleMerchandise.setImageResource(R.drawable.ic_btn_see_up);
                isPromoCollapsed = false;
            } else {
                binding.layoutMerchandise.setVisibility(View.GONE);
                binding.buttonToggleMerchandise.setImageResource(R.drawable.ic_see_bottom);
                isPromoCollapsed = true;
            }
        });

        binding.buttonAddGift.setOnClickListener(v -> {
            isNewGiftItem = true;
            // Opens the gift dialog with the last merchandise index, which is -1 when the list is
            // empty; isNewGiftItem true makes selectGiftItem append a new line.
            giftDialog = SalesOrderGiftDialog.newInstance(merchandiseAdapter.getItemCount() - 1);
            giftDialog.show(activity.getSupportFragmentManager(), "gift_dialog");
        });


        // Submit and print both go through a click throttler given 1000 ms; submitSalesOrder
        // additionally disables the submit button itself.
        binding.buttonSubmit.setOnClickListener(v -> DialogHelper.createClickThrottler().throttleClick(v, () -> submitSalesOrder(), 1000));

        binding.buttonPrint.setOnClickListener(v -> DialogHelper.createClickThrottler().throttleClick(v, () -> showPrintConfirmation(), 1000));

        // Shows the starting subtotal of 0 until the order is bound.
        binding.setTotalAmount(subtotal);

        ProgressPopupDialog.ProgressPopupDialogBuilder builder = new ProgressPopupDialog.ProgressPopupDialogBuilder();
        builder.setTitle("");
        builder.setDescription(activity.getString(R.string.data_preparation_txt));
        progressDialog = builder.build(activity);
        progressDialog.show();
        binding.layoutDetail.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the three API handlers, the working lists and the counters before readIntentExtras,
     * which uses them, then decides whether promos load.
     */
    @Override
    protected void onInitData() {
        super.onInitData();

        salesApi = AppConfig.getInstance().createDialogHandler(activity);
        offlineApi = AppConfig.getInstance().createFeatureHandler(activity);
        salesOrderApi = AppConfig.getInstance().createRequestHandler(activity);
        discountItems = new ArrayList<>();
        taxItems = new ArrayList<>();
        totalQuantity = 0;
        itemCount = 0;
        readIntentExtras();
        isPromoCollapsed = true;
        Integer quantity = 1;
        Integer promoLevel = 1;
        // Promos load only when not canvassing, the sales_order_promo resource is true and the
        // order is new or edited; every other case disables the section. Example: a numbered order
        // opened for viewing never loads the promo list here, but createOrderLoadListener may
        // still show its own promo later.
        if (isCanvassing || !activity.getResources().getBoolean(R.bool.sales_order_promo)) {
            binding.setPromoEnabled(false);
        } else {
            if (!hasOrderNumber && !isEdited) {
                binding.setPromoEnabled(false);
            } else {
                loadPromos();
                binding.setPromoEnabled(true);
            }
        }
    }

    /** Discount and Tax Methods **/
    public void setDiscountItems(final ArrayList<SalesOrderItemDiscountModel> discountItems) {
        // The given list replaces the working one by reference, so later changes by the caller
        // show up in the totals and the submitted order; the totals are recomputed at once.
        this.discountItems = discountItems;
        recalculateTotals();
    }


    /**
     * Returns the discount amount, applying entries in order so each percentage is taken of what
     * remains. Example: 1,000,000 with PER 10 then AMN 50,000 gives 100,000 + 50,000 = 150,000; in
     * reverse order, 50,000 then 10 % of 950,000 gives 145,000. A null initial counts as 0, and a
     * null list gives 0.
     */
    private Double calculateDiscount(final Double initial,
                                     final ArrayList<SalesOrderItemDiscountModel> discountList) {
        Double initialPrice;
        if (initial == null) {
            initialPrice = 0D;
        } else {
            initialPrice = initial;
        }
        Double discount = 0d;
        if (discountList != null) {
            for (SalesOrderItemDiscountModel discountItem : discountList) {
                // Type codes match case-sensitively here, and any other code adds nothing.
                if (discountItem.getValueType().equals("PER")) {
                    // When maxDiscount is set, each percentage entry is capped on its own: PER 10
                    // of 1,000,000 with a cap of 80,000 adds 80,000.
                    if(maxDiscount>0) {
                        if (initialPrice * (discountItem.getValue() / 100) > maxDiscount) {
                            discount += maxDiscount;
                        } else {
                            discount += initialPrice * (discountItem.getValue() / 100);
                        }
                    } else {
                        discount += initialPrice * (discountItem.getValue() / 100);
                    }
                } else if (discountItem.getValueType().equals("AMN")) {
                    discount += discountItem.getValue();
                }
                initialPrice = (initial == null ? 0D : initial) - discount;
            }
        }
        return discount;
    }

    /**
     * The given list replaces the working tax list by reference, and the totals are recomputed at
     * once.
     */
    public void setTaxItems(final ArrayList<SalesOrderItemTaxModel> taxItems) {
        this.taxItems = taxItems;
        recalculateTotals();
    }


    /**
     * Adds a tax item through the tax dialog created by onShow.
     */
    public void forceLogout() {
        taxDialog.addTaxItem();
    }

    /**
     * Returns the tax amount, not the taxed total. PER entries take a percentage of the given
     * total and AMN entries add a fixed value. Example: total 900 with one PER 11 gives 99. A null
     * list gives 0.
     */
    private Double calculateTax(Double total, final ArrayList<SalesOrderItemTaxModel> discountList) {
        Double factor;
        Double tax = 0d;
        if(discountList != null) {
            for (SalesOrderItemTaxModel taxItem : discountList) {
                // Type codes match case-sensitively, and other codes add nothing. All PER entries
                // use the same base, so they do not compound.
                if (taxItem.getValueType().equals("PER")) {
                    factor = total * (taxItem.getValue() / 100);
                    tax += factor;
                } else if (taxItem.getValueType().equals("AMN")) {
                    tax += taxItem.getValue();
                }
            }
        }
        return tax;
    }

    /**
     * Turns a discount promo into one working discount carrying the promo's value, type and id.
     * seq is the next position, which is 1 because applyPromo clears the list first.
     */
    private void addPromoDiscount(Promo promo) {

        Integer seq = discountItems.size() + 1;
        SalesOrderItemDiscountModel discount = new SalesOrderItemDiscountModel();
        discount.setPromoId(promo.getPromoId());
        discount.setSeq(seq);
        discount.setValue(promo.getDiscountValue());
        discount.setValueType(promo.getDiscountValueTypeCode());
        discountItems.add(discount);
    }

    /**
     * Fills the screen from an order and recomputes the totals; on null it only dismisses the
     * progress dialog. Lines are appended to productItems and giftItems and their net amounts
     * added to subtotal without resetting, so each call expects those to start empty and at zero.
     */
    private void bindSalesOrder(SalesOrder response) {
        if (response != null) {

            updateOrderNumberView();
            updateSubmitButton();

            // "SUB" shows black submitted text, "FUL" a green band naming a canvasser or a sales
            // order, and "CAN" a red band. Other codes leave the status as it was, and a null code
            // shows the submitted text.
            if (response.getOrderStatusCode() != null) {
                switch (response.getOrderStatusCode()) {
                    case "SUB":
                        statusText.setText(
                                activity.getResources().getString(
                                        R.string.sales_order_status_submitted));
                        statusText.setTextColor(activity.getResources().getColor(R.color.black));
                        break;
                    case "FUL":
                        String type;
                        if (isCanvassing) {
                            type = activity.getResources().getString(R.string.canvaser);
                        } else {
                            type = activity.getResources().getString(R.string.sales_order);
                        }
                        String fullFilled = String.format(
                                activity.getResources().getString(R.string.sales_order_status_fullfiled),
                                type);
                        statusLayout.setBackground(
                                activity.getResources().getDrawable(R.drawable.roundrect_green_top));
                        statusText.setText(fullFilled);
                        statusText.setTextColor(activity.getResources().getColor(R.color.white));
                        break;
                    case "CAN":
                        statusLayout.setBackground(
                                activity.getResources().getDrawable(R.drawable.roundrect_red_top));
                        statusText.setText(
                                activity.getResources().getString(
                                        R.string.sales_order_status_canceled));
                        statusText.setTextColor(activity.getResources().getColor(R.color.white));
                        break;
                }
            } else {
                statusText.setText(activity.getResources().getString(R.string.sales_order_status_submitted));
                statusText.setTextColor(activity.getResources().getColor(R.color.black));
            }

            for (SalesOrderItem2HighOrderModel item : response.getSalesOrderItem2HighOrderModels()) {
                // Lines whose merchandise flag is null are skipped entirely; they appear in
                // neither list nor in subtotal.
                if (item.isMerchandise() != null) {
                    if (item.isMerchandise() || item.isGift()) {
                        giftItems.add(item);
                    } else {
                        Integer itemQuantity = 0;
                        productItems.add(item);
                        if (item.getItemUnitList() == null) {
                            itemQuantity = itemQuantity + item.getTotalQty();
                            totalQuantity += itemQuantity;
                        } else {
                            for (SalesOrderItemUnitMeasurement itemUnit : item.getItemUnitList()) {
                                if (itemUnit != null) {
                                    if (itemUnit.getConversionFactor() != null && itemUnit.getQuantity() != null) {
                                        itemQuantity += itemUnit.getQuantity() * itemUnit.getConversionFactor();
                                        totalQuantity += itemUnit.getQuantity() * itemUnit.getConversionFactor();
                                    }
                                }
                            }
                        }
                        // Example: price 10,000, a PER 10 unit discount and 27 units give 243,000;
                        // an AMN 3,000 subtotal discount then adds 240,000 to subtotal. The local
                        // discountTotal shadows the field.
                        Double unitDiscountTotal = calculateDiscount(item.getOriginalOrChosenPrice(), item.getUnitDiscountModelList());
                        Double discountedPriceTotal = (item.getOriginalOrChosenPrice() - unitDiscountTotal) * itemQuantity;
                        Double discountTotal = calculateDiscount(discountedPriceTotal, item.getSubTotalDiscountModelList());
                        subtotal += discountedPriceTotal - discountTotal;
                    }
                }

            }

            // For fetched orders, the stored order-level discounts are applied to subtotal in
            // order, AMN subtracting and other types as percentages; recalculateTotals then
            // replaces subtotal with the first total price for such orders.
            if (isOrderLoaded) {
                for (SalesOrderItemDiscountModel model : response.getTotalDiscountList()) {

                    if (model.getValueType().equalsIgnoreCase("AMN")) {
                        subtotal -= model.getValue();
                    } else {
                        Double percentage = (100 - model.getValue()) / 100;
                        subtotal *= percentage;
                    }
                }
            }
            productAdapter.updateItems(productItems);
            merchandiseAdapter.updateItems(merchandiseItems);

            binding.setSalesOrder(response);
            binding.setPricing(CurrencyFormatter.getInstance());

            binding.setOrderLine(productAdapter);
            binding.setOrderDetail(merchandiseAdapter);
            binding.setOrderListener(giftAdapter);

            // The binding gets the total quantity through setSelectedIndex and the regular line
            // count through setItemCount.
            binding.setSelectedIndex(totalQuantity);


            binding.setItemCount(itemCount);

            // Tax editing is enabled only for new or edited orders.
            binding.setTaxable(hasOrderNumber || isEdited);

            binding.setOrderSummary(this);

            // For numbered orders, the comment box shows the stored comment: the offline
            // annotation for fetched orders, otherwise the server annotation, or a fixed
            // no-comment text when that is empty and the order is not being edited. New orders get
            // only a hint.
            if (!hasOrderNumber) {
                if (isOrderLoaded) {
                    binding.editComment.setText(response.getOfflineAnnotation());
                } else {
                    if (!ValidationUtils.hasValue(annotation) && !isEdited) {
                        binding.editComment.setText("Tidak ada komentar");
                    } else {
                        binding.editComment.setText(annotation);
                    }
                }
            } else {
                binding.editComment.setHint("Masukkan komentar");
            }

            // The merchandise section is expanded for new or edited orders and for orders with
            // gift or merchandise lines; otherwise it is hidden and marked collapsed.
            if (hasOrderNumber || isEdited) {
                isPromoCollapsed = false;
                binding.buttonToggleMerchandise.setImageResource(R.drawable.ic_btn_see_up);
                binding.layoutMerchandiseHeader.setVisibility(View.VISIBLE);
                binding.layoutMerchandise.setVisibility(View.VISIBLE);
            } else {
                if (giftItems.size() > 0) {
                    isPromoCollapsed = false;
                    binding.buttonToggleMerchandise.setImageResource(R.drawable.ic_btn_see_up);
                    binding.layoutMerchandiseHeader.setVisibility(View.VISIBLE);
                    binding.layoutMerchandise.setVisibility(View.VISIBLE);
                } else {
                    isPromoCollapsed = true;
                    binding.buttonToggleMerchandise.setImageResource(R.drawable.ic_see_bottom);
                    binding.layoutMerchandiseHeader.setVisibility(View.GONE);
                    binding.layoutMerchandise.setVisibility(View.GONE);
                }
            }

            // In review mode, the working discount list itself becomes the order's total discount
            // list, so later discount changes are reflected on the order.
            if (isToReview) {
                response.setTotalDiscountList(discountItems);
            }
            recalculateTotals();
        } else {
            response = new SalesOrder();
        }

        // Runs on both branches, so every path that reaches this method closes the progress dialog
        // shown in onInitViews.
        progressDialog.dismiss();
    }

    /**
     * Looks up the order's promo by id among active "SOR" promos; errors are ignored.
     */
    private void loadOrderStatus(String query) {
        salesApi.getTradePromoList(
                "Active",
                "SOR",
                query,
                createPromoBindListener(),
                createSubmitErrorListener()
        );
    }


    /**
     * Used when the device is not connected; it replaces salesOrderApi with a fresh handler first,
     * and both outcomes end in bindSalesOrder.
     */
    private void fetchSalesOrder(String orderNumber) {
        salesOrderApi = AppConfig.getInstance().createRequestHandler(activity);
        salesOrderApi.getSalesOrderByCode(orderNumber, createOrderResultCallback(), createOrderErrorCallback());
    }

    public void addDiscount(final boolean isRefresh) {
        discountDialog.addDiscount(isRefresh);
    }

    /**
     * Stores the chosen count as the timer length and closes the options sheet. Printing starts
     * only when a Bluetooth printer name is saved and the adapter is enabled; otherwise the
     * not-connected alert is shown.
     */
    public void onPrintCountReceived(final int printCount) {
        printDuration = printCount;
        printOptionsSheet.dismiss();
        if (AppPreferences.getInstance().getBluetoothName() != null
                && bluetoothAdapter.isEnabled())
            startPrintCountdown();
        else {
            showPrinterNotConnected();
        }
    }

    /**
     * Fills the selected-promo card with the name as subtitle and the description as title. Gift
     * promos get a yellow background and a gift icon, and all others green; discount promos get a
     * percentage or currency icon by value type. Type codes here ignore case.
     */
    private void bindPromoView(Promo model) {
        binding.layoutSelectedPromo.setSubtitle(model.getPromotionName());
        binding.layoutSelectedPromo.setTitle(model.getDescription());

        if (model.getPromotionTypeCode().equalsIgnoreCase("GWP")) {
            binding.layoutSelectedPromo.rootView.setBackgroundColor(activity.getResources().getColor(R.color.yellowFFA740));
            binding.layoutSelectedPromo.firstIcon.setImageResource(R.drawable.ic_gift_yellow);
        } else {
            binding.layoutSelectedPromo.rootView.setBackgroundColor(activity.getResources().getColor(R.color.green21A445));
        }

        if (model.getPromotionTypeCode().equalsIgnoreCase("DIS")) {
            if (model.getDiscountValueTypeCode().equalsIgnoreCase("PER")) {
                binding.layoutSelectedPromo.firstIcon.setImageResource(R.drawable.ic_discount_percentage);
            } else if (model.getDiscountValueTypeCode().equalsIgnoreCase("AMN")) {
                binding.layoutSelectedPromo.firstIcon.setImageResource(R.drawable.ic_discount_currency);
            }
        }
    }

    /**
     * Marks the next gift choice as a replacement for the line at position, rather than a new
     * line.
     */
    public void showGiftSheet(final Integer position) {
        isNewGiftItem = false;
        giftDialog = SalesOrderGiftDialog.newInstance(position);
        giftDialog.show(activity.getSupportFragmentManager(), "gift_dialog");
    }

    /**
     * Applies a gift choice. It either replaces the code and name of the line at position, or
     * appends a new merchandise line of 1 "Unit" with conversion factor 1, and then closes the
     * gift dialog.
     */
    public void selectGiftItem(final Integer position, final MerchandiseModel model) {
        SalesOrderItem2HighOrderModel selected;

        if (!isNewGiftItem) {
            selected = merchandiseAdapter.getItems().get(position);
            selected.setProductCode(model.getMerchandiseCode());
            selected.setProductName(model.getMerchandiseName());
            merchandiseAdapter.notifyItemChanged(position);
        } else {
            SalesOrderItemUnitMeasurement measurement = new SalesOrderItemUnitMeasurement();
            measurement.setLevel(1);
            measurement.setQuantity(1);
            measurement.setConversionFactor(1);
            measurement.setLabel("Unit");
            ArrayList<SalesOrderItemUnitMeasurement> measurementList = new ArrayList<>();
            measurementList.add(measurement);

            SalesOrderItem2HighOrderModel highOrderModel = new SalesOrderItem2HighOrderModel();
            highOrderModel.setProductName(model.getMerchandiseName());
            highOrderModel.setProductCode(model.getMerchandiseCode());
            highOrderModel.setItemUnitList(measurementList);
            highOrderModel.setIsMerchandise(true);

            // Inserted at the current count, that is, at the end; the last line is then read back
            // and given the same code and name before it is refreshed.
            merchandiseAdapter.getItems().add(merchandiseAdapter.getItemCount(), highOrderModel);
            merchandiseAdapter.notifyItemInserted(merchandiseAdapter.getItemCount() - 1);
            selected = merchandiseAdapter.getItems().get(merchandiseAdapter.getItemCount() - 1);
            selected.setProductCode(model.getMerchandiseCode());
            selected.setProductName(model.getMerchandiseName());
            merchandiseAdapter.notifyItemChanged(merchandiseAdapter.getItemCount() - 1);
        }
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    /**
     * Delegates to the discount dialog created by onHide.
     */
    public void removeDiscount(final SalesOrderItemDiscountModel model, final Integer position, final Boolean isBlank) {
        discountDialog.removeDiscount(model, position, isBlank);
    }

    /**
     * Delegates to the tax dialog created by onShow.
     */
    public void removeTaxItem(SalesOrderItemTaxModel model, Integer position) {
        taxDialog.removeTaxItem(model, position);
    }

    public void changeValueType(final Integer position, final SalesOrderItemDiscountModel model,
                                final String valueTypeName, final String valueTypeCode) {
        discountDialog.changeValueType(position, model, valueTypeName, valueTypeCode);
    }

    public void updateTaxValueType(final Integer position, final SalesOrderItemTaxModel model,
                                 final String valueTypeName) {
        taxDialog.updateTaxValueType(position, model, valueTypeName);
    }

    /**
     * Delegates to the discount dialog created by onHide, which must exist.
     */
    public void applyDiscountSet(final DiscountSetModel model) {
        discountDialog.applyDiscountSet(model);
    }

    public void applyTaxSet(final TaxSetModel model) {
        taxDialog.applyTaxSet(model);
    }


    /**
     * Applies a chosen promo and shows it on the card. A gift promo replaces all merchandise lines
     * with its gifts in their quantities and hides the add-gift button. A discount promo hides the
     * manual discount section, sets maxDiscount from its maximum (0 when absent) and makes its
     * discount the only working discount before the totals are recomputed. Other promo types
     * change only the card.
     */
    public void applyPromo(final Promo model) {

        selectedPromo = model;

        binding.layoutNoPromo.setVisibility(View.GONE);
        binding.layoutPromoAvailable.setVisibility(View.GONE);
        binding.layoutSelectedPromo.valueCard.setVisibility(View.VISIBLE);
        bindPromoView(model);
        if (model.getPromotionTypeCode().equals("GWP")) {
            merchandiseAdapter.getItems().clear();
            merchandiseAdapter.notifyDataSetChanged();
            binding.buttonAddGift.setVisibility(View.GONE);
            if (ValidationUtils.isNotEmpty(model.getGifts())) {
                for (PromotionItem item : model.getGifts()) {
                    MerchandiseModel selected = new MerchandiseModel();
                    selected.setMerchandiseCode(item.getProductCode());
                    selected.setMerchandiseName(item.getProductName());

                    addPromoGift(selected, model.getPromoId(), item.getQuantity());
                }
            }
        } else if (model.getPromotionTypeCode().equals("DIS")) {
            binding.layoutDiscount.setVisibility(View.GONE);
            maxDiscount = model.getMaxDiscountValue() != null ? model.getMaxDiscountValue() : 0;
            discountItems.clear();
            addPromoDiscount(model);
            recalculateTotals();
        }
    }

    /**
     * Appends a promo gift line: quantity qty in "Unit" with conversion factor 1, flagged as from
     * a promo, merchandise and gift, and tagged with promoId. Those flags make bindSalesOrder
     * treat such a line as a gift, outside subtotal.
     */
    private void addPromoGift(MerchandiseModel selected, String promoId, int qty) {
        SalesOrderItemUnitMeasurement measurement = new SalesOrderItemUnitMeasurement();
        measurement.setLevel(1);
        measurement.setQuantity(qty);
        measurement.setConversionFactor(1);
        measurement.setLabel("Unit");
        ArrayList<SalesOrderItemUnitMeasurement> measurementList = new ArrayList<>();
        measurementList.add(measurement);

        SalesOrderItem2HighOrderModel highOrderModel = new SalesOrderItem2HighOrderModel();
        highOrderModel.setProductName(selected.getMerchandiseName());
        highOrderModel.setProductCode(selected.getMerchandiseCode());
        highOrderModel.setItemUnitList(measurementList);
        highOrderModel.setFromPromo(true);
        highOrderModel.setIsMerchandise(true);
        highOrderModel.setIsGift(true);
        highOrderModel.setPromoId(promoId);

        merchandiseAdapter.getItems().add(merchandiseAdapter.getItemCount(), highOrderModel);
        merchandiseAdapter.notifyItemInserted(merchandiseAdapter.getItemCount() - 1);
        SalesOrderItem2HighOrderModel selectedItem = merchandiseAdapter.getItems().get(merchandiseAdapter.getItemCount() - 1);
        selectedItem.setProductCode(selected.getMerchandiseCode());
        selectedItem.setProductName(selected.getMerchandiseName());
        merchandiseAdapter.notifyItemChanged(merchandiseAdapter.getItemCount() - 1);
    }
}
