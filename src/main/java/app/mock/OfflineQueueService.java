/*
 * Turns each submitting SalesApi call into a QueueModel entry with a queue type, a dependant id,
 * request set to 1 and a JSON body string, and hands it to addQueue on a request handler that
 * AppConfig creates for the service's Context. The queue answers through callbacks: a stored id is
 * set on the entry and the entry's JSON goes to the response listener, while a failure becomes a
 * VolleyError carrying the db-failure string. Most calls take the dependant id from the active
 * queue entry in AppPreferences, usually through enqueueWithDependant; createStore sets none,
 * sendLiveTracking uses 0, and the visit, visit-less order and customer edit calls take it from
 * the caller. Both putEditSalesOrder variants first look up a queued entry by order number and let
 * QueueModelCallback decide which entry is queued.
 */
package app.mock;

import android.content.Context;

import app.api.SalesApi;
import app.ralvito.AppContextHolder;
import app.sales.core.common.StringUtil;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link SalesApi} that stores submissions in the local request queue instead of sending them.
 * Calls that do not submit anything are left empty, except the documentation search, which
 * answers at once that no documentation is completed yet.
 */
public class OfflineQueueService implements SalesApi {

    /**
     * The entry being built or last queued, shared by every call on the singleton. Each enqueue
     * method replaces it. IdSuccessCallback, QueueModelCallback and most inline success callbacks
     * read this field when they fire, not the entry they were created for. It must therefore still
     * hold that entry when addQueue reports back. It is package-private so the callback classes in
     * this package can read and replace it.
     */
    QueueModel queueModel;
    /**
     * Cached by getContext on first use and kept afterwards; it is null until some call resolves
     * it.
     */
    private Context context;
    /**
     * Built eagerly when the class is initialised, so every getInstance caller shares one object
     * and therefore one queueModel field.
     */
    private static final OfflineQueueService service = new OfflineQueueService();

    /**
     * Private, so getInstance is the only way to obtain the service.
     */
    private OfflineQueueService(){}

    /**
     * Returns the eagerly built instance; no lazy creation or locking happens here.
     */
    public static OfflineQueueService getInstance(){
        return service;
    }

    /**
     * The db-failure callbacks call this when they fire, to resolve the error message. The
     * singleton is built without a Context, so the application's one is taken on first use.
     */
    public Context getContext() {
        // If AppContextHolder still returns null, the field stays null and the next call asks the
        // holder again; once the field is non-null it is never replaced.
        if (context == null) {
            context = AppContextHolder.getAppContext();
        }
        return context;
    }

    /**
     * Passes the id of the active queue entry to {@code resolveDependantId} as the dependant id.
     */
    private void enqueueWithDependant(QueueIdCallback resolveDependantId,
                                      Response.ErrorListener errorListener) {
        // The callback runs on the caller's thread before this method returns, so each enqueue
        // lambda has already called addQueue by the time the API method returns.
        // getActiveQueueModel must return an entry here, because getId is called on it without a
        // check.
        resolveDependantId.onQueueId(AppPreferences.getInstance().getActiveQueueModel().getId());
    }

    /** Receives the dependant queue id. */
    interface QueueIdCallback {
        /**
         * Invoked exactly once by enqueueWithDependant, with the id to store on the new entry.
         */
        void onQueueId(Long dependantId);
    }

    /**
     * Queues a postPlanogramNoCall entry behind the active queue entry; its body holds the reason
     * plus a request id and a post time that are generated here.
     */
    @Override
    public void postPlanogramNoCall(String noCallCode, String noCallReason, String planogramId, String fileId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postPlanogramNoCall");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("reason", noCallReason);
                // The request id is built from the current time in milliseconds, e.g.
                // "req1700000000000" at 1700000000000. currentTimeMillis is read again for
                // postTime, so postTime can be slightly later than the number inside the request
                // id.
                body.putOpt("requestId", "req" + System.currentTimeMillis());
                body.putOpt("postTime", System.currentTimeMillis());
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            // addQueue sits after the catch, so even if building the body throws, the entry is
            // still queued, with no body set.
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues exactly what postCreateSalesOrderNoCall queues with canvassing false: type
     * postCreateSalesOrderNoCall, carrying the reason, visit id and request id.
     */
    @Override
    public void updateAssetCertificateState(String requestId, Long offset, Integer visitId, String reason, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        postCreateSalesOrderNoCall(requestId, offset, visitId, reason, false, responseListener, errorListener);
    }

    /**
     * Queues under the type postUpdateProjectAssignee; createProjectEvent further down queues
     * postCreateTransaction instead.
     */
    @Override
    public void postCreateProjectEvent(Integer projectId, String projectEventType, String assigneeIds, String channel, String channelRefId, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postUpdateProjectAssignee");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectId", projectId);
                body.putOpt("projectEventType", projectEventType);
                body.putOpt("assigneeIds", assigneeIds);
                // channel and channelRefId go in as a pair, only when ValidationUtils.hasValue
                // accepts channel; otherwise both are left out, even if channelRefId is set.
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                queueModel.setBody(body.toString());
                // addQueue is inside the try here, so if building the body throws, nothing is
                // queued and neither listener is called.
                AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }, errorListener);
    }

    /**
     * Queues a postCreateStore entry without going through enqueueWithDependant, so it never reads
     * the active queue entry.
     */
    @Override
    public void createStore(String requestId, Long offset, String storeName, String storeType, String contactName, String phoneNumber, String mobilePhoneNumber, String address, Integer provinceCode, Integer regencyCode, String subDistrict, String postalCode, Double latitude, Double longitude, String scheduleDaysOfWeek, String scheduleWeeksOfMonths, JSONArray documentation, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // setDependantId is never called for this entry, so it keeps whatever dependant id a new
        // QueueModel starts with.
        queueModel = new QueueModel();
        queueModel.setQueueType("postCreateStore");
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            // The user id comes from AppPreferences; this call has no userId argument.
            body.putOpt("userId", AppPreferences.getInstance().getUserId());
            body.putOpt("requestId", requestId);
            body.putOpt("offset", offset);
            body.putOpt("storeName", storeName);
            body.putOpt("storeType", storeType);
            body.putOpt("contactName", contactName);
            body.putOpt("phoneNumber", phoneNumber);
            body.putOpt("mobilePhoneNumber", mobilePhoneNumber);
            body.putOpt("address", address);
            body.putOpt("provinceCode", provinceCode);
            body.putOpt("regencyCode", regencyCode);
            body.putOpt("subDistrict", subDistrict);
            body.putOpt("postalCode", postalCode);
            body.putOpt("latitude", latitude);
            body.putOpt("longitude", longitude);
            body.putOpt("scheduleDaysOfWeek", scheduleDaysOfWeek);
            body.putOpt("scheduleWeeksOfMonths", scheduleWeeksOfMonths);
            // documentation is nested as a real JSON array in the body, unlike the calls that pass
            // their lists as strings.
            body.putOpt("documentation", documentation);
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // The id is stored on the entry built by this call, which is then reported as JSON. This
        // runs even if building the body threw, because addQueue is outside the try.
        final QueueModel createdQueueModel = queueModel;
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(createdQueueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                createdQueueModel.setId(result);
                responseListener.onResponse(createdQueueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // The message is looked up through getContext when the failure fires, so the
                // Context is resolved at that moment if it was not cached yet.
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Queues a postCreatePlanogram entry behind the active entry; the overload that takes only a
     * code does nothing.
     */
    @Override
    public void postCreatePlanogram(Integer sourceRefId, String planogramData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreatePlanogram");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("sourceRefId", sourceRefId);
                // planogramData is a String, so it is stored as a quoted string value in the body,
                // not as nested JSON.
                body.putOpt("planogramData", planogramData);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Short form: passes null for both store coordinates, so the body carries neither
     * storeLatitude nor storeLongitude.
     */
    @Override
    public void postCreateVisit(String requestId, Long offset, Integer visitorId, Integer visiteeId, Double latitude, Double longitude, Long addressSeq, String storeName, Long dependantId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        postCreateVisit(requestId, offset, visitorId, visiteeId, latitude, longitude, addressSeq, storeName, dependantId, null, null, responseListener, errorListener);
    }

    /**
     * Does not use enqueueWithDependant: the dependant id comes from the caller, so this call
     * works without an active queue entry.
     */
    @Override
    public void postCreateVisit(String requestId, Long offset, Integer visitorId, Integer visiteeId, Double latitude, Double longitude, Long addressSeq, String storeName, Long dependantId, Double storeLatitude, Double storeLongitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        queueModel.setQueueType("postCreateVisit");
        queueModel.setRequest(1);
        // A null dependantId argument is passed straight to setDependantId.
        queueModel.setDependantId(dependantId);
        JSONObject body = new JSONObject();
        try {
            body.putOpt("userId", AppPreferences.getInstance().getUserId());
            body.putOpt("requestId", requestId);
            body.putOpt("offset", offset);
            body.putOpt("visitorId", visitorId);
            body.putOpt("visiteeId", visiteeId);
            body.putOpt("latitude", latitude);
            body.putOpt("longitude", longitude);
            body.putOpt("addressSeq", addressSeq);
            body.putOpt("storeName", storeName);
            // putOpt rejects NaN numbers with a JSONException, which would end the try before
            // setBody and leave the whole entry without a body; with this check a NaN store
            // coordinate is simply left out and the rest of the body survives.
            if (storeLatitude != null && !storeLatitude.isNaN()) {
                body.putOpt("storeLatitude", storeLatitude);
            }
            if (storeLongitude != null && !storeLongitude.isNaN()) {
                body.putOpt("storeLongitude", storeLongitude);
            }
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // addQueue is outside the try, so the entry is queued even when its body could not be
        // built.
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                responseListener.onResponse(queueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Queues a postEndVisit entry behind the active entry, with the user id from AppPreferences,
     * the visit id and the end coordinates.
     */
    @Override
    public void postEndVisit(String requestId, Long offset, Double latitude, Double longitude, Integer visitId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postEndVisit");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("latitude", latitude);
                body.putOpt("longitude", longitude);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues a postCreateStockInventory entry behind the active entry, with the inventories object
     * nested as JSON.
     */
    @Override
    public void postCreateStockInventory(String requestId, Long offset, Integer userId, Integer clientId, Integer visitId, JSONObject inventories, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateStockInventory");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                // userId is written twice: this putOpt replaces the preferences value unless the
                // argument is null, in which case putOpt does nothing. With preferences 7 and
                // argument 9 the body holds userId 9; with argument null it keeps 7.
                body.putOpt("userId", userId);
                body.putOpt("clientId", clientId);
                body.putOpt("visitId", visitId);
                body.putOpt("inventories", inventories);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Delegates to postCreateSalesOrder with canvassing false, so the entry is queued as
     * postCreateSalesOrder with the channel under salesChannel.
     */
    @Override
    public void submitSalesOrder(String deliveryDate, String requestId, Long offset, Integer visitId, Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String annotation, String salesChannel, String mobTempId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        postCreateSalesOrder(deliveryDate, requestId, offset, visitId, storeId, items, totalDiscountList, taxList, mode, annotation, salesChannel, mobTempId, false, responseListener, errorListener);
    }

    @Override
    public void postCreateSalesOrder(String deliveryDate, String requestId, Long offset, Integer visitId, Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String annotation, String salesChannel, String mobTempId, boolean canvassing, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            // canvassing picks both the queue type and the key that carries salesChannel: true
            // gives type postCreateCanvasser with the value under "channel", false gives
            // postCreateSalesOrder with it under "salesChannel".
            String queueType = canvassing ? "postCreateCanvasser" : "postCreateSalesOrder";
            String channelKey = canvassing ? "channel" : "salesChannel";
            queueModel = new QueueModel();
            queueModel.setQueueType(queueType);
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("storeId", storeId);
                body.putOpt("items", items);
                body.putOpt("totalDiscountList", totalDiscountList);
                body.putOpt("taxList", taxList);
                body.putOpt("mode", mode);
                body.putOpt("annotation", annotation);
                body.putOpt(channelKey, salesChannel);
                body.putOpt("mobTempId", mobTempId);
                // A null or empty deliveryDate leaves the key out; any other value, even a single
                // space, is sent as given.
                if (deliveryDate != null && !deliveryDate.equals("")) {
                    body.putOpt("deliveryDate", deliveryDate);
                }
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues a postCreateVisitLessSalesOrder entry with the caller's dependant id instead of the
     * active entry's, so no active entry is needed.
     */
    @Override
    public void postCreateVisitLessSalesOrder(String customerId, Long dependantId, Double latitude, Double longitude, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String requestId, Long timeOffset, String mobTempId, String annotation, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        queueModel.setQueueType("postCreateVisitLessSalesOrder");
        queueModel.setDependantId(dependantId);
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            body.putOpt("userId", AppPreferences.getInstance().getUserId());
            body.putOpt("customerId", customerId);
            body.putOpt("latitude", latitude);
            body.putOpt("longitude", longitude);
            body.putOpt("items", items);
            body.putOpt("totalDiscountList", totalDiscountList);
            body.putOpt("taxList", taxList);
            body.putOpt("mode", mode);
            body.putOpt("requestId", requestId);
            // The key here is timeOffSet with a capital S, while the project calls write
            // timeOffset; the key text is exactly what lands in the stored body.
            body.putOpt("timeOffSet", timeOffset);
            body.putOpt("mobTempId", mobTempId);
            body.putOpt("annotation", annotation);
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                responseListener.onResponse(queueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Edits a visit-less order: builds a fresh putEditVisitLessSalesOrder entry with the caller's
     * dependant id, then looks up any queued entry for orderNo before queuing. QueueModelCallback
     * reuses the found entry only when its status is set and is not 200: a found entry with status
     * 500 gets the new body and is queued again, while status 200, a null status or no entry at
     * all leaves the fresh entry from this method to be queued.
     */
    @Override
    public void putEditSalesOrder(String customerId, Long dependantId, Double latitude, Double longitude, String deliveryDate, String requestId, Long timeOffset, String orderNo, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        queueModel.setQueueType("putEditVisitLessSalesOrder");
        queueModel.setDependantId(dependantId);
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            body.putOpt("orderNo", orderNo);
            body.putOpt("userId", AppPreferences.getInstance().getUserId());
            body.putOpt("customerId", customerId);
            body.putOpt("latitude", latitude);
            body.putOpt("longitude", longitude);
            body.putOpt("items", items);
            body.putOpt("totalDiscountList", totalDiscountList);
            body.putOpt("taxList", taxList);
            body.putOpt("mode", mode);
            body.putOpt("requestId", requestId);
            body.putOpt("timeOffSet", timeOffset);
            // Same deliveryDate rule as postCreateSalesOrder: null or "" leaves the key out.
            if (deliveryDate != null && !deliveryDate.equals("")) {
                body.putOpt("deliveryDate", deliveryDate);
            }
            // QueueModelCallback writes the same JSON onto whichever entry it queues, so a reused
            // entry also ends up with this body.
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // One handler serves both the lookup and, through QueueModelCallback, the later addQueue.
        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(getContext());
        // A failed lookup queues nothing and is reported as a db failure.
        requestHandler.getQueueByCode(orderNo, new QueueModelCallback(this, body, requestHandler, responseListener, errorListener), new DbFailureCallback(this, errorListener));
    }

    /**
     * Queues a postCreateMarketInfoNoCall entry behind the active entry; its body has the same
     * fields as postCreateSalesOrderNoCall, tempVisitId included.
     */
    @Override
    public void postCreateMarketInfoNoCall(String requestId, Long offset, Integer visitId, String reason, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateMarketInfoNoCall");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("reason", reason);
                // tempVisitId is read from AppPreferences when the lambda runs, which happens
                // during this call.
                body.putOpt("tempVisitId", AppPreferences.getInstance().getTempVisitId());
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Edits a visit order: the fresh putEditSalesOrder entry depends on the active entry, and the
     * order's queued entry is then looked up just as in the visit-less variant.
     */
    @Override
    public void putEditSalesOrder(String deliveryDate, String requestId, Long offset, String orderNo, Integer visitId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String annotation, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("putEditSalesOrder");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("orderNo", orderNo);
                body.putOpt("visitId", visitId);
                body.putOpt("items", items);
                body.putOpt("totalDiscountList", totalDiscountList);
                body.putOpt("taxList", taxList);
                body.putOpt("mode", mode);
                if (deliveryDate != null && !deliveryDate.equals("")) {
                    body.putOpt("deliveryDate", deliveryDate);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            // setBody is not called in this variant; the body reaches an entry only when
            // QueueModelCallback writes json.toString() onto whichever entry it queues. If the
            // lookup fails, the fresh entry stays without a body and is not queued.
            SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(getContext());
            // A failed lookup queues nothing and is reported as a db failure.
            requestHandler.getQueueByCode(orderNo, new QueueModelCallback(this, body, requestHandler, responseListener, errorListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postCreateProductComparison behind the active entry, with competitors nested as a
     * JSON object.
     */
    @Override
    public void postCreateProductComparison(String requestId, Long offset, Integer clientId, Integer visitId, String productCode, Double productPrice, JSONObject competitors, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateProductComparison");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("clientId", clientId);
                body.putOpt("visitId", visitId);
                body.putOpt("productCode", productCode);
                // A NaN or infinite productPrice makes putOpt throw; the catch swallows it and the
                // entry is queued without a body.
                body.putOpt("productPrice", productPrice);
                body.putOpt("competitors", competitors);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postSubmitDocumentation behind the active entry, with the visit, location and
     * category code.
     */
    @Override
    public void postSubmitDocumentation(String requestId, Long offset, Integer visitId, Double latitude, Double longitude, String categoryCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postSubmitDocumentation");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("latitude", latitude);
                body.putOpt("longitude", longitude);
                body.putOpt("categoryCode", categoryCode);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postSurveyAnswers behind the active entry; the answers array is nested as JSON.
     */
    @Override
    public void postSurveyAnswers(String requestId, Long timeOffset, Integer surveyId, Integer visitId, JSONArray answers, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postSurveyAnswers");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                body.putOpt("visitId", visitId);
                body.putOpt("surveyId", surveyId);
                // The survey channel is fixed to VIS here, while postFieldReportResponse takes it
                // from its caller.
                body.putOpt("surveyChannel", "VIS");
                body.putOpt("answers", answers);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues under type postSurveyAnswersVisitless; surveyId and answers arrive as strings and
     * stay string values, so answers is not parsed into JSON.
     */
    @Override
    public void postSurveyAnswersSimple(String surveyId, String answers, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postSurveyAnswersVisitless");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("surveyId", surveyId);
                body.putOpt("answers", answers);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postServiceTicket behind the active entry.
     */
    @Override
    public void postServiceTicket(Integer visitId, Long addressSeq, int assetId, String ticketNo, String title, String categoryCode, Integer priority, String description, String requestId, Long offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postServiceTicket");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("ticketNo", ticketNo);
                body.putOpt("visitId", visitId);
                body.putOpt("title", title);
                body.putOpt("categoryCode", categoryCode);
                body.putOpt("priority", priority);
                body.putOpt("description", description);
                body.putOpt("requestId", requestId);
                body.putOpt("addressSeq", addressSeq);
                body.putOpt("offset", offset);
                // assetId is a primitive int, so it is always written, 0 included; the boxed
                // fields above drop out when null.
                body.putOpt("assetId", assetId);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postFollowUpServiceReport behind the active entry, with technician, status and
     * response sequence details.
     */
    @Override
    public void postFollowUpServiceReport(Integer visitId, String ticketNo, String technicianName, String technicianPhone, String comment, String status, Integer responseSequence, String requestId, Long offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postFollowUpServiceReport");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("ticketNo", ticketNo);
                body.putOpt("visitId", visitId);
                body.putOpt("technicianName", technicianName);
                body.putOpt("technicianPhone", technicianPhone);
                body.putOpt("comment", comment);
                body.putOpt("status", status);
                body.putOpt("responseSequence", responseSequence);
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues a postCreateLoanPayment entry. It reads the active entry directly instead of through
     * enqueueWithDependant, so getActiveQueueModel must not return null here.
     */
    @Override
    public void submitLoanPayment(String mobTempId, String reference, Integer loanId, Integer scheduleSeq, String paymentStatus, Double amount, String paymentDate, String method, String note, Double nextAmount, String nextPaymentDate, String nextPaymentMethod, String nextVisitSubject, String nextVisitLocation, Boolean requestToProfCollector, Integer visitId, String paymentNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        QueueModel activeQueueModel = AppPreferences.getInstance().getActiveQueueModel();
        queueModel.setQueueType("postCreateLoanPayment");
        queueModel.setDependantId(activeQueueModel.getId());
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            // Optional arguments get fixed defaults so that their keys are always in the body:
            // numbers become 0.0 or 0, strings become "", the collector flag becomes false. With
            // amount null and method "CASH", the body holds amount 0.0 and method "CASH".
            Double amountOrZero = amount == null ? Double.valueOf(0.0) : amount;
            String paymentDateOrEmpty = paymentDate == null ? "" : paymentDate;
            String methodOrEmpty = method == null ? "" : method;
            Double nextAmountOrZero = nextAmount == null ? Double.valueOf(0.0) : nextAmount;
            String nextPaymentDateOrEmpty = nextPaymentDate == null ? "" : nextPaymentDate;
            String nextPaymentMethodOrEmpty = nextPaymentMethod == null ? "" : nextPaymentMethod;
            String nextVisitSubjectOrEmpty = nextVisitSubject == null ? "" : nextVisitSubject;
            String nextVisitLocationOrEmpty = nextVisitLocation == null ? "" : nextVisitLocation;
            Boolean requestToProfCollectorOrFalse = requestToProfCollector == null ? Boolean.valueOf(false) : requestToProfCollector;
            Integer visitIdOrZero = visitId == null ? Integer.valueOf(0) : visitId;
            String paymentNumberOrEmpty = paymentNumber == null ? "" : paymentNumber;
            String mobTempIdOrEmpty = mobTempId != null ? mobTempId : "";
            // loanId, scheduleSeq, paymentStatus and note get no default, so each one is left out
            // of the body when null.
            body.putOpt("loanId", loanId);
            body.putOpt("scheduleSeq", scheduleSeq);
            body.putOpt("paymentStatus", paymentStatus);
            body.putOpt("amount", amountOrZero);
            body.putOpt("paymentDate", paymentDateOrEmpty);
            body.putOpt("method", methodOrEmpty);
            body.putOpt("note", note);
            body.putOpt("nextAmount", nextAmountOrZero);
            body.putOpt("nextPaymentDate", nextPaymentDateOrEmpty);
            body.putOpt("nextPaymentMethod", nextPaymentMethodOrEmpty);
            body.putOpt("nextVisitSubject", nextVisitSubjectOrEmpty);
            body.putOpt("nextVisitLocation", nextVisitLocationOrEmpty);
            body.putOpt("requestToProfCollector", requestToProfCollectorOrFalse);
            body.putOpt("visitId", visitIdOrZero);
            body.putOpt("paymentNumber", paymentNumberOrEmpty);
            body.putOpt("mobTempId", mobTempIdOrEmpty);
            queueModel.setBody(body.toString());
            // Logged at debug level under the tag queuBody, and only when building the body
            // succeeded.
            Logger.getInstance().logDebug("queuBody", body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                responseListener.onResponse(queueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Queues the same postCreateLoanPayment entry as submitLoanPayment, built from a
     * PaymentDetailNew instead of separate arguments; it also needs a non-null active entry.
     */
    @Override
    public void submitPaymentDetail(PaymentDetailNew paymentDetail, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        QueueModel activeQueueModel = AppPreferences.getInstance().getActiveQueueModel();
        queueModel.setQueueType("postCreateLoanPayment");
        queueModel.setDependantId(activeQueueModel.getId());
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            // The defaults are written into the caller's paymentDetail itself, so after this call
            // it holds 0.0, "" or false wherever it held null.
            if (paymentDetail.getAmount() == null) {
                paymentDetail.setAmount(0.0);
            }
            if (paymentDetail.getDate() == null) {
                paymentDetail.setDate("");
            }
            if (paymentDetail.getMethodCode() == null) {
                paymentDetail.setMethodCode("");
            }
            if (paymentDetail.getNextAmount() == null) {
                paymentDetail.setNextAmount(0.0);
            }
            if (paymentDetail.getNextDate() == null) {
                paymentDetail.setNextDate("");
            }
            if (paymentDetail.getNextMethodCode() == null) {
                paymentDetail.setNextMethodCode("");
            }
            if (paymentDetail.getNextSubject() == null) {
                paymentDetail.setNextSubject("");
            }
            if (paymentDetail.getNextLocation() == null) {
                paymentDetail.setNextLocation("");
            }
            if (paymentDetail.getRequestToCollector() == null) {
                paymentDetail.setRequestToCollector(false);
            }
            if (paymentDetail.getPaymentNumber() == null) {
                paymentDetail.setPaymentNumber("");
            }
            if (paymentDetail.getMobTempId() == null) {
                paymentDetail.setMobTempId("");
            }
            // loanId, scheduleSeq, statusCode, note and visitId get no default here, so they drop
            // out when null; submitLoanPayment does default visitId to 0.
            body.putOpt("loanId", paymentDetail.getLoanId());
            body.putOpt("scheduleSeq", paymentDetail.getScheduleSeq());
            body.putOpt("paymentStatus", paymentDetail.getStatusCode());
            body.putOpt("amount", paymentDetail.getAmount());
            body.putOpt("paymentDate", paymentDetail.getDate());
            body.putOpt("method", paymentDetail.getMethodCode());
            body.putOpt("note", paymentDetail.getNote());
            body.putOpt("nextAmount", paymentDetail.getNextAmount());
            body.putOpt("nextPaymentDate", paymentDetail.getNextDate());
            body.putOpt("nextPaymentMethod", paymentDetail.getNextMethodCode());
            body.putOpt("nextVisitSubject", paymentDetail.getNextSubject());
            body.putOpt("nextVisitLocation", paymentDetail.getNextLocation());
            body.putOpt("requestToProfCollector", paymentDetail.getRequestToCollector());
            body.putOpt("visitId", paymentDetail.getVisitId());
            body.putOpt("paymentNumber", paymentDetail.getPaymentNumber());
            body.putOpt("mobTempId", paymentDetail.getMobTempId());
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // Logged under paymentJSON after the catch, so a partly built body is logged even when
        // building it threw.
        Logger.getInstance().logDebug("paymentJSON", body.toString());
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                responseListener.onResponse(queueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Queues postFieldReportResponse behind the active entry.
     */
    @Override
    public void postFieldReportResponse(Integer visitId, Integer surveyId, String surveyChannel, JSONArray responseValues, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postFieldReportResponse");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                // Each field is added only when non-null, so a call with every argument null
                // queues the body {}.
                if (visitId != null) {
                    body.putOpt("visitId", visitId);
                }
                if (surveyId != null) {
                    body.putOpt("surveyId", surveyId);
                }
                if (surveyChannel != null) {
                    body.putOpt("surveyChannel", surveyChannel);
                }
                if (responseValues != null) {
                    body.putOpt("responseValues", responseValues);
                }
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postCreateMarketInfo behind the active entry; ownProducts and competitorProducts are
     * strings and stay string values in the body.
     */
    @Override
    public void postCreateMarketInfo(String requestId, Long offset, Integer visitId, String ownProducts, String competitorProducts, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateMarketInfo");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("ownProducts", ownProducts);
                body.putOpt("competitorProducts", competitorProducts);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues a postLiveTracking entry directly, without reading the active entry.
     */
    @Override
    public void sendLiveTracking(Double locationLat, Double locationLon, Integer battery, String network, Double availableRam, String capturedTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        queueModel = new QueueModel();
        queueModel.setQueueType("postLiveTracking");
        // A fixed dependant id of 0 is used, so this call does not need an active queue entry.
        queueModel.setDependantId(0L);
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            if (locationLat != null) {
                body.putOpt("latitude", locationLat);
            }
            if (locationLon != null) {
                body.putOpt("longitude", locationLon);
            }
            if (battery != null) {
                body.putOpt("battery", battery);
            }
            // network has no explicit check, but putOpt leaves it out when null, just like the
            // checked fields.
            body.putOpt("network", network);
            if (availableRam != null) {
                // The body key is availableRAM in capitals, while the argument is availableRam.
                body.putOpt("availableRAM", availableRam);
            }
            if (capturedTime != null) {
                body.putOpt("capturedTime", capturedTime);
            }
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                responseListener.onResponse(queueModel.getAsJsonObject());
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
            }
        });
    }

    /**
     * Resolves the active entry's id and hands it to the overload below, which does the queuing.
     */
    @Override
    public void createEventManifest(String eventName, Integer channelRefId, String channel, Integer formId, String responseValues, String assetIds, Integer parentAssetId, String postAction, Integer eventTypeSeq, String requestId, Long timeOffset, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> createEventManifest(eventName, channelRefId, channel, formId, responseValues, assetIds, parentAssetId, postAction, eventTypeSeq, requestId, timeOffset, customerId, responseListener, errorListener, dependantId), errorListener);
    }

    /**
     * Can also be called directly with a known dependant id. eventName must not be null, since
     * contains is called on it, and it only chooses the queue type; it is not written to the body.
     */
    public void createEventManifest(String eventName, Integer channelRefId, String channel, Integer formId, String responseValues, String assetIds, Integer parentAssetId, String postAction, Integer eventTypeSeq, String requestId, Long timeOffset, Integer customerId, Response.Listener responseListener, Response.ErrorListener errorListener, Long dependantId) {
        queueModel = new QueueModel();
        // The first matching substring wins and the match is case-sensitive: "batal kirim" gives
        // "Kirim Aset", and "Kirim" with a capital K matches nothing and gives "".
        String eventLabel = eventName.contains("kirim") ? "Kirim Aset"
                : eventName.contains("pengisian") ? "Pengisian Aset"
                : eventName.contains("penarikan") ? "Penarikan Aset"
                : eventName.contains("pasang") ? "Pemasangan Aset" : eventName.contains("batal") ? "Batalkan Pemasangan Aset" : "";
        // The label is appended with its space, e.g. "createAssetEventManifestKirim Aset"; with no
        // match the type is plain createAssetEventManifest.
        queueModel.setQueueType("createAssetEventManifest" + eventLabel);
        queueModel.setDependantId(dependantId);
        queueModel.setRequest(1);
        JSONObject body = new JSONObject();
        try {
            body.putOpt("channelRefId", channelRefId);
            body.putOpt("channel", channel);
            body.putOpt("formId", formId);
            body.putOpt("responseValues", responseValues);
            body.putOpt("assetIds", assetIds);
            body.putOpt("parentAssetId", parentAssetId);
            body.putOpt("postAction", postAction);
            body.putOpt("eventTypeSeq", eventTypeSeq);
            body.putOpt("requestId", requestId);
            body.putOpt("timeOffset", timeOffset);
            body.putOpt("customerId", customerId);
            queueModel.setBody(body.toString());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
    }

    /**
     * Queues postSubmitAttributeReport behind the active entry; answer is nested as a JSON array.
     */
    @Override
    public void postSubmitAttributeReport(Integer assetId, Integer reportTemplateId, Integer channelRefId, String annotation, String channel, String assetConditionCode, JSONArray answer, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postSubmitAttributeReport");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("assetId", assetId);
                body.putOpt("reportTemplateId", reportTemplateId);
                body.putOpt("channelRefId", channelRefId);
                body.putOpt("annotation", annotation);
                body.putOpt("channel", channel);
                body.putOpt("assetConditionCode", assetConditionCode);
                body.putOpt("answer", answer);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postCreateProject behind the active entry, with the same channel pairing rule as the
     * other project calls.
     */
    @Override
    public void postCreateProject(String projectName, String projectOwnerName, Integer customerId, String projectTypeCode, String projectStatusCode, String startDate, String endDate, Integer addressId, String assigneeIds, String projectData, String channel, String channelRefId, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateProject");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectName", projectName);
                body.putOpt("projectOwnerName", projectOwnerName);
                body.putOpt("customerId", customerId);
                body.putOpt("projectTypeCode", projectTypeCode);
                // The key is ProjectStatusCode with a capital P, unlike the other keys in this
                // body.
                body.putOpt("ProjectStatusCode", projectStatusCode);
                body.putOpt("startDate", startDate);
                body.putOpt("endDate", endDate);
                body.putOpt("addressId", addressId);
                body.putOpt("assigneeIds", assigneeIds);
                body.putOpt("projectData", projectData);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                queueModel.setBody(body.toString());
                // Logged before addQueue, so the body appears in the log even if the queue insert
                // later fails.
                Logger.getInstance().logDebug("createProject", queueModel.getBody());
                // Inside the try: a JSONException while building the body means nothing is queued
                // and neither listener fires.
                AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }, errorListener);
    }

    /**
     * Queues postPersonInCharge behind the active entry; assignmentRole must not be null, since
     * its code and name are read directly.
     */
    @Override
    public void postPersonInCharge(String name, String phoneNumber, AssignmentRoleModel assignmentRole, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postPersonInCharge");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("name", name);
                body.putOpt("phoneNumber", phoneNumber);
                body.putOpt("assignmentRoleCode", assignmentRole.getRoleCode());
                body.putOpt("assignmentRoleName", assignmentRole.getRoleName());
                // clientRefId is always the literal "-" for this call.
                body.putOpt("clientRefId", "-");
                queueModel.setBody(body.toString());
                AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }, errorListener);
    }

    /**
     * Queues postEditProject behind the active entry, with the same channel handling as
     * postCreateProject.
     */
    @Override
    public void postEditProject(Integer projectId, String projectOwnerName, Integer customerId, String startDate, String endDate, String projectData, String channel, String channelRefId, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postEditProject");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectId", projectId);
                body.putOpt("projectOwnerName", projectOwnerName);
                body.putOpt("customerId", customerId);
                body.putOpt("startDate", startDate);
                body.putOpt("endDate", endDate);
                body.putOpt("projectData", projectData);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                queueModel.setBody(body.toString());
                // Inside the try, so a failed body build queues nothing and calls no listener.
                AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }, errorListener);
    }

    /**
     * Answers synchronously, before returning, and never calls errorListener or queues anything.
     */
    @Override
    public void verifyProject(Integer projectId, Integer customerId, String modifiedAt, String channelRefId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Offline there is no server copy to compare with; the queued edit goes to the server as
        // it is, so the answer is an empty reply that the caller's offline-mode response accepts.
        responseListener.onResponse(new JSONObject());
    }

    /**
     * Queues postRemoveImageProject behind the active entry, or answers at once when there are no
     * resource ids.
     */
    @Override
    public void postRemoveImageProjectByIds(Integer projectId, Integer customerId, List<String> resourceIds, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            // nothing to remove: report success right away
            if (!ValidationUtils.isNotEmpty(resourceIds)) {
                // This early reply happens inside the lambda, after enqueueWithDependant has read
                // the active entry, so an active entry is needed even here; queueModel keeps the
                // previous entry.
                responseListener.onResponse(new JSONObject());
                return;
            }
            queueModel = new QueueModel();
            queueModel.setQueueType("postRemoveImageProject");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                // The ids go out as one string joined by StringUtil.join with a comma separator,
                // not as a JSON array.
                String joinedResourceIds = StringUtil.join(resourceIds, ",");
                body.putOpt("projectId", projectId);
                body.putOpt("customerId", customerId);
                body.putOpt("resourceIds", joinedResourceIds);
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                queueModel.setBody(body.toString());
                // Inside the try: if building the body throws, nothing is queued and no listener
                // is called.
                AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }, errorListener);
    }

    /**
     * Queues postSupplyStore behind the active entry with the store's contact details.
     */
    @Override
    public void createSupplyStore(String storeName, String contactName, String storeType, String phoneNumber, String mobilePhoneNumber, String address, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postSupplyStore");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("storeName", storeName);
                body.putOpt("contactName", contactName);
                body.putOpt("storeType", storeType);
                body.putOpt("phoneNumber", phoneNumber);
                body.putOpt("mobilePhoneNumber", mobilePhoneNumber);
                body.putOpt("address", address);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues under type postCreateTransaction; the createProjectEvent overload with startTime and
     * mechanicId arguments further down does nothing.
     */
    @Override
    public void createProjectEvent(Integer projectId, String projectEventType, String items, Integer distributorId, String distributorName, String purchaseDate, Integer customerId, Integer salesId, Integer assigneeId, String channel, String channelRefId, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateTransaction");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectId", projectId);
                body.putOpt("projectEventType", projectEventType);
                body.putOpt("items", items);
                body.putOpt("distributorId", distributorId);
                body.putOpt("distributorName", distributorName);
                body.putOpt("purchaseDate", purchaseDate);
                body.putOpt("customerId", customerId);
                body.putOpt("salesId", salesId);
                body.putOpt("assigneeId", assigneeId);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postCreateProductEducation behind the active entry.
     */
    @Override
    public void createProjectEducationProduct(Integer projectId, String projectEventType, String channel, String channelRefId, String requestId, Long timeOffset, String productEducationData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postCreateProductEducation");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                // put is used here instead of putOpt; with a null value put removes the key rather
                // than adding it, so null arguments still end up absent from the body.
                body.put("projectId", projectId);
                body.put("projectEventType", projectEventType);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.put("timeOffset", timeOffset);
                body.put("requestId", requestId);
                body.put("productEducationData", productEducationData);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postProjectPersonInCharge; personInChargeData is sent as a string value, not as
     * nested JSON.
     */
    @Override
    public void addProjectPersonInCharge(Integer projectId, String projectEventType, String channel, String channelRefId, String requestId, Long timeOffset, String personInChargeData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Queued behind the active entry, like the other project events.
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postProjectPersonInCharge");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectId", projectId);
                body.putOpt("projectEventType", projectEventType);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("requestId", requestId);
                body.putOpt("timeOffset", timeOffset);
                body.putOpt("personInChargeData", personInChargeData);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * Queues postUpdateProjectStatus behind the active entry.
     */
    @Override
    public void postUpdateProjectStatus(Integer projectId, String projectEventType, String projectStatus, String channel, String channelRefId, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            queueModel.setQueueType("postUpdateProjectStatus");
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("projectId", projectId);
                body.putOpt("projectEventType", projectEventType);
                body.putOpt("projectStatus", projectStatus);
                if (ValidationUtils.hasValue(channel)) {
                    body.putOpt("channel", channel);
                    body.putOpt("channelRefId", channelRefId);
                }
                body.putOpt("timeOffset", timeOffset);
                body.putOpt("requestId", requestId);
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * canvassing picks only the queue type: true gives postCanvassingNoCall, false gives
     * postCreateSalesOrderNoCall, and the body is the same either way. updateAssetCertificateState
     * always takes the false branch.
     */
    @Override
    public void postCreateSalesOrderNoCall(String requestId, Long offset, Integer visitId, String reason, boolean canvassing, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        enqueueWithDependant(dependantId -> {
            queueModel = new QueueModel();
            String queueType = canvassing ? "postCanvassingNoCall" : "postCreateSalesOrderNoCall";
            queueModel.setQueueType(queueType);
            queueModel.setDependantId(dependantId);
            queueModel.setRequest(1);
            JSONObject body = new JSONObject();
            try {
                body.putOpt("userId", AppPreferences.getInstance().getUserId());
                body.putOpt("requestId", requestId);
                body.putOpt("offset", offset);
                body.putOpt("visitId", visitId);
                body.putOpt("reason", reason);
                body.putOpt("tempVisitId", AppPreferences.getInstance().getTempVisitId());
                queueModel.setBody(body.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new IdSuccessCallback(this, responseListener), new DbFailureCallback(this, errorListener));
        }, errorListener);
    }

    /**
     * No attribute keys are loaded; neither listener fires and queueModel keeps its last entry.
     */
    @Override
    public void getAttributeKeys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Unlike sendLiveTracking, which queues a postLiveTracking entry, a plain location send does
     * nothing and calls no listener.
     */
    @Override
    public void sendLocation(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No store search happens, whatever the radius, keyword or paging arguments; no listener
     * fires.
     */
    @Override
    public void getSearchStore(Double latitude, Double longitude, Double locationRadius, String keyword, Integer pageNumber, Integer pageSize, String sort, String province, String regency, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Neither signs in nor queues anything, and no listener is called, so a login through this
     * service gets no answer.
     */
    @Override
    public void login(Double locationLat, Double locationLon, String username, String password, String accessToken, Integer version, String firebaseToken, String oldToken, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Task notification details are not fetched; the caller receives neither a response nor an
     * error.
     */
    @Override
    public void getTaskNotificationDetail(Integer taskId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Message notification details are not fetched; no listener fires.
     */
    @Override
    public void getMessageNotificationDetail(Integer id, Boolean flagValue, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No ticket number is issued here; postServiceTicket takes ticketNo from its caller.
     */
    @Override
    public void getServiceTicketNo(Integer userId, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Service reports are not read; nothing is queued and no listener fires.
     */
    @Override
    public void getServiceReport(Integer userId, Integer clientId, Integer visitId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Queued sales orders are not listed back here; no reply is delivered.
     */
    @Override
    public void getVisitSalesOrders(Integer userId, Integer clientId, Integer visitId, Integer visiteeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No route lookup happens for any day or week; both listeners stay silent.
     */
    @Override
    public void getRoutes(Integer userId, Integer clientId, Integer dayIndex, Integer weekOfMonth, Double latitude, Double longitude, String dayOfYear, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Returns nothing and calls no listener.
     */
    @Override
    public void getCustomerBucketBalance(Integer userId, Integer clientId, Integer checkingStatus, String query, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Project lists are not served; no listener fires.
     */
    @Override
    public void getListProject(Integer userId, Integer clientId, Integer projectId, String assignmentRoleCode, String query, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No list is returned for getListPic; neither listener fires.
     */
    @Override
    public void getListPic(Integer userId, Integer clientId, Integer visitId, String searchParam, String storeStatus, String filter, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * One of four deliveryOrder overloads in this class; none of them queues anything or calls a
     * listener.
     */
    @Override
    public void deliveryOrder(Integer userId, Integer clientId, Integer paymentId, String channel, String channelRefId, String utilityId, String projectData, String orderNo, String shipViaId, String channelAddressSeq, String timeOffSet, String fileIds, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Comparison details are not looked up; entries queued by postCreateProductComparison are not
     * read back either.
     */
    @Override
    public void getSearchProductComparisonDetail(Integer userId, Integer clientId, String competitor, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No order history is returned; neither listener fires.
     */
    @Override
    public void getSalesOrderHistory(Integer id, Integer visitId, String code, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No stock figures are produced; the caller gets no reply.
     */
    @Override
    public void getStockOnHands(Integer bookingCode, Integer visiteeId, String queueId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Competitor data is not fetched; no listener is called.
     */
    @Override
    public void getProductCompetitors(Integer tenantId, Integer organizationId, String channelCode, String channelRefId, Integer quantity, Integer readValues, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Removal by path is not queued, unlike postRemoveImageProjectByIds, which queues a
     * postRemoveImageProject entry.
     */
    @Override
    public void postRemoveImageProjectByPath(Integer bookingCode, Integer clientId, String input, String postbackRecord, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset sub types are not fetched; no reply is delivered.
     */
    @Override
    public void fetchAssetSubTypes(Integer bookingCode, Long timestamp, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Service tickets are not read; no listener fires.
     */
    @Override
    public void getServiceTicket(Integer userId, Long timeOffset, Integer clientId, Integer bookingId, String warehouseCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Project event detail is not fetched; nothing is queued.
     */
    @Override
    public void getProjectEventDetail(Integer bookingCode, String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No product list comes back from this service; neither listener fires.
     */
    @Override
    public void getProducts(Integer bookingCode, String code, Integer assetId, Integer srId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Shelf placements are not fetched for any page or query; no reply.
     */
    @Override
    public void getShelfPlacements(Integer bookingCode, String mechanicId, Integer page, Integer size, String query, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Project events are not listed; queued project entries are not read back.
     */
    @Override
    public void getProjectEvents(Integer id, String orderNo, Integer page, Integer size, String query, String sort, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset events are not listed; neither listener fires.
     */
    @Override
    public void getAssetEventList(Integer id, String code, Integer page, Integer size, String query, String sort, String filter, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Queues nothing and calls no listener, so a task response sent through here is not recorded.
     */
    @Override
    public void putResponseTask(Integer userId, String channel, String channelRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * This createProjectEvent overload does nothing, while the one taking projectId and items
     * queues postCreateTransaction.
     */
    @Override
    public void createProjectEvent(Integer id, String startTime, String mechanicId, String queueId, Integer page, String ticketNumber, String categoryCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset lists are not fetched, whatever filters are given; no reply is delivered.
     */
    @Override
    public void getAssetList(Integer id, String code, String quantity, String latitude, String addressSeq, String geofencingFlag, String queueId, String invLocationCode, String remark, Integer clientId, Integer assetId, Integer longFormId, String note, Integer visiteeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * One of four getCounterfeitUrl overloads; none of them returns a URL or calls a listener.
     */
    @Override
    public void getCounterfeitUrl(Integer id, String startTime, String orderNo, List<Product> products, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Second deliveryOrder overload, taking cargo items; it neither queues nor replies.
     */
    @Override
    public void deliveryOrder(Integer id, String clientId, String code, List<CargoItem> items, Integer count, String maxAllowedDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Payment detail is not fetched; submitPaymentDetail is the call here that queues a payment.
     */
    @Override
    public void requestPaymentDetail(Long visitId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No canvassing data is produced; canvassing orders are still queued through
     * postCreateSalesOrder with canvassing true.
     */
    @Override
    public void getCanvassingData(String submissionTime, int userId, int clientId, String upsellingCode, String discountProductCode, String crossSelling, String timeOffSet, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Returns nothing for the given user id; no listener fires.
     */
    @Override
    public void fetchServiceTicket(String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Third deliveryOrder overload, taking an asset id and coordinates; it does nothing.
     */
    @Override
    public void deliveryOrder(String assetId, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Does nothing, unlike verifyProject, which replies at once with an empty object.
     */
    @Override
    public void postVerifyCode(String userId, Integer clientId, String statusId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Fourth deliveryOrder overload, taking a time window; it does nothing and calls no listener.
     */
    @Override
    public void deliveryOrder(String assetId, String mechanicId, long startTime, long endTime, String invLocationCode, Integer maxCapacity, Integer srId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Nothing is retrieved; the caller gets no response.
     */
    @Override
    public void getRetrieveAsset(String startTime, String localId, Integer statusId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Queues nothing, while postFollowUpServiceReport queues a postFollowUpServiceReport entry.
     */
    @Override
    public void postFollowUpServiceTicket(String code, String queueId, Integer page, Integer size, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No monitor data is returned; neither listener fires.
     */
    @Override
    public void getSalesOrdersMonitor(String userId, String size, Integer bookingId, Integer visiteeId, String submissionTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Both getTradePromoList overloads are empty; this one takes paging and location arguments.
     */
    @Override
    public void getTradePromoList(String userId, String size, Integer page, Integer clientId, String invLocationCode, String mechanicId, String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Front collector activities are not fetched; no reply is delivered.
     */
    @Override
    public void getFrontCollectorActivities(String authToken, String code, String secondCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Second getCounterfeitUrl overload; it returns no URL.
     */
    @Override
    public void getCounterfeitUrl(String startTime, String mechanicId, String visiteeId, Integer serviceId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No supply store search runs; stores queued with createSupplyStore are not read back.
     */
    @Override
    public void searchSupplyStores(String userId, String assetName, String code, Integer page, Integer size, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset event activities are not listed; no listener fires.
     */
    @Override
    public void getAssetEventActivities(String startTime, String mechanicId, String id, Integer page, Integer size, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No staff performance request is made or queued.
     */
    @Override
    public void requestStaffPerformance(String sourceField, String channelRefIdField, String action, String destinationField, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * The resource id list is not checked; neither listener is called.
     */
    @Override
    public void getSerialNumberCounterfeitChecking(List<String> resourceIds, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No categories are supplied; no reply.
     */
    @Override
    public void fetchServiceTicketCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Section details are not fetched; no listener fires.
     */
    @Override
    public void getDetailWithSection(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Survey content is not loaded; queued survey answers are not read back.
     */
    @Override
    public void getSurveyContent(Integer id, Boolean flag, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Product groups are not fetched; the caller gets no response.
     */
    @Override
    public void getProductGroups(Integer userId, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * A survey view is not queued, unlike postSurveyAnswers; no listener fires.
     */
    @Override
    public void postViewSurvey(Integer userId, Integer clientId, Integer surveyId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Competitor brands are not fetched; no reply.
     */
    @Override
    public void getCompetitorBrands(Integer userId, Integer clientId, Integer customerId, Integer parentAssetId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Third getCounterfeitUrl overload; empty like the others.
     */
    @Override
    public void getCounterfeitUrl(Integer userId, Integer clientId, Integer checkingStatus, String query, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No visit id is produced here; no listener fires.
     */
    @Override
    public void getVisitId(Integer sort, Integer page, String assetNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Stock history is not read; neither listener fires.
     */
    @Override
    public void getStockHistory(Integer id, Integer secondId, String mobTempId, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No serial number search runs; no reply.
     */
    @Override
    public void searchBySerialNumber(Integer bookingCode, String code, Integer page, Integer size, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Service reports are not fetched for the given input; no listener fires.
     */
    @Override
    public void fetchServiceReport(String input, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No staff login list is returned; neither listener fires.
     */
    @Override
    public void getStaffLoginList(String orderNo, String code, Integer page, Integer size, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Staff performance details are not fetched; no reply.
     */
    @Override
    public void getStaffPerformanceDetails(String orderNo, String code, String input, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Collector performance is not fetched; no listener fires.
     */
    @Override
    public void fetchFrontCollectorPerformance(String startTime, String visitData, String assetAddressSeq, String input, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No no-call reasons are supplied; the no-call submit methods above take a reason string from
     * their caller.
     */
    @Override
    public void fetchNoCallReasons(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * The reply is {"documentations":[]}, delivered synchronously before this method returns;
     * errorListener is never called.
     */
    @Override
    public void getSearchDocumentations(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Offline nothing has reached the server, so the completed list is empty; the answer ends the screen's loading.
        responseListener.onResponse(new JSONObject(Collections.singletonMap("documentations", new JSONArray())));
    }

    /**
     * No ads are loaded; no reply is delivered.
     */
    @Override
    public void getAds(Integer userId, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Stock inventory is not searched; entries queued by postCreateStockInventory are not read
     * back.
     */
    @Override
    public void getSearchStockInventory(Integer userId, Integer clientId, Integer assetId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Only this code-only postCreatePlanogram overload is empty; the overload taking sourceRefId
     * queues an entry.
     */
    @Override
    public void postCreatePlanogram(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Both getDeliveryOrder overloads are empty; this one takes a start time, an id and a code.
     */
    @Override
    public void getDeliveryOrder(String startTime, String id, String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Store types are not supplied; createStore takes storeType from its caller.
     */
    @Override
    public void getStoreTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Activity detail is not fetched; no listener fires.
     */
    @Override
    public void getAssetEventActivityDetail(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No merchandise list is returned; neither listener fires.
     */
    @Override
    public void getMerchandises(Integer userId, Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Payments are not listed; queued postCreateLoanPayment entries are not read back.
     */
    @Override
    public void getPaymentList(Integer userId, Integer clientId, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Nothing is blocked or queued; no listener fires.
     */
    @Override
    public void blockStaff(String input, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Staff activities are not fetched; no reply.
     */
    @Override
    public void getStaffActivities(String input, String latitude, String queueId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No report is produced; neither listener fires.
     */
    @Override
    public void getSalesStaffKPIReport(String assetId, String fileSize, String secondAssetId, String accountCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Statuses are not loaded; no reply.
     */
    @Override
    public void loadStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No summary is fetched for the given code; no listener fires.
     */
    @Override
    public void getCustomerBASummary(Integer configCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Sales orders are not searched; queued order entries are not read back here.
     */
    @Override
    public void getSearchSalesOrder(Integer bookingCode, Integer page, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Task notifications are not listed; no reply.
     */
    @Override
    public void getTaskNotificationList(Integer id, Integer clientId, Integer page, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset models are not searched; no listener fires.
     */
    @Override
    public void getAssetModels(String search, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * A password reset is neither sent nor queued; no listener fires.
     */
    @Override
    public void postResetPassword(String startTime, String code, String history, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No categories are returned; neither listener fires.
     */
    @Override
    public void getStoreOriginCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Both getSurveys overloads are empty; this one takes an id.
     */
    @Override
    public void getSurveys(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Brands are not fetched; no reply.
     */
    @Override
    public void getBrands(Integer id, Integer secondId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Message notifications are not listed; no listener fires.
     */
    @Override
    public void getMessageNotificationList(Integer userId, Integer clientId, Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Staff detail is not fetched for the topic; no reply.
     */
    @Override
    public void fetchStaffDetail(String topic, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Second getTradePromoList overload; it returns nothing.
     */
    @Override
    public void getTradePromoList(String input, String userId, String bookingCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No popups are supplied; neither listener fires.
     */
    @Override
    public void getPopups(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Report questions are not loaded; no reply.
     */
    @Override
    public void getReportQuestions(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset event detail is not fetched; no listener fires.
     */
    @Override
    public void getAssetEventDetail(Integer userId, Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No approval is sent or queued; no listener fires.
     */
    @Override
    public void approveTrip(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No form is returned; neither listener fires.
     */
    @Override
    public void getDeliveryReceiveForm(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * The event type form is not loaded; createEventManifest still queues with whatever form id
     * its caller passes.
     */
    @Override
    public void getClientEventTypeForm(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No payment number is generated; submitLoanPayment sends "" when its paymentNumber is null.
     */
    @Override
    public void getGeneratePaymentNumber(Integer id, Integer secondId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Fourth getCounterfeitUrl overload, taking an account number; empty.
     */
    @Override
    public void getCounterfeitUrl(String accountNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No regency list is returned; createStore takes the regency code from its caller.
     */
    @Override
    public void getRegency(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Loan customer information is not fetched; no reply.
     */
    @Override
    public void getLoanCustomerInformation(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Event types are not searched; no listener fires.
     */
    @Override
    public void getClientAssetEventTypeList(String search, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Project types are not supplied; postCreateProject takes projectTypeCode from its caller.
     */
    @Override
    public void fetchProjectTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Categories are not supplied, unlike getSearchDocumentations, which replies with an empty
     * list.
     */
    @Override
    public void getDocumentationCategories(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Market info history is not read; queued postCreateMarketInfo entries are not returned.
     */
    @Override
    public void getDetailMarketInfoLastHistory(String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No role names are returned; postPersonInCharge reads them from the AssignmentRoleModel it is
     * given.
     */
    @Override
    public void getListAssignmentRoleName(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No loan summary is fetched; no listener fires.
     */
    @Override
    public void getLoanSummary(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Event types are not returned; no reply.
     */
    @Override
    public void getProjectEventTypes(String input, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Payment statuses are not supplied; submitLoanPayment sends paymentStatus as it is passed in.
     */
    @Override
    public void requestPaymentStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Product comparisons are not searched; no listener fires.
     */
    @Override
    public void getSearchProductComparison(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Second getDeliveryOrder overload, taking a queue id; nothing is looked up.
     */
    @Override
    public void getDeliveryOrder(String queueId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Second getSurveys overload, with no arguments; it returns nothing.
     */
    @Override
    public void getSurveys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Project detail is not loaded; queued project edits are not read back.
     */
    @Override
    public void getLoadDetailProject(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No discount sets are returned; the sales order calls take totalDiscountList from their
     * caller.
     */
    @Override
    public void getDiscountSets(String orderNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No tax sets are returned; the sales order calls take taxList from their caller.
     */
    @Override
    public void getTaxSets(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Queues nothing and calls no listener.
     */
    @Override
    public void postRespondServiceReport(String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Categories are not supplied; no reply.
     */
    @Override
    public void getProductIdentificationCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No code is sent or queued; no listener fires.
     */
    @Override
    public void sendVerificationCode(String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Planogram types are not returned; no listener fires.
     */
    @Override
    public void getPlanogramTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Order detail is not fetched; no reply.
     */
    @Override
    public void getSalesOrderDetail(String location, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Inventory types are not supplied; no listener fires.
     */
    @Override
    public void getInventoryTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Unit categories are not returned; no reply.
     */
    @Override
    public void getUnitCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Asset types are not supplied; no listener fires.
     */
    @Override
    public void getAssetTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Questions are not loaded; postFieldReportResponse still queues the answers it is given.
     */
    @Override
    public void getFieldReportQuestions(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * Roles are not returned; no reply.
     */
    @Override
    public void getAssignmentRoles(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    /**
     * No member club ids are returned; neither listener fires.
     */
    @Override
    public void getMemberClubIdList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }
}
