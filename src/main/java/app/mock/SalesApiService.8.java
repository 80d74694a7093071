package app.mock;

import android.content.Context;

import app.security.SignatureHelper;
import app.error.ErrorMessages;
import app.api.RequestQueueManager;
import app.api.SalesApi;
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
import app.network.request2.LoggingJsonRequest;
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
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SalesApi. Every call reads the current token from AppPreferences, builds one request
 * body, wraps it in a LoggingJsonRequest with the caller's listeners and hands it to
 * RequestQueueManager. Results reach the caller only through those two listeners. Several methods
 * share one endpoint key and differ only in the body and HTTP method they send.
 */
public class SalesApiService implements SalesApi {

    private Context context;

    @Override
    public void createSupplyStore(String channelCode, String customerName, String siteCode, String customerPhone, String storePhone, String outletName, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("createSupplyStore");
        // The token is read on every call and passed by value into the request, so a request built
        // before a token change keeps the old token.
        String token = AppPreferences.getInstance().getToken();

        CreateSupplyStoreRequest createSupplyStoreRequest = new CreateSupplyStoreRequest();
        createSupplyStoreRequest.setChannelCode(channelCode);
        createSupplyStoreRequest.setCustomerName(customerName);
        createSupplyStoreRequest.setSiteCode(siteCode);
        createSupplyStoreRequest.setCustomerPhone(customerPhone);
        createSupplyStoreRequest.setStorePhone(storePhone);
        createSupplyStoreRequest.setOutletName(outletName);

        JSONObject postParam = createSupplyStoreRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getListSupplyStore(String channelCode, String province, String regency, Integer pageAction, Integer limitResult, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getListSuplyStore");
        String token = AppPreferences.getInstance().getToken();

        ListSupplyStoreRequest request2 = new ListSupplyStoreRequest();
        request2.setChannelCode(channelCode);
        request2.setProvince(province);
        request2.setRegency(regency);
        // Comparing the Integer with 0 unboxes it, so a null pageAction or limitResult throws
        // NullPointerException. Zero means "not given": the setter is skipped and the request
        // keeps whatever default it has.
        if (pageAction != 0) request2.setPageAction(pageAction);
        if (limitResult != 0) request2.setLimitResult(limitResult);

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
        String url = resolveEndpoint("createProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        CreateProjectEventWithItemsRequest request2 = new CreateProjectEventWithItemsRequest();
        request2.setEventType(eventType);
        request2.setNotes(notes);
        request2.setCycleId(cycleId);
        request2.setSalesId(salesId);
        request2.setTenantShortName(tenantShortName);
        request2.setItems(items);
        request2.setCustomerServiceId(customerServiceId);
        request2.setCustomerId(customerId);
        request2.setProjectId(projectId);

        // channelCode and channelId are set together, and only when channelCode has a value. A
        // channelId passed with an empty channelCode is dropped.
        if(com.elsavex.advoticssalesforce.components.ValidationUtils.hasValue(channelCode)) {
            request2.setChannelCode(channelCode);
            request2.setChannelId(channelId);
        }

        // offlineRequestId and createdTime are set only while the app is in offline mode at the
        // moment of this call. Otherwise they are ignored even when non-null.
        if (AppPreferences.getInstance().isOfflineMode()) {
            request2.setOfflineRequestId(offlineRequestId);
            request2.setCreatedTime(createdTime);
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
        String url = resolveEndpoint("createProjectEducationProduct");
        String token = AppPreferences.getInstance().getToken();

        ProjectEventCreateRequest request2 = new ProjectEventCreateRequest();
        request2.setProjectEventId(projectEventId);
        request2.setAction(action);
        request2.setChannelCode(channelCode);
        request2.setChannelId(channelId);
        // Unlike createProjectEvent and postUpdateProjectStatus, this sets the channel and offline
        // fields unconditionally, whether or not the app is in offline mode.
        request2.setOfflineRequestId(offlineRequestId);
        request2.setCreatedTime(createdTime);
        request2.setProductsData(productsData);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getListProductStockHistory(Integer page,
                                           Integer startPageSize,
                                           String periodPlus,
                                           Integer customerId,
                                           Response.Listener<JSONObject> responseListener,
                                           Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getListProductStockHistory");
        String token = AppPreferences.getInstance().getToken();

        ProductStockHistoryRequest request2 = new ProductStockHistoryRequest();
        // All paging and filter values are passed through as given, including null. There is no
        // zero filtering like in getListSupplyStore.
        request2.setPage(page);
        request2.setStartPageSize(startPageSize);
        request2.setPeriodPlus(periodPlus);
        request2.setCustomerId(customerId);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postUpdateProjectStatus(Integer customerId, String action, String status, String channelCode, String channelId, String offlineRequestId, Long createTime, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("postUpdateProjectStatus");
        String token = AppPreferences.getInstance().getToken();

        CreateProjectEventSimpleRequest request2 = new CreateProjectEventSimpleRequest();
        request2.setCustomerId(customerId);
        request2.setAction(action);
        request2.setStatus(status);

        if(com.elsavex.advoticssalesforce.components.ValidationUtils.hasValue(channelCode)) {
            request2.setChannelCode(channelCode);
            request2.setChannelId(channelId);
        }

        // Offline mode is checked here at queueing time, the same way as in createProjectEvent.
        if (AppPreferences.getInstance().isOfflineMode()) {
            request2.setOfflineRequestId(offlineRequestId);
            request2.setCreateTime(createTime);
        }

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getDetailProjectEvent(Integer customerId, String offlineData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getDetailProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        DetailProjectEventRequest request2 = new DetailProjectEventRequest();
        request2.setCustomerId(customerId);
        request2.setOfflineData(offlineData);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getSalesStaffKPIReport(String salesId, String year, String startMonth, String endMonth, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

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
            // Every failure path reports through errorListener synchronously, before this method
            // returns, and queues nothing. Callers must handle onErrorResponse arriving during the
            // call itself.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport preParameter" ));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter,"SIGNATURE_KEY_PLACEHOLDER");
        // A null signature aborts the call with the same 702 message. Only the suffix says which
        // step failed.
        if(signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport generateSignature" ));
            return;
        }
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "getSalesStaffKPIReport");
            // Each value is passed through SignatureHelper.encodeValue before being sent, while
            // the signature was computed over the raw values above. Changing one side without the
            // other breaks the match.
            putIfPresent(parameter,"salesId",SignatureHelper.encodeValue(salesId));
            putIfPresent(parameter,"startMonth",SignatureHelper.encodeValue(startMonth));
            putIfPresent(parameter,"endMonth",SignatureHelper.encodeValue(endMonth));
            putIfPresent(parameter,"year",SignatureHelper.encodeValue(year));
            // The signature travels inside the same parameter object as the values it covers.
            putIfPresent(parameter, "signature", signature);

        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702)+" method: getSalesStaffKPIReport parameter"));
            return;
        }

        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, parameter, token, responseListener, errorListener);
        // This is the only call in this class that passes a context to addToQueue.
        RequestQueueManager.getInstance().addToQueue(request,getContext());
    }

    @Override
    public void getListPlanogram(
            Integer customerId,
            String status,
            Integer pageNo,
            Integer pageSize,
            String merchandiserCode,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {

        String url = resolveEndpoint("getListPlanogram");
        String token = AppPreferences.getInstance().getToken();

        PlanogramListRequest gpForm2 = new PlanogramListRequest();
        // Integer.toString takes an int, so a null customerId throws NullPointerException here,
        // before any request is built.
        gpForm2.setCustomerId(Integer.toString(customerId));
        gpForm2.setStatus(status);
        gpForm2.setMerchandiserCode(merchandiserCode);
        gpForm2.setPageNo(pageNo);
        gpForm2.setPageSize(pageSize);

        JSONObject postData = gpForm2.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(
                Request.Method.GET, url, postData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(loginRequest);
    }

    @Override
    public void getInventoryOnHand(
            Integer limitResult,
            Integer pageAction,
            String itemCodes,
            Long lastSyncDate,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {

        String url = resolveEndpoint("getInventoryOnHand");
        String token = AppPreferences.getInstance().getToken();

        // Arguments go to the constructor by position, in the order limitResult, pageAction,
        // itemCodes, lastSyncDate. Swapping same-typed values compiles silently.
        InventoryOnHandRequest timelineRequest = new InventoryOnHandRequest(limitResult, pageAction, itemCodes, lastSyncDate);
        JSONObject timelineParam=  timelineRequest.toJson();



        LoggingJsonRequest timelineLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, timelineParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(timelineLoggingRequest);
    }

    /**
     * This is one of three getCounterfeitUrl overloads on the same endpoint key. This one sends a
     * paged report lookup by GET. The others send a code check by GET and a product submission by
     * POST.
     */
    @Override
    public void getCounterfeitUrl(Integer clientId, Integer page, Integer pageSize, String reportNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();
        HistoryListRequest request2 = new HistoryListRequest();
        request2.setClientId(clientId);
        request2.setPage(page);
        request2.setPageSize(pageSize);
        request2.setReportNo(reportNo);
        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }


    @Override
    public void getSerialNumberCounterfeitChecking(List<String> serialNumberList, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // The name starts with "get", but the list is sent by POST.
        String url = resolveEndpoint("getSerialNumberCounterfeitChecking");
        String token = AppPreferences.getInstance().getToken();

        SerialNumberIdentificationRequest request2 = new SerialNumberIdentificationRequest();
        request2.setSerialNumberList(serialNumberList);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loginRequest);

    }

    /**
     * This overload sends a single code check by GET through the same endpoint key as the report
     * list.
     */
    @Override
    public void getCounterfeitUrl(String code, String simNumber, String memberCode, Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();
        SerialNumberCheckRequest request = new SerialNumberCheckRequest();
        request.setCode(code);
        request.setSimNumber(simNumber);
        request.setMemberCode(memberCode);
        request.setCustomerId(customerId);
        JSONObject postParam = request.toJson();
        LoggingJsonRequest loginRequest = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(loginRequest);

    }
    /**
     * This overload is the only getCounterfeitUrl overload that submits data. It is sent by POST
     * with products and coordinates.
     */
    @Override
    public void getCounterfeitUrl(Integer customerId, String notes, String memberCode, List<Product> products, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();

        SubmitItemsRequest request2 = new SubmitItemsRequest();
        request2.setCustomerId(customerId);
        request2.setNotes(notes);
        request2.setMemberCode(memberCode);
        request2.setProducts(products);
        request2.setLatitude(latitude);
        request2.setLongitude(longitude);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getLoginListStaff(String fromDate, String toDate, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        String url = resolveEndpoint("getLoginListStaff");
        String token = AppPreferences.getInstance().getToken();

        // Arguments go to the constructor by position: fromDate, toDate, pageNo, pageSize.
        ActivityPerformanceRequest timelineRequest = new ActivityPerformanceRequest(fromDate,toDate,pageNo,pageSize);
        JSONObject timelineParam=  timelineRequest.toJson();

        LoggingJsonRequest timelineLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, timelineParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(timelineLoggingRequest);
    }

    @Override
    public void getSalesOrderList( String startDate, String endDate, Integer page, Integer perPage, String so, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getSalesOrderList");
        String token = AppPreferences.getInstance().getToken();

        // Arguments go to the constructor by position: startDate, endDate, page, perPage, so.
        SalesOrderListRequest salesOrderListRequest = new SalesOrderListRequest(startDate,endDate,page,perPage,so);
        JSONObject salesOrderListParam=  salesOrderListRequest.toJson();

        LoggingJsonRequest salesOrderListLoggingRequest = new LoggingJsonRequest(Request.Method.GET, url, salesOrderListParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(salesOrderListLoggingRequest);

    }

    /**
     * This shares the "createProjectEvent" endpoint key with the item-based overload above, but
     * sends a CreateProjectEventRequest body instead.
     */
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

        String url = resolveEndpoint("createProjectEvent");
        String token = AppPreferences.getInstance().getToken();

        // The body is built from clientMeetingID, endTime, note and voucherCode, in that
        // constructor order.
        CreateProjectEventRequest createProjectEventRequest = new CreateProjectEventRequest(clientMeetingID, endTime, note, voucherCode);
        JSONObject createProjectEventRequestParam=  createProjectEventRequest.toJson();

        LoggingJsonRequest createProjectEventLoggingRequest = new LoggingJsonRequest(Request.Method.POST, url, createProjectEventRequestParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(createProjectEventLoggingRequest);

    }

    /**
     * duration and limitResult are primitive ints, so callers must always supply them. Null cannot
     * express "not given" here.
     */
    @Override
    public void getCanvassingData(String startDate, int duration, int limitResult, String startTimeStamp, String customerOrTime, String channelCode, String channelId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getCanvassingData");
        String token = AppPreferences.getInstance().getToken();

        CallHistorySearchRequest callHistorySearchRequest = new CallHistorySearchRequest();
        callHistorySearchRequest.setStartDate(startDate);
        callHistorySearchRequest.setDuration(duration);
        callHistorySearchRequest.setLimitResult(limitResult);
        callHistorySearchRequest.setStartTimeStamp(startTimeStamp);
        callHistorySearchRequest.setCustomerOrTime(customerOrTime);
        callHistorySearchRequest.setChannelCode(channelCode);
        callHistorySearchRequest.setChannelId(channelId);

        JSONObject callHistorySearchData = callHistorySearchRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, callHistorySearchData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postResetPassword(String code, String tenantShortName, String password, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("postResetPassword");
        String token = AppPreferences.getInstance().getToken();

        ResetPasswordRequest2 resetPasswordRequest = new ResetPasswordRequest2();
        resetPasswordRequest.setTenantShortName(tenantShortName);
        resetPasswordRequest.setPassword(password);
        resetPasswordRequest.setCode(code);

        JSONObject resetPasswordRequestData = resetPasswordRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, resetPasswordRequestData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postCreateSalesOrderNoCall(String idMd5, Long timestamp, Integer clientId, String reason, boolean isCanvassing, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();

        // The no-call endpoint is resolved first. The canvassing endpoint replaces it only when
        // isCanvassing is true.
        String urlNoCall = resolveEndpoint("postCreateSalesOrderNoCall");

        String url = urlNoCall;
        if(isCanvassing)
        {
            url = resolveEndpoint("postCanvassingNoCall");
        }

        // The body is identical for both endpoints. Only the URL depends on isCanvassing.
        NoCallRequest2 resetPasswordRequest = new NoCallRequest2();
        resetPasswordRequest.setIdMd5(idMd5);
        resetPasswordRequest.setClientId(clientId);
        resetPasswordRequest.setTimestamp(timestamp);
        resetPasswordRequest.setReason(reason);

        JSONObject resetPasswordRequestData = resetPasswordRequest.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, resetPasswordRequestData, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void postVerifyCode(String verificationCode,Integer customerId,String tenantShortName, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("postVerifyCode");
        String token = AppPreferences.getInstance().getToken();

        VerifyOtpRequest request2 = new VerifyOtpRequest();
        request2.setVerificationCode(verificationCode);
        request2.setCustomerId(customerId);
        request2.setTenantShortName(tenantShortName);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    @Override
    public void getTradePromoList(String statusList, String channelCode, Integer limit, Integer page, String naSalesCode, String untilDate, String fromDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("getTradePromoList");
        String token = AppPreferences.getInstance().getToken();

        StatusListRequest request2 = new StatusListRequest();
        request2.setStatusList(statusList);
        request2.setLimit(limit);
        request2.setPage(page);
        request2.setChannelCode(channelCode);
        request2.setNaSalesCode(naSalesCode);
        request2.setUntilDate(untilDate);
        request2.setFromDate(fromDate);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * This is one of four deliveryOrder overloads on the same endpoint key: a trip list and a
     * cargo note list by GET, and trip completion and cargo receipt by POST. dateFrom and dateEnd
     * are primitive longs, so a range is always sent.
     */
    @Override
    public void deliveryOrder(String search, String statuses, long dateFrom, long dateEnd, String order, Integer page, Integer limit, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = resolveEndpoint("deliveryOrder");
        String token = AppPreferences.getInstance().getToken();

        TripListRequest request = new TripListRequest();
        request.setSearch(search);
        request.setStatuses(statuses);
        request.setDateFrom(dateFrom);
        request.setDateEnd(dateEnd);
        request.setOrder(order);
        request.setPage(page);
        request.setLimit(limit);
        // The trip list always asks for details. No caller parameter turns this off.
        request.setIncludeDetails(true);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * The cargo note list takes its dates as strings, unlike the trip list overload, which takes
     * long timestamps.
     */
    @Override
    public void deliveryOrder(Integer customerId, Integer page, Integer limit, String statuses, String search, String code, String tripNo, String order, String startDate, String dueDate, String startDueDate, String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();

        // url is only an alias of listUrl. No branch changes it.
        String listUrl = resolveEndpoint("deliveryOrder");
        String url = listUrl;

        CargoNoteListRequest request2 = new CargoNoteListRequest();
        request2.setCustomerId(customerId);
        request2.setPage(page);
        request2.setLimit(limit);
        request2.setStatuses(statuses);
        request2.setSearch(search);
        request2.setCode(code);
        request2.setTripNo(tripNo);
        request2.setOrder(order);
        request2.setStartDate(startDate);
        request2.setDueDate(dueDate);
        request2.setStartDueDate(startDueDate);
        request2.setEndDate(endDate);

        JSONObject postParam = request2.toJson();
        LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(request);
    }

    /**
     * This completes a trip by its ticket code and the caller's coordinates, sent by POST.
     */
    @Override
    public void deliveryOrder(String noticketCode, Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();

        String url = resolveEndpoint("deliveryOrder");

        CompleteTripRequest request = new CompleteTripRequest();
        request.setTicketCode(noticketCode);
        request.setLatitude(latitude);
        request.setLongitude(longitude);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * This records receipt of a cargo note with the customer's signature, per-item responses and a
     * survey answer, sent by POST.
     */
    @Override
    public void deliveryOrder(Integer visitId, String noteCode, String customerSign, List<CargoItem> cargoResponses, Integer surveyId, String surveyResponse, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String token = AppPreferences.getInstance().getToken();

        String url = resolveEndpoint("deliveryOrder");

        ReceiveCargoNoteRequest request = new ReceiveCargoNoteRequest();
        request.setVisitId(visitId);
        request.setNoteCode(noteCode);
        request.setCustomerSign(customerSign);
        request.setCargoResponses(cargoResponses);
        request.setSurveyId(surveyId);
        request.setSurveyResponse(surveyResponse);

        JSONObject postParam = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, postParam, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

}
