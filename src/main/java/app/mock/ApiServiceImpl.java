/*
 * Implements the ApiService calls by turning each call's arguments into a JSON body and queuing an
 * HTTP request for it. Each method resolves its endpoint URL from ApiUrlProvider by a string key,
 * in most cases reads the stored session token from AppPreferences, fills a request model,
 * serializes it with toJson, wraps the body in a LoggingJsonRequest and hands that to
 * RequestQueueManager. The class has no fields, so all shared state lives in those three
 * singletons and the class itself imposes no order of calls. Methods return nothing; each response
 * or error reaches the caller's Volley listeners asynchronously.
 */
package app.mock;

import app.api.ApiService;
import app.api.RequestQueueManager;
import app.api.url.ApiUrlProvider;
import app.network.request2.ActivateProductRequest;
import app.network.request2.ActivateProgramRequest;
import app.network.request2.ActivateRequest;
import app.network.request2.ActivitySearchRequest;
import app.network.request2.ActivePointMutationRequest;
import app.network.request2.ApiRequest;
import app.network.request2.ArticleCommentCreateRequest;
import app.network.request2.ArticleCreateRequest;
import app.network.request2.ArticleDetailRequest;
import app.network.request2.ArticleListRequest;
import app.network.request2.ArticleListRequest2;
import app.network.request2.ArticleViewerAddRequest;
import app.network.request2.AdSearchRequest;
import app.network.request2.AuthorizeOtpRequest;
import app.network.request2.AuthorizePinRequest;
import app.network.request2.BalanceRequest;
import app.network.request2.BrandListRequest;
import app.network.request2.ClaimFromTokenRequest;
import app.network.request2.ClaimVoucherCashbackRequest;
import app.network.request2.ClaimVoucherHistoryRequest;
import app.network.request2.ClaimWarrantyRequest;
import app.network.request2.ConsumerListRequest;
import app.network.request2.CreateArticleRequest;
import app.network.request2.CreateConsumerRequest;
import app.network.request2.CreateSalesOrderRequest;
import app.network.request2.CreateStoreInventoryRequest;
import app.network.request2.CreateWithMeasurementRequest;
import app.network.request2.CustomFieldsRequest;
import app.network.request2.CustomerCardSubmitRequest;
import app.network.request2.CustomerPriceListSequenceRequest;
import app.network.request2.DetailRequest;
import app.network.request2.DetailRequest2;
import app.network.request2.DetailWithSectionRequest;
import app.network.request2.FilterListRequest;
import app.network.request2.FilteredListRequest;
import app.network.request2.FinishClaimRequest;
import app.network.request2.GeneratePosNumberRequest;
import app.network.request2.GetAchievementRequest;
import app.network.request2.GetAdvocateProgramDetailRequest;
import app.network.request2.GetCredentialRequest;
import app.network.request2.GetProgramPrizeRequest;
import app.network.request2.GetSubdistributorRequest;
import app.network.request2.GetTokenRequest;
import app.network.request2.GopayIdRequest;
import app.network.request2.HistoryRequest;
import app.network.request2.HistoryScanQrRequest;
import app.network.request2.ItemPredefinedAttributesRequest;
import app.network.request2.ListItemTypeRequest;
import app.network.request2.ListParentScanQrRequest;
import app.network.request2.ListProductGroupRequest;
import app.network.request2.ListProductMeasurementRequest;
import app.network.request2.ListProductRequest;
import app.network.request2.ListRedeemableItemsByVendorRequest;
import app.network.request2.ListRedeemableItemsRequest;
import app.network.request2.ListRedeemedItemsRequest;
import app.network.request2.ListRequest;
import app.network.request2.ListScanQrRequest;
import app.network.request2.ListStoreRequest;
import app.network.request2.ListTokenMutationRequest;
import app.network.request2.ListVendorsRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.LoginRequest;
import app.network.request2.LogoutRequest;
import app.network.request2.OpenRegistrationRequest;
import app.network.request2.PagedListRequest;
import app.network.request2.PagedListRequest2;
import app.network.request2.PendingPointMutationRequest;
import app.network.request2.PosOrderDetailRequest;
import app.network.request2.ProductAttributeKeysRequest;
import app.network.request2.ProductAttributeValuesRequest;
import app.network.request2.ProductBySerialNumberRequest;
import app.network.request2.ProductDetailRequest;
import app.network.request2.ProductGroupListRequest;
import app.network.request2.RedeemItemDetailRequest;
import app.network.request2.RedeemItemRequest;
import app.network.request2.ResetPasswordRequest;
import app.network.request2.ResetPasswordRequest2;
import app.network.request2.ResetPinRequest;
import app.network.request2.ScanQrRequest;
import app.network.request2.ScanQrValidityRequest;
import app.network.request2.SearchBrandRequest;
import app.network.request2.SearchRequest;
import app.network.request2.SearchRequest2;
import app.network.request2.SendActivationOtpRequest;
import app.network.request2.SendOpenRegistrationOtpRequest;
import app.network.request2.SendPinCreationOtpRequest;
import app.network.request2.SendVerificationCodeRequest;
import app.network.request2.SendVerificationCodeRequest2;
import app.network.request2.StatusListRequest2;
import app.network.request2.SubscriptionListRequest;
import app.network.request2.SurveyDetailRequest;
import app.network.request2.SurveySubmitRequest;
import app.network.request2.SyncListRequest;
import app.network.request2.TotalTargetRequest;
import app.network.request2.UploadSkpAgreementRequest;
import app.network.request2.ValidateActivationSerialNumberRequest;
import app.network.request2.ValidateAdvocateRequest;
import app.network.request2.ValidateClaimSerialNumberRequest;
import app.network.request2.ValidateIsActiveRequest;
import app.network.request2.ValidateRedemptionItemRequest;
import app.network.request2.ValidateSerialNumberRequest;
import app.network.request2.ValidateStrikerRefIdRequest;
import app.network.request2.ValidateUsernameRequest;
import app.network.request2.ValidateVerificationCodeRequest;
import app.network.request2.ValidateVoucherCodeRequest;
import app.network.request2.ValidateWasSignedRequest;
import app.network.request2.VerifyOtpRequest;
import app.network.request2.VerifyRedeemRequest;
import app.network.request2.VerifyRequest;
import app.network.request2.WarrantyDetailRequest;
import app.util.Logger;

import com.android.volley.Request;
import com.android.volley.Response;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MarketInventoryCompetitorDataModel;
import com.elsavex.advoticssalesforce.models.MarketInventoryDataModel;
import com.elsavex.advoticssalesforce.models.PlanogramDataModel;
import com.elsavex.advoticssalesforce.models.TokenModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own: each call builds a fresh request model and a fresh
 * LoggingJsonRequest. Where a call sends a token, it is the string AppPreferences returns at the
 * moment the method runs, so a token stored after the call is not what that queued request was
 * given. Calls come in two shapes: some pass a Volley Request.Method constant, and others pass the
 * model's getVersion() value in that same argument, so for those the request model decides how the
 * call is sent.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * Sends the login event id in a POST to the postLogout key, under the token still stored when
     * the method runs. Because the token is read here, the caller has to let this call capture it
     * before clearing local credentials, or the request is built with whatever AppPreferences
     * returns afterwards. The id is a primitive int, so it can never be null.
     */
    @Override
    public void logout(int loginEventId, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postLogout");
        String token = AppPreferences.getInstance().getToken();
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setLoginEventId(loginEventId);
        JSONObject params = logoutRequest.toJson();

        // Uses the overload that takes a token; the token-less overload appears only in the calls
        // that never read AppPreferences.
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url,
                params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts username, password, push-notification device id and app version name to the postLogin
     * key. It is one of seven methods in this class that never read AppPreferences and use the
     * LoggingJsonRequest overload without a token; the others are validateUsername,
     * postValidateAdvocate, postActivateUser, getAdditionalRegistrationFormConfig,
     * postRequestOtpMessage and postRequestOpenRegisOtp. All four strings go into LoginRequest as
     * given, with no trimming or empty checks here.
     */
    @Override
    public void login(final String username, final String password, String pushNotifDeviceId, final String versionName,
                      Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        String url = ApiUrlProvider.getInstance().getUrl("postLogin");
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(username);
        loginRequest.setPassword(password);
        loginRequest.setPushNotifDeviceId(pushNotifDeviceId);
        loginRequest.setVersionName(versionName);
        JSONObject params = loginRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the point balance with a GET whose body comes from an argument-less BalanceRequest.
     * No caller data enters that model, so the only per-user input this method supplies is the
     * stored token.
     */
    @Override
    public void getPointBalance(Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getPointBalance");
        String token = AppPreferences.getInstance().getToken();
        JSONObject params = new BalanceRequest()
                .toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts only the username to postValidateUsername and uses the token-less LoggingJsonRequest,
     * so this check does not depend on any token being stored. A null or empty username is passed
     * straight to the model; nothing here rejects it.
     */
    @Override
    public void validateUsername(String username, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postValidateUsername");
        ValidateUsernameRequest validateUsernameRequest = new ValidateUsernameRequest();
        validateUsernameRequest.setUsername(username);
        JSONObject params = validateUsernameRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params,
                onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends one serial number to the getValidateWarrantySerialNumberClaim key. The HTTP method is
     * the model's getVersion() value, not a Request.Method constant, so changing
     * ValidateClaimSerialNumberRequest can change how this call goes out.
     * getValidateWarrantySerialActivation is the activation-side counterpart with the same shape.
     */
    @Override
    public void validateWarrantySerialClaim(String serialNumber, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getValidateWarrantySerialNumberClaim");
        String token = AppPreferences.getInstance().getToken();
        ValidateClaimSerialNumberRequest request = new ValidateClaimSerialNumberRequest();
        request.setSerialNumber(serialNumber);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a verification code together with the phone number under the stored token. Both
     * strings pass through unchecked, so a null or empty code is left for the model or the server
     * to reject; postVerifyOtpCode is a separate call to a different key that also sends a client
     * id.
     */
    @Override
    public void verifyCode(String verificationCode, String phoneNumber, final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){
        String url = ApiUrlProvider.getInstance().getUrl("verifyCode");
        String token = AppPreferences.getInstance().getToken();
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setVerificationCode(verificationCode);
        verifyRequest.setPhoneNumber(phoneNumber);
        JSONObject params = verifyRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests numberOfTokens from the getToken key via GET. The count is a boxed Integer handed
     * to setNumberOfTokens untouched, so null reaches the model as null and no lower or upper
     * bound is applied here. The session token read in the next line is unrelated to the tokens
     * being requested.
     */
    @Override
    public void getToken(Integer numberOfTokens, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getToken");
        String token = AppPreferences.getInstance().getToken();
        GetTokenRequest getTokenRequest = new GetTokenRequest();
        getTokenRequest.setNumberOfTokens(numberOfTokens);
        JSONObject params = getTokenRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists redeemable items with no filter or paging arguments: the body is a default
     * ListRedeemableItemsRequest. getVendorRedemptionItems is the variant that narrows the list by
     * vendor, campaign and item type code.
     */
    @Override
    public void requestRedeemableItems(Response.Listener<JSONObject> responseListener,
                                            Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getAvailableRedemptionItems");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new ListRedeemableItemsRequest().toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches vendors via GET, sending a prefix of vendorTag as the model's version. The
     * LoggingJsonRequest itself is always built with Request.Method.GET here, whatever that
     * version value is.
     */
    @Override
    public void fetchVendorList(String vendorTag, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getListVendors");
        String token = AppPreferences.getInstance().getToken();
        ListVendorsRequest listVendorRequest = new ListVendorsRequest();
        // split takes everything before the first hyphen: "abc-2" gives "abc", a tag with no
        // hyphen is sent whole, "" gives "", and "-x" gives "". A tag made only of hyphens, such
        // as "-", splits to an empty array, so index 0 throws ArrayIndexOutOfBoundsException; a
        // null tag throws NullPointerException. Either way nothing is queued.
        listVendorRequest.setVersion(vendorTag.split("-")[0]);
        JSONObject params = listVendorRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends an argument-less ValidateWasSignedRequest to the checkSignature key via GET. With
     * nothing from the caller in the body, the answer depends only on the stored token and the
     * endpoint.
     */
    @Override
    public void checkSignature(Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("checkSignature");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new ValidateWasSignedRequest().toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Looks up measurements for one product code. Like the other getVersion()-driven calls,
     * ListProductMeasurementRequest rather than this method chooses the HTTP method.
     */
    @Override
    public void getAvailableMeasurements(String productCode, Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getAvailableMeasurements");
        String token = AppPreferences.getInstance().getToken();
        ListProductMeasurementRequest listProductMeasurementRequest = new ListProductMeasurementRequest();
        listProductMeasurementRequest.setProductCode(productCode);
        JSONObject params = listProductMeasurementRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(listProductMeasurementRequest.getVersion(),
                url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends one serial number to the scanQR key in a ProductBySerialNumberRequest via GET.
     * postMultipleScanQr is the POST variant that also carries location and a request id and is
     * queued with a 180000 timeout instead of the plain addToQueue used here.
     */
    @Override
    public void scanQr(String serialNumber, Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("scanQR");
        String token = AppPreferences.getInstance().getToken();
        ProductBySerialNumberRequest scanQrRequest = new ProductBySerialNumberRequest();
        scanQrRequest.setSerialNumber(serialNumber);
        JSONObject params = scanQrRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the profile with an empty DetailRequest. getRedemptionDetail uses the separate
     * DetailRequest2 model, so changing one model does not alter the other call's body.
     */
    @Override
    public void getProfile(Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getProfile");
        String token = AppPreferences.getInstance().getToken();
        JSONObject params = new DetailRequest().toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends redeemVerificationCode in a ValidateVerificationCodeRequest to the
     * getValidateRedemptionVerificationCode key. The ValidateVoucherCodeRequest model is used by
     * getClaimVoucherDetail instead, so edits to code-validation bodies need checking in both
     * places.
     */
    @Override
    public void validateVoucherCode(String redeemVerificationCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getValidateRedemptionVerificationCode");
        String token = AppPreferences.getInstance().getToken();
        ValidateVerificationCodeRequest validateVerificationCodeRequest = new ValidateVerificationCodeRequest();
        validateVerificationCodeRequest.setRedeemVerificationCode(redeemVerificationCode);

        JSONObject params = validateVerificationCodeRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(validateVerificationCodeRequest.getVersion(), url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts the new PIN string exactly as given under the stored token; this method applies no
     * length or digit check, so any format rule lives in ResetPinRequest or the server.
     */
    @Override
    public void resetPin(String pin, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postResetPin");
        String token = AppPreferences.getInstance().getToken();
        ResetPinRequest resetPinRequest = new ResetPinRequest();
        resetPinRequest.setPin(pin);
        JSONObject params = resetPinRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Shares the getClaimVoucher URL key with getClaimVoucherDetail and getClaimVoucherByCode. All
     * three are token-bearing GETs and differ only in the request model that fills the body, here
     * ClaimVoucherCashbackRequest carrying the voucher code.
     */
    @Override
    public void getClaimVoucher(String voucherCode, Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getClaimVoucher");
        String token = AppPreferences.getInstance().getToken();

        ClaimVoucherCashbackRequest props = new ClaimVoucherCashbackRequest();
        props.setVoucherCode(voucherCode);
        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url,
                params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Same key, HTTP method and voucher code as getClaimVoucher, but serialized through
     * ValidateVoucherCodeRequest, so the body's field names come from that model's toJson rather
     * than from the cashback model.
     */
    @Override
    public void getClaimVoucherDetail(String voucherCode, Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getClaimVoucher");
        String token = AppPreferences.getInstance().getToken();

        ValidateVoucherCodeRequest props = new ValidateVoucherCodeRequest();
        props.setVoucherCode(voucherCode);
        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url,
                params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts the phone number to the resendVerificationCode key with the stored token.
     * sendVerificationCode targets a different key with SendVerificationCodeRequest2 and
     * additionally sends a client id and a null username.
     */
    @Override
    public void resendVerificationCode(String phoneNumber, Response.Listener<JSONObject> responseListener,
                                       Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("resendVerificationCode");
        String token = AppPreferences.getInstance().getToken();
        SendVerificationCodeRequest sendVerificationCode = new SendVerificationCodeRequest();
        sendVerificationCode.setPhoneNumber(phoneNumber);
        JSONObject params = sendVerificationCode.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url,
                params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


    /**
     * Posts a one-time password to postAuthorizeOtp under the stored token. postAuthorizePin has
     * the identical flow with AuthorizePinRequest in place of the OTP model.
     */
    @Override
    public void authorizeOtp(String otp, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postAuthorizeOtp");
        String token = AppPreferences.getInstance().getToken();
        AuthorizeOtpRequest props = new AuthorizeOtpRequest();
        props.setOtp(otp);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches one point-of-sale order by its order number via GET. getPosHistory is the paged list
     * call; this one takes only the single posOrderNo.
     */
    @Override
    public void getPosHistoryDetail(String posOrderNo, Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getPosHistoryDetail");
        String token = AppPreferences.getInstance().getToken();
        PosOrderDetailRequest props = new PosOrderDetailRequest();
        props.setPosOrderNo(posOrderNo);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends a single strikerRefId in a ValidateStrikerRefIdRequest to the key of the same name;
     * the model's getVersion() decides the HTTP method. The id is read once into the model and not
     * reused.
     */
    @Override
    public void getValidateRedemptionStrikerRefId(final String strikerRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getValidateRedemptionStrikerRefId");
        String token = AppPreferences.getInstance().getToken();
        ValidateStrikerRefIdRequest validateStrikerRefIdRequest = new ValidateStrikerRefIdRequest();
        validateStrikerRefIdRequest.setStrikerRefId(strikerRefId);

        JSONObject params = validateStrikerRefIdRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(validateStrikerRefIdRequest.getVersion(), url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts the new password, username and verification code together under the stored token.
     * postResetPasswordWithOtp builds the separate ResetPasswordRequest2 model for the
     * postResetPassword key, so the two reset paths can serialize differently.
     */
    @Override
    public void resetPassword(final String password, final String username, String verificationCode,
                              Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("resetPassword");
        String token = AppPreferences.getInstance().getToken();
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setPassword(password);
        resetPasswordRequest.setUsername(username);
        resetPasswordRequest.setVerificationCode(verificationCode);
        JSONObject params = resetPasswordRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages through redeemed items. pageNo and pageSize are boxed, so a null reaches
     * ListRedeemedItemsRequest unchanged; no default page, size or bound is applied in this
     * method.
     */
    @Override
    public void getRedeemedItems(Integer pageNo, Integer pageSize,
                                 Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getRedeemedItems");
        String token = AppPreferences.getInstance().getToken();
        ListRedeemedItemsRequest listRedeemedItemsRequest = new ListRedeemedItemsRequest();
        listRedeemedItemsRequest.setPageNo(pageNo);
        listRedeemedItemsRequest.setPageSize(pageSize);
        JSONObject params = listRedeemedItemsRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Activation-side counterpart of validateWarrantySerialClaim: same flow, but with
     * ValidateActivationSerialNumberRequest and the getValidateWarrantySerialNumberActivation key,
     * and again the HTTP method comes from getVersion().
     */
    @Override
    public void getValidateWarrantySerialActivation(String serialNumber, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getValidateWarrantySerialNumberActivation");
        String token = AppPreferences.getInstance().getToken();
        ValidateActivationSerialNumberRequest request = new ValidateActivationSerialNumberRequest();
        request.setSerialNumber(serialNumber);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Validates a serial through postValidateSerialNumber with a ValidateSerialNumberRequest.
     * Unlike postNotifyValidatedSerialNumber it sends no coordinates and no validity flag, only
     * the serial itself.
     */
    @Override
    public void postValidateSerialNumber(String serialNumber, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postValidateSerialNumber");
        String token = AppPreferences.getInstance().getToken();
        ValidateSerialNumberRequest request = new ValidateSerialNumberRequest();
        request.setSerialNumber(serialNumber);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the values of one attribute key via GET. The key enters through the
     * ProductAttributeValuesRequest constructor rather than a setter, so the model is complete as
     * soon as it is created.
     */
    @Override
    public void getClientProductAttributeValues(String attributeKey, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getClientProductAttributeValues");
        String token = AppPreferences.getInstance().getToken();
        ProductAttributeValuesRequest request = new ProductAttributeValuesRequest(attributeKey);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Builds the open-registration body and sends it under the stored token, with getVersion()
     * choosing the HTTP method. Identity fields are always set, while address, province, district,
     * regency, postcode and OTP are set only when non-null and non-empty, and data only when
     * non-null, so any skipped field keeps whatever default the model has. The
     * postRequestOpenRegis key is also used by postRequestOpenRegisOtp.
     */
    @Override
    public void postOpenRegistration(int clientId, String username, String name, String email, String password, String referralId,
                                     String address, String province, String district, String regency, String postcode, JSONObject data,
                                     String referralSeq, String otpCode,
                                     final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postRequestOpenRegis");
        String token = AppPreferences.getInstance().getToken();
        OpenRegistrationRequest openRegistrationRequest = new OpenRegistrationRequest();
        openRegistrationRequest.setClientId(clientId);
        openRegistrationRequest.setUsername(username);
        openRegistrationRequest.setName(name);
        openRegistrationRequest.setEmail(email);
        openRegistrationRequest.setPassword(password);
        openRegistrationRequest.setReferralId(referralId);
        openRegistrationRequest.setMobilePhoneNumber(referralSeq);

        // The null test comes first so the short-circuit && never calls equals on a null
        // reference; an address of null or "" leaves setAddress uncalled, and the same rule holds
        // for the four location fields below.
        if(address != null && !address.equals(""))
            openRegistrationRequest.setAddress(address);
        if(province != null && !province.equals(""))
            openRegistrationRequest.setProvinceCode(province);
        if(district != null && !district.equals(""))
            openRegistrationRequest.setDistrict(district);
        if(regency != null && !regency.equals(""))
            openRegistrationRequest.setRegencyCode(regency);
        if(postcode != null && !postcode.equals(""))
            openRegistrationRequest.setPostalCode(postcode);

        // Only a null check here: an empty JSONObject is still attached, unlike the string fields
        // above, which also skip empty values.
        if(data != null)
            openRegistrationRequest.setData(data);
        if(referralSeq != null)
            openRegistrationRequest.setMobilePhoneNumber(referralSeq);
        // A null or empty otpCode leaves the activation OTP field unset, so the same method builds
        // bodies both with and without an OTP.
        if(otpCode != null && !otpCode.equals(""))
            openRegistrationRequest.setActivationOtpCode(otpCode);

        JSONObject params = openRegistrationRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(openRegistrationRequest.getVersion(), url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * GETs the customer price-list sequence with an argument-less
     * CustomerPriceListSequenceRequest; nothing from the caller enters the body.
     */
    @Override
    public void getCustomerPriceSeq(final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getCustomerPriceSeq");
        String token = AppPreferences.getInstance().getToken();
        JSONObject params = new CustomerPriceListSequenceRequest().toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests credentials with an empty GetCredentialRequest under the stored token; whatever the
     * endpoint returns is delivered only to responseListener.
     */
    @Override
    public void getCredential(Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getCredential");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new GetCredentialRequest()
                .toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Declares the model as ApiRequest since only toJson and getVersion are used.
     * ValidateIsActiveRequest takes no arguments, so the request varies only with the stored token
     * and the model's own defaults.
     */
    @Override
    public void isActiveProgramDetail(Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("isActiveProgramDetail");
        String token = AppPreferences.getInstance().getToken();
        ApiRequest request = new ValidateIsActiveRequest();
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params,
                token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * No number is produced in this method: it sends an argument-less GeneratePosNumberRequest,
     * and whatever the endpoint returns reaches responseListener. The model's getVersion() sets
     * the HTTP method.
     */
    @Override
    public void generatePosNumber(Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("generatePosNumber");
        String token = AppPreferences.getInstance().getToken();
        ApiRequest request = new GeneratePosNumberRequest();
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists surveys by serializing a default SearchRequest2, so no filter, date or page arguments
     * are sent from the caller; getNotificationList uses the separate SearchRequest model.
     */
    @Override
    public void getListSurvey(final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getListSurvey");
        String token = AppPreferences.getInstance().getToken();
        JSONObject params = new SearchRequest2().toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends an argument-less model, typed as ApiRequest, with the stored token; the model also
     * chooses the HTTP method through getVersion().
     */
    @Override
    public void getGopayId(Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getGopayId");
        String token = AppPreferences.getInstance().getToken();

        ApiRequest request = new GopayIdRequest();
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches detail for one product code through ProductDetailRequest, with getVersion() choosing
     * the HTTP method. getCatalogues is the listing call and takes a catalogue id instead.
     */
    @Override
    public void getCatalogueDetail(String productCode, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getCatalogueDetail");
        String token = AppPreferences.getInstance().getToken();
        ProductDetailRequest request = new ProductDetailRequest();
        request.setProductCode(productCode);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts the referral type code and referrer id without a token, so this validation does not
     * depend on a stored session. referrerRefId is stored in the model's client ref id field and
     * referralTypeCode in its type.
     */
    @Override
    public void postValidateAdvocate(String referralTypeCode, String referrerRefId, final Response.Listener<JSONObject> onSuccessListener, final Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postValidateAdvocate");
        ValidateAdvocateRequest request = new ValidateAdvocateRequest();
        request.setType(referralTypeCode);
        request.setClientRefId(referrerRefId);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests pending point mutations between startDate and endDate. The dates are plain strings,
     * so their format and whether start precedes end are not checked here.
     * getListActivePointMutation is the twin for active points with an identical shape.
     */
    @Override
    public void getPendingPointMutations(String startDate, String endDate,
                                            Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getListPendingPointMutation");
        String token = AppPreferences.getInstance().getToken();

        PendingPointMutationRequest pendingPointMutationRequest = new PendingPointMutationRequest();
        pendingPointMutationRequest.setStartDate(startDate);
        pendingPointMutationRequest.setEndDate(endDate);

        JSONObject params = pendingPointMutationRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a title and description as a new article under the stored token. postSubscribeArticle
     * and postCreateComment use ArticleCreateRequest and ArticleCommentCreateRequest, which are
     * distinct from the CreateArticleRequest built here.
     */
    @Override
    public void postCreateArticle(String articleTitle, String articleDescription, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postCreateArticle");
        String token = AppPreferences.getInstance().getToken();
        CreateArticleRequest request = new CreateArticleRequest();
        request.setArticleTitle(articleTitle);
        request.setArticleDescription(articleDescription);
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Same date-range shape as getPendingPointMutations, but through ActivePointMutationRequest
     * and the getListActivePointMutation key; dates again pass through unchecked.
     */
    @Override
    public void getListActivePointMutation(String startDate, String endDate,
                                           Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getListActivePointMutation");
        String token = AppPreferences.getInstance().getToken();

        ActivePointMutationRequest activePointMutationRequest = new ActivePointMutationRequest();
        activePointMutationRequest.setStartDate(startDate);
        activePointMutationRequest.setEndDate(endDate);

        JSONObject params = activePointMutationRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    public void getProgramPrize(Integer programSeq, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getProgramPrize");
        String token = AppPreferences.getInstance().getToken();

        GetProgramPrizeRequest request = new GetProgramPrizeRequest();
        request.setProgramSeq(programSeq);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages active warranties with a PagedListRequest2. pageNo and pageSize are primitive ints
     * here, so unlike the Integer-paged calls they can never be null, though zero or negative
     * values still pass through unchecked.
     */
    @Override
    public void getActiveWarranties(int pageNo, int pageSize,
                                    Response.Listener<JSONObject> responseResponseListener,
                                    Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getActiveWarranties");
        String token = AppPreferences.getInstance().getToken();
        PagedListRequest2 activeWarrantiesRequest = new PagedListRequest2();
        activeWarrantiesRequest.setPageNo(pageNo);
        activeWarrantiesRequest.setPageSize(pageSize);
        JSONObject params = activeWarrantiesRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(activeWarrantiesRequest.getVersion(), url, params, token, responseResponseListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches sub-distributors under distributorCode, with text as an optional argument handed to
     * the model's ignoreText.
     */
    @Override
    public void requestSubDistributors(String distributorCode, String text,
                                  final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSubdistributor");
        String token = AppPreferences.getInstance().getToken();
        GetSubdistributorRequest request = new GetSubdistributorRequest();
        request.setDistributorCode(distributorCode);
        // A null text is replaced by an empty string so ignoreText always receives a non-null
        // value; any non-null text, including whitespace, is passed unchanged.
        if(text != null){
            request.ignoreText(text);
        }else{
            request.ignoreText("");
        }

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches one survey's detail through SurveyDetailRequest via GET. detailWithSection is a
     * separate key that takes the survey id through its model's constructor instead of a setter.
     */
    @Override
    public void getSurveyDetail(Integer surveyId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSurveyDetail");
        String token = AppPreferences.getInstance().getToken();
        SurveyDetailRequest request = new SurveyDetailRequest();
        request.setSurveyId(surveyId);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Searches products by code and name with paging. All four values go into ListProductRequest
     * unchanged, so null filters or page values are left to the model and server to interpret.
     */
    @Override
    public void getSearchProduct(final String productCode, String productName, Integer pageNo, Integer pageLimit, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSearchProduct");
        String token = AppPreferences.getInstance().getToken();
        ListProductRequest request = new ListProductRequest();
        request.setPageLimit(pageLimit);
        request.setPageNo(pageNo);
        request.setProductCode(productCode);
        request.setProductName(productName);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists catalogues, passing catalogueId to the PagedListRequest constructor; no page number or
     * size is set in this method, so paging comes from the model's defaults if any.
     */
    @Override
    public void getCatalogues(Integer catalogueId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getCatalogues");
        String token = AppPreferences.getInstance().getToken();

        PagedListRequest request = new PagedListRequest(catalogueId);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a PIN for authorization under the stored token; same flow as authorizeOtp, with
     * AuthorizePinRequest in place of the OTP model.
     */
    @Override
    public void postAuthorizePin(String pin, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postAuthorizePin");
        String token = AppPreferences.getInstance().getToken();
        AuthorizePinRequest props = new AuthorizePinRequest();
        props.setPin(pin);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts an article id through the ArticleViewerAddRequest constructor. Nothing here remembers
     * earlier calls, so calling it twice for the same article posts twice.
     */
    @Override
    public void postAddArticleViewer(Integer articleId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postAddArticleViewer");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new ArticleViewerAddRequest(articleId).toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches one article by id with ArticleDetailRequest via GET under the stored token.
     */
    @Override
    public void getDetailArticle(Integer articleId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getDetailArticle");
        String token = AppPreferences.getInstance().getToken();
        ArticleDetailRequest request = new ArticleDetailRequest();
        request.setArticleId(articleId);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches predefined sales-order attributes. ItemPredefinedAttributesRequest is built without
     * arguments, so the stored token is the only caller-specific input.
     */
    @Override
    public void getSalesOrderPredefinedAttribute(final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSalesOrderPredefinedAttribute");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new ItemPredefinedAttributesRequest().toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Checks one item of a redemption campaign, identified by the pair redeemCampaignId and
     * redeemItemSeq. postRedeemItem and postRedeemableItem take the same pair, so all three need
     * consistent values for the same item.
     */
    @Override
    public void validateRedeemableItem(Integer redeemCampaignId, Integer redeemItemSeq,final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("validateRedeemableItem");
        String token = AppPreferences.getInstance().getToken();
        ValidateRedemptionItemRequest request = new ValidateRedemptionItemRequest();
        request.setRedeemCampaignId(redeemCampaignId);
        request.setRedeemItemSeq(redeemItemSeq);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the distributor list with an argument-less ListRequest typed as ApiRequest, whose
     * getVersion() sets the HTTP method.
     */
    @Override
    public void getDistributor(Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getDistributor");
        String token = AppPreferences.getInstance().getToken();

        ApiRequest request = new ListRequest();
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists token mutations between startDate and endDate; the third date-range call with the same
     * shape as the two point-mutation calls, and again no date validation happens here.
     */
    @Override
    public void getListTokenMutation(String startDate, String endDate,
                                     Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getListTokenMutation");
        String token = AppPreferences.getInstance().getToken();

        ListTokenMutationRequest mutationRequest = new ListTokenMutationRequest();
        mutationRequest.setStartDate(startDate);
        mutationRequest.setEndDate(endDate);
        JSONObject params = mutationRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a store activation without a token. distributorRefId goes into the store ref id and
     * shopName into the outlet name; every other field, including data and the boxed coordinates,
     * is copied even when null or empty.
     */
    @Override
    public void postActivateUser(String distributorRefId, String referrerRefId, String shopName, String username, String password,
                                 String contactName, String mobilePhoneNo, String address, String regencyCode,
                                 Double longitude, Double latitude, JSONObject data, String otpCode,
                                 final Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postActivateUser");
        ActivateRequest request = new ActivateRequest();
        request.setStoreRefId(distributorRefId);
        request.setReferrerRefId(referrerRefId);

        request.setOutletName(shopName);
        request.setUsername(username);
        request.setPassword(password);
        request.setContactName(contactName);
        request.setMobilePhoneNumber(mobilePhoneNo);
        request.setAddress(address);
        request.setRegencyCode(regencyCode);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setData(data);

        // Only the OTP is optional: a null or empty otpCode leaves it unset. Unlike
        // postOpenRegistration, the address and data fields here are set unconditionally.
        if(otpCode != null && !otpCode.equals(""))
            request.setActivationOTPCode(otpCode);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params,
                responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists item types for one vendor within a redemption campaign. redeemCampaignId is a
     * primitive int here but a boxed Integer in validateRedeemableItem and postRedeemItem.
     */
    @Override
    public void getItemTypes(int redeemCampaignId, String vendorCode, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getItemTypeListVendor");
        String token = AppPreferences.getInstance().getToken();
        ListItemTypeRequest request = new ListItemTypeRequest();
        request.setRedeemCampaignId(redeemCampaignId);
        request.setVendorCode(vendorCode);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages warranty history with HistoryRequest, which also supplies the HTTP method.
     * getDetailHistoryWarranty fetches a single entry by warranty id and message id.
     */
    @Override
    public void getHistoryWarranties(int pageNo, int pageSize,
                                     Response.Listener<JSONObject> responseResponseListener,
                                     Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getHistoryWarranties");
        String token = AppPreferences.getInstance().getToken();

        HistoryRequest historyRequest = new HistoryRequest();
        historyRequest.setPageNo(pageNo);
        historyRequest.setPageSize(pageSize);
        JSONObject params = historyRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(historyRequest.getVersion(), url, params, token,
                responseResponseListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches custom response messages, passing null to the SyncListRequest constructor, so the
     * body carries no caller-supplied value.
     */
    @Override
    public void getCustomResponseMessage(Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getCustomResponseMessage");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new SyncListRequest(null)
                .toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages product groups for one program. programSeq is a String here, while getTotalTarget and
     * getTargetAchievement take their programSeq as an Integer.
     */
    @Override
    public void getProductGroupList(String programSeq, Integer pageNo, Integer pageSize,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getProductGroupList");
        String token = AppPreferences.getInstance().getToken();
        ProductGroupListRequest testRequest = new ProductGroupListRequest();
        testRequest.setPrograms(programSeq);
        testRequest.setPageSize(pageSize);
        testRequest.setPageNo(pageNo);

        JSONObject params = testRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    public void getTotalTarget(Integer programSeq, String kpiTargetGroup,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getTotalTarget");
        String token = AppPreferences.getInstance().getToken();
        TotalTargetRequest testTargetRequest = new TotalTargetRequest();
        testTargetRequest.setProgramSeq(programSeq);
        testTargetRequest.setKpiTargetGroup(kpiTargetGroup);
        JSONObject params = testTargetRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(testTargetRequest.getVersion(), url,
                params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts an article id in an ArticleCreateRequest to the postSubscribeArticle key; the
     * article-creation call uses the separate CreateArticleRequest.
     */
    @Override
    public void postSubscribeArticle(Integer articleRefId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postSubscribeArticle");
        String token = AppPreferences.getInstance().getToken();
        ArticleCreateRequest request = new ArticleCreateRequest();
        request.setArticleId(articleRefId);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a redemption of one campaign item with amount, coordinates and extras, all copied
     * unchanged. postRedeemableItem posts the same kind of fields through RedeemItemDetailRequest
     * to another key, with uniqueTransNo as its extras.
     */
    @Override
    public void postRedeemItem(Integer redeemCampaignId, Integer redeemItemSeq, final Double amount, Double longitude, Double latitude, String extras, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postRedeemItem");
        String token = AppPreferences.getInstance().getToken();

        RedeemItemRequest request = new RedeemItemRequest();
        request.setRedeemCampaignId(redeemCampaignId);
        request.setRedeemItemSeq(redeemItemSeq);
        request.setAmount(amount);
        request.setLongitude(longitude);
        request.setLatitude(latitude);
        request.setExtras(extras);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists user activities for a date range and activity type with paging; every argument is
     * forwarded unchanged into ActivitySearchRequest, so null values reach the model.
     */
    @Override
    public void getActivityUserList(String startDate, String endDate, Integer pageNo, Integer pageSize, String activityType, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getActivityUserList");
        String token = AppPreferences.getInstance().getToken();

        ActivitySearchRequest request = new ActivitySearchRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setActivityType(activityType);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the filter options for one category with a FilterListRequest via GET under the
     * stored token.
     */
    @Override
    public void getListFilter(String category,
                              final Response.Listener<JSONObject> onSuccessListener,
                              Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getListFilter");
        String token = AppPreferences.getInstance().getToken();

        FilterListRequest request = new FilterListRequest();
        request.setCategory(category);
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches one redemption identified by vendor code, redeem id and strikerRefId together, all
     * carried in DetailRequest2, with the HTTP method taken from the model.
     */
    @Override
    public void getRedemptionDetail(String vendorCode, String redeemId, String strikerRefId,
                                    final Response.Listener<JSONObject> onSuccessListener,
                                    Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getRedemptionDetail");
        String token = AppPreferences.getInstance().getToken();
        DetailRequest2 request = new DetailRequest2();
        request.setRedeemId(redeemId);
        request.setStrikerRefId(strikerRefId);
        request.setVendorCode(vendorCode);
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params,
                token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages notifications within a date range through SearchRequest. getListSurvey uses the
     * separate SearchRequest2, so changes to this model do not reach the survey list.
     */
    @Override
    public void getNotificationList(String startDate, String endDate, Integer pageNo, Integer pageSize,
                                    final Response.Listener<JSONObject> onSuccessListener,
                                    Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getNotificationList");
        String token = AppPreferences.getInstance().getToken();
        SearchRequest request = new SearchRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches extra registration form configuration for a client without a token. clientId is a
     * primitive int, so it is always present in the model.
     */
    @Override
    public void getAdditionalRegistrationFormConfig(int clientId,
                                                    final Response.Listener<JSONObject> onSuccessListener,
                                                    Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getAdditionalRegistrationFormConfig");
        CustomFieldsRequest request = new CustomFieldsRequest();
        request.setClientId(clientId);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Searches competitor products: order goes to ignoreId, orderBy to ignoreCount and brandRefId
     * to setProductGroupId on a ListProductGroupRequest.
     */
    @Override
    public void getSearchProductCompetitor(Integer brandRefId, String operator, String productName, String filters, Integer orderBy, Integer order,
                                           final Response.Listener<JSONObject> onSuccessListener,
                                           Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSearchProductCompetitor");
        String token = AppPreferences.getInstance().getToken();
        ListProductGroupRequest request = new ListProductGroupRequest();
        request.ignoreId(order);
        request.ignoreCount(orderBy);
        request.setProductGroupId(brandRefId);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages stores with ListStoreRequest, whose getVersion() sets the HTTP method; pageNo and
     * pageSize are boxed and forwarded as is.
     */
    @Override
    public void getStoreList(Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getStoreList");
        String token = AppPreferences.getInstance().getToken();
        ListStoreRequest props = new ListStoreRequest();
        props.setPageNo(pageNo);
        props.setPageSize(pageSize);

        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(props.getVersion(), url, params, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Searches competitor brands, sending programSeq as the product group id and order and orderBy
     * through ignoreId and ignoreCount, the same mapping getSearchProductCompetitor uses with its
     * own arguments.
     */
    @Override
    public void getSearchCompetitorsBrands(Integer programSeq, Integer order, Integer orderBy, String productName,
                                           final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getSearchCompetitorsBrands");
        String token = AppPreferences.getInstance().getToken();
        SearchBrandRequest request = new SearchBrandRequest();
        request.setProductGroupId(programSeq);
        request.ignoreId(order);
        request.ignoreCount(orderBy);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches one warranty history entry. messageId is stored with setSeq, the same field
     * postWarrantyActivationBySerial fills from its own messageId.
     */
    @Override
    public void getDetailHistoryWarranty(int warrantyId, int messageId,
                                         Response.Listener<JSONObject> responseResponseListener,
                                         Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getDetailHistoryWarranty");
        String token = AppPreferences.getInstance().getToken();

        WarrantyDetailRequest warrantyDetailRequest = new WarrantyDetailRequest();
        warrantyDetailRequest.setWarrantyId(warrantyId);
        // The two ints are primitives, so both fields are always set even when a caller passes
        // zero.
        warrantyDetailRequest.setSeq(messageId);
        JSONObject params = warrantyDetailRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(warrantyDetailRequest.getVersion(), url, params, token,
                responseResponseListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a scanned receipt to the postScanReceipt key: amount, storeRefId stored as the
     * distributor code, coordinates and the caller's items JSONObject, all set even when null.
     */
    @Override
    public void submitBillAndInvoice(Double latitude, Double longitude, Double amount, String storeRefId,
                                JSONObject data,
                                Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postScanReceipt");
        String token = AppPreferences.getInstance().getToken();

        CreateWithMeasurementRequest request = new CreateWithMeasurementRequest();
        request.setAmount(amount);
        request.setDistributorCode(storeRefId);
        request.setLongitude(longitude);
        request.setLatitude(latitude);
        request.setItems(data);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches the advocate program detail for a client id; the model's getVersion() chooses the
     * HTTP method and a null clientId is forwarded as is.
     */
    @Override
    public void getAdvocateProgramDetail(Integer clientId, Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getAdvocateProgramDetail");
        String token = AppPreferences.getInstance().getToken();

        GetAdvocateProgramDetailRequest porps = new GetAdvocateProgramDetailRequest();
        porps.setClientId(clientId);
        JSONObject params = porps.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(porps.getVersion(), url, params, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    public void getNewsList(Integer pageNo, Integer pageSize, String startDate, String endDate, String articleType, String articleTitle,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getNewsList");
        String token = AppPreferences.getInstance().getToken();
        ArticleListRequest props = new ArticleListRequest();
        props.setPageNo(pageNo);
        props.setPageSize(pageSize);
        props.setStartDate(startDate);
        props.setEndDate(endDate);
        props.setArticleType(articleType);
        props.setArticleTitle(articleTitle);

        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(props.getVersion(), url, params,
                token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


    /**
     * Posts a store inventory report: coordinates and notes plus up to three optional lists. Each
     * list is turned into a JSON string of the form {"data": [...]}, built from every item's
     * getAsJsonObject(), before being stored on CreateStoreInventoryRequest.
     */
    @Override
    public void postCreatePlanogram(Double latitude, Double longitude,
                                    String notes, List<PlanogramDataModel> planogramDataModels,
                                    List<MarketInventoryDataModel> marketInventoryDataModels,
                                    List<MarketInventoryCompetitorDataModel> competitorDataModels,
                                    Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postCreatePlanogram");
        String token = AppPreferences.getInstance().getToken();
        CreateStoreInventoryRequest request = new CreateStoreInventoryRequest();
        request.setLongitude(longitude);
        request.setLatitude(latitude);
        request.setAnnotation(notes);
        // One try covers all three lists, so a JSONException while building one list skips every
        // list after it; the request is still logged and sent with whatever was set before the
        // failure.
        try {
            // A null list leaves its field unset, while an empty list still sets a wrapper holding
            // an empty array.
            if (planogramDataModels != null) {
                JSONArray tempPlanogram = new JSONArray();
                for (PlanogramDataModel planogramDataModel : planogramDataModels) {
                    tempPlanogram.put(planogramDataModel.getAsJsonObject());
                }
                // The array is nested under a data key and the wrapper is stringified, so the
                // model receives a string containing JSON rather than a nested object.
                JSONObject temPlanogram = new JSONObject();
                temPlanogram.put("data", tempPlanogram);
                request.setPlanogramData(temPlanogram.toString());
            }
            if (marketInventoryDataModels != null) {
                JSONArray tempMarketInventory = new JSONArray();
                for (MarketInventoryDataModel marketInventoryDataModel : marketInventoryDataModels) {
                    tempMarketInventory.put(marketInventoryDataModel.getAsJsonObject());
                }
                JSONObject temMarketInventory = new JSONObject();
                temMarketInventory.put("data", tempMarketInventory);
                request.setMarketInventoryData(temMarketInventory.toString());
            }
            if (competitorDataModels != null) {
                JSONArray tempMarketInventoryCompetitor = new JSONArray();
                for (MarketInventoryCompetitorDataModel marketInventoryCompetitorDataMode : competitorDataModels) {
                    tempMarketInventoryCompetitor.put(marketInventoryCompetitorDataMode.getAsJsonObject());
                }
                JSONObject temMarketInventoryCompetitor = new JSONObject();
                temMarketInventoryCompetitor.put("data", tempMarketInventoryCompetitor);
                request.setMarketInventoryCompetitorData(temMarketInventoryCompetitor.toString());
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
        // Logs the model's toString() before serialization, so the log line reflects that method's
        // output rather than the exact JSON body that is sent.
        Logger.getInstance().logDebug2("planogramCreate", request.toString());
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


    /**
     * Posts a comment on an article; articleId is stored as the model's source ref id and the
     * comment text as given.
     */
    @Override
    public void postCreateComment(Integer articleId, String comment, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postCreateComment");
        String token = AppPreferences.getInstance().getToken();
        ArticleCommentCreateRequest request = new ArticleCommentCreateRequest();
        request.setSourceRefId(articleId);
        request.setArticleComment(comment);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a customer card image already encoded as a Base64 string; no encoding or size check
     * happens here, so the whole string goes into the JSON body.
     */
    @Override
    public void postSubmitCustomerCard(String customerCardImageBase64,
                                       Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postSubmitCustomerCard");
        String token = AppPreferences.getInstance().getToken();
        CustomerCardSubmitRequest request = new CustomerCardSubmitRequest();
        request.setCustomerCard(customerCardImageBase64);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts the TokenModel list to the postClaimIncentive key. The list is handed to
     * ClaimFromTokenRequest as is, so any conversion of each token to JSON happens inside that
     * model's toJson.
     */
    @Override
    public void useTokens(List<TokenModel> tokenModels, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postClaimIncentive");
        String token = AppPreferences.getInstance().getToken();
        ClaimFromTokenRequest request = new ClaimFromTokenRequest();

        request.setTokens(tokenModels);

        JSONObject params = request.toJson();

        // Logs the serialized body under the swiperequest tag before queuing, so the logged text
        // is exactly what is passed to LoggingJsonRequest.
        Logger.getInstance().logDebug2("swiperequest", params.toString());

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests ads for a slot of a given size: context becomes the ad slot, and width and height
     * go in as boxed Integers that may be null.
     */
    @Override
    public void getAds(Integer adWidth, Integer adHeight, String context,
                       Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getAds");
        String token = AppPreferences.getInstance().getToken();
        AdSearchRequest props = new AdSearchRequest();
        props.setAdHeight(adHeight);
        props.setAdWidth(adWidth);
        props.setAdSlot(context);

        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a redemption through RedeemItemDetailRequest: qty is stored as the amount and
     * uniqueTransNo as extras, next to the campaign and item pair and the coordinates.
     */
    @Override
    public void postRedeemableItem(Integer redeemCampaignId, Integer redeemItemSeq, final Double qty, Double latitude, Double longitude, String uniqueTransNo, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postRedeemableItem");
        String token = AppPreferences.getInstance().getToken();

        RedeemItemDetailRequest request = new RedeemItemDetailRequest();
        request.setRedeemCampaignId(redeemCampaignId);
        request.setRedeemItemSeq(redeemItemSeq);
        request.setAmount(qty);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setExtras(uniqueTransNo);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists redeemable items of one vendor in one campaign, narrowed by name, which is stored as
     * the item type code; compare requestRedeemableItems, which sends no filter.
     */
    @Override
    public void getVendorRedemptionItems(String vendorCode, int redeemCampaignId, String name, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getRedeemItemByVendor");
        String token = AppPreferences.getInstance().getToken();

        ListRedeemableItemsByVendorRequest request = new ListRedeemableItemsByVendorRequest();
        request.setVendorCode(vendorCode);
        request.setRedeemCampaignId(redeemCampaignId);
        request.setItemTypeCode(name);
        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages brands with BrandListRequest via GET; size and page number are forwarded unchanged.
     */
    @Override
    public void getBrandList(Integer pageNo, Integer pageSize, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getBrandList");
        String token = AppPreferences.getInstance().getToken();
        BrandListRequest request = new BrandListRequest();
        request.setPageSize(pageSize);
        request.setPageNo(pageNo);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists redemptions with status, date range, filters, search key, ordering, paging and a
     * campaign-item pair. filters goes to the regencies field, searchKey to the reference number,
     * orderColumn to the field and orderDir to the orientation; all may be null.
     */
    @Override
    public void getRedemptionList(String status, String endDate, String startDate, String filters,
                                  String searchKey, String orderColumn, String orderDir, Integer pageNo, Integer pageSize, Integer redeemCampaignId, Integer redeemItemSeq,
                                  final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getRedemptionList");
        String token = AppPreferences.getInstance().getToken();

        StatusListRequest2 request = new StatusListRequest2();
        request.setStatus(status);
        request.setEndDate(endDate);
        request.setStartDate(startDate);
        request.setRegencies(filters);
        request.setReferenceNo(searchKey);
        request.setField(orderColumn);
        request.setOrientation(orderDir);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setRedeemCampaignId(redeemCampaignId);
        request.setRedeemItemSeq(redeemItemSeq);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Sends seven identifiers for a redemption to the getVerifyRedemption key through
     * VerifyRedeemRequest, with the HTTP method taken from the model's getVersion().
     */
    @Override
    public void redeemVoucher(String orderNumber, String vendorCode, String terminalId, String storeCode, String strikerCode, String strikerRefId, String clientRefId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getVerifyRedemption");
        String token = AppPreferences.getInstance().getToken();
        VerifyRedeemRequest request = new VerifyRedeemRequest();
        request.setRedeemId(orderNumber);
        request.setOutletName(vendorCode);
        request.setStoreRefId(terminalId);
        request.setStrikerName(storeCode);
        request.setExternalId(strikerCode);
        request.setStrikerRefId(strikerRefId);
        request.setClientRefId(clientRefId);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Reports a serial number's validation outcome together with coordinates. isValid is a
     * primitive boolean, so a result is always sent, while the boxed coordinates may be null.
     */
    @Override
    public void postNotifyValidatedSerialNumber(String serialNumber, Double latitude, Double longitude, boolean isValid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postNotifyValidatedSerialNumber");
        String token = AppPreferences.getInstance().getToken();
        ScanQrValidityRequest parts = new ScanQrValidityRequest();
        parts.setSerialNumber(serialNumber);
        parts.setLatitude(latitude);
        parts.setLongitude(longitude);
        parts.setValid(isValid);
        JSONObject params = parts.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(parts.getVersion(), url, params, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages previously claimed serial numbers using HistoryScanQrRequest with primitive paging
     * values; the model picks the HTTP method.
     */
    @Override
    public void getClaimedSerialNumberList(int pageNo, int pageSize,
                                           Response.Listener<JSONObject> responseListener,
                                           Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getClaimedSerialNumberList");
        String token = AppPreferences.getInstance().getToken();
        HistoryScanQrRequest props = new HistoryScanQrRequest();
        props.setPageNo(pageNo);
        props.setPageSize(pageSize);
        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(props.getVersion(), url, params, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests an activation OTP without a token, sending client id, phone number and
     * referrerRefId as the store ref id.
     */
    @Override
    public void postRequestOtpMessage(int clientId, String phoneNumber, String referrerRefId,
                                      final Response.Listener<JSONObject> onSuccessListener,
                                      Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postRequestOTPMessage");

        SendActivationOtpRequest request = new SendActivationOtpRequest();
        request.setClientId(clientId);
        request.setPhoneNumber(phoneNumber);
        request.setStoreRefId(referrerRefId);

        JSONObject params = request.toJson();
        // The body is logged before queuing, so the phone number appears in the debug log under
        // this tag.
        Logger.getInstance().logDebug2("OTP Params Close Regis", params.toString());

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Requests an OTP for open registration through the same postRequestOpenRegis key as
     * postOpenRegistration, but without a token and with only client id and phone number in the
     * body.
     */
    @Override
    public void postRequestOpenRegisOtp(int clientId, String phoneNo,
                                        final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postRequestOpenRegis");

        SendOpenRegistrationOtpRequest request = new SendOpenRegistrationOtpRequest();
        request.setClientId(clientId);
        request.setPhoneNumber(phoneNo);

        JSONObject params = request.toJson();

        // Logs the serialized body, phone number included, before the request is built.
        Logger.getInstance().logDebug2("OTP Params Open Regis", params.toString());

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(request.getVersion(), url, params, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Activates a warranty for a serial, store, product and purchase date with extra activation
     * data. Coordinates are primitive doubles, so zero is treated as no location.
     */
    @Override
    public void postWarrantyActivation(String serialNumber, int storeId, String purchaseDate, String productCode,
                                       JSONObject additionalData,
                                       double latitude, double longitude,
                                       Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postWarrantyActivation");
        String token = AppPreferences.getInstance().getToken();
        ActivateProductRequest parts = new ActivateProductRequest();
        parts.setSerialNumber(serialNumber);
        parts.setStoreId(storeId);
        parts.setProductCode(productCode);
        parts.setActivationData(additionalData);
        parts.setPurchaseDate(purchaseDate);
        // Each axis is checked on its own: longitude 106.8 with latitude 0 sets only the
        // longitude, and a real coordinate of exactly 0 is left out as well.
        if (longitude != 0) {
            parts.setLongitude(longitude);
        }
        if (latitude != 0) {
            parts.setLatitude(latitude);
        }
        JSONObject params = parts.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(parts.getVersion(), url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a FinishClaimRequest, with the message id as seq, the warranty id and a replacement
     * serial number, to the same postWarrantyActivation key that postWarrantyActivation uses.
     */
    @Override
    public void postWarrantyActivationBySerial(int messageId, int warrantyId, String serialNumber,
                                               Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postWarrantyActivation");
        String token = AppPreferences.getInstance().getToken();
        FinishClaimRequest parts = new FinishClaimRequest();
        parts.setSeq(messageId);
        parts.setWarrantyId(warrantyId);
        parts.setReplaceSerialNumber(serialNumber);
        JSONObject params = parts.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(parts.getVersion(), url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Files a warranty claim for the warranty, serial, store, consumer, warranty type and treatment given.
     */
    @Override
    public void postWarrantyClaim(int warrantyId, String serialNumber, int storeId, int consumerId, String warrantyTypeCode, String treatmentCode,
                                  Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postWarrantyClaim");
        String token = AppPreferences.getInstance().getToken();
        ClaimWarrantyRequest parts = new ClaimWarrantyRequest();
        parts.setConsumerId(consumerId);
        parts.setSerialNumber(serialNumber);
        parts.setWarrantyId(warrantyId);
        parts.setStoreId(storeId);
        parts.setWarrantyTypeCode(warrantyTypeCode);
        parts.setTreatmentCode(treatmentCode);
        // Serialized only after all six fields are set; the model's getVersion() then picks the
        // HTTP method.
        JSONObject params = parts.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(parts.getVersion(), url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    public void postProgramActivation(String Id, Integer programSeq, Integer clientId, Integer advocateId, Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postProgramActivation");
        String token = AppPreferences.getInstance().getToken();
        ActivateProgramRequest props = new ActivateProgramRequest();
        props.setClientId(clientId);
        props.setAdvocateId(advocateId);
        props.setProgramSeq(programSeq);
        props.setIsFlagship(Id);
        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(props.getVersion(), url, params, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches achievement for a program, KPI target group and period; filterValue becomes the
     * period type and periodSeq the period sequence.
     */
    public void getTargetAchievement(Integer programSeq, String kpiTargetGroup, String filterValue, Integer periodSeq, Response.Listener<JSONObject> responseListener,
                                     Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getTargetAchievement");
        String token = AppPreferences.getInstance().getToken();
        GetAchievementRequest props = new GetAchievementRequest();
        props.setProgramSeq(programSeq);
        props.setKpiTargetGroup(kpiTargetGroup);
        props.setPeriodType(filterValue);
        props.setPeriodSeq(periodSeq);
        JSONObject params = props.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(props.getVersion(), url, params, token, responseListener, errorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages articles with a subscription flag passed as a String and a title search term, through
     * SubscriptionListRequest.
     */
    @Override
    public void getArticleList(Integer pageNo, Integer pageSize, String isSubscribed, String articleTitle, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getArticleList");
        String token = AppPreferences.getInstance().getToken();

        SubscriptionListRequest request = new SubscriptionListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setIsSubscribed(isSubscribed);
        request.setSearchTitle(articleTitle);


        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages the comments of one article with ArticleListRequest2; articleId, page number and size
     * are forwarded unchanged.
     */
    @Override
    public void getListComment(Integer articleId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getListComment");
        String token = AppPreferences.getInstance().getToken();

        ArticleListRequest2 request = new ArticleListRequest2();
        request.setArticleId(articleId);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages POS history with a keyword, sort field and dates through FilteredListRequest;
     * getPosHistoryDetail fetches a single order.
     */
    @Override
    public void getPosHistory(Integer pageNo, Integer pageSize, String keyword, String field, String orientation, String startDate,
                                  Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getPosHistoryList");
        String token = AppPreferences.getInstance().getToken();

        FilteredListRequest request = new FilteredListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setKeyword(keyword);
        request.setSort(field);
        request.setEndDate(orientation);
        request.setStartDate(startDate);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages consumers, using phoneNumber as the search keyword, so a partial or null number is
     * passed straight to the model.
     */
    @Override
    public void getConsumers(String phoneNumber, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getConsumerList");
        String token = AppPreferences.getInstance().getToken();

        ConsumerListRequest request = new ConsumerListRequest();

        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setKeyword(phoneNumber);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * The session token is read into tokens because the parameter named token already holds the
     * consumer data; only tokens is passed to LoggingJsonRequest, and transactionRefID is stored
     * as the consumer id.
     */
    @Override
    public void submitConsumerData(String phoneNumber, String consumerName, String token, String transactionRefID, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("submitConsumerData");
        String tokens = AppPreferences.getInstance().getToken();

        CreateConsumerRequest request = new CreateConsumerRequest();
        request.setMobilePhoneNumber(phoneNumber);
        request.setConsumerName(consumerName);
        request.setConsumerData(token);
        request.setConsumerId(transactionRefID);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, tokens, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts a POS order: ReceiptNumber as the order number, coordinates, the product list wrapped
     * as {"data": [...]}, and a JSON string of transport and payment details as consumer data.
     */
    @Override
    public void submitPosTransaction(String ReceiptNumber, String consumerPhoneNumber, String transactionRefID, Double longitude, Double latitude,
                          List<ProductModel> posDetails, String salesChannel, String vehicleType, String driverName, String licenceNumber,
                          String paymentMethodCode, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("createPos");
        String token = AppPreferences.getInstance().getToken();

        CreateSalesOrderRequest request = new CreateSalesOrderRequest();
        request.setOrderNo(ReceiptNumber);
        request.setSalesChannel(consumerPhoneNumber);
        request.setSalesChannelRef(transactionRefID);
        request.setLongitude(longitude);
        request.setLatitude(latitude);

        // A null product list leaves items unset. Building items has its own try, so a
        // JSONException there still lets the transport data be built and the request be sent.
        if(posDetails != null){
            try {
                JSONArray tempRedemption = new JSONArray();
                for (ProductModel productModel : posDetails){
                    tempRedemption.put(productModel.getAsJsonObject());
                }
                JSONObject temRedemption = new JSONObject();
                temRedemption.put("data", tempRedemption);
                request.setItems(temRedemption.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }

        }

        // With org.json, put with a null value removes the key, so missing transport fields are
        // left out of the string rather than sent as null.
        try{
            JSONObject tempTransportation = new JSONObject();
            tempTransportation.put("phoneNumber", salesChannel);
            tempTransportation.put("vehicleType", vehicleType);
            tempTransportation.put("consumerName", driverName);
            tempTransportation.put("licenseNumber", licenceNumber);
            tempTransportation.put("paymentMethod", paymentMethodCode);
            request.setConsumerData(tempTransportation.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Third caller of the getClaimVoucher key, this time with a time window; startTime and endTime
     * pass through unchecked in ClaimVoucherHistoryRequest.
     */
    @Override
    public void getClaimVoucherByCode(String startTime, String endTime,
                                      final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("getClaimVoucher");
        String token = AppPreferences.getInstance().getToken();

        ClaimVoucherHistoryRequest request = new ClaimVoucherHistoryRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);

        JSONObject params = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);

        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Fetches a survey with its sections, passing surveyId through the DetailWithSectionRequest
     * constructor.
     */
    @Override
    public void detailWithSection(Integer surveyId, final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("detailWithSection");
        String token = AppPreferences.getInstance().getToken();
        JSONObject params = new DetailWithSectionRequest(surveyId).toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Submits answers for one survey along with coordinates and the channel given as context; the
     * answers JSONArray is handed to the model as is.
     */
    @Override
    public void postSurveyAnswers(Integer surveyId, Double latitude, Double longitude, String context, JSONArray answers,
                                  final Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postSurveyAnswers");
        String token = AppPreferences.getInstance().getToken();
        SurveySubmitRequest request = new SurveySubmitRequest();
        request.setSurveyId(surveyId);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setSurveyChannel(context);
        request.setAnswers(answers);

        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Lists product attribute keys with an argument-less ProductAttributeKeysRequest via GET under
     * the stored token.
     */
    @Override
    public void getClientProductAttributeKeys(Response.Listener<JSONObject> responseListener,
                                              Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getClientProductAttributeKeys");
        String token = AppPreferences.getInstance().getToken();

        JSONObject params = new ProductAttributeKeysRequest()
                .toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Pages parent scan summaries in a date range with filters; startRow and rowCount fill the
     * page number and page size fields.
     */
    @Override
    public void getListSummaryParent(String startDate, String endDate, int startRow, int rowCount, String filters,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getListSummaryParent");
        String token = AppPreferences.getInstance().getToken();
        ListParentScanQrRequest props = new ListParentScanQrRequest();
        props.setStartDate(startDate);
        props.setEndDate(endDate);
        props.setPageNo(startRow);
        props.setPageSize(rowCount);
        props.setFilters(filters);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, responseListener, errorListener);

        // Queued through addToQueueWithTimeout with 120000, the same value getListSummaryChild
        // uses; postMultipleScanQr passes 180000, one and a half times as much.
        RequestQueueManager.getInstance().addToQueueWithTimeout(jsonRequest, 120000);
    }

    /**
     * Pages the child entries of one parent, identified by id, with the same dates, paging and
     * filters as the parent list.
     */
    @Override
    public void getListSummaryChild(String startDate, String endDate, int startRow, int rowCount, int id, String filters,
                                    Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("getListSummaryChild");
        String token = AppPreferences.getInstance().getToken();
        ListScanQrRequest props = new ListScanQrRequest();
        props.setStartDate(startDate);
        props.setEndDate(endDate);
        props.setPageNo(startRow);
        props.setPageSize(rowCount);
        props.setParentActivityId(id);
        props.setFilters(filters);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, url, params, token, responseListener, errorListener);

        // Uses the same 120000 timeout as the parent list, so both summary levels are queued with
        // the same timeout.
        RequestQueueManager.getInstance().addToQueueWithTimeout(jsonRequest, 120000);
    }

    /**
     * Posts one serial with coordinates, storing referralCode as the request id.
     */
    @Override
    public void postMultipleScanQr(String serialNumber, Double latitude, Double longitude, String referralCode,
                                   Response.Listener<JSONObject> onSuccessListener, Response.ErrorListener onErrorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postMultipleScanQR");
        String token = AppPreferences.getInstance().getToken();
        ScanQrRequest props = new ScanQrRequest();
        props.setSerialNumber(serialNumber);
        props.setLatitude(latitude);
        props.setLongitude(longitude);
        props.setRequestId(referralCode);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params, token, onSuccessListener, onErrorListener);
        // 180000 is the largest timeout passed anywhere in this class, 60000 more than the two
        // summary lists.
        RequestQueueManager.getInstance().addToQueueWithTimeout(jsonRequest, 180000);
    }

    /**
     * Requests the PIN-creation OTP under the stored token, with the single argument placed in
     * SendPinCreationOtpRequest.
     */
    @Override
    public void postSendPinCreationOtp(String phoneNumber,
                                       final Response.Listener<JSONObject> onSuccessListener,
                                       Response.ErrorListener onErrorListener){
        String url = ApiUrlProvider.getInstance().getUrl("postSendPinCreationOTP");
        String token = AppPreferences.getInstance().getToken();
        SendPinCreationOtpRequest request = new SendPinCreationOtpRequest();
        request.setPassword(phoneNumber);
        JSONObject params = request.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params,
                token, onSuccessListener, onErrorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Resets the password with an OTP: phoneNumber is the username and otpCode the verification
     * code in a ResetPasswordRequest2 posted to postResetPassword. Here the model is named params
     * and its JSON parameter, the reverse of the naming used elsewhere.
     */
    @Override
    public void postResetPasswordWithOtp(String otpCode, final String phoneNumber, String newPassword,
                                         Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postResetPassword");
        String token = AppPreferences.getInstance().getToken();
        ResetPasswordRequest2 params = new ResetPasswordRequest2();
        params.setUsername(phoneNumber);
        params.setPassword(newPassword);
        params.setVerificationCode(otpCode);
        JSONObject parameter = params.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url,
                parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts client id and phone number with the username explicitly set to null in
     * SendVerificationCodeRequest2.
     */
    @Override
    public void sendVerificationCode(Integer clientId, String phoneNumber,
                                     Response.Listener<JSONObject> responseListener,
                                     Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("sendVerificationCode");
        String token = AppPreferences.getInstance().getToken();
        SendVerificationCodeRequest2 parameter = new SendVerificationCodeRequest2();
        parameter.setClientId(clientId);
        parameter.setUsername(null);
        parameter.setPhoneNumber(phoneNumber);
        JSONObject params = parameter.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts phone number, client id and otpCode as the verification code to the postVerifyCode
     * key.
     */
    @Override
    public void postVerifyOtpCode(String phoneNumber, Integer clientId, final String otpCode,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postVerifyCode");
        String token = AppPreferences.getInstance().getToken();
        VerifyOtpRequest props = new VerifyOtpRequest();
        props.setPhoneNumber(phoneNumber);
        props.setClientId(clientId);
        props.setVerificationCode(otpCode);
        JSONObject params = props.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, params,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Posts to the postSkpAgreement key with only the caller's coordinates; the model is named
     * params and its JSON props, swapped from the naming used elsewhere.
     */
    @Override
    public void submitStatementLetter(Double latitude, Double longitude,
                                 Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener) {
        String url = ApiUrlProvider.getInstance().getUrl("postSkpAgreement");
        String token = AppPreferences.getInstance().getToken();
        UploadSkpAgreementRequest params = new UploadSkpAgreementRequest();
        params.setLongitude(longitude);
        params.setLatitude(latitude);
        JSONObject props = params.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, props,
                token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }
}
