/*
 * Drives the sales order screen with two tabs: in progress at position 0 and history at position
 * 1. The tabs are filled page by page from the server when online, or from stored orders when
 * offline. A top swipe, which onInitData also issues once, resets paging and replaces both tab
 * lists; a bottom swipe appends the next page of 10. Separately, onLoadFinished fetches the
 * unfinished order for the selected visitee, which sets the body binding's enabled flag, the cart
 * items and the item count badge. The enabled flag decides what the floating menu's buttons do,
 * and the cart items are handed to the item list screen through an intent.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.api.SalesApi;
import app.api.response.ModulePreferenceResponse;
import app.api.response.SalesOrderListResponse;
import app.databinding3.AppBarTabsBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import core.base.app.util.printing.PrinterBitmapEncoder;
import app.util.CurrencyFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderItemListActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.SalesOrderHomeActivity2;
import com.elsavex.advoticssalesforce.activities.salesorder.inprogress.SalesOrderInProgressFragment;
import com.elsavex.advoticssalesforce.activities.salesorder.inprogress.SalesOrderListFragment;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.SalesOrderPrintConfig;
import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls the sales order screen with its in-progress and history tabs.
 */
public class SalesOrderListFragment2 extends SalesOrderHomeActivity2 {

    /**
     * Built by createDialogHandler and used only for the paged online order request.
     */
    private SalesApi salesOrderRepository;
    /**
     * Built by createRequestHandler and used only to load stored orders when offline; the other
     * requests in this class build their own handler from the application context.
     */
    private SalesforceApi orderService;
    /**
     * Holds only the latest page or the offline set for history; the tab fragments hold the merged
     * lists.
     */
    private List<SalesOrder> submittedOrders;
    /**
     * Holds only the latest page or the offline set for the in-progress tab; it is replaced by
     * each online load.
     */
    private List<SalesOrder> inProgressOrders;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SalesOrderInProgressFragment inProgressFragment;
    private SalesOrderListFragment historyFragment;
    /**
     * Read once in onInitData and sent with every page request, together with customerId.
     */
    private Integer visitId;
    private Integer customerId;
    /**
     * Page number for the next bottom swipe. A top swipe resets it to 1, and each loaded page
     * adds one.
     */
    private int pageIndex;
    /**
     * Items of the unfinished order, replaced by onLoadFinished; updateItemCount returns early
     * when this is null.
     */
    private List<SalesOrderItem2HighOrderModel> orderItems;
    /**
     * Sum of each item's line total minus its subtotal discounts, recomputed from zero by
     * updateItemCount.
     */
    private Double netTotal;

    public SalesOrderListFragment2(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Sends a clear-session request with callbacks that do nothing, so neither success nor failure
     * changes the screen.
     */
    final void clearOrderCache() {
        ResultCallback<Void> noOp = new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void dummy) {

            }
        };
        ErrorCallback errorNoOp = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        };

        AppConfig.getInstance()
                .createRequestHandler(this.activity.getApplicationContext())
                .clearSession(noOp, errorNoOp);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // These lists must exist before onSwipeDirection clears them at the end of this method.
        this.submittedOrders = new ArrayList<>();
        this.inProgressOrders = new ArrayList<>();
        this.salesOrderRepository = AppConfig.getInstance().createDialogHandler(this.activity);
        this.orderService = AppConfig.getInstance().createRequestHandler(this.activity);
        this.visitId = AppPreferences.getInstance().getVisitId();
        this.customerId = AppPreferences.getInstance().getVisiteeId();
        this.orderItems = new ArrayList<>();
        Logger.getInstance().logDebug2("UserConfig", "vistiId : " + this.visitId + ", customerId : " + this.customerId);
        this.binding.bodyInclude.footerLayout.setVisibility(View.VISIBLE);
        this.binding.bodyInclude.footerLayout.setVisibility(View.VISIBLE);
        this.binding.bodyInclude.setItem(CurrencyFormatter.getInstance());
        // Triggers the first load as a top swipe, at page 1 with the lists cleared. The offline
        // path calls inProgressFragment right away, so the fragments created in onInitViews must
        // already exist.
        this.onSwipeDirection(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Copies printer settings for the current company into shared preferences; a logo download
        // can still be running after this returns.
        this.loadPrintingConfig();
        this.setTitleRes(R.string.sales_order);
        this.setHomeAsUpEnabled(true);

        AppBarTabsBinding appBarTabsBinding = this.binding.bodyInclude;
        this.tabLayout = appBarTabsBinding.tabLayout;
        this.viewPager = appBarTabsBinding.viewPager;
        // The view pager needs its adapter before setupWithViewPager builds the tabs from it.
        setupViewPager(this.viewPager);
        this.tabLayout.setupWithViewPager(this.viewPager);

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the in-progress tab that setupViewPager adds first. Content is
                // shown there only while onLoadFinished has set the enabled flag.
                if (tab.getPosition() == 0) {
                    binding.bodyInclude.fabMenu.setVisibility(View.VISIBLE);
                    if (binding.bodyInclude.getEnabled()) {
                        binding.bodyInclude.contentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.bodyInclude.fabMenu.setVisibility(View.GONE);
                    binding.bodyInclude.contentLayout.setVisibility(View.GONE);
                    // Collapsing fires onMenuCollapsed, which re-enables the list and actions that
                    // toggleFloatingMode disabled.
                    if (binding.bodyInclude.fabMenu.isExpanded()) {
                        binding.bodyInclude.fabMenu.collapse();
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Same value a top swipe sets; loadOrderPage moves it forward after each loaded page.
        this.pageIndex = 1;

        // Expanding the menu shows the overlay frame and disables the order list, the action
        // layout and the filter; collapsing undoes all three.
        this.binding.bodyInclude.fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuCollapsed() {
                toggleFloatingMode(false);
            }

            @Override
            public void onMenuExpanded() {
                toggleFloatingMode(true);
            }
        });

        // With an unfinished order loaded (enabled), this asks for confirmation first, and
        // NewOrderDialogListener runs forceLogout and clearOrderCache on confirm. Without one,
        // forceLogout runs at once. The menu is collapsed in both cases.
        this.binding.bodyInclude.galleryButton.setOnClickListener(view -> {
            if (this.binding.bodyInclude.getEnabled()) {
                CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                builder.setIconResId(R.drawable.ic_claim_voucher_confirmation);
                builder.setTitle(activity.getString(R.string.sales_order_create_new_order));
                builder.setDescription(activity.getString(R.string.sales_order_create_new_order_desc));
                builder.setConfirmText("Pesanan Baru");
                builder.setCancelText("Tutup");
                builder.setCancelable(true);
                builder.setListener(new NewOrderDialogListener(this));
                builder.create(activity).show();
                this.binding.bodyInclude.fabMenu.collapse();
            } else {
                forceLogout();
                this.binding.bodyInclude.fabMenu.collapse();
            }
        });

        this.binding.bodyInclude.cameraButton.setOnClickListener(view -> {
            this.inProgressFragment.logout();
            this.binding.bodyInclude.fabMenu.collapse();
        });

        this.binding.bodyInclude.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openItemList();
            }
        });
    }

    @Override
    public void onRefreshFinished() {
        // Ends the host activity; nothing is reloaded here.
        this.activity.finish();
    }

    @Override
    public void onLoadFinished() {
        // A null unfinished order disables the body, so the gallery button goes straight to
        // forceLogout and the first tab's content stays hidden. A non-null one enables the body
        // and recounts the cart badge from its items.
        ResultCallback<UnfinishedSalesOrder> successListener = new ResultCallback<UnfinishedSalesOrder>() {
            @Override
            public void onSuccessResponse(UnfinishedSalesOrder response) {
                if (response != null) {
                    binding.bodyInclude.setEnabled(true);
                    orderItems = response.getSalesOrderItem2HighOrderModels();
                    updateItemCount();
                } else {
                    binding.bodyInclude.setEnabled(false);
                }
            }
        };

        ErrorCallback errorListener = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // A failed request is treated like having no unfinished order, plus a short toast.
                binding.bodyInclude.setEnabled(false);
                Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show();
            }
        };

        // Keyed by the selected visitee id, which is read separately from the customerId used for
        // paging.
        AppConfig.getInstance()
                .createRequestHandler(this.activity.getApplicationContext())
                .getUnfinishedSalesOrder2(AppPreferences.getInstance().getSelectedVisiteeId(), successListener, errorListener);
    }

    /**
     * On a network failure the page is not counted, so pageIndex stays put and the next bottom
     * swipe asks for the same page again.
     */
    private Response.ErrorListener createErrorListener13() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SalesOrderListFragment2.this.binding.bodyInclude.footerLayout.setVisibility(View.GONE);
                SalesOrderListFragment2.this.inProgressFragment.stopRefreshing();
            }
        };
    }

    private void loadOrderPage(final SwipyRefreshLayoutDirection direction) {
        // Requests page pageIndex, with 10 orders per page, for this visit and customer.
        this.salesOrderRepository.getVisitSalesOrders(this.visitId, this.customerId, this.pageIndex, 10, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObject) {
                SalesOrderListResponse listResponse = new SalesOrderListResponse(responseObject);
                // When the response is not OK, the lists and pageIndex stay unchanged, but the
                // footer and refresh spinner are still cleared below.
                if (listResponse.isOk()) {
                    // Both tab lists come from the same response through two different filters.
                    inProgressOrders = listResponse.filterSalesOrders("SUB", true);
                    submittedOrders = listResponse.filterSalesOrders("", true);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        inProgressFragment.setSalesOrders(inProgressOrders);
                        historyFragment.setOrders(submittedOrders);
                        // Page 1 has just loaded, so the next bottom swipe asks for page 2.
                        pageIndex = 2;
                    } else {
                        // Appends the new page after what the tabs already show; the history list
                        // is the one returned by historyFragment.logout(). For example, 10 shown
                        // plus a page of 10 gives 20, and pageIndex goes from 2 to 3.
                        List<SalesOrder> currentInProgressOrders = inProgressFragment.getSalesOrders();
                        List<SalesOrder> currentSubmittedOrders = historyFragment.logout();

                        currentInProgressOrders.addAll(currentInProgressOrders.size(), inProgressOrders);
                        currentSubmittedOrders.addAll(currentSubmittedOrders.size(), submittedOrders);

                        inProgressFragment.setSalesOrders(currentInProgressOrders);
                        historyFragment.setOrders(currentSubmittedOrders);

                        pageIndex++;
                    }
                }
                binding.bodyInclude.footerLayout.setVisibility(View.GONE);
                inProgressFragment.stopRefreshing();
            }
        }, this.createErrorListener13());
    }

    @Override
    public void onSwipeDirection(SwipyRefreshLayoutDirection direction) {
        // Only a top swipe empties the lists and restarts paging at page 1. When offline,
        // loadSavedOrders replaces the lists with the stored orders.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.pageIndex = 1;
            this.inProgressOrders.clear();
            this.submittedOrders.clear();
        }

        if (ConnectivityChecker.isOnline(this.activity)) {
            this.loadOrderPage(direction);
        } else {
            this.loadSavedOrders();
        }
    }

    /**
     * Replaces both lists with all stored orders, split by order number: orders with none go to in
     * progress and the rest go to history. Nothing is paged offline, so a bottom swipe also
     * reloads everything.
     */
    private void loadSavedOrders() {
        this.orderService.getSalesOrders(new ResultCallback<List<SalesOrder>>() {
            @Override
            public void onSuccessResponse(List<SalesOrder> response) {
                inProgressOrders.clear();
                submittedOrders.clear();
                for (SalesOrder o : response) {
                    if (o.getOrderNo() == null) {
                        inProgressOrders.add(o);
                    } else {
                        submittedOrders.add(o);
                    }
                }

                inProgressFragment.setSalesOrders(inProgressOrders);
                historyFragment.setOrders(submittedOrders);
                binding.bodyInclude.footerLayout.setVisibility(View.GONE);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                binding.bodyInclude.footerLayout.setVisibility(View.GONE);
            }
        });

        // The spinner stops as soon as the request is issued, not when its callbacks run.
        this.inProgressFragment.stopRefreshing();
    }

    /**
     * Recomputes netTotal and the cart badge from orderItems. Each item's units are summed as
     * quantity times conversion factor, both cut to int. Its price is reduced by its unit
     * discounts, multiplied by the units, then reduced by its subtotal discounts. Example: 2 × 12
     * plus 3 × 1 gives 27 units; a price of 1000 with a 10 percent unit discount becomes 900; the
     * line total is 24300; a subtotal discount amount of 300 leaves 24000 added to netTotal.
     */
    private void updateItemCount() {
        Integer itemCount = 0;
        Double mdiscountValue = 0.0;
        Double productPrice = 0.0;
        Double productDiscount = 0.0;
        netTotal = 0.0;

        // A null list keeps netTotal at 0 and leaves the badge as it was.
        if (this.orderItems == null) {
            return ;
        }

        if (this.orderItems.size() > 0) {
            Integer unitActual;
            Double lineTotalAfterLineDiscount;

            for (SalesOrderItem2HighOrderModel salesOrderItem : this.orderItems) {
                Logger.getInstance().logDebug2("salesOrderItem", salesOrderItem.getAsGsonObjectForCreation().toString());
                unitActual = 0;
                productDiscount = 0.0;
                productPrice = 0.0;
                for (SalesOrderItemUnitMeasurement itemUnitList : salesOrderItem.getItemUnitList()) {
                    unitActual += itemUnitList.getQuantity().intValue() * itemUnitList.getConversionFactor().intValue();
                }
                productPrice = salesOrderItem.getOriginalOrChosenPrice();
                Double unitDiscountValue = applyDiscounts(productPrice, salesOrderItem.getUnitDiscountModelList());
                productPrice = productPrice - unitDiscountValue;
                Double lineTotal = unitActual * productPrice;
                productDiscount = applyDiscounts(lineTotal, salesOrderItem.getSubTotalDiscountModelList());
                mdiscountValue += productDiscount;
                itemCount += unitActual;
                netTotal += (lineTotal - productDiscount);
            }
        } else {
            netTotal = 0.0;
        }

        // The badge counts base units, not lines, and is capped; for example, 150 units shows 99+.
        if (itemCount > 99) {
            this.binding.bodyInclude.setTitle("99+");
        } else {
            this.binding.bodyInclude.setTitle(String.valueOf(itemCount));
        }
    }

    /**
     * Returns the summed discount for the given amount, which the caller then subtracts. Discounts
     * apply in list order: PER takes a percentage of what is left after earlier discounts, AMN
     * adds a fixed value, and any other type adds nothing. Example on 100: AMN 5 then PER 10 gives
     * 5 + 9.5 = 14.5, and PER 10 twice gives 10 + 9 = 19. A null list gives 0.
     */
    private Double applyDiscounts(Double productPrice, List<SalesOrderItemDiscountModel> discountsList) {
        Double totalDiscountValue = 0.0;

        if (discountsList != null) {
            Double basePrice = productPrice;
            for (SalesOrderItemDiscountModel discountValue : discountsList) {
                if (discountValue.getValueType().equals("PER")) {
                    totalDiscountValue += productPrice * (discountValue.getValue()/100.0);
                } else if (discountValue.getValueType().equals("AMN")) {
                    totalDiscountValue += discountValue.getValue();
                }
                // Each step lowers the base for the next PER discount, so percentages compound
                // instead of adding up.
                productPrice = basePrice - totalDiscountValue;
            }
        }

        return totalDiscountValue;
    }

    /**
     * Sends the cart items as a JSON array string under KEY_SALES_ORDER_ITEM, along with the
     * feature flags, and waits for a result under REQUEST_ITEM_LIST.
     */
    private void openItemList() {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        // If Gson's output cannot be read as a JSON array, as when a null orderItems serializes to
        // null, an empty array is sent.
        try {
            jsonArray = new JSONArray(gson.toJson(this.orderItems));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putString("KEY_SALES_ORDER_ITEM", jsonArray.toString());

        Intent intent = new Intent(this.activity, SalesOrderItemListActivity.class);
        SalesOrderExtras.putVisitLess(intent, isVisitLess);
        SalesOrderExtras.putAdvanceEnabled(intent, isAdvanceEnabled);
        SalesOrderExtras.putBarcodeEnabled(intent, isBarcodeEnabled);
        SalesOrderExtras.putSnapshotEnabled(intent, isSnapshotEnabled);
        SalesOrderExtras.putDiscountEnabled(intent, isDiscountEnabled);
        SalesOrderExtras.putTaxEnabled(intent, isTaxEnabled);
        SalesOrderExtras.putMerchandiseEnabled(intent, isMerchandiseEnabled);
        SalesOrderExtras.putUnitEnabled(intent, isUnitEnabled);
        intent.putExtras(bundle);

        if (this.storeCreationId != null) {
            SalesOrderExtras.putStoreCreationId(intent, this.storeCreationId);
        }
        this.activity.startActivityForResult(intent, SalesOrderHomeActivity2.REQUEST_ITEM_LIST);
    }

    /**
     * Sets the enabled state on the view and on every descendant, visiting nested groups depth
     * first.
     */
    public static void setViewTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                View child = viewGroup.getChildAt(idx);
                child.setEnabled(enabled);
                if (child instanceof ViewGroup) {
                    setViewTreeEnabled(child, enabled);
                }
            }
        }
    }

    /**
     * Called only from the floating menu listener; open is the menu's new expanded state.
     */
    private void toggleFloatingMode(Boolean open) {
        if (open) {
            this.binding.bodyInclude.frameLayout.setVisibility(View.VISIBLE);
            setViewTreeEnabled(this.inProgressFragment.getOrderListView(), false);
            setViewTreeEnabled(this.binding.bodyInclude.actionsLayout, false);
            this.inProgressFragment.setFilterEnabled(false);
        } else {
            this.binding.bodyInclude.frameLayout.setVisibility(View.GONE);
            setViewTreeEnabled(this.inProgressFragment.getOrderListView(), true);
            setViewTreeEnabled(this.binding.bodyInclude.actionsLayout, true);
            this.inProgressFragment.setFilterEnabled(true);
        }
    }

    /**
     * Passes the base class's feature flags to the in-progress tab as arguments, while the history
     * tab gets none. The order of the addFragment calls fixes the tab positions that the tab
     * listener checks.
     */
    private void setupViewPager(ViewPager viewPager) {
        Bundle args = new Bundle();
        args.putBoolean("isAdvanceEnabled", isAdvanceEnabled);
        args.putBoolean("isBarcodeEnabled", isBarcodeEnabled);
        args.putBoolean("isDiscountEnabled", isDiscountEnabled);
        args.putBoolean("isTaxEnabled", isTaxEnabled);
        args.putBoolean("isMerchandiseEnabled", isMerchandiseEnabled);
        args.putBoolean("isUnitEnabled", isUnitEnabled);
        args.putBoolean("isUnitEnabledAlt", isUnitEnabledAlt);
        args.putBoolean("isSnapshotEnabled", isSnapshotEnabled);
        args.putBoolean("isVisitLess", isVisitLess);
        args.putBoolean("isSkuEnabled", this.isSkuEnabled);
        args.putBoolean("isAbleReorderEnabled", this.isAbleReorderEnabled);
        // When storeCreationId is null, the key is left out entirely.
        if (this.storeCreationId != null) {
            args.putLong("storeCreationId", this.storeCreationId);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        inProgressFragment = SalesOrderInProgressFragment.newInstance(args);
        historyFragment = SalesOrderListFragment.newInstance();

        adapter.addFragment(inProgressFragment, activity.getString(R.string.in_progress));
        adapter.addFragment(historyFragment, activity.getString(R.string.history));

        viewPager.setAdapter(adapter);
    }

    /**
     * Looks under module preference SOV for a printing entry that holds a JSON array of print
     * configs. It stores the assets of every config whose id list contains the current company id.
     * Any missing level returns without writing anything, and when several configs match, later
     * ones overwrite earlier values.
     */
    public void loadPrintingConfig() {
        ModulePreferenceResponse preferenceResponse = AppPreferences.getInstance().getDataSource();
        if (preferenceResponse == null) {
            return;
        }

        Map<String, Map<String, String>> bundle = preferenceResponse.getModulePreferences();
        if (bundle == null || !bundle.containsKey("SOV")) {
            return;
        }

        Map<String, String> sovStringStringMap = bundle.get("SOV");
        if (sovStringStringMap == null) {
            return;
        }

        String printingValue = sovStringStringMap.get("printing");
        if (!ValidationUtils.hasValue(printingValue)) {
            return;
        }

        JSONObject tempObject = null;

        // A JSON or URL error ends the loop at that entry; configs handled before it keep their
        // saved values.
        try {
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            JSONArray jsonArray = new JSONArray(printingValue);
            for (int idx = 0; idx < jsonArray.length(); idx++) {
                tempObject = jsonArray.getJSONObject(idx);
                SalesOrderPrintConfig config = new SalesOrderPrintConfig(tempObject);
                Integer[] companyIds = config.getIds();
                if (Arrays.asList(companyIds).contains(companyId)) {
                    String logoSource = config.getAsset().getLogoSrc();
                    if (ValidationUtils.hasValue(logoSource)) {
                        URL url = new URL(logoSource);
                        // The logo is fetched off the main thread, scaled to 350 by 60, encoded
                        // for the printer and saved as the text form of its byte array. Any
                        // failure here is only printed, and the saved logo is left unchanged.
                        new Thread(() -> {
                            try (InputStream logoStream = url.openConnection().getInputStream()) {
                                Bitmap bmp = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(logoStream), 350, 60, true);
                                byte[] img = PrinterBitmapEncoder.encode(bmp);
                                SharedPrefsHelper.getInstance(activity)
                                        .putString("BYTE_ARRAY_LOGO",
                                                Arrays.toString(img)
                                        );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                    SharedPrefsHelper.getInstance(activity)
                            .putString(
                                    "SUBHEADER_PRINTER",
                                    config.getAsset().getSubHeader()
                            );

                    SharedPrefsHelper.getInstance(activity)
                            .putString(
                                    "TAC_PRINTER",
                                    config.getAsset().getTacStatement()
                            );
                }
            }

        } catch (JSONException | MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
