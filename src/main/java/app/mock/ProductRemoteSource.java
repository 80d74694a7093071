/*
 * Answers ApiService calls in two ways: by sending lookup requests over the network, and by
 * storing a QR scan in a local queue. Six lookup methods share one path. Each finds the endpoint
 * URL by key in ApiUrlProvider, fills a request object from its arguments and turns it into JSON.
 * It then wraps that JSON, with the caller's two listeners, in a GET LoggingJsonRequest and adds
 * it to the VolleySingleton queue. postMultipleScanQr builds a QueueModel instead, keeps it in the
 * queueModel field and gives it to a request handler from AppConfig. Each method returns at once,
 * and the outcome reaches the caller only through responseListener or errorListener.
 */
package app.mock;

import android.content.Context;

import app.api.ApiService;
import app.ralvito.AppContextHolder;
import app.network.request2.BrandListRequest;
import app.network.request2.GetSubdistributorRequest;
import app.network.request2.ListProductGroupRequest;
import app.network.request2.ListProductRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.ProductGroupListRequest;
import app.network.request2.SearchBrandRequest;
import app.api.url.ApiUrlProvider;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.VolleySingleton;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MarketInventoryCompetitorDataModel;
import com.elsavex.advoticssalesforce.models.MarketInventoryDataModel;
import com.elsavex.advoticssalesforce.models.PlanogramDataModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.TokenModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lookup methods keep no state of their own beyond the singletons they call. Only
 * postMultipleScanQr writes instance state, through queueModel, and context is set once when the
 * object is built.
 */
public class ProductRemoteSource implements ApiService {

    /**
     * postMultipleScanQR reads this through getContext, both to build the request handler and to
     * load the error message. It holds the application's Context, as NetworkLogNotifier does.
     */
    private Context context = AppContextHolder.getAppContext();
    /**
     * Holds the entry built by the latest postMultipleScanQr call. Its success callback reads this
     * field when it fires, not a local copy. So a second call made before the first callback runs
     * replaces the entry that callback sets the id on and reports; calls on one instance must not
     * overlap.
     */
    private QueueModel queueModel;

    /**
     * Nothing here waits for the reply. The result comes back only through the two listeners,
     * which are passed on to the request unchanged, so this class adds no handling of its own to a
     * reply or an error.
     */
    @Override
    public void getSearchProduct(String code, String name, Integer limit, Integer skip,
                               Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // The URL is looked up by its key string on every call. No fallback is coded here, so the
        // key must be known to ApiUrlProvider.
        String uri = ApiUrlProvider.getInstance().getUrl("getSearchProducts");
        ListProductRequest listProductRequest = new ListProductRequest();
        // limit and skip go to the page setters as they are, with no offset-to-page arithmetic
        // here. For example, skip 40 with limit 20 reaches setPageNo as 40.
        listProductRequest.setPageLimit(limit);
        listProductRequest.setPageNo(skip);
        // A null code or name becomes an empty string before it reaches the request. A call with
        // (null, "soap") gives setProductCode("") and setProductName("soap").
        listProductRequest.setProductCode(code != null ? code : "");
        listProductRequest.setProductName(name != null ? name : "");
        JSONObject requestBodyTemp = listProductRequest.toJson();
        // The built body is passed together with Request.Method.GET and the caller's listeners;
        // the request object is created fresh for each call.
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        // Adding to the shared queue is the last step, so any code placed after it in this method
        // still runs before any listener can have the result.
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    /**
     * Unlike the search methods, this one gives type and data no null defaults, so a null argument
     * reaches its setter as null.
     */
    @Override
    public void requestSubDistributors(String type, String data,
                                    Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String uri = ApiUrlProvider.getInstance().getUrl("getSubdistributor");
        GetSubdistributorRequest getSubdistributorRequest = new GetSubdistributorRequest();
        // The arguments map by position, not by name: type goes to setDistributorCode and data to
        // ignoreText.
        getSubdistributorRequest.setDistributorCode(type);
        getSubdistributorRequest.ignoreText(data);
        JSONObject requestBodyTemp = getSubdistributorRequest.toJson();
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    /**
     * Returns the field set when the object was built; nothing in this class reassigns it.
     */
    public Context getContext() {
        return context;
    }

    /**
     * The arguments map to setters by position, not by name. limit goes to ignoreCount,
     * userApproverId to ignoreId and parentId to setProductGroupId, and these three Integer values
     * are passed on without any null check.
     */
    @Override
    public void getSearchProductCompetitor(Integer parentId, String name, String role, String code, Integer userApproverId,
        Integer limit, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String uri = ApiUrlProvider.getInstance().getUrl("getSearchProductCompetitor");
        ListProductGroupRequest listProductGroupRequest = new ListProductGroupRequest();
        listProductGroupRequest.ignoreCount(limit);
        listProductGroupRequest.ignoreId(userApproverId);
        listProductGroupRequest.setProductGroupId(parentId);
        // Each string filter becomes "" when null. For example, name "x" with role null and code
        // null gives ignoreName("x"), ignoreLabel("") and ignoreText("").
        listProductGroupRequest.ignoreName(name != null ? name : "");
        listProductGroupRequest.ignoreLabel(role != null ? role : "");
        listProductGroupRequest.ignoreText(code != null ? code : "");

        // The body is built only after all six setters have run, so every argument is in place
        // when toJson is called.
        JSONObject requestBodyTemp = listProductGroupRequest.toJson();
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    /**
     * jsonPrograms is already a serialized string, and setPrograms receives it as it is. Nothing
     * here parses or checks it, so a malformed value is only found further along, if at all.
     */
    @Override
    public void getProductGroupList(String jsonPrograms, Integer pageNo, Integer pageSize,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String uri = ApiUrlProvider.getInstance().getUrl("getProductGroupList");
        ProductGroupListRequest productGroupListRequest = new ProductGroupListRequest();
        productGroupListRequest.setPrograms(jsonPrograms);
        // pageNo and pageSize are passed on as given, with no defaults or range checks applied in
        // this method.
        productGroupListRequest.setPageNo(pageNo);
        productGroupListRequest.setPageSize(pageSize);
        JSONObject requestBodyTemp = productGroupListRequest.toJson();
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    /**
     * Paging reaches this request through ignoreId (pageNo) and ignoreCount (pageSize), not
     * through page setters. searchText gets no null default here, unlike the string filters in
     * getSearchProductCompetitor.
     */
    @Override
    public void getSearchCompetitorsBrands(Integer productGroupId, Integer pageNo, Integer pageSize,String searchText,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String uri = ApiUrlProvider.getInstance().getUrl("getSearchCompetitorsBrands");
        SearchBrandRequest searchBrandRequest = new SearchBrandRequest();
        searchBrandRequest.setProductGroupId(productGroupId);
        searchBrandRequest.ignoreId(pageNo);
        searchBrandRequest.ignoreCount(pageSize);
        searchBrandRequest.ignoreText(searchText);
        JSONObject requestBodyTemp = searchBrandRequest.toJson();
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    /**
     * This is the smallest of the lookups: only the page number and page size go into the body,
     * with no search text and no null handling.
     */
    @Override
    public void getBrandList(Integer pageNo, Integer pageSize,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String uri = ApiUrlProvider.getInstance().getUrl("getBrandList");
        BrandListRequest getBrandListRequest = new BrandListRequest();
        getBrandListRequest.setPageNo(pageNo);
        getBrandListRequest.setPageSize(pageSize);
        JSONObject requestBodyTemp = getBrandListRequest.toJson();
        LoggingJsonRequest requestTemp = new LoggingJsonRequest(Request.Method.GET, uri, requestBodyTemp, responseListener, errorListener);
        VolleySingleton.getInstance().addToRequestQueue(requestTemp);
    }

    @Override
    public void getClaimedSerialNumberList(int userId, int pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postWarrantyActivationBySerial(int userId, int pageSize, String name, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void logout(int userId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postWarrantyClaim(int teamId, String name, int limit, int skip, String categoryType, String status, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postRequestOpenRegisOtp(int userId, String lastModifiedDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postRequestOtpMessage(int teamId, String name, String categoryType, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postOpenRegistration(int typeId, String idSalesStaff, String locationLatitude, String locationReceiverLatitude, String locationReceiverLongitude, String locationLongitude, String note, String origin, String originCode, String objects, String objectLotIds, JSONObject objectsJson, String requestId, String shipmentDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getCredential(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void submitStatementLetter(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void submitBillAndInvoice(Double latitude, Double longitude, Double direction, String date, JSONObject visitInventory, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postCreatePlanogram(Double latitude, Double longitude, String date, List<PlanogramDataModel> list, List<MarketInventoryDataModel> list1, List<MarketInventoryCompetitorDataModel> list2, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getSurveyDetail(Integer typeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postSurveyAnswers(Integer typeId, Double latitude, Double direction, String date, JSONArray datas, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postRedeemableItem(Integer typeId, Integer idSalesStaff, Double latitude, Double longitude, Double direction, String date, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListComment(Integer pageNo, Integer searchType, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getAds(Integer typeId, Integer idSalesStaff, String name, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getArticleList(Integer typeId, Integer idSalesStaff, String newKey, String date, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getPosHistory(Integer typeId, Integer idSalesStaff, String userApproval, String origin, String originCode, String objects, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void sendVerificationCode(Integer typeId, String name, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getVendorRedemptionItems(String code, int pageNo, String searchType, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postWarrantyActivation(String code, int pageNo, String name, String caption, JSONObject poList, double latitude, double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getValidateRedemptionStrikerRefId(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postNotifyValidatedSerialNumber(String code, Double latitude, Double longitude, boolean status, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getConsumers(String code, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postVerifyOtpCode(String code, Integer typeId, String caption, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListSummaryChild(String code, String token, int start, int end, int typeId, String caption, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListSummaryParent(String code, String caption, int typeId, int pageNo, String token, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListTokenMutation(String code, String caption, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getNotificationList(String code, String caption, Integer typeId, Integer idSalesStaff, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getActivityUserList(String code, String token, Integer typeId, Integer idSalesStaff, String caption, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void resetPassword(String code, String token, String caption, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void submitPosTransaction(String code, String token, String caption, Double latitude, Double direction, List<ProductModel> products, String approverId, String orderNote, String date, String requestId, String signaturePic, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void submitConsumerData(String code, String token, String newKey, String role, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void redeemVoucher(String code, String caption, String email, String password, String confirmPassword, String otp, String role, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getRedemptionList(String code, String token, String caption, String id, String date, String completed, String statusName, Integer pageNo, Integer searchType, Integer pageSize, Integer startDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postActivateUser(String code, String token, String date, String quantity, String amount, String orderSummary, String caption, String bniCode, String bankId, Double latitude, Double direction, JSONObject orderDetail, String debtResolveDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void useTokens(List<TokenModel> tokenModels, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getActiveWarranties(int typeId, int pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getAdditionalRegistrationFormConfig(int surveyId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getItemTypes(int typeId, String startDateStr, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getCustomerPriceSeq(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getCatalogues(Integer typeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getRedeemedItems(Integer typeId, Integer idSalesStaff, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postRedeemItem(Integer id, Integer amount, Double latitude, Double longitude, Double direction, String source, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postCreateComment(Integer id, String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getPosHistoryDetail(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getClaimVoucherByCode(String code, String sku, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getRedemptionDetail(String code, String sku, String qty, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void login(String code, String scheme, String status, String token, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getHistoryWarranties(int typeId, int idSalesStaff, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getCustomResponseMessage(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getAdvocateProgramDetail(Integer typeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void validateRedeemableItem(Integer id, Integer amount, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void resendVerificationCode(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postResetPasswordWithOtp(String code, String sku, String month, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getDetailHistoryWarranty(int typeId, int idSalesStaff, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getSalesOrderPredefinedAttribute(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getToken(Integer typeId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }


    @Override
    public void getStoreList(Integer pageNo, Integer pageSize,
            Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void validateUsername(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListActivePointMutation(String code, String sku, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getGopayId(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postAddArticleViewer(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getClaimVoucher(String ticketCode,Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener){

    }


    @Override
    public void getPendingPointMutations(String code, String scheme, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void generatePosNumber(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postSubscribeArticle(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListFilter(String code,Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postValidateAdvocate(String code, String sku, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void isActiveProgramDetail(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void detailWithSection(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getAvailableMeasurements(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void verifyCode(String code, String sku, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void checkSignature(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getDetailArticle(Integer id, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getClientProductAttributeValues(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postCreateArticle(String code, String sku, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getListSurvey(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getCatalogueDetail(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getDistributor(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void fetchVendorList(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getClientProductAttributeKeys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postValidateSerialNumber(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void requestRedeemableItems(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postSendPinCreationOtp(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getPointBalance(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void validateVoucherCode(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getProfile(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postSubmitCustomerCard(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getClaimVoucherDetail(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void validateWarrantySerialClaim(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void postAuthorizePin(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void authorizeOtp(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void scanQr(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void getValidateWarrantySerialActivation(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    @Override
    public void resetPin(String code, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

    }

    // Stores the scan request in the local queue and answers with the stored queue entry.
    @Override
    public void postMultipleScanQr(String serialNumber, Double latitude, Double longitude, String requestId,
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener) {
        // A fresh QueueModel is made for each call and replaces the field. The callbacks below
        // read the field, not this local step's result, when they fire.
        queueModel = new QueueModel();
        queueModel.setQueueType("postMultipleScanQR");
        // The type string and the request value are stored exactly as given; this class never
        // reads them back.
        queueModel.setRequest(1);
        JSONObject jsonObject = new JSONObject();
        try {
            // userId is read from AppPreferences at call time, not taken from an argument. putOpt
            // skips a key whose value is null, so a null serialNumber, latitude, longitude or
            // requestId leaves that key out of the body instead of writing a JSON null.
            jsonObject.putOpt("userId", AppPreferences.getInstance().getUserId());
            jsonObject.putOpt("serialNumber", serialNumber);
            // A NaN or infinite latitude or longitude makes org.json throw JSONException here.
            // Control then jumps to the catch, and the later puts and setBody do not run.
            jsonObject.putOpt("latitude", latitude);
            jsonObject.putOpt("longitude", longitude);
            jsonObject.putOpt("requestId", requestId);
            // setBody runs only after every putOpt has succeeded, so a partly built object is
            // never stored as the body.
            queueModel.setBody(jsonObject.toString());
        } catch (JSONException e) {
            // The exception is printed and swallowed. The entry is still queued below, with no
            // body set by this call, and neither listener is told about the failure at this point.
            e.printStackTrace();
        }

        // A new request handler is created from AppConfig on each call, using the application
        // context. addQueue receives the model together with a success callback and an error
        // callback.
        AppConfig.getInstance().createRequestHandler(getContext()).addQueue(
                queueModel,
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccessResponse(Long inserQueueResult) {
                        // The Long from the insert is stored as the model's id before
                        // getAsJsonObject is called, so the JSON built for responseListener is
                        // made after the id is set. These are the same steps as in
                        // PostQueueSuccessListener and PostQueueRetryListener, but they read this
                        // class's queueModel field.
                        queueModel.setId(inserQueueResult);
                        responseListener.onResponse(queueModel.getAsJsonObject());
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        // The error callback gets no cause from the handler. It builds a
                        // VolleyError whose message is the error_db_fail string resource, loaded
                        // through getContext only when the callback runs.
                        errorListener.onErrorResponse(new VolleyError(getContext().getString(R.string.error_db_fail)));
                    }
                });
    }
}
