/*
 * Drives a screen where the user builds a merchandise-only sales order and submits it. Merchandise
 * choices load asynchronously into merchandises. Tapping the container appends the next one as an
 * adapter row, cycling through the list, and each row carries one unit and a quantity field
 * watched by QuantityTextWatcher. The submit button copies the adapter items into salesOrder and
 * picks a path by offline mode and visit-less mode: visit-less orders go through a last-location
 * callback, and the others call submitSalesOrder directly. Results and errors come back through
 * listener classes that use createFinishAction and showError to close the screen.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.databinding3.OrderItemQuantityBinding;
import app.databinding3.ProgressButtonBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderMerchandiseDialog;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderMerchandiseActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

public class MerchandisePresenter extends ActivityNavigator {

    private ProgressButtonBinding binding;
    private SalesforceApi merchandiseApi;
    private SalesOrderMerchandiseDialog merchandiseDialog;
    private List<MerchandiseModel> merchandises;
    private SalesOrderMerchandiseActivity activity2;
    private List<SalesOrderItem2HighOrderModel> orderItems;

    private RecyclerAdapter<SalesOrderItem2HighOrderModel> itemAdapter;
    /**
     * Position in merchandises of the next item to append; although it starts at 1, any append
     * onto an empty adapter resets it to 0 first.
     */
    private Integer merchandiseIndex = 1;

    private boolean isVisitLess;
    public static Integer requestCode = 1003;

    Long storeCreationId;
    /**
     * Stays 0 for online submissions; only the offline path sets it to the submit time.
     */
    Long transactionTime = 0L;
    SalesOrder salesOrder;
    /**
     * Unit of the row bound most recently, shared with every QuantityTextWatcher, which writes
     * typed quantities into it.
     */
    SalesOrderItemUnitMeasurement unitMeasurement;

    SalesApi orderApi;
    SalesApi visitOrderApi;

    public MerchandisePresenter(SalesOrderMerchandiseActivity activity){
        super(activity);
        activity2 = activity;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setTitle("Merchandise");
        setHomeAsUpEnabled(true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_revamp_sales_order_merchandise);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        Bundle bundle = activity.getIntent().getExtras();

        // Without extras, isVisitLess keeps its default false and storeCreationId stays null;
        // SendOrderLocationCallback passes storeCreationId on as it is.
        if (bundle != null) {
            if(bundle.containsKey("isVisitLess")){
                isVisitLess = bundle.getBoolean("isVisitLess");
            }else{
                isVisitLess = false;
            }

            if(bundle.containsKey("storeCreationId")){
                storeCreationId = bundle.getLong("storeCreationId");
            }
        }

        // Three handlers from AppConfig: visitOrderApi serves the offline submits, orderApi the
        // online one, and merchandiseApi the merchandise list and the offline delete.
        visitOrderApi = AppConfig.getInstance().createFeatureHandler(activity);
        orderApi = AppConfig.getInstance().createDialogHandler(activity);
        merchandiseApi = AppConfig.getInstance().createRequestHandler(activity);
        merchandises = new ArrayList<>();
        orderItems = new ArrayList<>();
        // A fresh order for each screen: client and visit come from the current visit in
        // preferences, and a random UUID becomes the mobile temp id sent with the submissions.
        salesOrder = new SalesOrder();
        salesOrder.setClientId(AppPreferences.getInstance().getVisiteeId());
        salesOrder.setVisitId(AppPreferences.getInstance().getVisitId());
        salesOrder.setMobTempId(UUID.randomUUID().toString());

        // Asynchronous: until it succeeds, merchandises is the empty list above, so container taps
        // are ignored; on error the list stays empty after the toast.
        merchandiseApi.getAllMerchandise(new ResultCallback<List<MerchandiseModel>>() {
            @Override
            public void onSuccessResponse(List<MerchandiseModel> response) {
                merchandises = response;
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_SHORT).show();
            }
        });

        itemAdapter = new RecyclerAdapter<>(orderItems, R.layout.item_sales_order_review_merchandise_2, (holder, data) -> {
            // The position is found by equality in the adapter list and captured by the click
            // lambdas below, so they act on the position as of this bind.
            Integer index = itemAdapter.getItems().indexOf(data);

            // The loop leaves the item's last unit in unitMeasurement; an item with no units keeps
            // the new blank one.
            unitMeasurement = new SalesOrderItemUnitMeasurement();

            for (SalesOrderItemUnitMeasurement unit: data.getItemUnitList()) {
                unitMeasurement = unit;
            }

            OrderItemQuantityBinding binding = (OrderItemQuantityBinding) holder.getBinding();
            binding.setItem(data);
            binding.setQuantity(index);
            // The limit is the unit's quantity times its conversion factor, e.g. a freshly
            // appended item with quantity 1 and factor 1 gets a limit of 1.
            binding.setLimit(unitMeasurement.getQuantity() * unitMeasurement.getConversionFactor());

            // A recycled row view keeps its old watcher in the tag; removing it first stops edits
            // from reaching the item previously bound to this view.
            Object previousWatcher = binding.maxField.getTag();
            if (previousWatcher instanceof QuantityTextWatcher) {
                binding.maxField.removeTextChangedListener((QuantityTextWatcher) previousWatcher);
            }
            QuantityTextWatcher quantityWatcher = new QuantityTextWatcher(this, data);
            binding.maxField.addTextChangedListener(quantityWatcher);
            binding.maxField.setTag(quantityWatcher);

            binding.iconView.setOnClickListener(v -> {
                orderItems.remove(data);
                itemAdapter.notifyItemRemoved(index);
                // Rebinding the following rows refreshes their captured indexes after the shift.
                itemAdapter.notifyItemRangeChanged(index, orderItems.size());
            });

            binding.minField.setOnClickListener(v -> {
                // The dialog receives the row index and the loaded list; updateItem(index, model)
                // is the method that writes a chosen merchandise into that row and dismisses this
                // dialog.
                merchandiseDialog = SalesOrderMerchandiseDialog.newInstance(index, merchandises);
                merchandiseDialog.show(activity.getSupportFragmentManager(), "merchandise_dialog");
            });
        });

        binding.setComponent(itemAdapter);
        binding.container.setOnClickListener(view -> {

            if (merchandises == null || merchandises.isEmpty()) {
                return;
            }

            // Cycling example with three merchandises: the first append on an empty list resets to
            // 0 and adds item 0, later taps add items 1 and 2, then the index equals 3 and wraps
            // back to 0.
            if(itemAdapter.getItemCount() == 0){
                merchandiseIndex = 0;
            }

            if (merchandiseIndex == merchandises.size()) {
                merchandiseIndex = 0;
            }

            MerchandiseModel merchandise = merchandises.get(merchandiseIndex);

            // Each appended row starts with one level-1 unit of quantity 1 and conversion factor
            // 1, so its limit becomes 1.
            SalesOrderItemUnitMeasurement unit = new SalesOrderItemUnitMeasurement();
            unit.setLevel(1);
            unit.setQuantity(1);
            unit.setConversionFactor(1);
            unit.setLabel("Unit");

            ArrayList<SalesOrderItemUnitMeasurement> units = new ArrayList<>();
            units.add(unit);
            SalesOrderItem2HighOrderModel item = new SalesOrderItem2HighOrderModel();
            item.setProductName(merchandise.getMerchandiseName());
            item.setProductCode(merchandise.getMerchandiseCode());
            item.setItemUnitList(units);
            item.setIsMerchandise(true);

            // Appends at the end, leaving existing rows and their positions unchanged.
            int insertPosition = itemAdapter.getItemCount();
            itemAdapter.insert(item, insertPosition);
            itemAdapter.notifyItemInserted(insertPosition);
            merchandiseIndex++;
        });

        binding.actionButton.setOnClickListener(view -> {
            // With no rows, only a toast is shown and nothing is sent.
            if(itemAdapter.getItems().size() > 0){
                salesOrder.setSalesOrderItem2HighOrderModels(itemAdapter.getItems());
                // The request id is the user id, a hyphen and the current millisecond time, e.g.
                // user 42 at time 5000 gives 42-5000.
                String requestId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
                boolean isOfflineMode = AppPreferences.getInstance().isOfflineMode();
                if (isOfflineMode) {
                    transactionTime = System.currentTimeMillis();
                }
                salesOrder.setMode("ADV");
                // The button is hidden and the progress bar shown before sending; the listeners
                // and showError handle what follows.
                binding.actionButton.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                if(isOfflineMode){
                    // Visit-less orders are sent together with the last known location
                    if(isVisitLess){
                        // SendOrderLocationCallback posts the order once a location arrives,
                        // passing a null reason.
                        LocationManager2.getInstance().getLastLocation(activity, new SendOrderLocationCallback(this, requestId, null));
                    }else{
                        try {
                            visitOrderApi.submitSalesOrder(null, requestId, transactionTime, salesOrder.getVisitId(), salesOrder.getClientId(),
                                    salesOrder.salesOrderItemListToJsonObjectServerWithGson(), salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                    salesOrder.taxListToJsonObjectServerWithGson(), salesOrder.getMode(), null,
                                    null, salesOrder.getMobTempId(), new SendDataSuccessListener(this), error -> {
                                        showError(error);
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // In offline mode deleteSalesOrder is called right after the submit call is
                    // started, for both visit-less and visit orders, without waiting for either
                    // result.
                    merchandiseApi.deleteSalesOrder(salesOrder, new EmptySuccessListener(this), new EmptyErrorListener(this));
                }else{
                    try {
                        if(isVisitLess){
                            // Online visit-less orders go through LocationSendCallback instead,
                            // also with a null reason.
                            LocationManager2.getInstance().getLastLocation(activity, new LocationSendCallback(this, requestId, null));
                        }else{
                            orderApi.submitSalesOrder(null, requestId, transactionTime, salesOrder.getVisitId(), salesOrder.getClientId(),
                                    salesOrder.salesOrderItemListToJsonObjectServerWithGson(), salesOrder.totalDiscountListToJsonObjectServerWithGson(),
                                    salesOrder.taxListToJsonObjectServerWithGson(), salesOrder.getMode(), null,
                                    null, salesOrder.getMobTempId(), new SendDataResponseListener(this), error -> {
                                        showError(error);
                                    });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                Toast.makeText(activity, activity.getResources().getString(R.string.sales_order_item_null), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Each call returns a new Runnable that closes the screen; dialogs take it as their action.
     */
    final Runnable createFinishAction() {
        return () -> {
            activity.finish();
        };
    }

    /**
     * The error text comes from activity2's view model, and acknowledging it closes the screen.
     */
    final void showError(VolleyError volleyError) {
        String errorMessage = activity2.getViewModel().getErrorMessage(volleyError);
        activity2.getViewModel().showErrorWithAction(errorMessage, createFinishAction());
    }

    /**
     * Replaces only the code and the name, so the row's units and quantity are kept; then
     * dismisses the dialog if one was opened.
     */
    public void updateItem(Integer index, MerchandiseModel model) {
        SalesOrderItem2HighOrderModel item = itemAdapter.getItem(index);
        item.setProductCode(model.getMerchandiseCode());
        item.setProductName(model.getMerchandiseName());
        itemAdapter.notifyItemChanged(index);

        if (merchandiseDialog != null) {
            merchandiseDialog.dismiss();
        }
    }

    public void finishActivity(){
        activity.finish();
    }

    public void dismissMerchandiseDialog(){
        if(merchandiseDialog != null){
            merchandiseDialog.dismiss();
        }
    }
}
