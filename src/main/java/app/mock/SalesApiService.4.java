package app.mock;

import android.content.Context;

import app.databinding2.AppConfig;
import app.security.SignatureHelper;
import app.errors.ErrorMessages;
import app.util.Logger;
import app.api.RequestQueueManager;
import app.api.SalesApi;
import app.network.request2.ApproveTripRequest;
import app.network.request2.AssigneeListRequest;
import app.network.request2.CreateProjectEventWithAssigneesRequest;
import app.network.request2.DeliveryReceiveFormRequest;
import app.network.request2.DetailProjectRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.NoCallRequest;
import app.network.request2.NotificationDetailRequest;
import app.network.request2.ProductSalesOrderHistoryRequest;
import app.network.request2.RetrieveAssetEventDetailRequest;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramDetailRequest;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SalesApi by building one Volley request per call and adding it to the shared queue;
 * results and failures reach only the listeners passed in, and no value is returned.
 */
public class SalesApiService implements SalesApi {
    private Context context;

    @Override
    public void getMessageNotificationList(Integer assigneeId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> repoListener, Response.ErrorListener errorListener) {
        String parameterVersionKey = "getMessageNotificationList";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();


        AssigneeListRequest assigneeListRequest = new AssigneeListRequest();
        assigneeListRequest.setAssigneeId(assigneeId);
        assigneeListRequest.setPageNo(pageNo);
        assigneeListRequest.setPageSize(pageSize);
        JSONObject json = assigneeListRequest.toJson();

        // The request object supplies the first constructor argument here, where the other calls
        // pass a fixed Request.Method.
        Request<JSONObject> notificationListRequest = new LoggingJsonRequest(assigneeListRequest.getVersion(), resolvedEndpoint, json, token, repoListener, errorListener);
        // The built request is logged at debug level before it is queued.
        Logger.getInstance().logDebug2("messageRequest", notificationListRequest.toString());
        RequestQueueManager.getInstance().addToQueue(notificationListRequest);
    }

    @Override
    public void getSurveys(Integer visitId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener){
        // The key both resolves the endpoint and labels the error messages, so renaming it changes
        // the endpoint looked up as well as the text reported.
        String parameterVersionKey = "getSurveys";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();
        // The store id comes from the stored visitee in AppPreferences, not from the caller.
        Integer customerId = AppPreferences.getInstance().getVisiteeId();

        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "visitId", visitId);
            putIfPresent(jsonPreParameter, "storeId", customerId);

        } catch (JSONException e) {
            e.printStackTrace();
            // Each failure stage appends the method key and a stage name (preParameter,
            // generateSignature or parameter) to message 702, which shows which step stopped the
            // call. The return keeps the request off the queue.
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " preParameter"));
            return;
        }

        // The signature is computed from the raw pre-parameter values before the sent body is
        // built. The call stops here when it comes back null, so no unsigned request is queued.
        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        // The sent body repeats the signed keys with each value passed through
        // SignatureHelper.encode, plus the action and the signature. A key added to only one of
        // the two objects leaves the signature covering different fields than the body carries.
        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "search");
            // String.valueOf turns a null Integer into the four-letter text "null", so this side
            // always hands encode a String, while the pre-parameter side receives the Integer
            // itself.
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
        // Signed calls pass the context to the queue, while the calls built from request objects
        // use the overload without it.
        RequestQueueManager.getInstance().addToQueue(helper, getContext());
    }

    @Override
    public void getLoadDetailProject(Integer projectId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getLoadDetailProject";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();
        DetailProjectRequest detailProjectRequest = new DetailProjectRequest();
        detailProjectRequest.setProjectId(projectId);
        // GET request whose body comes from DetailProjectRequest.toJson() and which carries no
        // signature.
        Request<JSONObject> loadDetailProjectRequest = new
                LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, detailProjectRequest.toJson(), token,repoListener,errorListener);
        RequestQueueManager.getInstance().addToQueue(loadDetailProjectRequest);
    }

    @Override
    public void postPlanogramNoCall(String requestId, String timeOffset, String visitId,final String channelRefId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postPlanogramNoCall";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();
        AppPreferences.getInstance().getEmployeeId();
        NoCallRequest request = new NoCallRequest(requestId,timeOffset,visitId,visitId);
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, request.toJson(), token,repoListener,errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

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

    @Override
    public void approveTrip(final String tripNo, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();
        // approveTrip and getDeliveryReceiveForm share the "deliveryOrder" endpoint key. They
        // differ only in HTTP method (POST here, GET there) and in the request object sent.
        String resolvedEndpoint = resolveEndpoint("deliveryOrder");

        ApproveTripRequest request = new ApproveTripRequest();
        request.setTripNo(tripNo);
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, request.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    @Override
    public void getDeliveryReceiveForm(final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();
        String resolvedEndpoint = resolveEndpoint("deliveryOrder");

        DeliveryReceiveFormRequest request = new DeliveryReceiveFormRequest();
        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, request.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

    @Override
    public void getFrontCollectorPerformance(String startDate, String endDate,  String sort, String userId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getFrontCollectorPerformance";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "startDate", startDate);
            putIfPresent(jsonPreParameter, "endDate", endDate);
            // sort is added to both objects only when it is non-null, so the signed and sent
            // bodies agree on whether the key exists.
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
            // The action selects the summary operation at the shared endpoint; the date range,
            // sort and user id are all covered by the signature.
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

    @Override
    public void getSearchSalesOrder(Integer visitId, Integer customerId, Integer pageNo, Integer pageSize, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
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
        // Both the signed object and the sent body are logged at debug level, which lets the two
        // key sets be compared when a request is rejected.
        Logger.getInstance().logDebug2("jsonPreParameter", jsonPreParameter.toString());

        String signature = SignatureHelper.generateSignature(jsonPreParameter, "YOUR_SIGNATURE_KEY");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " generateSignature"));
            return;
        }

        JSONObject jsonParameter = new JSONObject();
        try {
            // Only customerId, pageNo and pageSize are signed and sent for this search.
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

    @Override
    public void getServiceTicketCategory(final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getServiceTicketCategory";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token = AppPreferences.getInstance().getToken();

        JSONObject jsonParameter = new JSONObject();
        try {
            jsonParameter.put("action", "category");
            // This call builds no pre-parameter object and generates no signature.
            jsonParameter.put("signature", "");

        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: " + parameterVersionKey + " parameter"));
            return;
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, jsonParameter, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper, getContext());

    }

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
            // The customer name travels under "childCustomerName". String.valueOf on a null name
            // gives the text "null" on the encoded side.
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

    @Override
    public void postCreateVisit(String requestId, Long timeOffset, Integer visitorId, Integer visiteeId, Double latitude, Double longitude, Long addressSeq,
                  String storeName, Long skuCount, final Response.Listener<JSONObject> repoListener,
                  final Response.ErrorListener errorListener) {

        // The short overload forwards to the full one with null for both start-mock coordinates.
        postCreateVisit(requestId,timeOffset,visitorId,visiteeId,latitude,longitude,addressSeq,storeName,
                skuCount,null,null,repoListener,errorListener);
    }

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
        Long storeSequence = addressSeq == null || addressSeq== 0 ? defaultSequence : addressSeq;


        JSONObject jsonPreParameter = new JSONObject();
        try {
            putIfPresent(jsonPreParameter, "requestId", requestId);
            putIfPresent(jsonPreParameter, "timeOffset", timeOffset);
            putIfPresent(jsonPreParameter, "visitorId", visitorId);
            putIfPresent(jsonPreParameter, "visiteeId", visiteeId);
            putIfPresent(jsonPreParameter, "latitude", latitude);
            putIfPresent(jsonPreParameter, "longitude", longitude);
            // storeSequence, not addressSeq, goes into both objects, so the fallback value is what
            // gets signed and sent. For example, 0 or null becomes 1 and 7 stays 7.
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
            // The check-in action; postEndVisit sends "checkOut" with the visit id in place of
            // visitor, visitee, address and store.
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


    @Override
    public void getDetailSalesOrder(String salesOrderNumber, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getDetailSalesOrder";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        JSONObject jsonPreParameter = new JSONObject();
        try {
            // The same AppConfig flag picks the key name in both objects. With it set, the number
            // travels as "salesOrderNumber", otherwise as "orderNo".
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

    @Override
    public void getMessageNotificationDetail(Integer notificationId, Boolean isMarkAsRead, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getMessageNotificationDetail";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();


        NotificationDetailRequest request = new NotificationDetailRequest();
        request.setNotificationId(notificationId);
        // The read flag goes into the request body, so the same call can fetch a notification with
        // or without marking it read.
        request.setMarkAsRead(isMarkAsRead);

        Request<JSONObject> notificationDetailRequest = new LoggingJsonRequest(request.getVersion(), resolvedEndpoint,
                request.toJson(), token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(notificationDetailRequest);
    }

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
            // The check-out action; the coordinates here are signed and sent alongside the visit
            // id.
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

    @Override
    public void postFollowUpServiceTicket(String ticketNo, String comment, Integer responseNo, Integer activityId,
                  final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "postFollowUpServiceTicket";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        //side: preParameter
        JSONObject jsonPreParameter = new JSONObject();
        try {
            // Each field here is guarded by an explicit null check, and the same checks are
            // repeated on the encoded side so that both objects hold the same keys.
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
            // The message comes from a string resource formatted with one argument, so this path
            // reads the context.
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
            // customerId travels under "clientId" in both objects.
            putIfPresent(jsonPreParameter, "clientId", customerId);
            putIfPresent(jsonPreParameter, "visitId", visitId);
            // The inventories go into the signed object as a JSONObject, while the sent body
            // carries the encoded text of its toString().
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
            // The action tells the endpoint to create the stock inventory entry; the remaining
            // fields mirror the signed object.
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

    @Override
    public void getAssetEventDetail(Integer assetId, Integer assetEventId, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {

        String parameterVersionKey = "getAssetEventDetail";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        // The asset and event ids go straight into the request object's constructor. The built
        // body is logged at debug level, under the method key, before queueing.
        JSONObject json = new RetrieveAssetEventDetailRequest(assetId, assetEventId).toJson();
        Logger.getInstance().logDebug2("parameter "+parameterVersionKey, json.toString());
        Request<JSONObject> helper  = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, json, token, repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);

    }

    @Override
    public void getListProductSalesOrderHistory(Integer customerId, Integer pageNo, String productId, Integer pageSize, final Response.Listener<JSONObject> repoListener, final Response.ErrorListener errorListener) {
        String parameterVersionKey = "getListProductSalesOrderHistory";
        String resolvedEndpoint = resolveEndpoint(parameterVersionKey);
        String token  = AppPreferences.getInstance().getToken();

        // This body is built by ProductSalesOrderHistoryRequest and sent unsigned; productId is a
        // String, unlike the Integer ids around it.
        ProductSalesOrderHistoryRequest productSalesOrderHistoryRequest = new ProductSalesOrderHistoryRequest();
        productSalesOrderHistoryRequest.setCustomerId(customerId);
        productSalesOrderHistoryRequest.setPageNo(pageNo);
        productSalesOrderHistoryRequest.setProductId(productId);
        productSalesOrderHistoryRequest.setPageSize(pageSize);

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.GET, resolvedEndpoint, productSalesOrderHistoryRequest.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }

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

        // Product and batch are set together only when productId has a value, so a batch number
        // without a product is not sent.
        if(ValidationUtils.hasValue(productId)){
            createProjectEventRequest.setProductId(productId);
            createProjectEventRequest.setBatchNumber(batchNumber);
        }

        // requestId and timeOffset are attached only when the stored preference enables them;
        // otherwise the request object is sent without them.
        if (AppPreferences.getInstance().isRequestIdEnabled()) {
            createProjectEventRequest.setRequestId(requestId);
            createProjectEventRequest.setTimeOffset(timeOffset);
        }

        Request<JSONObject> helper = new LoggingJsonRequest(Request.Method.POST, resolvedEndpoint, createProjectEventRequest.toJson(), token,
                repoListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(helper);
    }
}
