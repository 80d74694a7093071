/*
 * Implements the SalesApi calls by turning each call's arguments into JSON, wrapping it in a
 * LoggingJsonRequest, and handing that to the RequestQueueManager singleton; results and failures
 * reach the caller only through the two Volley listeners passed in, since every method returns
 * void. Each request-building call first maps a logical key to a URL through resolveEndpoint,
 * where an override file can win when AppConfig.armUrlEnabled is set. Many calls follow a fixed
 * order: plain values go into a pre-parameter object, SignatureHelper signs it, and a second
 * object holding an action name, the encoded values and the signature is what gets sent. The other
 * calls let request classes build their JSON through toJson and send it unsigned. The only
 * instance state is the Context given to the constructor, used for configuration lookup, sync
 * timestamps, error texts and queueing.
 */
package app.mock;

import android.content.Context;
import app.AppConfig;
import app.security.SignatureHelper;
import app.error.ErrorMessages;
import app.util.ResourceJsonReader;
import app.util.SyncPreferences;
import app.util.DateFormatter;
import app.api.SalesApi;
import app.api.RequestQueueManager;
import app.network.request2.NoCallReasonOptionsRequest;
import app.network.request2.ListProjectAssignmentRoleRequest;
import app.network.request2.ListProjectStatusRequest;
import app.network.request2.ProjectPersonInChargeRequest;
import app.network.request2.VerifyProjectRequest;
import app.network.request2.ShelfPlacementTypesRequest;
import app.network.request2.ClientAssetTypeListRequest;
import app.network.request2.LoggingJsonRequest;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;
import app.network.request2.ActiveVisitRequest;
import app.network.request2.AssetEventManifestDetailRequest;
import app.network.request2.AvailableMembershipRequest;
import app.network.request2.ClientAssetEventTypeListRequest;
import app.network.request2.ClientModelTypeListRequest;
import app.network.request2.ItemListRequest;
import app.network.request2.ListProjectEventTypeRequest;
import app.network.request2.ProductIdentificationCategoriesRequest;
import app.network.request2.ProjectAssignmentRoleListRequest;
import app.network.request2.RetrieveAttributeReportRequest;
import app.network.request2.SendVerificationCodeRequest2;
import app.network.request2.SurveyVisitlessListRequest;
import app.network.request2.TripSummaryRequest;
import app.util.Logger;
import app.network.request2.CargoNoteDetailRequest;
import app.network.request2.ClientAssetEventTypeFormRequest;
import app.network.request2.ListProjectTypeRequest;
import app.network.request2.ShelfPlacementUnitCategoriesRequest;
import com.elsavex.advoticssalesforce.models.QueueModel;
import java.util.Calendar;
import org.json.JSONArray;
import app.network.request2.ApproveTripRequest;
import app.network.request2.AssigneeListRequest;
import app.network.request2.CreateProjectEventWithAssigneesRequest;
import app.network.request2.DeliveryReceiveFormRequest;
import app.network.request2.DetailProjectRequest;
import app.network.request2.NoCallRequest;
import app.network.request2.NotificationDetailRequest;
import app.network.request2.ProductSalesOrderHistoryRequest;
import app.network.request2.RetrieveAssetEventDetailRequest;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramDetailRequest;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import app.network.request2.ApiRequest;
import app.network.request2.PlanogramCreateRequest;
import app.network.request2.ProductAttributeKeysRequest;
import app.network.request2.PromoListRequest;
import org.apache.commons.lang3.ObjectUtils;
import app.network.request2.CreatePaymentRequest;
import app.network.request2.DetailWithSectionRequest;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import app.network.request2.AssetEventManifestListRequest;
import app.network.request2.AssetEventManifestRequest;
import app.network.request2.AssetListRequest;
import app.network.request2.CreatePersonInChargeRequest;
import app.network.request2.CreateProjectRequest;
import app.network.request2.DeleteProjectImageRequest;
import app.network.request2.EditProjectRequest;
import app.network.request2.ListPersonInChargeRequest;
import app.network.request2.ListProjectEventRequest;
import app.network.request2.ListProjectRequest;
import app.network.request2.RetrieveAssetEventListRequest;
import app.network.request2.RetrieveAssetRequest;
import app.network.request2.ScanAssetRequest;
import app.network.request2.SubmitAttributeReportRequest;
import app.network.request2.SurveyVisitlessSubmitRequest;
import app.sales.core.common.StringUtil;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.google.gson.Gson;
import java.util.List;
import app.network.request2.ActivityPerformanceRequest;
import app.network.request2.CargoNoteListRequest;
import app.network.request2.CallHistorySearchRequest;
import app.network.request2.CompleteTripRequest;
import app.network.request2.CreateProjectEventRequest;
import app.network.request2.CreateProjectEventSimpleRequest;
import app.network.request2.CreateProjectEventWithItemsRequest;
import app.network.request2.CreateSupplyStoreRequest;
import app.network.request2.DetailProjectEventRequest;
import app.network.request2.HistoryListRequest;
import app.network.request2.InventoryOnHandRequest;
import app.network.request2.ListSupplyStoreRequest;
import app.network.request2.NoCallRequest2;
import app.network.request2.ProductStockHistoryRequest;
import app.network.request2.ProjectEventCreateRequest;
import app.network.request2.ReceiveCargoNoteRequest;
import app.network.request2.ResetPasswordRequest2;
import app.network.request2.SalesOrderListRequest;
import app.network.request2.SerialNumberCheckRequest;
import app.network.request2.SerialNumberIdentificationRequest;
import app.network.request2.StatusListRequest;
import app.network.request2.SubmitItemsRequest;
import app.network.request2.TripListRequest;
import app.network.request2.VerifyOtpRequest;
import com.elsavex.advoticssalesforce.activities.planogram.request.PlanogramListRequest;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;

public class SalesApiService implements SalesApi {

    /**
     * Context handed in at construction and never reassigned afterwards in this class.
     * resolveEndpoint loads both configuration files through it, SyncPreferences reads last-sync
     * times from it, some error texts are looked up with getString on it, and many calls pass it
     * to RequestQueueManager.addToQueue. Every request therefore depends on it being a usable
     * Context.
     */
    private Context context;

    /**
     * Stores the Context as given, with no null check, so a bad Context only shows up when a later
     * call resolves an endpoint or queues a request through it.
     */
    public SalesApiService(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored Context. Most methods reach the Context through this getter; the
     * sync-time lookups and the version-name lookup in login read the field directly instead,
     * which gives the same object.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Searches products with optional code, name and paging filters, adding a lastSyncTime value
     * when an earlier product sync has been recorded. The last sync time is read from
     * SyncPreferences under the PRODUCT type and formatted by DateFormatter; when formatting gives
     * null the key is left out of both the signed and the sent object. The result is a signed GET
     * with action search, and this method is the fullest example of the signed pattern that many
     * later methods repeat with other keys and actions.
     */
    @Override
    public void getProducts(Integer productCode, String productName, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchProduct");
        String secret = AppPreferences.getInstance().getToken();
        Long productTimestamp = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        String lastSyncTime = DateFormatter.getInstance().formatMillisTimestamp(productTimestamp);

        // Plain values that the signature covers. putIfPresent skips null arguments, so a call
        // with only productName set, for example, signs an object holding productName and, if
        // known, lastSyncTime, and nothing for the three null numbers.
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "productCode", productCode);
            putIfPresent(preParameter, "productName", productName);
            putIfPresent(preParameter, "pageNo", pageNo);
            putIfPresent(preParameter, "pageSize", pageSize);
            // Same guard as around the encoded value further down, which keeps lastSyncTime either
            // in both objects or in neither, so the signed input and the sent data stay in step
            // for this key.
            if (lastSyncTime != null) {
                putIfPresent(preParameter, "lastSyncTime", lastSyncTime);
            }
        } catch (JSONException e) {
            // A JSONException while filling the signature input goes to the caller's error
            // listener with a text naming the method and the failing step, and the return means
            // nothing is queued. The same three-step reporting (preParameter, generateSignature,
            // parameter) repeats in the signed methods below.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct preParameter"));
            return;
        }

        // The signature is computed over the plain pre-parameter values only; the action key and
        // the encoded forms added below are not part of its input. A null result is treated as
        // failure and ends the call through the error listener before any request object exists.
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        // The object actually sent: a fixed action name, each value turned into text with
        // String.valueOf where it is not already a String and then passed through
        // SignatureHelper.encode, and finally the signature. Keys placed here mirror those signed
        // above; adding a key to only one side changes what the signature covers compared with
        // what is sent.
        try {
            parameter.put("action", "search");
            putIfPresent(parameter, "productCode", SignatureHelper.encode(String.valueOf(productCode)));
            putIfPresent(parameter, "productName", SignatureHelper.encode(productName));
            putIfPresent(parameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(parameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            if (lastSyncTime != null) {
                putIfPresent(parameter, "lastSyncTime", SignatureHelper.encode(lastSyncTime));
            }
            parameter.put("signature", signature);
        } catch (Exception e) {
            // This catch takes any Exception rather than only JSONException, so a runtime failure
            // inside SignatureHelper.encode ends the call the same way as a put failure, with the
            // parameter step named in the message.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct parameter"));
            return;
        }

        // GET request to the resolved URL, carrying the session token read from AppPreferences at
        // call time next to the parameters; the caller's listeners are handed through unchanged
        // and receive the outcome.
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        // Queued together with the Context. The method returns right after queueing, so any
        // response arrives later on the listeners, never as a return value.
        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists a salesperson's visits between a start and an end time as a signed GET with action
     * listVisit on the getStaffActivities endpoint. All three values are strings passed through as
     * given, with no parsing or range check here; a null one is left out of the signed object.
     * getFrontCollectorActivities further down builds exactly the same keys and action against its
     * own endpoint key.
     */
    @Override
    public void getStaffActivities(String salesId, String startTime, String endTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getStaffActivities");
        String secret = AppPreferences.getInstance().getToken();

        // Signed input for the visit listing: only the non-null values among salesId, startTime
        // and endTime end up here, in that order of insertion.
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "salesId", salesId);
            putIfPresent(preParameter, "startTime", startTime);
            putIfPresent(preParameter, "endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffActivities preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffActivities generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "listVisit");
            putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            putIfPresent(parameter, "startTime", SignatureHelper.encode(startTime));
            putIfPresent(parameter, "endTime", SignatureHelper.encode(endTime));
            // The signature goes in through putIfPresent here, which has the same effect as put
            // because a null signature already ended the call above.
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffActivities parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Requests performance figures for a date range and a user as a signed GET with action
     * performance. sort is optional: when it is null the key is missing from both objects, while
     * startDate, endDate and userId go through putIfPresent. Example: startDate and endDate set,
     * sort null and userId set gives a signed object holding startDate, endDate and userId only.
     * fetchFrontCollectorPerformance repeats this shape with another action and endpoint key.
     */
    @Override
    public void requestStaffPerformance(String startDate, String endDate, String sort, String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getStaffPerformance");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "startDate", startDate);
            putIfPresent(preParameter, "endDate", endDate);
            // The explicit null check mirrors the one on the sent side, so a request without sort
            // never carries a sort key in either object.
            if (sort != null) {
                putIfPresent(preParameter, "sort", sort);
            }
            putIfPresent(preParameter, "userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformance preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformance generateSignature"));
            return;
        }

        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "performance");
            putIfPresent(parameter, "startDate", SignatureHelper.encode(startDate));
            putIfPresent(parameter, "endDate", SignatureHelper.encode(endDate));
            if (sort != null) {
                putIfPresent(parameter, "sort", SignatureHelper.encode(sort));
            }
            putIfPresent(parameter, "userId", SignatureHelper.encode(userId));
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformance parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Searches the sales orders of a customer as a signed GET with action search on the
     * getSearchSalesOrder endpoint. Only customerId is put into the signed object and the sent
     * object, so the search is keyed by customer alone. getVisitSalesOrders resolves the same
     * endpoint key and adds paging values.
     */
    @Override
    public void getSearchSalesOrder(Integer firstId, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchSalesOrder");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchSalesOrder preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchSalesOrder generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");
            putIfPresent(parameter, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchSalesOrder parameter"));
            return;
        }


        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Records that a survey was viewed during a visit at a store. Unlike the search calls this one
     * is sent as POST, still using the signed pre-parameter and encoded parameter pair with action
     * view; visitId, surveyId and storeId are each optional in the signed object and are put in
     * that order.
     */
    @Override
    public void postViewSurvey(Integer visitId, Integer surveyId, Integer storeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("postViewSurvey");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "visitId", visitId);
            putIfPresent(preParameter, "surveyId", surveyId);
            putIfPresent(preParameter, "storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postViewSurvey preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postViewSurvey generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "view");
            putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            putIfPresent(parameter, "surveyId", SignatureHelper.encode(String.valueOf(surveyId)));
            putIfPresent(parameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postViewSurvey parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Asks for a new payment number for one instalment of a loan, identified by loanId and
     * scheduleSeq, through a signed GET with action generateNumber. The number itself comes back
     * in the JSON handed to the response listener; nothing is stored in this class.
     */
    @Override
    public void getGeneratePaymentNumber(Integer loanId, Integer scheduleSeq, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getGeneratePaymentNumber");
        String secret = AppPreferences.getInstance().getToken();

        //precondition
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "loanId", loanId);
            putIfPresent(preParameter, "scheduleSeq", scheduleSeq);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getGeneratePaymentNumber preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getGeneratePaymentNumber generateSignature"));
            return;
        }

        //endPointParameter
        JSONObject parameter = new JSONObject();
        // Sent parameters for the payment number request; the two ids are converted to text before
        // encoding because SignatureHelper.encode is given strings throughout this class.
        try {
            parameter.put("action", "generateNumber");
            putIfPresent(parameter, "loanId", SignatureHelper.encode(String.valueOf(loanId)));
            putIfPresent(parameter, "scheduleSeq", SignatureHelper.encode(String.valueOf(scheduleSeq)));
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getGeneratePaymentNumber parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Fetches the list of reasons that can be given for a no-call. The parameters come entirely
     * from NoCallReasonOptionsRequest.toJson(), so no signing or encoding happens in this class,
     * and the request is queued with the one-argument addToQueue overload, without the Context.
     * The other request-class based methods below follow this same short shape.
     */
    @Override
    public void fetchNoCallReasons(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSalesOrderNoCallReason");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject parameter = new NoCallReasonOptionsRequest().toJson();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Searches product comparisons recorded for a visit: a signed GET with action search, with
     * visitId as the only signed and sent value besides the action and signature.
     */
    @Override
    public void getSearchProductComparison(Integer visitId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchProductComparison");
        String secret = AppPreferences.getInstance().getToken();

        //precondition
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "visitId", visitId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparison preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparison generateSignature"));
            return;
        }

        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");
            putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparison parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());

    }

    /**
     * Loads the BA summary for a customer as a signed GET with action baSummary; customerId is the
     * only input, and a null customerId leaves the signed object empty while the call still
     * proceeds.
     */
    @Override
    public void getCustomerBASummary(Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getCustomerBASummary");
        String secret = AppPreferences.getInstance().getToken();

        //precondition
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getCustomerBASummary preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getCustomerBASummary generateSignature"));
            return;
        }

        //parameters
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "baSummary");
            putIfPresent(parameter, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getCustomerBASummary parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Loads the customer details linked to a loan as a signed GET with action detail, keyed only
     * by loanId on the getLoanCustomerInformation endpoint.
     */
    @Override
    public void getLoanCustomerInformation(Integer loanId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getLoanCustomerInformation");
        String secret = AppPreferences.getInstance().getToken();

        //precondition
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "loanId", loanId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanCustomerInformation preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanCustomerInformation generateSignature"));
            return;
        }

        //parameters
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "detail");
            putIfPresent(parameter, "loanId", SignatureHelper.encode(String.valueOf(loanId)));
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanCustomerInformation parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists regencies with no filters. The pre-parameter object stays empty, so there is no try
     * block before signing: nothing is put into it that could throw. The signature is generated
     * over no values, and the sent object holds only action search and that signature.
     */
    @Override
    public void getRegency(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getRegency");
        String secret = AppPreferences.getInstance().getToken();

        //precondition
        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRegency generateSignature"));
            return;
        }

        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRegency parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists documentation categories for a client as a signed GET with action searchCategory,
     * where clientId is the only signed value. The results are category data only;
     * getSearchDocumentations below searches the documentation entries of a visit.
     */
    @Override
    public void getDocumentationCategories(Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getDocumentationCategories");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "clientId", clientId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getDocumentationCategories preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getDocumentationCategories generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "searchCategory");
            putIfPresent(parameter, "clientId", SignatureHelper.encode(String.valueOf(clientId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getDocumentationCategories parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists the roles that can be given to project assignees. ListProjectAssignmentRoleRequest
     * supplies the whole JSON, the request is sent unsigned as GET, and it is queued without the
     * Context.
     */
    @Override
    public void getAssignmentRoles(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getListProjectAssignmentRole");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject parameter = new ListProjectAssignmentRoleRequest().toJson();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Loads the latest market-info history detail for a visit. It differs from the literal-key
     * signed calls in three ways: the signing secret is read from a string through the Context, a
     * JSONException while filling the pre-parameter is only printed so signing continues with
     * whatever was put, and failure texts are formatted through getString with the method name as
     * argument and appended to the 702 message.
     */
    @Override
    public void getDetailMarketInfoLastHistory(String visitid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        getContext().getString(R.string.elsavex_app_key);
        String appSecret = getContext().getString(R.string.elsavex_app_secret);
        String endpointAction = resolveEndpoint("getDetailMarketInfoLastHistory");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter.put("visitId", visitid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Signed with the secret read from the Context above rather than a literal key; the same
        // source is used by postCreateMarketInfo further down.
        String signature = SignatureHelper.generateSignature(preParameter, appSecret);
        if (signature == null) {
            String msg = getContext().getString(R.string.error_generate_signature, "getDetailMarketInfoLastHistory");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + msg));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "detail");
            parameter.put("signature", signature);
            parameter.put("visitId", SignatureHelper.encode(visitid));
        } catch (Exception e) {
            e.printStackTrace();
            String msg = getContext().getString(R.string.error_generate_parameter, "getDetailMarketInfoLastHistory");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + msg));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists project statuses. ListProjectStatusRequest supplies the JSON, so this class adds no
     * signature, and the GET request is queued without the Context.
     */
    @Override
    public void loadStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getListProjectStatus");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject parameter = new ListProjectStatusRequest().toJson();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Lists tax sets. Like getRegency it signs an empty object and sends only action taxSet with
     * the signature; put is used directly for the signature, which cannot be null at that point
     * because of the check just above.
     */
    @Override
    public void getTaxSets(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getTaxSet");
        String secret = AppPreferences.getInstance().getToken();
        //precondition
        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaxSet generateSignature"));
            return;
        }
        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "taxSet");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaxSet parameter"));
            return;
        }
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists shelf placement types used by planograms. ShelfPlacementTypesRequest supplies the JSON
     * and the request goes out unsigned as GET, queued without the Context.
     */
    @Override
    public void getPlanogramTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getShelfPlacementTypes");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject parameter = new ShelfPlacementTypesRequest().toJson();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Lists the statuses a loan payment can have. An empty object is signed, and the sent object
     * holds action statusList and the signature, on the getLoanPaymentStatuses endpoint.
     */
    @Override
    public void requestPaymentStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getLoanPaymentStatuses");
        String secret = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanPaymentStatuses generateSignature"));
            return;
        }

        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "statusList");
            putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getLoanPaymentStatuses parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists store origin categories: an empty object is signed and the request sends action
     * category with that signature as a GET on the getStoreOriginCategory endpoint.
     */
    @Override
    public void getStoreOriginCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getStoreOriginCategory");
        String secret = AppPreferences.getInstance().getToken();
        //precondition
        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaxSet generateSignature"));
            return;
        }
        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "category");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStoreOriginCategory parameter"));
            return;
        }
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Lists client asset types. ClientAssetTypeListRequest supplies the JSON, no signing happens
     * here, and the request is queued without the Context.
     */
    @Override
    public void getAssetTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getAssetTypeList");
        String secret = AppPreferences.getInstance().getToken();
        JSONObject parameter = new ClientAssetTypeListRequest().toJson();


        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Lists inventory types. No SignatureHelper call is made here: the signature key is filled
     * with a fixed literal, and the action is the only other value sent, so only the parameter
     * step can report an error.
     */
    @Override
    public void getInventoryTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getInventoryTypes");
        String secret = AppPreferences.getInstance().getToken();

        //parameter
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");
            parameter.put("signature", "");
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getInventoryTypes parameter"));
            return;
        }
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Maps a logical endpoint key to a URL string. The alternative configuration JSON is loaded on
     * every call; when the static flag AppConfig.armUrlEnabled is set, the main configuration JSON
     * is loaded too and, if it holds the key, its value wins. Otherwise the value comes from the
     * alternative file through ResourceJsonReader.getStringOrNull. The flag belongs to the
     * imported AppConfig class, while both loaders belong to the fully qualified configuration
     * AppConfig singleton. Example: with the flag set and postLogin present in both files, the
     * main file's entry is returned.
     */
    public String resolveEndpoint(String key) {
        JSONObject jsonObject = com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().loadAltConfigJson(getContext());

        // an override entry takes precedence when alternative URLs are enabled
        if(AppConfig.armUrlEnabled) {
            JSONObject armJsonObject = com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().loadConfigJson(getContext());
            // has() followed by optString() returns the override only when the key exists;
            // optString turns a non-string value into its text form, so a numeric entry would
            // still come back as a string.
            if(armJsonObject.has(key)) {
                return armJsonObject.optString(key);
            }
        }

        return ResourceJsonReader.getInstance().getStringOrNull(jsonObject, key);
    }

    // ---- from piece 2

    @Override
    public void getSearchDocumentations(Integer visitId,
                                        Response.Listener<JSONObject> response,
                                        Response.ErrorListener errorHandler) {

        // Searches the documentation entries of a visit as a signed GET with action search, keyed
        // by visitId. putIfPresent returns the object it was given, so the reassignments used in
        // this method and the ones after it leave the same objects in place and behave like plain
        // calls.
        String resolvedPath = resolveEndpoint("getSearchDocumentations");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations parameter"));
            return;
        }


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());

    }

    /**
     * Requests a trip summary for one trip number from the shared deliveryOrder endpoint key.
     * Several methods resolve this same key (approveTrip, getDeliveryReceiveForm and the
     * deliveryOrder overloads), and they differ only in the request class whose JSON they send and
     * the HTTP method; here TripSummaryRequest with the trip number is posted unsigned.
     */
    @Override
    public void getDeliveryOrder(String tripNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String token = AppPreferences.getInstance().getToken();
        String url = resolveEndpoint("deliveryOrder");

        TripSummaryRequest request = new TripSummaryRequest();
        request.setTripNo(tripNo);
        JSONObject parameter = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests a verification code. The visitId argument is set as the username of
     * SendVerificationCodeRequest2, the phone number is set to a fixed literal and the client id
     * to 0, and the resulting JSON is posted unsigned and queued without the Context.
     */
    @Override
    public void sendVerificationCode(String visitId,
                                     Response.Listener<JSONObject> response,
                                     Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("sendVerificationCode");

        String token = AppPreferences.getInstance().getToken();
        SendVerificationCodeRequest2 verCodeRequest = new SendVerificationCodeRequest2();
        verCodeRequest.setUsername(visitId);
        verCodeRequest.setPhoneNumber("");
        verCodeRequest.setClientId(Integer.valueOf(0));
        JSONObject parameter = verCodeRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Puts param under key only when param is non-null and returns the same object, so calls can
     * be chained or assigned back. A JSONException comes from put itself, for example when param
     * is a NaN or infinite Double, which org.json rejects; it is passed up to the caller's catch
     * block, where the caller reports its preParameter or parameter step.
     */
    private JSONObject putIfPresent(JSONObject parameter, String key, Object param) throws JSONException {
        if (null != param) {
            parameter.put(key, param);
        }

        return parameter;
    }

    /**
     * Signs in with credentials and device data. It follows the signed pattern with some
     * differences: latitude and longitude are optional, every other field is put unconditionally,
     * userAgent is fixed to MOB, the app version name comes from the configuration singleton, and
     * the sent object also carries an appKey. The request is built with the LoggingJsonRequest
     * constructor that takes no token argument, since no session exists before sign-in, and it is
     * posted.
     */
    @Override
    public void login(Double latitude, Double longitude, String username, String password, String imei, Integer battery,
                          String company, String pushNotificationDeviceId,
                          Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String versionName = com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().getVersionName(context);
        String resolvedPath = resolveEndpoint("postLogin");

        final String userAgent = "MOB";

        JSONObject preParameter = new JSONObject();
        try {
            // Coordinates are guarded because put rejects a null-free but NaN Double only; a null
            // Double would simply remove the key, so the guard keeps the intent explicit and
            // matches the sent side.
            if (null != latitude) {
                preParameter.put("latitude", latitude);
            }

            if (null != longitude) {
                preParameter.put("longitude", longitude);
            }

            // put with a null value removes the key in Android's org.json, so a null username or
            // password is just absent from the signed object rather than causing an exception.
            preParameter.put("username", username);
            preParameter.put("password", password); //raw
            preParameter.put("imei", imei);
            preParameter.put("battery", battery);
            preParameter.put("company", company);
            preParameter.put("pushNotifDeviceId", pushNotificationDeviceId);
            preParameter.put("userAgent", userAgent);
            preParameter.put("versionName", versionName);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin preParameter"));
            return;
        }
        // the password value is masked in the logged text
        Logger.getInstance().logDebug("postLogin", preParameter.toString().replace(JSONObject.quote(password), "\"***\""));

        // The signed input includes the raw password and the version name, so changing either
        // value after this point would not be reflected in the signature.
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            if (null != latitude) {
                parameter.put("latitude", SignatureHelper.encode(String.valueOf(latitude)));
            }

            if (null != longitude) {
                parameter.put("longitude", SignatureHelper.encode(String.valueOf(longitude)));
            }

            parameter.put("username", SignatureHelper.encode(username));
            parameter.put("password", SignatureHelper.encode(password));
            parameter.put("imei", SignatureHelper.encode(imei));
            parameter.put("battery", SignatureHelper.encode(String.valueOf(battery)));
            parameter.put("company", SignatureHelper.encode(company));
            parameter.put("pushNotifDeviceId", SignatureHelper.encode(pushNotificationDeviceId));
            parameter.put("userAgent", SignatureHelper.encode(userAgent));
            parameter.put("versionName", SignatureHelper.encode(versionName));
            parameter.put("appKey", "APP_KEY_PLACEHOLDER");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin parameter"));
            return;
        }
        // The second log masks the encoded password the same way, using the value actually stored
        // in parameter, since that is the form appearing in the sent object's text.
        Logger.getInstance().logDebug("postLogin", parameter.toString().replace(JSONObject.quote(parameter.optString("password")), "\"***\""));


        // This constructor has no token argument, so unlike every other call in the class no
        // session token is attached by this code; the request is queued with the Context.
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Loads one asset event activity. AssetEventManifestDetailRequest built from eventId supplies
     * the whole JSON, and the request is sent as an unsigned GET, queued without the Context.
     */
    @Override
    public void getAssetEventActivityDetail(Integer eventId,
                                            Response.Listener<JSONObject> response,
                                            Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getAssetEventActivityDetail");

        String token = AppPreferences.getInstance().getToken();

        AssetEventManifestDetailRequest detailRequest = new AssetEventManifestDetailRequest(eventId);
        JSONObject parameter = detailRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Loads detailed performance figures for one salesperson in a date range as a signed GET with
     * action performanceDetail. Any of the three strings may be null and is then left out of the
     * signed object; dates are passed through as text without validation here.
     */
    @Override
    public void getStaffPerformanceDetails(String salesId,
                                           String startDate, String endDate,
                                           Response.Listener<JSONObject> response,
                                           Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getStaffPerformanceDetails");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
            preParameter = putIfPresent(preParameter, "startDate", startDate);
            preParameter = putIfPresent(preParameter, "endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails generateSignature"));
            return;
        }


        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "performanceDetail");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "startDate", SignatureHelper.encode(startDate));
            parameter = putIfPresent(parameter, "endDate", SignatureHelper.encode(endDate));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Loads one staff member's details from the getStaffDetails endpoint as a signed GET with
     * action detail, keyed only by salesId. blockStaff below uses the same single-key shape with a
     * different action and method.
     */
    @Override
    public void fetchStaffDetail(String salesId,
                                Response.Listener<JSONObject> response,
                                Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getStaffDetails");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "detail");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails parameter"));
            return;
        }


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Lists product identification categories. ProductIdentificationCategoriesRequest supplies the
     * JSON, the GET request is unsigned, and it is queued without the Context.
     */
    @Override
    public void getProductIdentificationCategories(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getProductIdentificationCategories");
        String token = AppPreferences.getInstance().getToken();

        ProductIdentificationCategoriesRequest listRequest = new ProductIdentificationCategoriesRequest();
        JSONObject parameter = listRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists popup information to show to the user. An empty object is signed, and the sent object
     * carries only action list and the signature on the getPopupInformation endpoint.
     */
    @Override
    public void getPopups(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getPopupInformation");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPopupInformation generateSignature"));
            return;
        }


        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "list");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPopupInformation parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }


    /**
     * Sends a check action for the service report of a ticket as a signed POST. ticketNo is
     * already a String, so String.valueOf leaves a non-null value unchanged before encoding; the
     * signed object holds only ticketNo.
     */
    @Override
    public void postRespondServiceReport(String ticketNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("postRespondServiceReport");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "ticketNo", ticketNo);

        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "check");

            parameter = putIfPresent(parameter, "ticketNo", SignatureHelper.encode(String.valueOf(ticketNo)));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }


    /**
     * Lists project event types, putting the caller's userAgent into ListProjectEventTypeRequest.
     * The JSON is sent unsigned as GET and queued without the Context.
     */
    @Override
    public void getProjectEventTypes(String userAgent, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getListProjectEventType");

        String token = AppPreferences.getInstance().getToken();
        ListProjectEventTypeRequest eventTypeRequest = new ListProjectEventTypeRequest();
        eventTypeRequest.setUserAgent(userAgent);
        JSONObject parameter = eventTypeRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists the event types for a given client asset event type. ClientAssetEventTypeListRequest
     * is constructed with the type and supplies the JSON; the GET is unsigned and queued without
     * the Context.
     */
    @Override
    public void getClientAssetEventTypeList(String assetEventType, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getClientAssetEventTypeList");

        String token = AppPreferences.getInstance().getToken();

        ClientAssetEventTypeListRequest typeListRequest = new ClientAssetEventTypeListRequest(assetEventType);
        JSONObject parameter = typeListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists available membership ids from the availableMembershipId endpoint.
     * AvailableMembershipRequest supplies the JSON with no arguments set, and the unsigned GET is
     * queued without the Context.
     */
    @Override
    public void getMemberClubIdList(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("availableMembershipId");
        String token = AppPreferences.getInstance().getToken();

        AvailableMembershipRequest idGenerationRequest = new AvailableMembershipRequest();
        JSONObject parameter = idGenerationRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Asks for a new service ticket number for a visit at a store as a signed POST with action
     * generateNumber, the same action name getGeneratePaymentNumber uses on its own endpoint. Both
     * ids are optional in the signed object.
     */
    @Override
    public void getServiceTicketNo(Integer visitId, Integer storeId,
                                   Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getServiceTicketNo");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
            preParameter = putIfPresent(preParameter, "storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "generateNumber");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter = putIfPresent(parameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Lists surveys that do not need a visit, using SurveyVisitlessListRequest for the JSON. The
     * overload further down that takes a visitId signs its parameters instead and reads the store
     * id from AppPreferences.
     */
    @Override
    public void getSurveys(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getSurveys");
        String token = AppPreferences.getInstance().getToken();

        SurveyVisitlessListRequest surveyListRequest = new SurveyVisitlessListRequest();
        JSONObject parameter = surveyListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists a front collector's visits between two times. The keys, the listVisit action and the
     * signing steps are the same as in getStaffActivities; only the endpoint key differs, so both
     * lists can be pointed at different URLs through configuration.
     */
    @Override
    public void getFrontCollectorActivities(String salesId,
                                            String startTime, String endTime,
                                            Response.Listener<JSONObject> response,
                                            Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getFrontCollectorActivities");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
            preParameter = putIfPresent(preParameter, "startTime", startTime);
            preParameter = putIfPresent(preParameter, "endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "listVisit");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "startTime", SignatureHelper.encode(startTime));
            parameter = putIfPresent(parameter, "endTime", SignatureHelper.encode(endTime));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Suspends a salesperson as a signed POST with action suspend on the postBlockStaff endpoint,
     * keyed only by salesId. The URL is resolved into a final local but used only once, like in
     * the other methods.
     */
    @Override
    public void blockStaff(String salesId, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        final String resolvedPath = resolveEndpoint("postBlockStaff");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff generateSignature"));
            return;
        }


        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "suspend");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * First of four getCounterfeitUrl overloads, all resolving the same getCounterfeitUrl key and
     * differing in request class and HTTP method. This one sets the ean as the checking number of
     * an ItemListRequest and sends it as an unsigned GET, queued without the Context.
     */
    @Override
    public void getCounterfeitUrl(String ean, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        final String resolvedPath = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();

        ItemListRequest listRequest = new ItemListRequest();
        listRequest.setCheckingNo(ean);
        JSONObject parameter = listRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Loads the questions of an attribute report template. reportTemplateNo is unboxed with
     * intValue(), so a null argument throws NullPointerException inside this method before
     * anything is queued; callers must pass a template number.
     */
    @Override
    public void getReportQuestions(Integer reportTemplateNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvePath = resolveEndpoint("getRetrieveAttributeReport");
        String token = AppPreferences.getInstance().getToken();

        RetrieveAttributeReportRequest retrieveAttributeReportRequest = new RetrieveAttributeReportRequest();

        retrieveAttributeReportRequest.setReportTemplateId(reportTemplateNo.intValue());
        JSONObject parameter = retrieveAttributeReportRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvePath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Looks up the active visit for a visitor, visitee and date through ActiveVisitRequest. The
     * HTTP method is taken from the request object's getMethod() instead of being fixed here, so a
     * change there changes how this call is sent.
     */
    @Override
    public void getVisitId(Integer visitorId, Integer visiteeId, String visitDate, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvePath = resolveEndpoint("getVisitId");
        String token = AppPreferences.getInstance().getToken();

        ActiveVisitRequest visitIdFinderRequest = new ActiveVisitRequest();
        visitIdFinderRequest.setVisitorId(visitorId);
        visitIdFinderRequest.setVisiteeId(visiteeId);
        visitIdFinderRequest.setTime(visitDate);
        JSONObject parameter = visitIdFinderRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(visitIdFinderRequest.getMethod(), resolvePath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches ads sized for a given width and height as a signed GET with action search. The null
     * checks before the encoded puts keep a missing dimension out of the sent object too: without
     * them String.valueOf would turn a null into the text null, which putIfPresent would then add.
     */
    @Override
    public void getAds(Integer adsWidth, Integer adsHeight, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getAds");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "adsWidth", adsWidth);
            preParameter = putIfPresent(preParameter, "adsHeight", adsHeight);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            if (null != adsWidth)
                parameter = putIfPresent(parameter, "adsWidth", SignatureHelper.encode(String.valueOf(adsWidth)));

            if (null != adsHeight)
                parameter = putIfPresent(parameter, "adsHeight", SignatureHelper.encode(String.valueOf(adsHeight)));

            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds parameter"));
            return;
        }


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Lists asset model types through ClientModelTypeListRequest, which supplies the JSON; the
     * request is sent as an unsigned GET and queued without the Context.
     */
    @Override
    public void getAssetModels(String modelType, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getAssetModelList");

        String token = AppPreferences.getInstance().getToken();
        ClientModelTypeListRequest modelTypeListRequest = new ClientModelTypeListRequest();
        modelTypeListRequest.noOp(modelType);
        JSONObject parameter = modelTypeListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists the names of project assignment roles. ProjectAssignmentRoleListRequest supplies the
     * JSON, and the unsigned GET is queued without the Context.
     */
    @Override
    public void getListAssignmentRoleName(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getListAssignmentRoleName");
        String token = AppPreferences.getInstance().getToken();

        ProjectAssignmentRoleListRequest roleListRequest = new ProjectAssignmentRoleListRequest();
        JSONObject parameter = roleListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Searches the stock inventory recorded for a visit with paging, as a signed GET with action
     * search. The page and size arguments travel under the keys pageNo and pageSize in both the
     * signed and the sent object.
     */
    @Override
    public void getSearchStockInventory(Integer visitId, Integer page, Integer size, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getSearchStockInventory");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
            preParameter = putIfPresent(preParameter, "pageNo", page);
            preParameter = putIfPresent(preParameter, "pageSize", size);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter = putIfPresent(parameter, "pageNo", SignatureHelper.encode(String.valueOf(page)));
            parameter = putIfPresent(parameter, "pageSize", SignatureHelper.encode(String.valueOf(size)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Lists store types. An empty object is signed, and the sent object carries action
     * listStoreType and the signature on the getStoreTypes endpoint.
     */
    @Override
    public void getStoreTypes(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getStoreTypes");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "listStoreType");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getListStoreType parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    // ---- from piece 3

    @Override
    public void getUnitCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Lists the unit categories used for shelf placement. ShelfPlacementUnitCategoriesRequest
        // supplies the JSON, and the unsigned GET is queued without the Context.
        String url = resolveEndpoint("getShelfPlacementUnitCategories");
        String token = AppPreferences.getInstance().getToken();
        JSONObject requestParam = new ShelfPlacementUnitCategoriesRequest().toJson();

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, requestParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest);
    }

    /**
     * Lists payments of a customer with paging. Missing or non-positive paging values are replaced
     * before signing: pageNo null or 0 becomes 1 and pageSize null or -5 becomes 10, while pageNo
     * 3 and pageSize 25 pass through, so both paging keys are always in the signed object. Signing
     * uses SignatureHelper.sign, and the sent parameters are logged through logDebug2 before
     * queueing.
     */
    @Override
    public void getPaymentList(
            Integer customerId, Integer pageNo, Integer pageSize,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getPaymentList");
        String token = AppPreferences.getInstance().getToken();

        // The reassigned parameters are used for both the signed and the sent object, so the
        // defaults are what the signature covers.
        pageNo = (pageNo != null && pageNo > 0) ? pageNo : 1;
        pageSize = (pageSize != null && pageSize > 0) ? pageSize : 10;

        JSONObject preParameters = new JSONObject();
        try {
            putIfPresent(preParameters, "customerId", customerId);
            putIfPresent(preParameters, "pageNo", pageNo);
            putIfPresent(preParameters, "pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentList preParameter"));
            return;
        }

        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentList generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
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

        Logger.getInstance().logDebug2("paymentParams", params.toString());

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Lists field report questions. The empty object is signed with SignatureHelper.sign and the
     * result goes in through putIfPresent, so a null signature leaves the key out instead of
     * stopping the call. A failure while building the parameters reports through
     * ErrorMessages.getMessage(463) rather than 702.
     */
    @Override
    public void getFieldReportQuestions(
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getFieldReportQuestions");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameters = new JSONObject();
        String signature = SignatureHelper.sign(preParameters, "SIGNATURE_KEY_PLACEHOLDER");

        JSONObject params = new JSONObject();
        try {
            params.put("action", "search");
            putIfPresent(params, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(463) + " method: getFieldReportQuestions parameter"));
            return;
        }

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Pages through brands, adding lastSyncTime from the BRANDS sync record when it formats to
     * non-null. Here put is called directly: a JSONException while filling the signed object is
     * only printed and signing continues, and a null pageNo or pageSize never enters it because
     * put with a null value removes the key. The sent object uses action brandList.
     */
    @Override
    public void getBrands(Integer pageNo, Integer pageSize,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchBrands");
        String token = AppPreferences.getInstance().getToken();
        Long lastSyncTime = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.BRANDS);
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
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchBrandList generateSignature"));
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("action", "brandList");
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
     * Searches stores near a point or by name, keyword and region codes as a signed GET with
     * action search. Nine optional filters enter the signed object only when non-null. latitude,
     * longitude and rad are Doubles, so a NaN among them makes put throw and the preParameter
     * error is reported to the listener instead of sending a request.
     */
    @Override
    public void getSearchStore(
            Double latitude, Double longitude, Double rad, String storeName,
            Integer pageNo, Integer pageSize, String keyword, String regencyCode,
            String provinceCode, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchStore");
        String token = AppPreferences.getInstance().getToken();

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
     * Loads the loan summary of a customer as a signed GET with action summary, keyed only by
     * customerId, signed with SignatureHelper.sign like the other methods in this part of the
     * class.
     */
    @Override
    public void getLoanSummary(
            Integer customerId,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getLoanSummary");
        String token = AppPreferences.getInstance().getToken();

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
     * Lists discount sets for a discount level as a signed GET with action discountSet. The signed
     * object gets discountLevel through putIfPresent, while the sent object uses put for it, so a
     * null level is absent on both sides only because put with null removes the key.
     */
    @Override
    public void getDiscountSets(
            String discountLevel,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getDiscountSet");
        String token = AppPreferences.getInstance().getToken();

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
     * Loads the detail of one task notification as a signed GET with action detail. A
     * JSONException while putting taskId is only printed and signing continues; a null taskId
     * leaves the signed object empty because put with null removes the key.
     */
    @Override
    public void getTaskNotificationDetail(Integer taskId,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getTaskNotificationDetail");
        String token = AppPreferences.getInstance().getToken();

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
     * Delegates to postCreateSalesOrderNoCall with isCanvassing false: requestId and timeOffset
     * pass through, assetCertificateId arrives as that method's clientId and newState as its
     * reason, so the request goes to the postCreateSalesOrderNoCall endpoint built by
     * NoCallRequest2.
     */
    @Override
    public void updateAssetCertificateState(String requestId, Long timeOffset, Integer assetCertificateId, String newState,
                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postCreateSalesOrderNoCall(requestId, timeOffset, assetCertificateId, newState, false, listener, errorListener);
    }

    /**
     * Pages competitor brands for a client and product group, adding lastSyncTime from the
     * COMPBRAND sync record when it formats to non-null. The call is a signed GET with action
     * searchBrand, and the four ids and paging values are optional in the signed object.
     */
    @Override
    public void getCompetitorBrands(Integer clientId, Integer groupId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        String url = resolveEndpoint("getSearchCompetitorsBrands");
        String token = AppPreferences.getInstance().getToken();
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

    /**
     * Pages merchandise the same way getBrands pages brands: the last sync time comes from the
     * MERCH record, values are put directly so a JSONException is only printed, and the sent
     * action is searchMerchandise.
     */
    @Override
    public void getMerchandises(Integer pageNo, Integer pageSize,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSearchMerchandises");
        String token = AppPreferences.getInstance().getToken();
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

    /**
     * Loads one service ticket by number as a signed GET with action detail. The signing failure
     * text is formatted through getString with the endpoint key, and the parameters being sent are
     * logged under the serviceticketDetailResponse tag just before queueing.
     */
    @Override
    public void fetchServiceTicket(String ticketNo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getServiceTicketDetails");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter.put("ticketNo", ticketNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.sign(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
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
        Logger.getInstance().logDebug2("serviceticketDetailResponse", params.toString());
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());

    }

    /**
     * Loads the event type form for an agent account. ClientAssetEventTypeFormRequest constructed
     * with agentAccountId supplies the JSON, and the unsigned GET is queued without the Context.
     */
    @Override
    public void getClientEventTypeForm(Integer agentAccountId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getClientEventTypeForm");
        String token = AppPreferences.getInstance().getToken();
        ClientAssetEventTypeFormRequest requestParam = new ClientAssetEventTypeFormRequest(agentAccountId);
        JSONObject request = requestParam.toJson();

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.GET, url, request, token, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest);
    }

    /**
     * Pages task notifications for an assignee as a signed GET with action list; the accountId
     * argument travels under the key assigneeId. A JSONException while filling the signed object
     * is only printed, and a signing failure text is formatted through getString with the method
     * name.
     */
    @Override
    public void getTaskNotificationList(Integer accountId, Integer page, Integer pageSize,
             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getTaskNotificationList");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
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

    /**
     * Overload that fetches a cargo note detail from the shared deliveryOrder endpoint, filling
     * CargoNoteDetailRequest with the cargo note number, delivery order number and trip number. It
     * is sent as an unsigned GET, unlike the trip-number overload above, which posts.
     */
    @Override
    public void getDeliveryOrder(String cargoNoteNo, String deliveryOrderNo, String tripNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();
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
     * Creates a store from form data and attachments as a signed POST with action create. Several
     * keys differ from the argument names: street goes under address, provinceId under
     * provinceCode, cityId under regencyCode, subZone under subDistrict and attachments under
     * data. The request carries a QueueModel stamped with the current time, handed to the
     * LoggingJsonRequest constructor that accepts one.
     */
    @Override
    public void createStore(String requestId, Long timeOffset, String storeName, String storeType, String contactName, String phoneNumber,
                            String mobilePhoneNumber, String street, Integer provinceId, Integer cityId, String subZone, String postalCode,
                            Double lat, Double lng, String scheduleDaysOfWeek, String scheduleWeeksOfMonths, JSONArray attachments,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("postCreateStore");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "requestId", requestId);
            putIfPresent(preParameter, "timeOffset", timeOffset);
            putIfPresent(preParameter, "storeName", storeName);
            putIfPresent(preParameter, "storeType", storeType);
            putIfPresent(preParameter, "contactName", contactName);
            putIfPresent(preParameter, "phoneNumber", phoneNumber);
            putIfPresent(preParameter, "mobilePhoneNumber", mobilePhoneNumber);
            putIfPresent(preParameter, "address", street);
            putIfPresent(preParameter, "provinceCode", provinceId);
            putIfPresent(preParameter, "regencyCode", cityId);
            putIfPresent(preParameter, "subDistrict", subZone);
            putIfPresent(preParameter, "postalCode", postalCode);
            // NaN coordinates are kept out of the signed object because put rejects a NaN Double
            // with JSONException, which would otherwise fail the whole call at this step.
            if (lat != null && !lat.isNaN()) {
                putIfPresent(preParameter, "latitude", lat);
            }
            if (lng != null && !lng.isNaN()) {
                putIfPresent(preParameter, "longitude", lng);
            }
            putIfPresent(preParameter, "scheduleDaysOfWeek", scheduleDaysOfWeek);
            putIfPresent(preParameter, "scheduleWeeksOfMonths", scheduleWeeksOfMonths);
            // The attachments array is signed as a nested JSON array here, while the sent side
            // carries its text form through toString.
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
            // A null attachments array fails at toString with a NullPointerException, which the
            // broad catch reports as a parameter error before anything is queued.
            putIfPresent(params, "data", SignatureHelper.encode(attachments.toString()));
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateStore parameter"));
            return;
        }

        // Date.toString() gives the default Java text form of the current time in the device's
        // time zone; it is stored on the QueueModel as its creation time.
        String currentDateAndTime = Calendar.getInstance().getTime().toString();

        QueueModel queueModel = new QueueModel();
        queueModel.setCreatedAt(currentDateAndTime);

        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, listener, errorListener, queueModel);
        RequestQueueManager.getInstance().addToQueue(loggingJsonRequest, getContext());
    }

    /**
     * Lists project types. ListProjectTypeRequest supplies the JSON, the access token is attached,
     * and the unsigned GET is queued without the Context.
     */
    @Override
    public void fetchProjectTypes(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getListProjectType");
        String accessToken = AppPreferences.getInstance().getToken();

        ListProjectTypeRequest requestObject = new ListProjectTypeRequest();
        JSONObject params = requestObject.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, accessToken, listener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // ---- from piece 4

    @Override
    public void getMessageNotificationList(Integer assigneeId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> repoListener, Response.ErrorListener errorListener) {
        // Pages message notifications for an assignee through AssigneeListRequest. The HTTP method
        // argument is whatever getVersion() of that request returns, and the text form of the
        // Volley request is logged through logDebug2 before it is queued without the Context.
        String parameterVersionKey = "getMessageNotificationList";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();


        AssigneeListRequest assigneeListRequest = new AssigneeListRequest();
        assigneeListRequest.setAssigneeId(assigneeId);
        assigneeListRequest.setPageNo(pageNo);
        assigneeListRequest.setPageSize(pageSize);
        JSONObject json = assigneeListRequest.toJson();

        Request<JSONObject> notificationListRequest = new LoggingJsonRequest(assigneeListRequest.getVersion(), resolvedEndpoint, json, token, repoListener, errorListener);
        Logger.getInstance().logDebug2("messageRequest", notificationListRequest.toString());
        RequestQueueManager.getInstance().addToQueue(notificationListRequest);
    }

    /**
     * Searches surveys for a visit as a signed GET with action search. The store id is not an
     * argument: it is read from AppPreferences.getVisiteeId() at call time, so it reflects
     * whichever visitee is stored then. Error texts are built from the key string held in
     * parameterVersionKey.
     */
    @Override
    public void getSurveys(Integer visitId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener){
        String parameterVersionKey = "getSurveys";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();
        Integer customerId = AppPreferences.getInstance().getVisiteeId();

        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "visitId", visitId);
            putIfPresent(jsonPreParameter, "storeId", customerId);

        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "search");
            putIfPresent(jsonParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            putIfPresent(jsonParameter, "storeId", SignatureHelper.encode(String.valueOf(customerId)));
            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }



        final Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter,
                token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Loads the detail of one project. DetailProjectRequest with the projectId supplies the JSON,
     * and the unsigned GET is queued without the Context.
     */
    @Override
    public void getLoadDetailProject(Integer projectId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getLoadDetailProject";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();
        DetailProjectRequest detailProjectRequest = new DetailProjectRequest();
        detailProjectRequest.setProjectId(projectId);
        Request<JSONObject> loadDetailProjectRequest = new
                LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, detailProjectRequest.toJson(), token,repoListener,errorListener);
        RequestQueueManager.getInstance().addToQueue(loadDetailProjectRequest);
    }

    /**
     * Posts a no-call record for a planogram with NoCallRequest built from requestId, timeOffset,
     * visitId and channelRefId, all as strings; no signing happens here and the request is queued
     * without the Context.
     */
    @Override
    public void postPlanogramNoCall(String requestId, String timeOffset, String visitId,final String channelRefId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postPlanogramNoCall";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();
        AppPreferences.getInstance().getUserId();
        NoCallRequest request = new NoCallRequest(requestId,timeOffset,visitId,channelRefId);
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, request.toJson(), token,repoListener,errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    /**
     * This overload sends a GET carrying PlanogramDetailRequest for one shelf placement number to
     * the postCreatePlanogram endpoint key; the Integer overload further down posts planogram
     * image data to the same key.
     */
    @Override
    public void postCreatePlanogram(String shelfPlacementNo, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postCreatePlanogram";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();
        PlanogramDetailRequest request = new PlanogramDetailRequest();
        request.setShelfPlacementNo(shelfPlacementNo);
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, request.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    /**
     * Approves a trip by posting ApproveTripRequest with the trip number to the shared
     * deliveryOrder endpoint; unsigned and queued without the Context.
     */
    @Override
    public void approveTrip(final String tripNo, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();
        String resolvedEndpoint = resolveEndpoint("deliveryOrder");

        ApproveTripRequest request = new ApproveTripRequest();
        request.setTripNo(tripNo);
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, request.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    /**
     * Fetches the delivery receive form from the shared deliveryOrder endpoint with a
     * DeliveryReceiveFormRequest that has no arguments set, as an unsigned GET.
     */
    @Override
    public void getDeliveryReceiveForm(final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();
        String resolvedEndpoint = resolveEndpoint("deliveryOrder");

        DeliveryReceiveFormRequest request = new DeliveryReceiveFormRequest();
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, request.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    /**
     * Requests KPI summary figures for front collectors over a date range. The keys, the optional
     * sort and the signing steps match requestStaffPerformance, but the action is summaryKPI and
     * the endpoint key is getFrontCollectorPerformance.
     */
    @Override
    public void fetchFrontCollectorPerformance(String startDate, String endDate,  String sort, String userId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getFrontCollectorPerformance";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "startDate", startDate);
            putIfPresent(jsonPreParameter, "endDate", endDate);
            if(sort != null)
                putIfPresent(jsonPreParameter, "sort", sort);
            putIfPresent(jsonPreParameter, "userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "summaryKPI");
            putIfPresent(jsonParameter, "startDate", SignatureHelper.encode(startDate));
            putIfPresent(jsonParameter, "endDate", SignatureHelper.encode(endDate));
            if(sort != null)
                putIfPresent(jsonParameter, "sort", SignatureHelper.encode(sort));
            putIfPresent(jsonParameter, "userId", SignatureHelper.encode(userId));
            putIfPresent(jsonParameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }


        final Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Searches sales orders with paging on the same getSearchSalesOrder endpoint key that
     * getSearchSalesOrder uses, signing customerId, pageNo and pageSize. Both the signed object
     * and the sent object are logged through logDebug2, which helps compare plain and encoded
     * values when a signature is rejected.
     */
    @Override
    public void getVisitSalesOrders(Integer visitId, Integer customerId, Integer pageNo, Integer pageSize, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getSearchSalesOrder";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "customerId", customerId);
            putIfPresent(jsonPreParameter, "pageNo", pageNo);
            putIfPresent(jsonPreParameter, "pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }
        Logger.getInstance().logDebug2("jsonPreParameter", jsonPreParameter.toString());

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "search");
            putIfPresent(jsonParameter, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(jsonParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(jsonParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Logger.getInstance().logDebug2("jsonParameter", jsonParameter.toString());

        final Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Lists service ticket categories. As in getInventoryTypes no SignatureHelper call is made:
     * the signature key holds a fixed literal and only action category is sent with it.
     */
    @Override
    public void fetchServiceTicketCategories(final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getServiceTicketCategory";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "category");
            jsonParameter.put("signature", "");

        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());

    }

    /**
     * Pages the bucket balance detail of a customer as a signed GET with action
     * bucketBalanceDetail. The customerName argument travels under the key childCustomerName, and
     * each of the four values is optional in the signed object.
     */
    @Override
    public void getCustomerBucketBalance(Integer customerId, Integer pageNo, Integer pageSize, String customerName, final Response.Listener<JSONObject> repoListener,
                  final Response.ErrorListener errorListener) {

        String parameterVersionKey = "getCustomerBucketBalance";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "customerId", customerId);
            putIfPresent(jsonPreParameter, "childCustomerName", customerName);
            putIfPresent(jsonPreParameter, "pageNo", pageNo);
            putIfPresent(jsonPreParameter, "pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "bucketBalanceDetail");
            putIfPresent(jsonParameter, "customerId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(jsonParameter, "childCustomerName", SignatureHelper.encode(String.valueOf(customerName)));

            putIfPresent(jsonParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(jsonParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            putIfPresent(jsonParameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());

    }

    /**
     * Overload without mock start coordinates; it passes null for both and hands every other
     * argument unchanged to the longer postCreateVisit.
     */
    @Override
    public void postCreateVisit(String requestId, Long timeOffset, Integer visitorId, Integer visiteeId, Double latitude, Double longitude, Long addressSeq,
                  String storeName, Long skuCount, final Response.Listener<JSONObject> repoListener,
                  final Response.ErrorListener errorListener) {

        postCreateVisit(requestId,timeOffset,visitorId,visiteeId,latitude,longitude,addressSeq,storeName,
                skuCount,null,null,repoListener,errorListener);
    }

    /**
     * Checks in to a visit as a signed POST with action checkIn, sending request id, time offset,
     * visitor and visitee ids, coordinates, address sequence and store name. The address sequence
     * is normalised before anything is signed.
     */
    @Override
    public void postCreateVisit(String requestId, Long timeOffset, Integer visitorId, Integer visiteeId, Double latitude,
                            Double longitude,Long addressSeq, String storeName, Long skuCount, Double startMockLatitude,
                            Double startMockLongitude, final Response.Listener<JSONObject> repoListener,
                            final Response.ErrorListener errorListener) {

        String parameterVersionKey = "postCreateVisit";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();
        // a missing or zero address sequence falls back to 1
        Long defaultSequence = 1l;
        // Example: addressSeq null or 0 gives 1, addressSeq 4 stays 4, and the same storeSequence
        // value is both signed and sent, so the two objects always agree on it.
        Long storeSequence = addressSeq == null || addressSeq== 0 ? defaultSequence : addressSeq;


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "requestId", requestId);
            putIfPresent(jsonPreParameter, "timeOffset", timeOffset);
            putIfPresent(jsonPreParameter, "visitorId", visitorId);
            putIfPresent(jsonPreParameter, "visiteeId", visiteeId);
            putIfPresent(jsonPreParameter, "latitude", latitude);
            putIfPresent(jsonPreParameter, "longitude", longitude);
            putIfPresent(jsonPreParameter, "addressSeq", storeSequence);
            putIfPresent(jsonPreParameter, "storeName", storeName);

        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "checkIn");
            putIfPresent(jsonParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
            putIfPresent(jsonParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
            putIfPresent(jsonParameter, "visitorId", SignatureHelper.encode(String.valueOf(visitorId)));
            putIfPresent(jsonParameter, "visiteeId", SignatureHelper.encode(String.valueOf(visiteeId)));
            putIfPresent(jsonParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
            putIfPresent(jsonParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
            putIfPresent(jsonParameter, "addressSeq", SignatureHelper.encode(String.valueOf(storeSequence)));
            putIfPresent(jsonParameter, "storeName", SignatureHelper.encode(storeName));


            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, jsonParameter, token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }


    /**
     * Loads one sales order as a signed GET with action detail. The key naming the order is chosen
     * by AppConfig.useSalesOrderNumber: when the flag is true both objects use salesOrderNumber,
     * when false both use orderNo. A JSONException while filling the signed object is only
     * printed.
     */
    @Override
    public void getSalesOrderDetail(String salesOrderNumber, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getDetailSalesOrder";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        JSONObject jsonPreParameter = new JSONObject();
        try {
            if(AppConfig.useSalesOrderNumber)
                jsonPreParameter.put("salesOrderNumber", salesOrderNumber);
            else
                jsonPreParameter.put("orderNo", salesOrderNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "detail");
            if(AppConfig.useSalesOrderNumber)
                jsonParameter.put("salesOrderNumber",SignatureHelper.encode(String.valueOf(salesOrderNumber)));
            else
                jsonParameter.put("orderNo",SignatureHelper.encode(String.valueOf(salesOrderNumber)));
            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Loads one message notification and can mark it as read. NotificationDetailRequest carries
     * both values, its getVersion() supplies the HTTP method argument, and the request is queued
     * without the Context.
     */
    @Override
    public void getMessageNotificationDetail(Integer notificationId, Boolean isMarkAsRead, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getMessageNotificationDetail";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();


        NotificationDetailRequest request = new NotificationDetailRequest();
        request.setNotificationId(notificationId);
        request.setMarkAsRead(isMarkAsRead);

        Request<JSONObject> notificationDetailRequest = new LoggingJsonRequest(request.getVersion(), resolvedEndpoint,
                request.toJson(), token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(notificationDetailRequest);
    }

    /**
     * Checks out of a visit as a signed POST with action checkOut, sending request id, time
     * offset, visit id and optional coordinates. A NaN coordinate makes put throw at the
     * preParameter step and the call ends there.
     */
    @Override
    public void postEndVisit(String requestId, Long timeOffset, Double latitude, Double longitude, Integer visitId,
                            final Response.Listener<JSONObject> repoListener,
                            final Response.ErrorListener errorListener) {


        String parameterVersionKey = "postEndVisit";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "requestId", requestId);
            putIfPresent(jsonPreParameter, "timeOffset", timeOffset);
            putIfPresent(jsonPreParameter, "visitId", visitId);
            putIfPresent(jsonPreParameter, "latitude", latitude);
            putIfPresent(jsonPreParameter, "longitude", longitude);

        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "checkOut");
            putIfPresent(jsonParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
            putIfPresent(jsonParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
            putIfPresent(jsonParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            putIfPresent(jsonParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
            putIfPresent(jsonParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));

            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, jsonParameter, token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Posts a follow-up on a service ticket as a signed POST with action followUp. responseNo
     * travels under the key responseSequence. Each of the four values is guarded by a null check
     * on both sides, so the signed and sent keys always match; a JSONException in the signed
     * object is only printed.
     */
    @Override
    public void postFollowUpServiceTicket(String ticketNo, String comment, Integer responseNo, Integer activityId,
                  final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postFollowUpServiceTicket";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        //side: preParameter
        JSONObject jsonPreParameter = new JSONObject();
        try {
            if(ticketNo != null)
                jsonPreParameter.put("ticketNo", ticketNo);
            if(comment != null)
                jsonPreParameter.put("comment", comment);
            if(responseNo != null)
                jsonPreParameter.put("responseSequence", responseNo);
            if (activityId != null)
                jsonPreParameter.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            String msg = getContext().getString(R.string.error_generate_signature,"postLiveTracking");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + msg));
            return;
        }

        //side: parameter
        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "followUp");
            if(ticketNo != null)
                jsonParameter.put("ticketNo",SignatureHelper.encode(String.valueOf(ticketNo)));
            if(comment != null)
                jsonParameter.put("comment",SignatureHelper.encode(String.valueOf(comment)));
            if(responseNo != null)
                jsonParameter.put("responseSequence",SignatureHelper.encode(String.valueOf(responseNo)));
            if (activityId != null)
                jsonParameter.put("activityId", SignatureHelper.encode(String.valueOf(activityId)));
            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLiveTracking parameter"));
            return;
        }
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());

    }

    /**
     * Creates a stock inventory record for a visit as a signed POST with action create. customerId
     * travels under clientId, and the inventories object is signed as a nested JSON object but
     * sent as the encoded text of toString.
     */
    @Override
    public void postCreateStockInventory(String requestId, Long timeOffset, Integer userId, Integer customerId, Integer visitId,
                  JSONObject stockInventories, final Response.Listener<JSONObject> repoListener,
                  final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postCreateStockInventory";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();

        //side: preParameter
        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "requestId", requestId);
            putIfPresent(jsonPreParameter, "timeOffset", timeOffset);
            putIfPresent(jsonPreParameter, "userId", userId);
            putIfPresent(jsonPreParameter, "clientId", customerId);
            putIfPresent(jsonPreParameter, "visitId", visitId);
            putIfPresent(jsonPreParameter, "inventories", stockInventories);
        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        //side: parameter
        JSONObject jsonParameter = new JSONObject();

        try {
            jsonParameter.put("action", "create");
            putIfPresent(jsonParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
            putIfPresent(jsonParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
            putIfPresent(jsonParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            putIfPresent(jsonParameter, "userId", SignatureHelper.encode(String.valueOf(userId)));
            putIfPresent(jsonParameter, "clientId", SignatureHelper.encode(String.valueOf(customerId)));
            putIfPresent(jsonParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            putIfPresent(jsonParameter, "inventories", SignatureHelper.encode(stockInventories.toString()));
            jsonParameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    /**
     * Loads the detail of one asset event. RetrieveAssetEventDetailRequest built from assetId and
     * assetEventId supplies the JSON, which is logged under a tag naming the endpoint key before
     * the unsigned GET is queued.
     */
    @Override
    public void getAssetEventDetail(Integer assetId, Integer assetEventId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {

        String parameterVersionKey = "getAssetEventDetail";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        JSONObject json = new RetrieveAssetEventDetailRequest(assetId, assetEventId).toJson();
        Logger.getInstance().logDebug2("parameter "+parameterVersionKey, json.toString());
        Request<JSONObject> helper  = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, json, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);

    }

    /**
     * Pages the sales order history of one product for a customer. ProductSalesOrderHistoryRequest
     * gets productId as its product code, and the unsigned GET is queued without the Context.
     */
    @Override
    public void getSalesOrderHistory(Integer pageNo, Integer pageSize, String productId, Integer customerId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getListProductSalesOrderHistory";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        ProductSalesOrderHistoryRequest productSalesOrderHistoryRequest = new ProductSalesOrderHistoryRequest();
        productSalesOrderHistoryRequest.setCustomerId(customerId);
        productSalesOrderHistoryRequest.setPageNo(pageNo);
        productSalesOrderHistoryRequest.setProductCode(productId);
        productSalesOrderHistoryRequest.setPageSize(pageSize);

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, productSalesOrderHistoryRequest.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    /**
     * Creates a project event with assignees as an unsigned POST. Product id and batch number are
     * set only when ValidationUtils.hasValue accepts productId, and requestId with timeOffset only
     * when AppPreferences reports request ids as enabled; otherwise those fields are left at
     * whatever CreateProjectEventWithAssigneesRequest holds by default.
     */
    @Override
    public void postCreateProjectEvent(Integer projectId, String projectEventType, String assigneeIds, String productId,
                  String batchNumber, String requestId, Long timeOffset, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postCreateProjectEvent";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        CreateProjectEventWithAssigneesRequest createProjectEventRequest = new CreateProjectEventWithAssigneesRequest();
        createProjectEventRequest.setProjectId(projectId);
        createProjectEventRequest.setProjectEventType(projectEventType);
        createProjectEventRequest.setAssigneeIds(assigneeIds);

        if(ValidationUtils.hasValue(productId)){
            createProjectEventRequest.setProductId(productId);
            createProjectEventRequest.setBatchNumber(batchNumber);
        }

        if (AppPreferences.getInstance().isRequestIdEnabled()) {
            createProjectEventRequest.setRequestId(requestId);
            createProjectEventRequest.setTimeOffset(timeOffset);
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, createProjectEventRequest.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    // ---- from piece 5

  @Override
  public void sendLocation(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    // Resolves the postLogout endpoint and posts a signed logout action carrying userAgent MOB and
    // optional coordinates. The sent values are encoded with SignatureHelper.encodeValue rather
    // than encode, the form used throughout this part of the class.
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    String url = resolveEndpoint("postLogout");
    String token = AppPreferences.getInstance().getToken();

    try {
      putIfPresent(joSignature, "userAgent", "MOB");
      if (null != latitude)
        putIfPresent(joSignature, "latitude", latitude);
      if (null != longitude)
        putIfPresent(joSignature, "longitude", longitude);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout generateSignature"));
      return;
    }

    try {
      params.put("action", "logout");
      putIfPresent(params, "userAgent", SignatureHelper.encodeValue("MOB"));
      if (null != latitude)
        putIfPresent(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putIfPresent(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * Posts planogram image data for a store. storeId becomes the source reference id through
   * Integer.toString, which unboxes it, so a null storeId throws before the request is built.
   */
  @Override
  public void postCreatePlanogram(Integer storeId, String base64Image,
                                  Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("postCreatePlanogram");
    String token = AppPreferences.getInstance().getToken();

    PlanogramCreateRequest apiRequest = new PlanogramCreateRequest();
    apiRequest.setSourceRefId(Integer.toString(storeId));
    apiRequest.setPlanogramData(base64Image);

    JSONObject request = apiRequest.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      request,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  /**
   * Lists trade promotions filtered by status, application type and promo id through
   * PromoListRequest; the JSON is sent as an unsigned GET and queued without the Context.
   */
  @Override
  public void getTradePromoList(String status, String applicationType, String promoId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("getTradePromoList");
    String token = AppPreferences.getInstance().getToken();

    PromoListRequest allPromoRequest = new PromoListRequest();
    allPromoRequest.setStatus(status);
    allPromoRequest.setApplicationType(applicationType);
    allPromoRequest.setPromoId(promoId);


    JSONObject jobjData = allPromoRequest.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      jobjData,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  /**
   * Entry for normal sales order submission: forwards every argument to postCreateSalesOrder with
   * offlineFlag false, so the request goes to postCreateSalesOrder with the salesChannel key.
   */
  @Override
  public void submitSalesOrder(String deliveryDate, String requestId, Long timeOffset, Integer visitId, Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String annotation, String salesChannel, String mobTempId,
                                   Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    postCreateSalesOrder(deliveryDate, requestId, timeOffset, visitId, storeId, items, totalDiscountList, taxList, mode, annotation, salesChannel, mobTempId, false, responseListener, errorListener);
  }
  /**
   * Creates a sales order as a signed POST with action create. offlineFlag switches both the URL
   * and the name of the channel key, and AppConfig.armUrlEnabled decides whether mode is sent.
   * Missing mode, items, discounts and taxes are replaced with defaults before signing.
   */
  @Override
  public void postCreateSalesOrder(String deliveryDate, String requestId, Long timeOffset, Integer visitId,
                                   Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode,
                                   String annotation, String salesChannel, String mobTempId,
                                   boolean offlineFlag, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("postCreateSalesOrder");
    // Both endpoints are resolved; with offlineFlag true the request goes to postCanvassingData
    // instead of postCreateSalesOrder.
    String actualUrlNA = offlineFlag ? resolveEndpoint("postCanvassingData") : url;
    String token = AppPreferences.getInstance().getToken();
    // Defaults: mode BAS and empty JSON objects for missing items, discounts or taxes, so the
    // toString() calls below always have an object. Example: items null is signed as an empty
    // object and sent as the encoded text of one.
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    // The sales channel key switches with offlineFlag as well: channel when true, salesChannel
    // when false, used identically on both sides.
    String salesChannelKey = offlineFlag ? "channel" : "salesChannel";

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "requestId", requestId);
      putIfPresent(joSignature, "timeOffset", timeOffset);
      putIfPresent(joSignature, "visitId", visitId);
      putIfPresent(joSignature, "storeId", storeId);
      putIfPresent(joSignature, "items", items);
      putIfPresent(joSignature, "totalDiscountList", totalDiscountList);
      putIfPresent(joSignature, "taxList", taxList);
      // mode is left out of both objects when alternative URLs are enabled; the same flag makes
      // resolveEndpoint prefer the main configuration file.
      if(!AppConfig.armUrlEnabled)
        putIfPresent(joSignature, "mode", mode);
      putIfPresent(joSignature, "annotation", annotation);
      putIfPresent(joSignature, salesChannelKey, salesChannel);
      putIfPresent(joSignature, "mobTempId", mobTempId);
      // A null or empty delivery date is omitted from both objects.
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putIfPresent(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder preParameter"));
      return;
    }
    // The signed object is logged before signing, which shows the exact values the signature is
    // computed over.
    Logger.getInstance().logDebug("postCreateSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "create");
      putIfPresent(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putIfPresent(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putIfPresent(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putIfPresent(params, "storeId", SignatureHelper.encodeValue(String.valueOf(storeId)));
      putIfPresent(params, "items", SignatureHelper.encodeValue(items.toString()));
      putIfPresent(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putIfPresent(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      if(!AppConfig.armUrlEnabled)
        putIfPresent(params, "mode", SignatureHelper.encodeValue(mode));
      putIfPresent(params, "annotation", SignatureHelper.encodeValue(annotation));
      putIfPresent(params, salesChannelKey, SignatureHelper.encodeValue(salesChannel));
      putIfPresent(params, "mobTempId", SignatureHelper.encodeValue(mobTempId));

      if (deliveryDate != null && !deliveryDate.equals("")) {
        putIfPresent(params, "deliveryDate", SignatureHelper.encodeValue(String.valueOf(deliveryDate)));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      actualUrlNA,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * Creates a sales order without a visit as a signed POST with action visitlessCreate. It applies
   * the same defaults as postCreateSalesOrder, takes optional coordinates, and sends the time
   * value under the key timeOffSet with a capital S.
   */
  @Override
  public void postCreateVisitLessSalesOrder(String customerId, Long timeOffset, Double latitude,
                                            Double longitude, JSONObject items, JSONObject totalDiscountList, JSONObject taxList,
                                            String mode, String requestId, Long timeOffSet, String mobTempId, String annotation,
                                            Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("postCreateVisitLessSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "customerId", customerId);
      if (null != latitude)
        putIfPresent(joSignature, "latitude", latitude);
      if (null != longitude)
        putIfPresent(joSignature, "longitude", longitude);
      putIfPresent(joSignature, "items", items);
      putIfPresent(joSignature, "totalDiscountList", totalDiscountList);
      putIfPresent(joSignature, "taxList", taxList);
      putIfPresent(joSignature, "mode", mode);
      putIfPresent(joSignature, "requestId", requestId);
      putIfPresent(joSignature, "timeOffSet", timeOffSet);
      putIfPresent(joSignature, "mobTempId", mobTempId);
      putIfPresent(joSignature, "annotation", annotation);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder preParameter"));
      return;
    }
    Logger.getInstance().logDebug("postCreateVisitLessSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateVisitLessSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "visitlessCreate");
      putIfPresent(params, "customerId", SignatureHelper.encodeValue(String.valueOf(customerId)));
      if (null != latitude)
        putIfPresent(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putIfPresent(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      putIfPresent(params, "items", SignatureHelper.encodeValue(items.toString()));
      putIfPresent(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putIfPresent(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putIfPresent(params, "mode", SignatureHelper.encodeValue(mode));
      putIfPresent(params, "requestId", SignatureHelper.encodeValue(requestId));
      putIfPresent(params, "timeOffSet", SignatureHelper.encodeValue(String.valueOf(timeOffSet)));
      putIfPresent(params, "mobTempId", SignatureHelper.encodeValue(mobTempId));
      putIfPresent(params, "annotation", SignatureHelper.encodeValue(annotation));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateVisitLessSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * Edits a sales order identified by customer and order number as a signed PUT with action edit.
   * userId is read from AppPreferences at call time and added to both objects, and deliveryDate is
   * included only when ValidationUtils.hasValue accepts it. Defaults for mode, items, discounts
   * and taxes match postCreateSalesOrder.
   */
  @Override
  public void putEditSalesOrder(String customerId, Long timeOffset, Double latitude, Double longitude,
                                String deliveryDate, String requestId, Long timeOffSet, String orderNo,
                                JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("putEditSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "customerId", customerId);
      if (null != latitude)
        putIfPresent(joSignature, "latitude", latitude);
      if (null != longitude)
        putIfPresent(joSignature, "longitude", longitude);
      putIfPresent(joSignature, "orderNo", orderNo);
      putIfPresent(joSignature, "items", items);
      putIfPresent(joSignature, "totalDiscountList", totalDiscountList);
      putIfPresent(joSignature, "taxList", taxList);
      putIfPresent(joSignature, "mode", mode);
      putIfPresent(joSignature, "requestId", requestId);
      putIfPresent(joSignature, "timeOffSet", timeOffSet);
      putIfPresent(joSignature, "userId", AppPreferences.getInstance().getUserId());
      if (ValidationUtils.hasValue(deliveryDate)) {
        putIfPresent(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder preParameter"));
      return;
    }
    Logger.getInstance().logDebug("putEditSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "edit");
      putIfPresent(params, "customerId", SignatureHelper.encodeValue(String.valueOf(customerId)));
      if (null != latitude)
        putIfPresent(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putIfPresent(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      putIfPresent(params, "orderNo", SignatureHelper.encodeValue(orderNo));
      putIfPresent(params, "items", SignatureHelper.encodeValue(items.toString()));
      putIfPresent(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putIfPresent(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putIfPresent(params, "mode", SignatureHelper.encodeValue(mode));
      putIfPresent(params, "requestId", SignatureHelper.encodeValue(requestId));
      putIfPresent(params, "timeOffSet", SignatureHelper.encodeValue(String.valueOf(timeOffSet)));
      putIfPresent(params, "userId", SignatureHelper.encodeValue(String.valueOf(AppPreferences.getInstance().getUserId())));
      if (ValidationUtils.hasValue(deliveryDate)) {
        putIfPresent(params, "deliveryDate", SignatureHelper.encodeValue(deliveryDate));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.PUT,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

  /**
   * Records that market info was not collected for a visit, with a reason, as a signed POST with
   * action noCall. The four values are optional in the signed object.
   */
  @Override
  public void postCreateMarketInfoNoCall(String requestId, Long timeOffset, Integer visitId, String reason, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("postCreateMarketInfoNoCall");
    String token = AppPreferences.getInstance().getToken();

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "requestId", requestId);
      putIfPresent(joSignature, "timeOffset", timeOffset);
      putIfPresent(joSignature, "visitId", visitId);
      putIfPresent(joSignature, "reason", reason);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall generateSignature"));
      return;
    }

    try {
      params.put("action", "noCall");
      putIfPresent(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putIfPresent(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putIfPresent(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putIfPresent(params, "reason", SignatureHelper.encodeValue(reason));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * Edits a sales order tied to a visit as a signed PUT with action edit, sending order number,
   * visit id, items, discounts, taxes, mode and annotation. A delivery date is added only when it
   * is non-null and non-empty, and the same defaults as the create calls apply.
   */
  @Override
  public void putEditSalesOrder(String deliveryDate, String requestId, Long timeOffset, String orderNo,
                                Integer visitId, JSONObject items, JSONObject totalDiscountList,  JSONObject taxList, String mode, String annotation,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("putEditSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    mode = ObjectUtils.defaultIfNull(mode, "BAS");

    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "requestId", requestId);
      putIfPresent(joSignature, "timeOffset", timeOffset);
      putIfPresent(joSignature, "orderNo", orderNo);
      putIfPresent(joSignature, "visitId", visitId);
      putIfPresent(joSignature, "items", items);
      putIfPresent(joSignature, "totalDiscountList", totalDiscountList);
      putIfPresent(joSignature, "taxList", taxList);
      putIfPresent(joSignature, "mode", mode);
      putIfPresent(joSignature, "annotation", annotation);
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putIfPresent(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "edit");
      putIfPresent(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putIfPresent(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putIfPresent(params, "orderNo", SignatureHelper.encodeValue(orderNo));
      putIfPresent(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putIfPresent(params, "items", SignatureHelper.encodeValue(items.toString()));
      putIfPresent(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putIfPresent(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putIfPresent(params, "mode", SignatureHelper.encodeValue(mode));
      putIfPresent(params, "annotation", SignatureHelper.encodeValue(annotation));
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putIfPresent(params, "deliveryDate", SignatureHelper.encodeValue(String.valueOf(deliveryDate)));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.PUT,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

  /**
   * Pages competitor products, adding lastSyncTime from the COMP sync record when it formats to
   * non-null. packId travels under productGroupId and productName under sku; the call is a signed
   * GET with action search.
   */
  @Override
  public void getProductCompetitors(Integer clientId, Integer packId, String brandName, String productName, Integer page, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("getSearchProductCompetitors");
    String token = AppPreferences.getInstance().getToken();
    Long lastApiSyncTimeMillis = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.COMP);
    String lastApiSyncTimestamp = DateFormatter.getInstance().formatMillisTimestamp(lastApiSyncTimeMillis);

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "clientId", clientId);
      putIfPresent(joSignature, "productGroupId", packId);
      putIfPresent(joSignature, "brandName", brandName);
      putIfPresent(joSignature, "sku", productName);
      putIfPresent(joSignature, "pageNo", page);
      putIfPresent(joSignature, "pageSize", pageSize);
      if (null != lastApiSyncTimestamp) {
        putIfPresent(joSignature, "lastSyncTime", lastApiSyncTimestamp);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors generateSignature"));
      return;
    }

    try {
      params.put("action", "search");
      putIfPresent(params, "clientId", SignatureHelper.encodeValue(String.valueOf(clientId)));
      putIfPresent(params, "productGroupId", SignatureHelper.encodeValue(String.valueOf(packId)));
      putIfPresent(params, "brandName", SignatureHelper.encodeValue(brandName));
      putIfPresent(params, "sku", SignatureHelper.encodeValue(productName));
      putIfPresent(params, "pageNo", SignatureHelper.encodeValue(String.valueOf(page)));
      putIfPresent(params, "pageSize", SignatureHelper.encodeValue(String.valueOf(pageSize)));
      if (null != lastApiSyncTimestamp) {
        putIfPresent(params, "lastSyncTime", SignatureHelper.encodeValue(lastApiSyncTimestamp));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * Lists product attribute keys. The request is declared as ApiRequest, its getVersion() supplies
   * the HTTP method argument, and the unsigned JSON is queued without the Context.
   */
  @Override
  public void getAttributeKeys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("getAttributeKeys");
    String token = AppPreferences.getInstance().getToken();

    ApiRequest request = new ProductAttributeKeysRequest();

    JSONObject jobjData = request.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      request.getVersion(),
      url,
      jobjData,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  /**
   * Loads the detail of a product comparison as a signed GET with action detail. productId travels
   * under the key visitId and shelfId under productCode, with clientId under its own name.
   */
  @Override
  public void getSearchProductComparisonDetail(Integer clientId, Integer productId, String shelfId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = resolveEndpoint("getSearchProductComparisonDetail");
    String token = AppPreferences.getInstance().getToken();

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putIfPresent(joSignature, "clientId", clientId);
      putIfPresent(joSignature, "visitId", productId);
      putIfPresent(joSignature, "productCode", shelfId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail generateSignature"));
      return;
    }

    try {
      params.put("action", "detail");
      putIfPresent(params, "clientId", SignatureHelper.encodeValue(String.valueOf(clientId)));
      putIfPresent(params, "visitId", SignatureHelper.encodeValue(String.valueOf(productId)));
      putIfPresent(params, "productCode", SignatureHelper.encodeValue(shelfId));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

    // ---- from piece 6

  @Override
  public void postCreateProductComparison(String requestId, Long timeOffset, Integer clientId, Integer visitId, String productCode, Double productPrice, JSONObject competitors, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    // Creates a product comparison for a visit as a signed POST with action create. The
    // competitors object is signed as nested JSON and sent as the encoded text of toString; a null
    // competitors object fails there and is reported as a parameter error.
    String endPoint = resolveEndpoint("postCreateProductComparison");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "requestId", requestId);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "clientId", clientId);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "productCode", productCode);
      putIfPresent(preParameter, "productPrice", productPrice);
      putIfPresent(preParameter, "competitors", competitors);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "create");
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "clientId", SignatureHelper.encode(String.valueOf(clientId)));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "productCode", SignatureHelper.encode(productCode));
      putIfPresent(postParameter, "productPrice", SignatureHelper.encode(String.valueOf(productPrice)));
      putIfPresent(postParameter, "competitors", SignatureHelper.encode(competitors.toString()));
      postParameter.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Submits a documentation record for a visit with a category and optional coordinates as a
   * signed POST with action create. The key order on the sent side differs from the signed side,
   * which has no effect on a JSON object.
   */
  @Override
  public void postSubmitDocumentation(String requestId, Long timeOffset, Integer visitId, Double latitude, Double longitude, String categoryCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postSubmitDocumentation");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "requestId", requestId);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "latitude", latitude);
      putIfPresent(preParameter, "longitude", longitude);
      putIfPresent(preParameter, "categoryCode", categoryCode);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "create");
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "categoryCode", SignatureHelper.encode(categoryCode));
      putIfPresent(postParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
      putIfPresent(postParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
      postParameter.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation parameter"));
      return;
    }
    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Loads a survey with its sections. DetailWithSectionRequest constructed with surveyId supplies
   * the JSON, and the unsigned GET is queued without the Context.
   */
  @Override
  public void getDetailWithSection(Integer surveyId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("detailWithSection");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject postParameter = new DetailWithSectionRequest(surveyId).toJson();

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request);
  }

  /**
   * Searches route entries for a day of week, week of month, page, position and visit date as a
   * signed GET with action search. Every value is optional; the null checks on the sent side keep
   * it in step with the signed side.
   */
  @Override
  public void getRoutes(Integer dayOfWeek, Integer weekOfMonth, Integer pageNo, Integer pageSize, Double latitude, Double longitude, String visitDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getRoute");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "dayOfWeek", dayOfWeek);
      putIfPresent(preParameter, "weekOfMonth", weekOfMonth);
      putIfPresent(preParameter, "pageNo", pageNo);
      putIfPresent(preParameter, "pageSize", pageSize);
      putIfPresent(preParameter, "latitude", latitude);
      putIfPresent(preParameter, "longitude", longitude);
      putIfPresent(preParameter, "visitDate", visitDate);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      if (dayOfWeek != null)
        putIfPresent(postParameter, "dayOfWeek", SignatureHelper.encode(String.valueOf(dayOfWeek)));
      if (weekOfMonth != null)
        putIfPresent(postParameter, "weekOfMonth", SignatureHelper.encode(String.valueOf(weekOfMonth)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      if (latitude != null)
        putIfPresent(postParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
      if (longitude != null)
        putIfPresent(postParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
      if (visitDate != null)
        putIfPresent(postParameter, "visitDate", SignatureHelper.encode(String.valueOf(visitDate)));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute parameter"));
      return;
    }
    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Loads survey content. detail true selects action detail and signs only surveyId; false selects
   * viewResponse and also signs the visitId read from AppPreferences.getVisitId() at call time.
   * detail is unboxed in the first line, so it must be non-null.
   */
  @Override
  public void getSurveyContent(Integer surveyId, Boolean detail, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String action = (detail) ? "detail" : "viewResponse";
    String endPoint = resolveEndpoint("getSurveyContent");
    String sessionId = AppPreferences.getInstance().getToken();
    Integer visitId = AppPreferences.getInstance().getVisitId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "surveyId", surveyId);
      if (action.equals("viewResponse")) {
        putIfPresent(preParameter, "visitId", visitId);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent generateSignature"));
      return;
    }

    try {
      //Post Parameter
      postParameter.put("action", action);
      putIfPresent(postParameter, "surveyId", SignatureHelper.encode(String.valueOf(surveyId)));
      if (action.equals("viewResponse")) {
        putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      }

      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Searches service tickets for a store and address with paging and an optional status as a
   * signed GET with action search. Each value is added only when non-null, on both sides.
   */
  @Override
  public void getServiceTicket(Integer storeId, Long addressSeq, Integer pageNo, Integer pageSize, String status, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceTicket");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      if (storeId != null)
        putIfPresent(preParameter, "storeId", storeId);
      if (addressSeq != null)
        putIfPresent(preParameter, "addressSeq", addressSeq);
      if (pageNo != null)
        putIfPresent(preParameter, "pageNo", pageNo);
      if (pageSize != null)
        putIfPresent(preParameter, "pageSize", pageSize);
      if (status != null)
        putIfPresent(preParameter, "status", status);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicket preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicket generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      if (storeId != null)
        putIfPresent(postParameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
      if (addressSeq != null)
        putIfPresent(postParameter, "addressSeq", SignatureHelper.encode(String.valueOf(addressSeq)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      if (status != null)
        putIfPresent(postParameter, "status", SignatureHelper.encode(status));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStoreDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Submits a service ticket as a signed POST with action submit. assetId is a primitive int where
   * 0 means no asset: with assetId 0 neither object gets an assetId key, while assetId 12 adds it
   * to both.
   */
  @Override
  public void postServiceTicket(Integer visitId, Long addressSeq, int assetId, String ticketNo, String title, String categoryCode, Integer priority, String description, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postServiceTicket");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      if (assetId != 0)
        putIfPresent(preParameter, "assetId", assetId);
      if (addressSeq != null)
        putIfPresent(preParameter, "addressSeq", addressSeq);
      putIfPresent(preParameter, "ticketNo", ticketNo);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "title", title);
      putIfPresent(preParameter, "categoryCode", categoryCode);
      putIfPresent(preParameter, "priority", priority);
      putIfPresent(preParameter, "description", description);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "requestId", requestId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postServiceTicket preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postServiceTicket generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "submit");
      if (assetId != 0)
        putIfPresent(postParameter, "assetId", SignatureHelper.encode(String.valueOf(assetId)));
      if (addressSeq != null)
        putIfPresent(postParameter, "addressSeq", SignatureHelper.encode(String.valueOf(addressSeq)));
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "title", SignatureHelper.encode(title));
      putIfPresent(postParameter, "categoryCode", SignatureHelper.encode(categoryCode));
      putIfPresent(postParameter, "priority", SignatureHelper.encode(String.valueOf(priority)));
      putIfPresent(postParameter, "description", SignatureHelper.encode(description));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(requestId));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Pages service reports of a store as a signed GET with action search; paging values are
   * optional on both sides, while storeId is always attempted.
   */
  @Override
  public void getServiceReport(Integer storeId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceReport");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "storeId", storeId);
      if (pageNo != null)
        putIfPresent(preParameter, "pageNo", pageNo);
      if (pageSize != null)
        putIfPresent(preParameter, "pageSize", pageSize);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      putIfPresent(postParameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Loads one service report by ticket number as a signed GET with action detail on the
   * getServiceReportDetail endpoint.
   */
  @Override
  public void fetchServiceReport(String ticketNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceReportDetail");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "ticketNo", ticketNo);

    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "detail");
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Posts a follow-up on a service report with technician details, comment, status and response
   * sequence as a signed POST with action followUp. All nine values are optional in the signed
   * object.
   */
  @Override
  public void postFollowUpServiceReport(Integer visitId, String ticketNo, String technicianName, String technicianPhone, String comment, String status, Integer responseSequence, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postFollowUpServiceReport");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "ticketNo", ticketNo);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "technicianName", technicianName);
      putIfPresent(preParameter, "technicianPhone", technicianPhone);
      putIfPresent(preParameter, "comment", comment);
      putIfPresent(preParameter, "status", status);
      putIfPresent(preParameter, "responseSequence", responseSequence);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "requestId", requestId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "followUp");
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "technicianName", SignatureHelper.encode(technicianName));
      putIfPresent(postParameter, "technicianPhone", SignatureHelper.encode(technicianPhone));
      putIfPresent(postParameter, "comment", SignatureHelper.encode(comment));
      putIfPresent(postParameter, "status", SignatureHelper.encode(status));
      putIfPresent(postParameter, "responseSequence", SignatureHelper.encode(String.valueOf(responseSequence)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(requestId));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Loads one payment record by id as a signed GET with action paymentDetail, keyed by recordId.
   */
  @Override
  public void requestPaymentDetail(Long recordId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getPaymentDetail");
    String sessionId = AppPreferences.getInstance().getToken();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "recordId", recordId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail generateSignature"));
      return;
    }

    try {
      //Post Parameter
      postParameter.put("action", "paymentDetail");
      putIfPresent(postParameter, "recordId", SignatureHelper.encode(String.valueOf(recordId)));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Submits a loan payment. CreatePaymentRequest receives every argument, requestToCollector goes
   * through setRequestToProfCollector, and the request's getVersion() supplies the HTTP method
   * argument; no signing happens in this class.
   */
  @Override
  public void submitLoanPayment(String mobTempId, String requestId, Integer loanId, Integer scheduleSeq, String paymentStatus, Double amount, String paymentDate, String method, String note, Double nextAmount, String nextPaymentDate, String nextPaymentMethod, String nextVisitSubject, String nextVisitLocation, Boolean requestToCollector, Integer visitId, String paymentNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postCreateLoanPayment");
    String sessionId = AppPreferences.getInstance().getToken();

    CreatePaymentRequest createPaymentRequest = new CreatePaymentRequest();
    createPaymentRequest.setLoanId(loanId);
    createPaymentRequest.setRequestId(requestId);
    createPaymentRequest.setScheduleSeq(scheduleSeq);
    createPaymentRequest.setPaymentStatus(paymentStatus);
    createPaymentRequest.setAmount(amount);
    createPaymentRequest.setPaymentDate(paymentDate);
    createPaymentRequest.setMethod(method);
    createPaymentRequest.setNote(note);
    createPaymentRequest.setNextAmount(nextAmount);
    createPaymentRequest.setNextPaymentDate(nextPaymentDate);
    createPaymentRequest.setNextPaymentMethod(nextPaymentMethod);
    createPaymentRequest.setNextVisitSubject(nextVisitSubject);
    createPaymentRequest.setNextVisitLocation(nextVisitLocation);
    createPaymentRequest.setRequestToProfCollector(requestToCollector);
    createPaymentRequest.setVisitId(visitId);
    createPaymentRequest.setPaymentNumber(paymentNumber);
    createPaymentRequest.setMobTempId(mobTempId);

    JSONObject parameter = createPaymentRequest.toJson();

    LoggingJsonRequest request = new LoggingJsonRequest(
      createPaymentRequest.getVersion(),
      endPoint, parameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request);
  }


  /**
   * Submits a payment from a PaymentDetailNew, mapping its getters onto the same
   * CreatePaymentRequest fields as submitLoanPayment except requestId and mobTempId, and sends it
   * to the same postCreateLoanPayment endpoint.
   */
  @Override
  public void submitPaymentDetail(PaymentDetailNew paymentRequest, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postCreateLoanPayment");
    String sessionId = AppPreferences.getInstance().getToken();

    CreatePaymentRequest createPaymentRequest = new CreatePaymentRequest();
    createPaymentRequest.setLoanId(paymentRequest.getLoanId());
    createPaymentRequest.setScheduleSeq(paymentRequest.getScheduleSeq());
    createPaymentRequest.setPaymentStatus(paymentRequest.getStatusCode());
    createPaymentRequest.setAmount(paymentRequest.getAmount());
    createPaymentRequest.setPaymentDate(paymentRequest.getDate());
    createPaymentRequest.setMethod(paymentRequest.getMethodCode());
    createPaymentRequest.setNote(paymentRequest.getNote());
    createPaymentRequest.setNextAmount(paymentRequest.getNextAmount());
    createPaymentRequest.setNextPaymentDate(paymentRequest.getNextDate());
    createPaymentRequest.setNextPaymentMethod(paymentRequest.getNextMethodCode());
    createPaymentRequest.setNextVisitSubject(paymentRequest.getNextSubject());
    createPaymentRequest.setNextVisitLocation(paymentRequest.getNextLocation());
    createPaymentRequest.setRequestToProfCollector(paymentRequest.getRequestToCollector());
    createPaymentRequest.setVisitId(paymentRequest.getVisitId());
    createPaymentRequest.setPaymentNumber(paymentRequest.getPaymentNumber());

    JSONObject parameter = createPaymentRequest.toJson();

    LoggingJsonRequest request = new LoggingJsonRequest(
      createPaymentRequest.getVersion(),
      endPoint, parameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request);
  }

    // ---- from piece 7

    @Override
    public void postSubmitAttributeReport(Integer assetId, Integer reportTemplateId, Integer eventId, String serviceChannel,
                                          String actionType, String assetStatusCode, JSONArray answers,
                                          Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postSubmitAttributeReport");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Fills SubmitAttributeReportRequest: eventId becomes the channel reference id,
        // serviceChannel the annotation, actionType the channel and assetStatusCode the asset
        // condition code. assetId and reportTemplateId are unboxed with intValue(), so both must
        // be non-null.
        SubmitAttributeReportRequest submitAttributeReportRequest = new SubmitAttributeReportRequest();
        submitAttributeReportRequest.setAssetId(assetId.intValue());
        submitAttributeReportRequest.setReportTemplateId(reportTemplateId.intValue());
        submitAttributeReportRequest.setChannelRefId(eventId);
        submitAttributeReportRequest.setAnnotation(serviceChannel);
        submitAttributeReportRequest.setChannel(actionType);
        submitAttributeReportRequest.setAssetConditionCode(assetStatusCode);
        submitAttributeReportRequest.setAnswers(answers);
        JSONObject parameter = submitAttributeReportRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Field Report]  --- //
    @Override
    public void postFieldReportResponse (Integer visitId,
                                         Integer surveyId,
                                         String serviceChannel,
                                         JSONArray answers,
                                         Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postFieldReportResponse");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        // Posts field report answers for a visit and survey. serviceChannel travels under
        // surveyChannel and answers under responseValues; the answers array is signed as nested
        // JSON and sent as encoded text of String.valueOf, with action submit.
        try {
            preParameter.put("visitId", visitId);
            preParameter.put("surveyId", surveyId);
            preParameter.put("surveyChannel", serviceChannel);
            preParameter.put("responseValues", answers);

        } catch (JSONException e) {

            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse preParameter"));
            return;
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "submit");
            parameter.put("visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
            parameter.put("surveyId", SignatureHelper.encodeValue(String.valueOf(surveyId)));
            parameter.put("surveyChannel", SignatureHelper.encodeValue(serviceChannel));
            parameter.put("responseValues", SignatureHelper.encodeValue(String.valueOf(answers)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    @Override
    public void postSurveyAnswers(String requestId,
                                  Long timeOffset,
                                  Integer surveyId,
                                  Integer visitId,
                                  JSONArray answers,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        // Posts survey answers for a visit with channel fixed to VIS as a signed POST with action
        // submit. requestId is included only when non-null and non-empty, on both sides.
        String urlEndpoint = resolveEndpoint("postSurveyAnswers");

        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();

        try {
            if (requestId != null && !requestId.isEmpty()) {
                preParameter.put("requestId", requestId);
            }
            preParameter.put("timeOffset", timeOffset);
            preParameter.put("visitId", visitId);
            preParameter.put("surveyId", surveyId);
            preParameter.put("surveyChannel", "VIS");
            preParameter.put("answers", answers);

        } catch (JSONException e) {

            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "submit");
            if (requestId != null && !requestId.isEmpty()) {
                parameter.put("requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
            }
            parameter.put("timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
            parameter.put("visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
            parameter.put("surveyId", SignatureHelper.encodeValue(String.valueOf(surveyId)));
            parameter.put("surveyChannel", SignatureHelper.encodeValue("VIS"));
            parameter.put("answers", SignatureHelper.encodeValue(String.valueOf(answers)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    @Override
    public void postSurveyAnswersSimple(String requestId,
                                        String answers,
                                        Response.Listener<JSONObject> responseListener,
                                        Response.ErrorListener errorListener) {

        // Posts survey answers without a visit through SurveyVisitlessSubmitRequest built from
        // requestId and the answers text; it shares the postSurveyAnswers endpoint key but sends
        // unsigned.
        String urlEndpoint = resolveEndpoint("postSurveyAnswers");
        String token = AppPreferences.getInstance().getToken();
        SurveyVisitlessSubmitRequest surveyVisitlessSubmitRequest = new SurveyVisitlessSubmitRequest(requestId, answers);
        JSONObject parameter = surveyVisitlessSubmitRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Search Product Groups] --- //
    @Override
    public void getProductGroups(Integer pageNo,
                                       Integer size,
                                       Response.Listener<JSONObject> responseListener,
                                       Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getSearchProductGroups");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Pages product groups, adding lastSyncTime from the PRODUCTGROUP sync record when it
        // formats to non-null. Values are put directly, so a JSONException is only printed and
        // signing continues; the sent action is productGroupList.
        Long lastSyncTimeMillis = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.PRODUCTGROUP);
        String lastSyncTimeString = DateFormatter.getInstance().formatMillisTimestamp(lastSyncTimeMillis);

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        try {
            preParameter.put("pageNo", pageNo);
            preParameter.put("pageSize", size);
            if (lastSyncTimeString != null) {
                preParameter.put("lastSyncTime", lastSyncTimeString);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "productGroupList");
            parameter.put("pageNo", SignatureHelper.encodeValue(String.valueOf(pageNo)));
            parameter.put("pageSize", SignatureHelper.encodeValue(String.valueOf(size)));
            if (lastSyncTimeString != null) {
                parameter.put("lastSyncTime", SignatureHelper.encodeValue(lastSyncTimeString));
            }
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductGroups parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Signed create of market info. The secret here is read from the string resource
     * elsavex_app_secret, and error texts come from string resources with the method name as
     * argument.
     */
    @Override
    public void postCreateMarketInfo(String requestId, Long timeOffset, Integer visitDetailChannelRefId, String ownProducts, String competitorProducts,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Retrieve app credentials from resources
        getContext().getString(R.string.elsavex_app_key);
        // visitDetailChannelRefId travels under the key visitId. A JSONException while filling the
        // signed object is only printed, and the action key is added through putIfPresent among
        // the other sent values.
        String appSecret = getContext().getString(R.string.elsavex_app_secret);

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postCreateMarketInfo");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Parse pre parameters
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "requestId", requestId);
            putIfPresent(preParameter, "timeOffset", timeOffset);
            putIfPresent(preParameter, "visitId", visitDetailChannelRefId);
            putIfPresent(preParameter, "ownProducts", ownProducts);
            putIfPresent(preParameter, "competitorProducts", competitorProducts);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Generate signature
        String signature = SignatureHelper.generateSignature(preParameter, appSecret);
        if (signature == null) {
            String errorMessage = getContext().getString(R.string.error_generate_signature, "postCreateMarketInfo");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            putIfPresent(parameter, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
            putIfPresent(parameter, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
            putIfPresent(parameter, "action", "create");
            putIfPresent(parameter, "visitId", SignatureHelper.encodeValue(String.valueOf(visitDetailChannelRefId)));
            putIfPresent(parameter, "ownProducts", SignatureHelper.encodeValue(ownProducts));
            putIfPresent(parameter, "competitorProducts", SignatureHelper.encodeValue(competitorProducts));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = getContext().getString(R.string.error_generate_parameter, "postCreateMarketInfo");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Responds to a task as a signed PUT with action respond. taskStatusCode travels under
     * taskStatus and taskActionReason under actionReason; a JSONException in the signed object is
     * only printed.
     */
    @Override
    public void putResponseTask(Integer taskId,
                                String taskStatusCode,
                                String taskActionReason,
                                final Response.Listener<JSONObject> responseListener,
                                final Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("putResponseTask");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        try {
            preParameter.put("taskId", taskId);
            preParameter.put("taskStatus", taskStatusCode);
            preParameter.put("actionReason", taskActionReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            String errorMessage = getContext().getString(R.string.error_generate_signature, "putResponseTask");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "respond");
            parameter.put("taskId", SignatureHelper.encodeValue(String.valueOf(taskId)));
            parameter.put("taskStatus", SignatureHelper.encodeValue(taskStatusCode));
            parameter.put("actionReason", SignatureHelper.encodeValue(taskActionReason));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaskNotificationDetail parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(2 /* PUT */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Sends a live tracking point with optional coordinates, battery, available RAM and capture
     * time as a signed POST with action create. network is always put, so a null network is absent
     * from the signed object but sent as encoded text.
     */
    @Override
        public void sendLiveTracking(Double latitude,
                                     Double longitude,
                                     Integer battery,
                                     String network,
                                     Double availableRAM,
                                     String capturedTime,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

            // Generate endpoint URL
            String urlEndpoint = resolveEndpoint("postLiveTracking");

            // Token for the request
            String token = AppPreferences.getInstance().getToken();

            // Start building the pre parameter data JSON object
            JSONObject preParameter = new JSONObject();

            try {
                if (latitude != null) {
                    preParameter.put("latitude", latitude);
                }
                if (longitude != null) {
                    preParameter.put("longitude", longitude);
                }
                if (battery != null) {
                    preParameter.put("battery", battery);
                }
                preParameter.put("network", network);
                if (availableRAM != null) {
                    preParameter.put("availableRAM", availableRAM);
                }
                if (capturedTime != null) {
                    preParameter.put("capturedTime", capturedTime);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Generate signature value
            String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
            if (signature == null) {
                String errorMessage = getContext().getString(R.string.error_generate_signature, "postLiveTracking");
                errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
                return;
            }

            JSONObject parameter = new JSONObject();
            try {
                parameter.put("action", "create");
                if (latitude != null) {
                    parameter.put("latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
                }
                if (longitude != null) {
                    parameter.put("longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
                }
                if (battery != null) {
                    parameter.put("battery", SignatureHelper.encodeValue(String.valueOf(battery)));
                }
                parameter.put("network", SignatureHelper.encodeValue(String.valueOf(network)));
                if (availableRAM != null) {
                    parameter.put("availableRAM", SignatureHelper.encodeValue(String.valueOf(availableRAM)));
                }
                if (capturedTime != null) {
                    parameter.put("capturedTime", SignatureHelper.encodeValue(capturedTime));
                }
                parameter.put("signature", signature);
            } catch (Exception e) {
                e.printStackTrace();
                errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLiveTracking parameter"));
                return;
            }

            LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
            RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
        }

    /**
     * Lists asset subtypes for a customer and address. AssetListRequest receives addressId as its
     * address sequence, and the unsigned GET is queued without the Context.
     */
    @Override
    public void fetchAssetSubTypes(Integer customerId, Long addressId,
                                    Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getAssetSubTypeList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        AssetListRequest assetListRequest = new AssetListRequest();
        assetListRequest.setCustomerId(customerId);
        assetListRequest.setAddressSeq(addressId);
        JSONObject parameter = assetListRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists assets with many filters through AssetListRequest. assetInformationCode becomes the
     * condition code, subTypeCode the model type, orderType the checked status and
     * filterPartnerCode the excluded asset ids. addressTypeSeq is widened to Long only when
     * non-null, and the request is logged as Gson JSON before conversion.
     */
    @Override
    public void getAssetList(Integer customerId, String assetTypeCode,
                                     String assetInformationCode, String sortProperty, String subTypeCode,
                                     String orderType, String channel, String channelRefId,
                                     String assetName, Integer page, Integer size,
                                     Integer eventTypeSeq, String filterPartnerCode, Integer addressTypeSeq,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getRetrieveAssetList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        AssetListRequest assetListRequest = new AssetListRequest();
        assetListRequest.setCustomerId(customerId);
        assetListRequest.setChannel(channel);
        assetListRequest.setChannelRefId(channelRefId);
        assetListRequest.setAssetName(assetName);
        assetListRequest.setClientAssetTypeCode(assetTypeCode);
        assetListRequest.setAssetConditionCode(assetInformationCode);
        assetListRequest.setSort(sortProperty);
        assetListRequest.setClientModelTypeCode(subTypeCode);
        assetListRequest.setCheckedStatusCode(orderType);
        assetListRequest.setPageNo(page);
        assetListRequest.setPageSize(size);
        assetListRequest.setEventTypeSeq(eventTypeSeq);
        assetListRequest.setExcludedAssetIds(filterPartnerCode);
        if (addressTypeSeq != null) {
            assetListRequest.setAddressSeq(Long.valueOf(addressTypeSeq.intValue()));
        }
        Logger.getInstance().logDebug("volley decrypt", new Gson().toJson(assetListRequest));
        JSONObject parameter = assetListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


    /**
     * Looks up an asset by serial number for a customer, event type and address through
     * ScanAssetRequest, sent as an unsigned GET and queued without the Context.
     */
    @Override
    public void searchBySerialNumber(Integer customerId, String serialNumber, Integer eventTypeSeq, Integer addressTypeSeq, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("searchBySerialNumber");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        ScanAssetRequest scanAssetRequest = new ScanAssetRequest();
        scanAssetRequest.setCustomerId(customerId);
        scanAssetRequest.setSerialNumber(serialNumber);
        scanAssetRequest.setEventTypeSeq(eventTypeSeq);
        scanAssetRequest.setAddressSeq(addressTypeSeq);
        JSONObject parameter = scanAssetRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages asset event activities of an asset. AssetEventManifestListRequest takes status, sort,
     * order, paging and assetId in its constructor and supplies the JSON for an unsigned GET.
     */
    @Override
    public void getAssetEventActivities(String objectStatusCode, String sortProperty, String orderType, Integer page, Integer size, Integer assetId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getAssetEventActivityList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        AssetEventManifestListRequest assetEventManifestListRequest = new AssetEventManifestListRequest(objectStatusCode, sortProperty, orderType, page, size, assetId);
        JSONObject parameter = assetEventManifestListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Retrieves one asset by client reference id, channel and channel reference id through
     * RetrieveAssetRequest, sent as an unsigned GET.
     */
    @Override
    public void getRetrieveAsset(String clientReferenceId, String channel, Integer channelRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getRetrieveAsset");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        RetrieveAssetRequest retrieveAssetRequest = new RetrieveAssetRequest();
        retrieveAssetRequest.setClientRefId(clientReferenceId);
        retrieveAssetRequest.setChannel(channel);
        retrieveAssetRequest.setChannelRefId(channelRefId);

        JSONObject parameter = retrieveAssetRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Creates an asset event manifest. AssetEventManifestRequest receives the visit, asset,
     * condition, status, channel, form, partner, contact, request id, time offset and address
     * values; it is logged as Gson JSON and posted unsigned.
     */
    @Override
    public void createEventManifest(String action,
                                    Integer visitId,
                                    String assetConditionCode,
                                    Integer assetId,
                                    String assetStatusCode,
                                    String channel,
                                    Integer assetServiceReportFormId,
                                    String partnerCode,
                                    Integer assetContactId,
                                    String requestId,
                                    Long timeOffset,
                                    Integer addressTypeSeq,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("CreateEventManifest");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        ApiRequest assetEventManifestRequest = new AssetEventManifestRequest(visitId, assetConditionCode, assetId, assetStatusCode, channel,
                assetServiceReportFormId, partnerCode, assetContactId, requestId, timeOffset, addressTypeSeq);
        Logger.getInstance().logDebug("volley decrypt", new Gson().toJson(assetEventManifestRequest));
        JSONObject parameter = assetEventManifestRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages asset events of a customer for a channel and reference id through
     * RetrieveAssetEventListRequest, sent as an unsigned GET and queued without the Context.
     */
    @Override
    public void getAssetEventList(Integer customerId, String channel, Integer page, Integer size, final String sort, final String orderType, String channelRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getAssetEventList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        RetrieveAssetEventListRequest retrieveAssetEventListRequest = new RetrieveAssetEventListRequest(customerId, channel, page, size, sort, orderType, channelRefId);
        JSONObject parameter = retrieveAssetEventListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Project] --- //

    @Override
    public void getListProject(Integer page, Integer size, Integer projectId,
                               String projectStatusCode, String searchValue,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getListProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS
        ListProjectRequest listProjectRequest = new ListProjectRequest();
        // Lists projects with paging. projectId is set as the customer id, page and size are
        // unboxed so both must be non-null, and a keyword is added only when
        // ValidationUtils.hasValue accepts searchValue.
        listProjectRequest.setPageSize(size.intValue());
        listProjectRequest.setCustomerId(projectId);
        listProjectRequest.setPageNo(page.intValue());
        listProjectRequest.setProjectStatusCode(projectStatusCode);

        if (ValidationUtils.hasValue(searchValue)) listProjectRequest.setKeyword(searchValue);

        JSONObject parameter = listProjectRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postCreateProject(String name, String description, Integer projectId,
                                  String projectTypeCode, String projectStatusCode, String startDate,
                                  String endDate, Integer pointId, String assigneeIds,
                                  String memoString, String channel, String channelRefId,
                                  String requestId, Long timeOffset,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postCreateProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        CreateProjectRequest createProjectRequest = new CreateProjectRequest();
        // Creates a project. description is set as the owner name, projectId as the customer id,
        // pointId as the address id and memoString as project data. Channel and reference id are
        // set together only when a channel is given, and request id with time offset only in
        // offline mode.
        createProjectRequest.setProjectName(name);
        createProjectRequest.setProjectOwnerName(description);
        createProjectRequest.setCustomerId(projectId);
        createProjectRequest.setProjectTypeCode(projectTypeCode);
        createProjectRequest.setProjectStatusCode(projectStatusCode);
        createProjectRequest.setStartDate(startDate);
        createProjectRequest.setEndDate(endDate);
        createProjectRequest.setAddressId(pointId);
        createProjectRequest.setAssigneeIds(assigneeIds);
        createProjectRequest.setProjectData(memoString);
        if (ValidationUtils.hasValue(channel)) {
            createProjectRequest.setChannel(channel);
            createProjectRequest.setChannelRefId(channelRefId);
        }

        //Override request id and timeoffset only if offline mode
        if (AppPreferences.getInstance().isOfflineMode()) {
            createProjectRequest.setRequestId(requestId);
            createProjectRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = createProjectRequest.toJson();


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postPersonInCharge(String name, String phoneNumber, AssignmentRoleModel assignmentRole, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postPersonInCharge");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        CreatePersonInChargeRequest createPersonInChargeRequest = new CreatePersonInChargeRequest();
        // Creates a person in charge with name, phone number and an AssignmentRoleModel through
        // CreatePersonInChargeRequest, posted unsigned and queued without the Context.
        createPersonInChargeRequest.setName(name);
        createPersonInChargeRequest.setPhoneNumber(phoneNumber);
        createPersonInChargeRequest.setAssignmentRole(assignmentRole);

        JSONObject parameter = createPersonInChargeRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postEditProject(Integer clientRefId, String clientOrderId, Integer customerId,
                                String startDate, String endDate, String memoString,
                                String channel, String channelRefId,
                                String requestId, Long timeOffset,
                                Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postEditProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        EditProjectRequest editProjectRequest = new EditProjectRequest();
        // Edits a project. clientRefId becomes the project id as text and clientOrderId the owner
        // name. Channel fields are paired as in postCreateProject, and request id with time offset
        // are set only in offline mode.
        editProjectRequest.setProjectId(String.valueOf(clientRefId));
        editProjectRequest.setProjectOwnerName(clientOrderId);
        editProjectRequest.setCustomerId(customerId);
        editProjectRequest.setStartDate(startDate);
        editProjectRequest.setEndDate(endDate);
        editProjectRequest.setProjectData(memoString);
        if (ValidationUtils.hasValue(channel)) {
            editProjectRequest.setChannel(channel);
            editProjectRequest.setChannelRefId(channelRefId);
        }

        //Override request id and timeoffset only if offline mode
        if (AppPreferences.getInstance().isOfflineMode()) {
            editProjectRequest.setRequestId(requestId);
            editProjectRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = editProjectRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Verifies a project by posting VerifyProjectRequest with project, customer, modification
     * time, channel reference and time offset; unsigned.
     */
    @Override
    public void verifyProject(Integer projectId, Integer customerId, String modifiedAt, String channelRefId,
                              Long timeOffset, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener) {
        String urlEndpoint = resolveEndpoint("verifyProject");
        String token = AppPreferences.getInstance().getToken();

        VerifyProjectRequest verifyProjectRequest = new VerifyProjectRequest();
        verifyProjectRequest.setProjectId(projectId);
        verifyProjectRequest.setCustomerId(customerId);
        verifyProjectRequest.setModifiedAt(modifiedAt);
        verifyProjectRequest.setChannelRefId(channelRefId);
        verifyProjectRequest.setTimeOffset(timeOffset);

        JSONObject parameter = verifyProjectRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Removes project images. ValidationUtils.isNotEmpty on resourceIds decides the source: ids
     * ["a","b"] are joined by StringUtil.join with a comma separator, while an empty or null list
     * falls back to resourceNames. Request id and time offset are set only in offline mode.
     */
    public void postRemoveImageProject(Integer clientRefId, Integer customerId, List<String> resourceIds,
                                       String resourceNames, String requestId, Long timeOffset,
                                       Response.Listener<JSONObject> responseListener,
                                       Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("postRemoveImageProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        DeleteProjectImageRequest deleteProjectImageRequest = new DeleteProjectImageRequest();
        deleteProjectImageRequest.setCustomerId(customerId);
        deleteProjectImageRequest.setProjectId(clientRefId);

        //If resourceIds is not empty, use resource ids, otherwise use resource names
        String imageIds = (ValidationUtils.isNotEmpty(resourceIds)) ? StringUtil.join(resourceIds, ",") : resourceNames;
        deleteProjectImageRequest.setResourceIds(imageIds);

        //Update Offline Params
        if (AppPreferences.getInstance().isOfflineMode()) {
            deleteProjectImageRequest.setRequestId(requestId);
            deleteProjectImageRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = deleteProjectImageRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postRemoveImageProjectByIds(Integer clientRefId, Integer customerId, List<String> resourceIds,
                                            String requestId, Long timeOffset,
                                            Response.Listener<JSONObject> responseListener,
                                            Response.ErrorListener errorListener) {
        // Id-based removal: passes null for the names so postRemoveImageProject uses the id list.
        postRemoveImageProject(clientRefId, customerId, resourceIds, null, requestId, timeOffset, responseListener, errorListener);
    }

    @Override
    public void postRemoveImageProjectByPath(Integer clientRefId, Integer customerId, String resourceIdsByPath,
                                             String requestId, Long timeOffset,
                                             Response.Listener<JSONObject> responseListener,
                                             Response.ErrorListener errorListener) {
        // Path-based removal: passes a null list so postRemoveImageProject falls back to the given
        // names text.
        postRemoveImageProject(clientRefId, customerId, null, resourceIdsByPath, requestId, timeOffset, responseListener, errorListener);
    }

    /**
     * Lists persons in charge. partnerCode becomes the keyword, userName the sort and status the
     * member status; page and size are unboxed, and the project id is set only when clientRefId is
     * non-null.
     */
    @Override
    public void getListPic(Integer clientRefId, Integer page, Integer size, String partnerCode,
                           String userName, String status, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getListPic");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        ListPersonInChargeRequest listRequest = new ListPersonInChargeRequest();
        listRequest.setPageNo(page.intValue());
        listRequest.setPageSize(size.intValue());
        listRequest.setKeyword(partnerCode);
        listRequest.setSort(userName);
        listRequest.setMemberStatus(status);
        if (clientRefId != null) listRequest.setProjectId(clientRefId);

        JSONObject parameter = listRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists project events of a project. partnerUserId becomes the user agent, partnerCode the
     * keyword and userName the sort; page and size are unboxed, so both must be non-null.
     */
    @Override
    public void getProjectEvents(Integer clientRefId, String partnerUserId, Integer page, Integer size,
                                    String partnerCode, String userName,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = resolveEndpoint("getListProjectEvent");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        ListProjectEventRequest listProjectEventRequest = new ListProjectEventRequest();
        listProjectEventRequest.setProjectId(clientRefId);
        listProjectEventRequest.setUserAgent(partnerUserId);
        listProjectEventRequest.setPageNo(page.intValue());
        listProjectEventRequest.setPageSize(size.intValue());
        listProjectEventRequest.setKeyword(partnerCode);
        listProjectEventRequest.setSort(userName);

        JSONObject parameter = listProjectEventRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // ---- from piece 8

    @Override
    public void createSupplyStore(String channelCode, String customerName, String siteCode, String customerPhone, String storePhone, String outletName, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Creates a supply store. The arguments map onto other fields: channelCode is the store
        // name, customerName the contact, siteCode the store type, customerPhone the phone,
        // storePhone the mobile phone and outletName the address.
        String url = resolveEndpoint("createSupplyStore");
        String token = AppPreferences.getInstance().getToken();

        CreateSupplyStoreRequest createSupplyStoreRequest = new CreateSupplyStoreRequest();
        createSupplyStoreRequest.setStoreName(channelCode);
        createSupplyStoreRequest.setContactName(customerName);
        createSupplyStoreRequest.setStoreType(siteCode);
        createSupplyStoreRequest.setPhoneNumber(customerPhone);
        createSupplyStoreRequest.setMobilePhoneNumber(storePhone);
        createSupplyStoreRequest.setAddress(outletName);

        JSONObject postParam = createSupplyStoreRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Searches supply stores. channelCode sets the channel, province the status and regency the
     * customer name; a page or size of 0 leaves that field unset, so pageAction 0 with limitResult
     * 20 sets only the page size.
     */
    @Override
    public void searchSupplyStores(String channelCode, String province, String regency, Integer pageAction, Integer limitResult, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getListSuplyStore");
        String token = AppPreferences.getInstance().getToken();

        ListSupplyStoreRequest request2 = new ListSupplyStoreRequest();
        request2.setChannel(channelCode);
        request2.setStatus(province);
        request2.setCustomerName(regency);
        if (pageAction != 0) request2.setPageNo(pageAction);
        if (limitResult != 0) request2.setPageSize(limitResult);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void createProjectEvent(Integer eventType,
                                   String notes,
                                   String cycleId,
                                   Integer salesId,
                                   String tenantShortName,
                                   String items,
                                   Integer customerServiceId,
                                   Integer customerId,
                                   Integer projectId,
                                   String channelCode,
                                   String channelId,
                                   String offlineRequestId,
                                   Long createdTime,
                                   Response.Listener<JSONObject> responseListener,
                                   Response.ErrorListener errorListener) {
        // Creates a project event with items. eventType is set as project id, notes as event type,
        // cycleId as items, salesId as distributor id, items as purchase date, customerServiceId
        // as customer id, customerId as sales id and projectId as assignee id. Channel fields are
        // paired and offline fields set as in the project calls.
        String url = resolveEndpoint("createProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        CreateProjectEventWithItemsRequest request2 = new CreateProjectEventWithItemsRequest();
        request2.setProjectId(eventType);
        request2.setProjectEventType(notes);
        request2.setItems(cycleId);
        request2.setDistributorId(salesId);
        request2.setDistributorName(tenantShortName);
        request2.setPurchaseDate(items);
        request2.setCustomerId(customerServiceId);
        request2.setSalesId(customerId);
        request2.setAssigneeId(projectId);

        if(com.elsavex.advoticssalesforce.components.ValidationUtils.hasValue(channelCode)) {
            request2.setChannel(channelCode);
            request2.setChannelRefId(channelId);
        }

        if (AppPreferences.getInstance().isOfflineMode()) {
            request2.setRequestId(offlineRequestId);
            request2.setTimeOffset(createdTime);
        }

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }


    @Override
    public void createProjectEducationProduct(
            Integer projectEventId,
            String action,
            String channelCode,
            String channelId,
            String offlineRequestId,
            Long createdTime,
            String productsData,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {
        // Creates product education data for a project event. Unlike the other project calls,
        // channel, reference id, request id and time offset are set unconditionally.
        String url = resolveEndpoint("createProjectEducationProduct");
        String token = AppPreferences.getInstance().getToken();

        ProjectEventCreateRequest request2 = new ProjectEventCreateRequest();
        request2.setProjectId(projectEventId);
        request2.setProjectEventType(action);
        request2.setChannel(channelCode);
        request2.setChannelRefId(channelId);
        request2.setRequestId(offlineRequestId);
        request2.setTimeOffset(createdTime);
        request2.setProductEducationData(productsData);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Adds persons in charge to a project through ProjectPersonInChargeRequest. Request id and
     * time offset are always set here, with no offline-mode check.
     */
    @Override
    public void addProjectPersonInCharge(Integer projectId, String projectEventType, String channel,
                                         String channelRefId, String requestId, Long timeOffset,
                                         String personInChargeData, Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {
        String url = resolveEndpoint("addProjectPersonInCharge");
        String token = AppPreferences.getInstance().getToken();

        ProjectPersonInChargeRequest request2 = new ProjectPersonInChargeRequest();
        request2.setProjectId(projectId);
        request2.setProjectEventType(projectEventType);
        // Same pairing as the other project events: channelRefId goes only with a channel.
        if (ValidationUtils.hasValue(channel)) {
            request2.setChannel(channel);
            request2.setChannelRefId(channelRefId);
        }
        request2.setRequestId(requestId);
        request2.setTimeOffset(timeOffset);
        request2.setPersonInChargeData(personInChargeData);

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, request2.toJson(), token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getStockHistory(Integer page,
                                           Integer startPageSize,
                                           String periodPlus,
                                           Integer customerId,
                                           Response.Listener<JSONObject> responseListener,
                                           Response.ErrorListener errorListener) {
        // Pages product stock history for a customer; periodPlus is set as the product code and
        // startPageSize as the page size.
        String url = resolveEndpoint("getListProductStockHistory");
        String token = AppPreferences.getInstance().getToken();

        ProductStockHistoryRequest request2 = new ProductStockHistoryRequest();
        request2.setPageNo(page);
        request2.setPageSize(startPageSize);
        request2.setProductCode(periodPlus);
        request2.setCustomerId(customerId);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postUpdateProjectStatus(Integer customerId, String action, String status, String channelCode, String channelId, String offlineRequestId, Long createTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Updates a project status by posting CreateProjectEventSimpleRequest. customerId is set
        // as the project id and action as the event type; channel and offline fields follow the
        // same conditions as the project calls above.
        String url = resolveEndpoint("postUpdateProjectStatus");
        String token = AppPreferences.getInstance().getToken();

        CreateProjectEventSimpleRequest request2 = new CreateProjectEventSimpleRequest();
        request2.setProjectId(customerId);
        request2.setProjectEventType(action);
        request2.setProjectStatus(status);

        if(com.elsavex.advoticssalesforce.components.ValidationUtils.hasValue(channelCode)) {
            request2.setChannel(channelCode);
            request2.setChannelRefId(channelId);
        }

        if (AppPreferences.getInstance().isOfflineMode()) {
            request2.setRequestId(offlineRequestId);
            request2.setTimeOffset(createTime);
        }

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getProjectEventDetail(Integer customerId, String offlineData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Loads one project event detail; customerId is set as the project event id and
        // offlineData as the user agent of DetailProjectEventRequest.
        String url = resolveEndpoint("getDetailProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        DetailProjectEventRequest request2 = new DetailProjectEventRequest();
        request2.setProjectEventId(customerId);
        request2.setUserAgent(offlineData);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getSalesStaffKPIReport(String salesId, String year, String startMonth, String endMonth, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Loads a sales staff KPI report as a signed GET whose action equals the endpoint key
        // name. All four values are optional in the signed object and are encoded with
        // encodeValue.
        String url = resolveEndpoint("getSalesStaffKPIReport");
        String token = AppPreferences.getInstance().getToken();

        // The signature is computed over the plain values; the request then carries the encoded values
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter,"salesId",salesId);
            putIfPresent(preParameter,"startMonth",startMonth);
            putIfPresent(preParameter,"endMonth",endMonth);
            putIfPresent(preParameter,"year",year);

        } catch (JSONException e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport preParameter" ));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter,"SIGNATURE_KEY_PLACEHOLDER");
        if(signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport generateSignature" ));
            return;
        }
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "getSalesStaffKPIReport");
            putIfPresent(parameter,"salesId",SignatureHelper.encodeValue(salesId));
            putIfPresent(parameter,"startMonth",SignatureHelper.encodeValue(startMonth));
            putIfPresent(parameter,"endMonth",SignatureHelper.encodeValue(endMonth));
            putIfPresent(parameter,"year",SignatureHelper.encodeValue(year));
            putIfPresent(parameter, "signature", signature);

        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request,getContext());
    }

    @Override
    public void getShelfPlacements(
            Integer customerId,
            String status,
            Integer pageNo,
            Integer pageSize,
            String merchandiserCode,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {

        // Lists planograms. customerId becomes text through Integer.toString, so it must be
        // non-null; status sets the statuses and merchandiserCode the keyword.
        String url = resolveEndpoint("getListPlanogram");
        String token = AppPreferences.getInstance().getToken();

        PlanogramListRequest gpForm2 = new PlanogramListRequest();
        gpForm2.setCustomerId(Integer.toString(customerId));
        gpForm2.setStatuses(status);
        gpForm2.setKeyword(merchandiserCode);
        gpForm2.setPageNo(pageNo);
        gpForm2.setPageSize(pageSize);

        JSONObject postData = gpForm2.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(
                Request.Method.GET, url, postData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(loginRequest);
    }

    @Override
    public void getStockOnHands(
            Integer limitResult,
            Integer pageAction,
            String itemCodes,
            Long lastSyncDate,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {

        // Pages stock on hand through InventoryOnHandRequest built from limit, page, item codes
        // and the last sync date in its constructor, as an unsigned GET.
        String url = resolveEndpoint("getInventoryOnHand");
        String token = AppPreferences.getInstance().getToken();

        InventoryOnHandRequest timelineRequest = new InventoryOnHandRequest(limitResult, pageAction, itemCodes, lastSyncDate);
        JSONObject timelineParam=  timelineRequest.toJson();



        LoggingJsonRequest timelineLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, timelineParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(timelineLoggingRequest);
    }

    @Override
    public void getCounterfeitUrl(Integer clientId, Integer page, Integer pageSize, String reportNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Second getCounterfeitUrl overload: pages history through HistoryListRequest, with
        // clientId as the customer id and reportNo as the keyword, as a GET.
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();
        HistoryListRequest request2 = new HistoryListRequest();
        request2.setCustomerId(clientId);
        request2.setPageNo(page);
        request2.setPageSize(pageSize);
        request2.setKeyword(reportNo);
        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }


    @Override
    public void getSerialNumberCounterfeitChecking(List<String> serialNumberList, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Checks a list of serial numbers for counterfeits by posting
        // SerialNumberIdentificationRequest; unsigned and queued without the Context.
        String url = resolveEndpoint("getSerialNumberCounterfeitChecking");
        String token = AppPreferences.getInstance().getToken();

        SerialNumberIdentificationRequest request2 = new SerialNumberIdentificationRequest();
        request2.setSerialNumbers(serialNumberList);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loginRequest);

    }

    @Override
    public void getCounterfeitUrl(String code, String simNumber, String memberCode, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Third getCounterfeitUrl overload: code sets the action, simNumber the serial number and
        // memberCode the checking number of SerialNumberCheckRequest, sent as a GET.
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();
        SerialNumberCheckRequest request = new SerialNumberCheckRequest();
        request.setAction(code);
        request.setSerialNumber(simNumber);
        request.setCheckingNo(memberCode);
        request.setCustomerId(customerId);
        JSONObject postParam = request.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loginRequest);

    }
    @Override
    public void getCounterfeitUrl(Integer customerId, String notes, String memberCode, List<Product> products, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Fourth getCounterfeitUrl overload: posts SubmitItemsRequest with notes as the channel
        // reference id, memberCode as the channel, the products and coordinates.
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();

        SubmitItemsRequest request2 = new SubmitItemsRequest();
        request2.setCustomerId(customerId);
        request2.setChannelRefId(notes);
        request2.setChannel(memberCode);
        request2.setItems(products);
        request2.setLatitude(latitude);
        request2.setLongitude(longitude);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getStaffLoginList(String fromDate, String toDate, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Pages the staff login list through ActivityPerformanceRequest built from the dates and
        // paging values, as an unsigned GET.
        String url = resolveEndpoint("getLoginListStaff");
        String token = AppPreferences.getInstance().getToken();

        ActivityPerformanceRequest timelineRequest = new ActivityPerformanceRequest(fromDate,toDate,pageNo,pageSize);
        JSONObject timelineParam=  timelineRequest.toJson();

        LoggingJsonRequest timelineLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, timelineParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(timelineLoggingRequest);
    }

    @Override
    public void getSalesOrdersMonitor( String startDate, String endDate, Integer page, Integer perPage, String so, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Pages sales orders for monitoring through SalesOrderListRequest built from dates, page,
        // page size and the so value.
        String url = resolveEndpoint("getSalesOrderList");
        String token = AppPreferences.getInstance().getToken();

        SalesOrderListRequest salesOrderListRequest = new SalesOrderListRequest(startDate,endDate,page,perPage,so);
        JSONObject salesOrderListParam=  salesOrderListRequest.toJson();

        LoggingJsonRequest salesOrderListLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, salesOrderListParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(salesOrderListLoggingRequest);

    }

    @Override
    public void createProjectEvent(Integer clientMeetingID,
                                   String startTime,
                                   String endTime,
                                   String note,
                                   Integer lastDistance,
                                   String voucherService,
                                   String voucherCode,
                                   Response.Listener<JSONObject> responseListener,
                                   Response.ErrorListener errorListener) {

        // Short createProjectEvent overload: CreateProjectEventRequest is built from the meeting
        // id, end time, note and voucher code and posted to the createProjectEvent endpoint key.
        String url = resolveEndpoint("createProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        CreateProjectEventRequest createProjectEventRequest = new CreateProjectEventRequest(clientMeetingID, endTime, note, voucherCode);
        JSONObject createProjectEventRequestParam=  createProjectEventRequest.toJson();

        LoggingJsonRequest createProjectEventLoggingRequest = new LoggingJsonRequest(Request.Method.POST, url, createProjectEventRequestParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(createProjectEventLoggingRequest);

    }

    @Override
    public void getCanvassingData(String startDate, int duration, int limitResult, String startTimeStamp, String customerOrTime, String channelCode, String channelId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Loads canvassing data through CallHistorySearchRequest. startDate sets the keyword,
        // duration the page, limitResult the size, startTimeStamp the sort, customerOrTime the
        // customer id, channelCode the start time and channelId the end time.
        String url = resolveEndpoint("getCanvassingData");
        String token = AppPreferences.getInstance().getToken();

        CallHistorySearchRequest callHistorySearchRequest = new CallHistorySearchRequest();
        callHistorySearchRequest.setKeyword(startDate);
        callHistorySearchRequest.setPageNo(duration);
        callHistorySearchRequest.setPageSize(limitResult);
        callHistorySearchRequest.setSort(startTimeStamp);
        callHistorySearchRequest.setCustomerId(customerOrTime);
        callHistorySearchRequest.setStartTime(channelCode);
        callHistorySearchRequest.setEndTime(channelId);

        JSONObject callHistorySearchData = callHistorySearchRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, callHistorySearchData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postResetPassword(String code, String tenantShortName, String password, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Resets a password by posting ResetPasswordRequest2 with the verification code, new
        // password and tenantShortName as username.
        String url = resolveEndpoint("postResetPassword");
        String token = AppPreferences.getInstance().getToken();

        ResetPasswordRequest2 resetPasswordRequest = new ResetPasswordRequest2();
        resetPasswordRequest.setVerificationCode(code);
        resetPasswordRequest.setPassword(password);
        resetPasswordRequest.setUsername(tenantShortName);

        JSONObject resetPasswordRequestData = resetPasswordRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, resetPasswordRequestData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postCreateSalesOrderNoCall(String idMd5, Long timestamp, Integer clientId, String reason, boolean isCanvassing, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Records a no-call for a sales order. isCanvassing true switches the URL to
        // postCanvassingNoCall; idMd5 becomes the request id, clientId the visit id and timestamp
        // the offset of NoCallRequest2.
        String token = AppPreferences.getInstance().getToken();

        String urlNoCall = resolveEndpoint("postCreateSalesOrderNoCall");

        String url = urlNoCall;
        if(isCanvassing)
        {
            url = resolveEndpoint("postCanvassingNoCall");
        }

        NoCallRequest2 resetPasswordRequest = new NoCallRequest2();
        resetPasswordRequest.setRequestId(idMd5);
        resetPasswordRequest.setVisitId(clientId);
        resetPasswordRequest.setOffset(timestamp);
        resetPasswordRequest.setReason(reason);

        JSONObject resetPasswordRequestData = resetPasswordRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, resetPasswordRequestData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postVerifyCode(String verificationCode,Integer customerId,String tenantShortName, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Verifies a code by posting VerifyOtpRequest; customerId sets the client id and
        // tenantShortName the phone number.
        String url = resolveEndpoint("postVerifyCode");
        String token = AppPreferences.getInstance().getToken();

        VerifyOtpRequest request2 = new VerifyOtpRequest();
        request2.setVerificationCode(verificationCode);
        request2.setClientId(customerId);
        request2.setPhoneNumber(tenantShortName);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getTradePromoList(String statusList, String channelCode, Integer limit, Integer page, String naSalesCode, String untilDate, String fromDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Lists trade promotions through StatusListRequest. limit sets the page number, page the
        // size, channelCode the sort, naSalesCode the application type, untilDate the start date
        // and fromDate the end date.
        String url = resolveEndpoint("getTradePromoList");
        String token = AppPreferences.getInstance().getToken();

        StatusListRequest request2 = new StatusListRequest();
        request2.setStatus(statusList);
        request2.setPageNo(limit);
        request2.setPageSize(page);
        request2.setSortBy(channelCode);
        request2.setApplicationType(naSalesCode);
        request2.setStartDate(untilDate);
        request2.setEndDate(fromDate);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void deliveryOrder(String search, String statuses, long dateFrom, long dateEnd, String order, Integer limit, Integer page, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Lists trips through TripListRequest on the deliveryOrder endpoint, with limit as page
        // size and userRelated always true.
        String url = resolveEndpoint("deliveryOrder");
        String token = AppPreferences.getInstance().getToken();

        TripListRequest request = new TripListRequest();
        request.setKeyword(search);
        request.setStatuses(statuses);
        request.setStartDeliveryDate(dateFrom);
        request.setEndDeliveryDate(dateEnd);
        request.setSort(order);
        request.setPageNo(page);
        request.setPageSize(limit);
        request.setUserRelated(true);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void deliveryOrder(Integer customerId, Integer page, Integer limit, String statuses, String search, String code, String tripNo, String order, String startDate, String dueDate, String startDueDate, String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Lists cargo notes through CargoNoteListRequest on the deliveryOrder endpoint. startDate
        // and dueDate bound the delivery time, startDueDate and endDate the approval time.
        String token = AppPreferences.getInstance().getToken();

        String listUrl = resolveEndpoint("deliveryOrder");
        String url = listUrl;

        CargoNoteListRequest request2 = new CargoNoteListRequest();
        request2.setCustomerId(customerId);
        request2.setPageNo(page);
        request2.setPageSize(limit);
        request2.setStatuses(statuses);
        request2.setKeyword(search);
        request2.setDeliveryNo(code);
        request2.setTripNo(tripNo);
        request2.setSort(order);
        request2.setStartDeliveryTime(startDate);
        request2.setEndDeliveryTime(dueDate);
        request2.setStartApprovedTime(startDueDate);
        request2.setEndApprovedTime(endDate);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void deliveryOrder(String noticketCode, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Completes a trip by posting CompleteTripRequest with the trip number and coordinates to
        // the deliveryOrder endpoint.
        String token = AppPreferences.getInstance().getToken();

        String url = resolveEndpoint("deliveryOrder");

        CompleteTripRequest request = new CompleteTripRequest();
        request.setTripNo(noticketCode);
        request.setLatitude(latitude);
        request.setLongitude(longitude);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void deliveryOrder(Integer visitId, String noteCode, String customerSign, List<CargoItem> cargoResponses, Integer surveyId, String surveyResponse, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Receives a cargo note by posting ReceiveCargoNoteRequest. customerSign sets the
        // recipient name, and the items, survey id and survey response are included.
        String token = AppPreferences.getInstance().getToken();

        String url = resolveEndpoint("deliveryOrder");

        ReceiveCargoNoteRequest request = new ReceiveCargoNoteRequest();
        request.setVisitId(visitId);
        request.setCargoNoteNo(noteCode);
        request.setRecipientName(customerSign);
        request.setItems(cargoResponses);
        request.setSurveyId(surveyId);
        request.setResponseValues(surveyResponse);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }
}
