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
import app.network.request2.ShelfPlacementTypesRequest;
import app.network.request2.ClientAssetTypeListRequest;
import app.network.request2.LoggingJsonRequest;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.EndpointConfiguration;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SalesApi by building request parameters, signing them where the method does so, and
 * putting a LoggingJsonRequest on the shared RequestQueueManager. Callers get results only through
 * the listeners they pass in.
 */
public class SalesApiService implements SalesApi {

    /**
     * Kept for the object's whole lifetime. Endpoint lookup reads configuration through it, most
     * methods hand it to the queue, and the market-info method reads string resources from it.
     */
    private Context context;

    public SalesApiService(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sends a signed product search. Each optional filter is added to both the signed and the sent
     * object, and the last PRODUCT sync time is attached when one is known.
     */
    @Override
    public void getSearchProduct(Integer productCode, String productName, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchProduct");
        String secret = AppPreferences.getInstance().getSecret();
        // Only the PRODUCT sync time is read here, so syncs of other data types do not change this
        // request.
        Long productTimestamp = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.PRODUCT);
        String lastSyncTime = DateFormatter.getInstance().formatMillisTimestamp(productTimestamp);

        // Holds the raw, unencoded values that the signature is computed over. Its keys must stay
        // aligned with the parameter object below. A key added to only one of them makes the
        // signed set differ from the sent set.
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "productCode", productCode);
            putIfPresent(preParameter, "productName", productName);
            putIfPresent(preParameter, "pageNo", pageNo);
            putIfPresent(preParameter, "pageSize", pageSize);
            // The same null test guards both objects, so lastSyncTime is either signed and sent,
            // or neither.
            if (lastSyncTime != null) {
                putIfPresent(preParameter, "lastSyncTime", lastSyncTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The reported message is the text for code 702 followed by the method name and the
            // failing stage, for example " method: getSearchProduct preParameter". Every failure
            // path calls errorListener and returns before anything is queued, so responseListener
            // never fires for that call.
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct preParameter"));
            return;
        }

        // The signature is computed before the sent object is built. The action and signature
        // entries themselves are never part of the signed data.
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_SECRET");
        // A null signature ends the call here through errorListener, and no request is created.
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct generateSignature"));
            return;
        }

        // parameter
        JSONObject parameter = new JSONObject();
        // This block catches any Exception, not only JSONException, so a failure inside
        // SignatureHelper.encode also reaches errorListener instead of propagating to the caller.
        try {
            parameter.put("action", "search");
            // String.valueOf turns a null Integer into the four-character text "null" before
            // encoding. This entry is therefore non-null even when productCode is null, while the
            // signed object received the null Integer itself. The same holds for every
            // String.valueOf(Integer) argument in this class.
            putIfPresent(parameter, "productCode", SignatureHelper.encode(String.valueOf(productCode)));
            putIfPresent(parameter, "productName", SignatureHelper.encode(productName));
            putIfPresent(parameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
            putIfPresent(parameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
            if (lastSyncTime != null) {
                putIfPresent(parameter, "lastSyncTime", SignatureHelper.encode(lastSyncTime));
            }
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProduct parameter"));
            return;
        }

        // The secret from AppPreferences goes to the request object. It is separate from the key
        // used to compute the signature above.
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Sends a signed "listVisit" request for one sales id between startTime and endTime. All three
     * values are strings and are signed as given.
     */
    @Override
    public void getStaffActivities(String salesId, String startTime, String endTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getStaffActivities");
        String secret = AppPreferences.getInstance().getSecret();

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

    @Override
    public void getStaffPerformance(String startDate, String endDate, String sort, String userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getStaffPerformance");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "startDate", startDate);
            putIfPresent(preParameter, "endDate", endDate);
            // sort is optional. It is signed and sent only when non-null, and the same test at the
            // sent object keeps the two in step.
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
     * Sends a signed sales-order search. Only customerId is placed in the signed and sent objects.
     */
    @Override
    public void getSearchSalesOrder(Integer firstId, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchSalesOrder");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Sends a signed "view" request for a visit, survey and store.
     */
    @Override
    public void postViewSurvey(Integer visitId, Integer surveyId, Integer storeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("postViewSurvey");
        String secret = AppPreferences.getInstance().getSecret();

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

        // This is the only method here that uses POST. All the others use GET.
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST,
                endPointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request, getContext());
    }

    /**
     * Sends a signed "generateNumber" request for one loan and schedule sequence.
     */
    @Override
    public void getGeneratePaymentNumber(Integer loanId, Integer scheduleSeq, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getGeneratePaymentNumber");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Fetches no-call reason options. The parameters come whole from
     * NoCallReasonOptionsRequest.buildParameters, and no signature is computed in this method.
     */
    @Override
    public void getSalesOrderNoCallReason(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSalesOrderNoCallReason");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject parameter = new NoCallReasonOptionsRequest().buildParameters();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endPointAction, parameter, secret, responseListener, errorListener);

        // Queued through the overload that takes no Context, unlike the hand-built requests in
        // this class.
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Sends a signed product-comparison search for one visit.
     */
    @Override
    public void getSearchProductComparison(Integer visitId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getSearchProductComparison");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Sends a signed "baSummary" request for one customer.
     */
    @Override
    public void getCustomerBASummary(Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getCustomerBASummary");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Sends a signed "detail" request for one loan.
     */
    @Override
    public void getLoanCustomerInformation(Integer loanId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getLoanCustomerInformation");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Sends a signed "search" with no filters.
     */
    @Override
    public void getRegency(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getRegency");
        String secret = AppPreferences.getInstance().getSecret();

        //precondition
        JSONObject preParameter = new JSONObject();
        // Nothing is added to preParameter, so the signature is computed over an empty object. No
        // try block is needed because nothing can throw a JSONException before this point.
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
     * Sends a signed "searchCategory" request for one client.
     */
    @Override
    public void getDocumentationCategories(Integer clientId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endPointAction = resolveEndpoint("getDocumentationCategories");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Parameters come whole from ListProjectAssignmentRoleRequest.buildParameters. The request is
     * queued without a Context.
     */
    @Override
    public void getListProjectAssignmentRole(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getListProjectAssignmentRole");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject parameter = new ListProjectAssignmentRoleRequest().buildParameters();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Unlike the other hand-built requests, this method signs with the app secret read from string
     * resources. Its error texts also come from string resources, formatted with the method name.
     */
    @Override
    public void getDetailMarketInfoLastHistory(String visitid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        getContext().getString(R.string.elsavex_app_key);
        // This secret is used as the signing key here, in place of the literal that the other
        // methods pass.
        String appSecret = getContext().getString(R.string.elsavex_app_secret);
        String endpointAction = resolveEndpoint("getDetailMarketInfoLastHistory");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject preParameter = new JSONObject();
        try {
            // visitid is put directly rather than through putIfPresent, and a JSONException here
            // is only printed. The call then goes on to sign whatever preParameter holds at that
            // point.
            preParameter.put("visitId", visitid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same contract as elsewhere: a null signature is reported and ends the call.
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
     * Parameters come whole from ListProjectStatusRequest.buildParameters. The request is queued
     * without a Context.
     */
    @Override
    public void getListProjectStatus(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getListProjectStatus");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject parameter = new ListProjectStatusRequest().buildParameters();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Sends a signed "taxSet" request over an empty signed object.
     */
    @Override
    public void getTaxSet(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getTaxSet");
        String secret = AppPreferences.getInstance().getSecret();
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
     * Parameters come whole from ShelfPlacementTypesRequest.buildParameters. The request is queued
     * without a Context.
     */
    @Override
    public void getShelfPlacementTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getShelfPlacementTypes");
        String secret = AppPreferences.getInstance().getSecret();

        JSONObject parameter = new ShelfPlacementTypesRequest().buildParameters();

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * Sends a signed "statusList" request over an empty signed object.
     */
    @Override
    public void getLoanPaymentStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getLoanPaymentStatuses");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Sends a signed "category" request over an empty signed object.
     */
    @Override
    public void getStoreOriginCategory(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getStoreOriginCategory");
        String secret = AppPreferences.getInstance().getSecret();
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
     * Parameters come whole from ClientAssetTypeListRequest.buildParameters. The request is queued
     * without a Context.
     */
    @Override
    public void getAssetTypeList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getAssetTypeList");
        String secret = AppPreferences.getInstance().getSecret();
        JSONObject parameter = new ClientAssetTypeListRequest().buildParameters();


        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET,
                endpointAction, parameter, secret, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * No signature is computed for this request. The sent object holds only the action and the
     * signature entry written below.
     */
    @Override
    public void getInventoryTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String endpointAction = resolveEndpoint("getInventoryTypes");
        String secret = AppPreferences.getInstance().getSecret();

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
     * Maps an endpoint key to its URL. When AppConfig.armUrlEnabled is set, an entry in the
     * loadConfigJson object wins for any key it contains. Otherwise, or when that object lacks the
     * key, the result is whatever ResourceJsonReader.getStringOrNull reads from the alternative
     * configuration.
     */
    public String resolveEndpoint(String key) {
        // Loaded on every call, even when the override below answers, because it is the fallback
        // for any key the override lacks.
        JSONObject jsonObject = EndpointConfiguration.getInstance().loadAltConfigJson(getContext());

        // an override entry takes precedence when alternative URLs are enabled
        if(AppConfig.armUrlEnabled) {
            // Consulted only while the flag is set. A key is taken from it only when has(key) is
            // true, so missing keys fall through to the alternative configuration.
            JSONObject armJsonObject = EndpointConfiguration.getInstance().loadConfigJson(getContext());
            if(armJsonObject.has(key)) {
                return armJsonObject.optString(key);
            }
        }

        // The caller passes this value straight into LoggingJsonRequest without any check of its
        // own.
        return ResourceJsonReader.getInstance().getStringOrNull(jsonObject, key);
    }

}
