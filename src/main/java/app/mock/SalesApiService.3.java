package app.mock;

import android.content.Context;

import app.api.RequestQueueManager;
import app.api.SalesApi;
import app.network.request2.CargoNoteDetailRequest;
import app.network.request2.ClientAssetEventTypeFormRequest;
import app.network.request2.ListProjectTypeRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.ShelfPlacementUnitCategoriesRequest;
import app.sales.core.error.ErrorMessages;
import app.security.SignatureHelper;
import app.util.DateFormatter;
import app.util.Logger;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfiguration;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and queues the sales API calls. No method returns a result: responses arrive through
 * listener, and failures while building parameters or signing go to errorListener. In that case
 * the method returns before anything is queued, so errorListener can run synchronously on the
 * caller's thread.
 */
public class SalesApiService implements SalesApi {

    /**
     * The brand, competitor-brand and merchandise searches read this field directly for their
     * sync-time lookups, while queueing and string resources go through getContext().
     */
    private Context context;

    @Override
    public void getShelfPlacementUnitCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // This call has no signature step. The parameters come only from the request object's
        // toJson(), and the request is queued without a context.
        String url = resolveEndpoint("getShelfPlacementUnitCategories");
        String token = AppConfiguration.getInstance().getToken();
        JSONObject requestParam = new ShelfPlacementUnitCategoriesRequest().toJson();

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, requestParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest);
    }

    /**
     * Signed pattern used by most methods below. Raw values go into preParameters, and only that
     * object is signed. The object actually sent holds encoded copies of the same keys, plus
     * action and signature. A key added to one object and not the other leaves the signed set and
     * the sent set apart.
     */
    @Override
    public void getPaymentList(
            Integer customerId, Integer pageNo, Integer pageSize,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getPaymentList");
        String token = AppConfiguration.getInstance().getToken();

        // Defaults are applied before signing so the signed and sent page values agree. For
        // example, pageNo null or 0 becomes 1, pageSize null or -5 becomes 10, and pageNo 3 stays
        // 3.
        pageNo = (pageNo != null && pageNo > 0) ? pageNo : 1;
        pageSize = (pageSize != null && pageSize > 0) ? pageSize : 10;

        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "customerId", customerId);
            putIfPresent(preParameters, "pageNo", pageNo);
            putIfPresent(preParameters, "pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
            // The suffix names the failing stage (preParameter, generateSignature or parameter),
            // so one error code can still be traced to a step.
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentList preParameter"));
            return;
        }

        // A null signature is treated as failure just below, and nothing is queued.
        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentList generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // action is added only to the sent object, so it lies outside what was signed.
            params.put("action", "paymentList");
            putIfPresent(params, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(params, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(params, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            putIfPresent(params, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentList parameter"));
            return;
        }

        // This logs the encoded values together with the signature, not the raw values.
        Logger.getInstance().logDebug2("paymentParams", params.toString());

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * No fields are signed here. An empty object is signed, and the request carries only the
     * action and the signature.
     */
    @Override
    public void getFieldReportQuestions(
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getFieldReportQuestions");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameters = new JSONObject();
        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");

        JSONObject params = new JSONObject();
        try {
            params.put("action", "search");
            putIfPresent(params, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            // Uses message 463, unlike the 702 used by the other methods in this class.
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(463) + " method: getFieldReportQuestions parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    @Override
    public void getSearchBrands(Integer pageNo, Integer pageSize,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchBrands");
        String token = AppConfiguration.getInstance().getToken();
        // The last BRANDS sync time becomes an optional lastSyncTime filter. When the formatter
        // gives null, the key is left out of both the signed and the sent object, so the two still
        // match.
        Long lastSyncTime = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.BRANDS);
        String formattedTime = DateFormatter.getInstance().formatMillisTimestamp(lastSyncTime);


        JSONObject preParameters = new JSONObject();
        try {
            // Unlike getPaymentList, no page defaults are applied here; pageNo and pageSize go in
            // as given.
            preParameters.put("pageNo", pageNo);
            preParameters.put("pageSize", pageSize);
            if(formattedTime != null) {
                preParameters.put("lastSyncTime", formattedTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchBrandList generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "brandList");
            // String.valueOf turns a null Integer into the text "null" before encoding.
            params.put("pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            params.put("pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            if(formattedTime != null) {
                params.put("lastSyncTime", SignatureHelper.encode(formattedTime));
            }
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchBrandList parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Every filter is optional when signing. In the sent object, the coordinates, page values and
     * codes pass through String.valueOf before encoding, while storeName is encoded as given.
     */
    @Override
    public void getSearchStore(
            Double latitude, Double longitude, Double rad, String storeName,
            Integer pageNo, Integer pageSize, String keyword, String regencyCode,
            String provinceCode, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchStore");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "latitude", latitude);
            putIfPresent(preParameters, "longitude", longitude);
            putIfPresent(preParameters, "rad", rad);
            putIfPresent(preParameters, "storeName", storeName);
            putIfPresent(preParameters, "pageNo", pageNo);
            putIfPresent(preParameters, "pageSize", pageSize);
            putIfPresent(preParameters, "keyword", keyword);
            putIfPresent(preParameters, "regencyCode", regencyCode);
            putIfPresent(preParameters, "provinceCode", provinceCode);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStore preParameter"));
            return;
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStore generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // The action here is search, the same action name used by getFieldReportQuestions on
            // its own endpoint.
            params.put("action", "search");
            putIfPresent(params, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
            putIfPresent(params, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
            putIfPresent(params, "rad", SignatureHelper.encode(String.valueOf(rad)));
            putIfPresent(params, "storeName", SignatureHelper.encode(storeName));
            putIfPresent(params, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(params, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            putIfPresent(params, "keyword", SignatureHelper.encode(String.valueOf(keyword)));
            putIfPresent(params, "regencyCode", SignatureHelper.encode(String.valueOf(regencyCode)));
            putIfPresent(params, "provinceCode", SignatureHelper.encode(String.valueOf(provinceCode)));
            putIfPresent(params, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStore parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Signed pattern with a single customerId field and the action summary.
     */
    @Override
    public void getLoanSummary(
            Integer customerId,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getLoanSummary");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanSummary preParameter"));
            return;
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanSummary generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "summary");
            putIfPresent(params, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(params, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanSummary parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * discountLevel is a String, so it is encoded directly rather than through String.valueOf.
     */
    @Override
    public void getDiscountSet(
            String discountLevel,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getDiscountSet");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "discountLevel", discountLevel);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + "method: getDiscountSet preParameter"));
            return;
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + "method: getDiscountSet preParameter"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "discountSet");
            params.put("discountLevel", SignatureHelper.encode(discountLevel));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getDiscountSet parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Signed pattern with a single taskId field and the action detail.
     */
    @Override
    public void getTaskNotificationDetail(Integer taskId,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getTaskNotificationDetail");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaskNotificationDetail generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "detail");
            params.put("taskId", SignatureHelper.encode(String.valueOf(taskId)));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaskNotificationDetail parameter"));
            return;
        }
        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Delegates to the longer overload, with its extra boolean argument fixed to false.
     */
    @Override
    public void updateAssetCertificateState(String requestId, Long timeOffset, Integer assetCertificateId, String newState,
                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        updateAssetCertificateState(requestId, timeOffset, assetCertificateId, newState, false, listener, errorListener);
    }

    /**
     * clientId, groupId and the page values are signed and sent under the same keys. lastSyncTime
     * is added only when the COMPBRAND sync time formats to a non-null value.
     */
    @Override
    public void getSearchCompetitorsBrands(Integer clientId, Integer groupId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        String url = resolveEndpoint("getSearchCompetitorsBrands");
        String token = AppConfiguration.getInstance().getToken();
        // Same optional lastSyncTime handling as the brand search, but keyed on the COMPBRAND sync
        // type.
        Long lastSyncTime = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.COMPBRAND);
        String formattedTime = DateFormatter.getInstance().formatMillisTimestamp(lastSyncTime);


        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "clientId", clientId);
            putIfPresent(preParameters, "groupId", groupId);
            putIfPresent(preParameters, "pageNo", pageNo);
            putIfPresent(preParameters, "pageSize", pageSize);
            if (formattedTime != null)
                putIfPresent(preParameters, "lastSyncTime", formattedTime);
        }catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchCompetitorsBrands preParameter"));
            return;
        }


        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchCompetitorsBrands generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // searchBrand is the action name the server sees; it differs from the endpoint key.
            params.put("action", "searchBrand");
            putIfPresent(params, "clientId", SignatureHelper.encode(String.valueOf(clientId)));
            putIfPresent(params, "groupId", SignatureHelper.encode(String.valueOf(groupId)));
            putIfPresent(params, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(params, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            if (formattedTime != null)
                putIfPresent(params, "lastSyncTime", SignatureHelper.encode(formattedTime));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchCompetitorsBrands parameter"));
            return;
        }


        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());

    }

    @Override
    public void getSearchMerchandises(Integer pageNo, Integer pageSize,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchMerchandises");
        String token = AppConfiguration.getInstance().getToken();
        // Same optional lastSyncTime handling, keyed on the MERCH sync type.
        Long lastSyncTime = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.MERCH);
        String formattedTime = DateFormatter.getInstance().formatMillisTimestamp(lastSyncTime);


        JSONObject preParameters = new JSONObject();
        try {
            preParameters.put("pageNo", pageNo);
            preParameters.put("pageSize", pageSize);
            if(formattedTime != null) {
                preParameters.put("lastSyncTime", formattedTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchMerchandiseList generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // searchMerchandise is the action name, while the error text refers to
            // getSearchMerchandiseList.
            params.put("action", "searchMerchandise");
            params.put("pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            params.put("pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            if(formattedTime != null) {
                params.put("lastSyncTime", SignatureHelper.encode(formattedTime));
            }
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchMerchandiseList parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    @Override
    public void getServiceTicketDetails(String ticketNo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getServiceTicketDetails");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter.put("ticketNo", ticketNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            // The failure text comes from a string resource formatted with the method name, so
            // getContext() must return a usable context at this point.
            String errMsg = getContext().getString(R.string.error_generate_signature, "getServiceTicketDetails");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errMsg));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "detail");
            params.put("ticketNo", SignatureHelper.encode(ticketNo));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketDetails parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        // Logs the outgoing encoded parameters before the request is queued.
        Logger.getInstance().logDebug2("serviceticketDetailResponse", params.toString());
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());

    }

    @Override
    public void getClientEventTypeForm(Integer agentAccountId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getClientEventTypeForm");
        String token = AppConfiguration.getInstance().getToken();
        // agentAccountId reaches the server only through the request object's toJson(); no
        // signature is built here.
        ClientAssetEventTypeFormRequest requestParam = new ClientAssetEventTypeFormRequest(agentAccountId);
        JSONObject request = requestParam.toJson();

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, request, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest);
    }

    @Override
    public void getTaskNotificationList(Integer accountId, Integer page, Integer pageSize,
             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getTaskNotificationList");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            // accountId is sent under the key assigneeId, in both the signed and the sent object.
            preParameter.put("assigneeId", accountId);
            preParameter.put("pageNo", page);
            preParameter.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            String errMsg = getContext().getString(R.string.error_generate_signature, "getTaskNotificationList");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errMsg));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "list");
            params.put("assigneeId", SignatureHelper.encode(String.valueOf(accountId)));
            params.put("pageNo", SignatureHelper.encode(String.valueOf(page)));
            params.put("pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaskNotificationList parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    @Override
    public void getDeliveryOrder(String cargoNoteNo, String deliveryOrderNo, String tripNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppConfiguration.getInstance().getToken();
        // The endpoint key is deliveryOrder, not the method name. The three numbers travel through
        // CargoNoteDetailRequest and are not signed in this method.
        String url = resolveEndpoint("deliveryOrder");
        CargoNoteDetailRequest requestParams = new CargoNoteDetailRequest();
        requestParams.setCargoNoteNo(cargoNoteNo);
        requestParams.setDeliveryOrderNo(deliveryOrderNo);
        requestParams.setTripNo(tripNo);
        JSONObject params = requestParams.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url,
                params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * The only POST in this class. Store fields are signed as raw values, sent encoded, and the
     * request carries a QueueModel with a creation stamp.
     */
    @Override
    public void createStore(String requestId, Long timeOffset, String storeName, String storeType, String contactName, String phoneNumber,
                            String mobilePhoneNumber, String street, Integer provinceId, Integer cityId, String subZone, String postalCode,
                            Double lat, Double lng, String scheduleDaysOfWeek, String scheduleWeeksOfMonths, JSONArray attachments,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("postCreateStore");
        String token = AppConfiguration.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "requestId", requestId);
            putIfPresent(preParameter, "timeOffset", timeOffset);
            putIfPresent(preParameter, "storeName", storeName);
            putIfPresent(preParameter, "storeType", storeType);
            putIfPresent(preParameter, "contactName", contactName);
            putIfPresent(preParameter, "phoneNumber", phoneNumber);
            putIfPresent(preParameter, "mobilePhoneNumber", mobilePhoneNumber);
            // The server keys differ from the parameter names: street is sent as address,
            // provinceId as provinceCode, cityId as regencyCode and subZone as subDistrict. The
            // sent object below uses the same mapping.
            putIfPresent(preParameter, "address", street);
            putIfPresent(preParameter, "provinceCode", provinceId);
            putIfPresent(preParameter, "regencyCode", cityId);
            putIfPresent(preParameter, "subDistrict", subZone);
            putIfPresent(preParameter, "postalCode", postalCode);
            // org.json rejects NaN in put with a JSONException. A NaN or null coordinate is
            // therefore left out of the signed object instead of failing the whole preParameter
            // stage.
            if (lat != null && !lat.isNaN()) {
                putIfPresent(preParameter, "latitude", lat);
            }
            if (lng != null && !lng.isNaN()) {
                putIfPresent(preParameter, "longitude", lng);
            }
            putIfPresent(preParameter, "scheduleDaysOfWeek", scheduleDaysOfWeek);
            putIfPresent(preParameter, "scheduleWeeksOfMonths", scheduleWeeksOfMonths);
            // The attachments array is signed as a JSON array value under the key data.
            putIfPresent(preParameter, "data", attachments);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateStore preParameter"));
            return;
        }

        String signature = SignatureHelper.sign(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateStore generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "create");
            putIfPresent(params, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
            putIfPresent(params, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
            putIfPresent(params, "storeName", SignatureHelper.encode(storeName));
            putIfPresent(params, "storeType", SignatureHelper.encode(storeType));
            putIfPresent(params, "contactName", SignatureHelper.encode(contactName));
            putIfPresent(params, "phoneNumber", SignatureHelper.encode(phoneNumber));
            putIfPresent(params, "mobilePhoneNumber", SignatureHelper.encode(mobilePhoneNumber));
            putIfPresent(params, "address", SignatureHelper.encode(street));
            putIfPresent(params, "provinceCode", SignatureHelper.encode(String.valueOf(provinceId)));
            putIfPresent(params, "regencyCode", SignatureHelper.encode(String.valueOf(cityId)));
            putIfPresent(params, "subDistrict", SignatureHelper.encode(subZone));
            putIfPresent(params, "postalCode", SignatureHelper.encode(postalCode));
            putIfPresent(params, "latitude", SignatureHelper.encode(String.valueOf(lat)));
            putIfPresent(params, "longitude", SignatureHelper.encode(String.valueOf(lng)));
            putIfPresent(params, "scheduleDaysOfWeek", SignatureHelper.encode(String.valueOf(scheduleDaysOfWeek)));
            putIfPresent(params, "scheduleWeeksOfMonths", SignatureHelper.encode(String.valueOf(scheduleWeeksOfMonths)));
            // Sent as the array's JSON text, encoded like the other fields. A null attachments
            // throws here, is caught below, and ends in the parameter error with nothing queued.
            putIfPresent(params, "data", SignatureHelper.encode(attachments.toString()));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateStore parameter"));
            return;
        }

        // Stamp in Date.toString form, in the device's default time zone, stored on the queue
        // model that goes with the POST request.
        String currentDateAndTime = Calendar.getInstance().getTime().toString();

        QueueModel queueModel = new QueueModel();
        queueModel.setCreatedAt(currentDateAndTime);

        // This is the only request here built with a QueueModel; the other calls use the
        // constructor without one.
        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, listener, errorListener, queueModel);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * No signature step: the request object supplies all parameters, and the request is queued
     * without a context.
     */
    @Override
    public void getListProjectType(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getListProjectType");
        String accessToken = AppConfiguration.getInstance().getToken();

        ListProjectTypeRequest requestObject = new ListProjectTypeRequest();
        JSONObject params = requestObject.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, accessToken, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

}
