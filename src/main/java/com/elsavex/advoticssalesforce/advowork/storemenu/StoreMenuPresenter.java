/*
 * Runs the network side of a store visit for the store menu: it loads a loan summary text, opens a
 * visit and keeps its id, closes the visit with the device location, counts unfinished order items
 * and applies a cached module configuration. Results reach the screen through the
 * StoreMenuCallback, which detachListener clears so that later responses skip it. Closing the
 * visit clears the repository cache and resets the stored preferences whether the server call
 * succeeds or fails.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

import app.network.SalesforceApi;
import android.location.Location;

import app.api.SalesApi;
import app.api.response.LoanSummaryResponse;
import app.api.response.ModulePreferenceResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.Logger;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class StoreMenuPresenter {

    private AppPreferences appConfig = AppPreferences.getInstance();
    private DateFormatter formatter = DateFormatter.getInstance();
    private StoreMenuCallback listener;
    private SalesApi orderApi;
    private SharedPrefsHelper preferences;

    private SalesforceApi orderRepository;

    StoreMenuPresenter(StoreMenuCallback listener, SalesApi orderApi, SalesforceApi orderRepository, SharedPrefsHelper preferences) {
        this.listener = listener;
        this.orderApi = orderApi;
        this.orderRepository = orderRepository;
        this.preferences = preferences;
    }

    /**
     * Fetches the loan summary for the current visitee and hands its text to onVisitIdReceived; a
     * failure produces no callback.
     */
    void loadStoreSummary() {
        Integer customerId = appConfig.getVisiteeId();
        orderApi.getLoanSummary(customerId, response -> {
            LoanSummaryResponse loanSummary = new LoanSummaryResponse(response);
            if (listener != null) {
                listener.onVisitIdReceived(loanSummary.getLoanSummaryText());
            }
        }, error -> {
        });
    }

    /**
     * Stores the visitId from the response; optInt yields 0 when the field is absent or not a
     * number, and hasPendingOrder treats 0 as no visit.
     */
    void createVisit() {
        orderApi.getVisitId(appConfig.getSelectedVisiteeId(),
                appConfig.getVisiteeId(),
                formatter.formatDashDate(new Date()),
                response -> appConfig.setVisitId(response.optInt("visitId")),
                error -> {
                });
    }

    /**
     * After this, responses still arriving skip the listener, because each callback checks it for
     * null.
     */
    void detachListener() {
        this.listener = null;
    }

    Boolean hasPendingOrder() {
        // True only for a stored non-zero id: null and 0 both mean no open visit, while 57 means
        // one.
        return appConfig.getVisitId() != null && appConfig.getVisitId() != 0;
    }

    void loadRemoteConfig() {
        // An absent value defaults to empty, which returns early; malformed JSON is printed and
        // leaves the data source as it was.
        String remoteConfig = preferences.getString("REMOTE_CONFIG", "");
        if (!ValidationUtils.hasValue(remoteConfig)) return;

        try {
            JSONObject object = new JSONObject(remoteConfig);
            ModulePreferenceResponse response = new ModulePreferenceResponse(object);
            AppPreferences.getInstance().setDataSource(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void checkout(Location location) {
        // The id sent is the user id joined to the current time, so user 42 at time 1000 gives
        // "42-1000", and repeated checkouts send different ids unless they fall in the same
        // millisecond.
        String userId = appConfig.getUserId() + "-" + System.currentTimeMillis();
        Long checkoutTime = System.currentTimeMillis();
        Integer visitId = appConfig.getVisitId();
        // Without a location, both coordinates are sent as null.
        Double latitude = location != null ? location.getLatitude() : null;
        Double longitude = location != null ? location.getLongitude() : null;

        orderApi.postEndVisit(userId,
                checkoutTime,
                latitude,
                longitude,
                visitId,
                response -> {
                    // The cache is cleared and preferences reset before the listener hears of the
                    // checkout, so the screen learns of it only once local visit state is gone.
                    orderRepository.clearCache();
                    appConfig.resetToDefaults();

                    if (listener != null) listener.onCheckoutFinished();
                },
                error -> {
                    // The failure is tracked, then the visit is closed locally as on success
                    Date now = new Date();
                    // The error event records the user id and the local failure time; a
                    // JSONException while building it is only printed, and the event is still
                    // sent.
                    String mUserId = String.valueOf(appConfig.getUserId());
                    String sDate = formatter.formatDateTime(now);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("userId",mUserId);
                        object.put("checkoutErrorTime",sDate);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppConfig.getInstance().getListener().trackEvent("Checkout Error time",object);

                    orderRepository.clearCache();
                    appConfig.resetToDefaults();

                    if (listener != null){
                        listener.onCheckoutFinished();
                    }
                });
    }

    void countUnfinishedItems() {
        orderRepository.getUnfinishedSalesOrder2(appConfig.getSelectedVisiteeId(),
                new ResultCallback<UnfinishedSalesOrder>() {
                    @Override
                    public void onSuccessResponse(UnfinishedSalesOrder unfinishedSalesOrder) {
                        // Sums each item's quantity times its conversion factor across all its
                        // units, so 2 units of factor 12 plus 3 units of factor 1 give 27.
                        Integer itemCount = 0;
                        if (unfinishedSalesOrder != null && unfinishedSalesOrder.getSalesOrderItem2HighOrderModels() != null) {
                            for (SalesOrderItem2HighOrderModel model : unfinishedSalesOrder.getSalesOrderItem2HighOrderModels()) {
                                Logger.getInstance().logInfo("salesOrderItem", model.getAsGsonObjectForCreation().toString());
                                Integer totalQty = 0;
                                for (SalesOrderItemUnitMeasurement unitMeasurement : model.getItemUnitList()) {
                                    totalQty += unitMeasurement.getQuantity() * unitMeasurement.getConversionFactor();
                                }
                                itemCount += totalQty;
                            }
                            // When the order or its item list is null, the listener is not called
                            // at all.
                            if (listener != null) {
                                listener.onUnfinishedItemCount(itemCount);
                            }
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                    }
                });
    }
}
