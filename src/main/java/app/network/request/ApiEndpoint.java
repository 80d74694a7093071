/*
 * Maps each mock scenario to a request URL and an action name, pairing it with the responder that
 * produces its canned reply. Each constant resolves its URL through ApiUrlProvider when the enum
 * class is initialised, so that provider must be usable before ApiEndpoint is first touched.
 * findResponder scans the constants in declaration order and returns the first whose URL is
 * contained in the request URL and whose action equals the request's action. Requests with no
 * match get null.
 */
package app.network.request;

import app.api.url.ApiUrlProvider;
import app.mock.response.AdSlotResponse;
import app.mock.response.BrandListResponse;
import app.mock.response.ChannelTypeResponse;
import app.api.mock.response.CompetitorProductListResponse;
import app.mock.response.DistributorCheckResponse;
import app.mock.response.LoginResponse;
import app.mock.response.LoginEventResponse;
import app.mock.response.MockActivityCreatedResponder;
import app.mock.response.MockActivityListResponder;
import app.mock.response.MockIncentiveResponder;
import app.mock.response.MockLoginResponder;
import app.mock.response.MockScanProductsResponder;
import app.mock.response.MockVerifyCodeResponder;
import app.mock.response.NotificationListResponse;
import app.mock.response.OutletProfileResponse;
import app.mock.response.PasswordResponse;
import app.mock.response.PhoneNumberResponse;
import app.mock.response.PointBalanceResponse;
import app.api.mock.response.ProductListResponse;
import app.mock.response.RedeemCampaignResponse;
import app.mock.response.RedeemListResponse;
import app.mock.response.RedeemResponse;
import app.mock.response.RedeemValidationResponse;
import app.mock.response.ScanResponse;
import app.mock.response.SerialNumberCheckResponse;
import app.mock.response.TokenListResponse;
import app.mock.response.UsernameSuggestionResponse;
import app.api.mock.response.UsernameValidationResponse;

/**
 * Holds information about mapping between mock response and api url (target of response).
 */
public enum ApiEndpoint {
    /**
     * As the first constant, this entry wins whenever a request URL contains the login URL and the
     * action is empty.
     */
    LOGIN(ApiUrlProvider.getInstance().getUrl("postLogin"), new LoginResponse(), ""),
    LOGOUT(ApiUrlProvider.getInstance().getUrl("postLogout"), new LoginEventResponse(), "logout"),
    VALIDATEADVOCATE(ApiUrlProvider.getInstance().getUrl("postValidateAdvocate"), new UsernameSuggestionResponse(), "validateAdvocate"),
    VALIDATEUSERNAME(ApiUrlProvider.getInstance().getUrl("postValidateUsername"), new UsernameValidationResponse(), "validateUsername"),
    ACTIVEUSER(ApiUrlProvider.getInstance().getUrl("postActivateUser"), new MockLoginResponder(), "activate"),
    /**
     * Several constants share an action such as search or create, so only the URL tells them
     * apart; a request to the activity list URL with action search resolves here, not to
     * NOTIFICATIONLIST.
     */
    ACTIVITYUSERLIST(ApiUrlProvider.getInstance().getUrl("getActivityUserList"), new MockActivityListResponder(), "search"),
    NOTIFICATIONLIST(ApiUrlProvider.getInstance().getUrl("getNotificationList"), new NotificationListResponse(), "search"),
    SEARCHPRODUCTLIST(ApiUrlProvider.getInstance().getUrl("getSearchProduct"), new ProductListResponse(), "list"),
    SEARCHPRODUCTCOMPETITORLIST(ApiUrlProvider.getInstance().getUrl("getSearchProductCompetitor"), new CompetitorProductListResponse(), "search"),
    SEARCHCOMPETITORBRANDS(ApiUrlProvider.getInstance().getUrl("getSearchCompetitorsBrands"), new BrandListResponse(), "searchBrand"),
    CREATESCANRECEIPT(ApiUrlProvider.getInstance().getUrl("postScanReceipt"), new DistributorCheckResponse(), "create"),
    /**
     * Both this entry and CREATESCANRECEIPT use action create, and CREATESCANRECEIPT is checked
     * first, so this one is reached only when the scan receipt URL is not a substring of the
     * request URL.
     */
    CREATEPLANOGRAM(ApiUrlProvider.getInstance().getUrl("postCreatePlanogram"), new MockActivityCreatedResponder(), "create"),
    GETTOKEN(ApiUrlProvider.getInstance().getUrl("getToken"), new TokenListResponse(), "getToken"),
    CLAIMINCENTIVE(ApiUrlProvider.getInstance().getUrl("postClaimIncentive"), new MockIncentiveResponder(), "claimFromToken"),
    GETPOINTBALANCE(ApiUrlProvider.getInstance().getUrl("getPointBalance"), new PointBalanceResponse(), "getBalance"),

    GETADS(ApiUrlProvider.getInstance().getUrl("getAds"), new AdSlotResponse(), "search"),
    RESENDVERIFICATIONCODE(ApiUrlProvider.getInstance().getUrl("resendVerificationCode"), new PhoneNumberResponse(), "sendVerificationCode"),
    RESETPASSWORD(ApiUrlProvider.getInstance().getUrl("resetPassword"), new PasswordResponse(), "reset"),
    VERIFYCODE(ApiUrlProvider.getInstance().getUrl("verifyCode"), new MockVerifyCodeResponder(), "verify"),

    GETPROFILE(ApiUrlProvider.getInstance().getUrl("getProfile"), new OutletProfileResponse(), "detail"),
    GETAVAILABLEREDEMPTIONITEMS(ApiUrlProvider.getInstance().getUrl("getAvailableRedemptionItems"), new RedeemCampaignResponse(), "listRedeemableItems"),
    GETREDEMEEDITEMS(ApiUrlProvider.getInstance().getUrl("getRedeemedItems"), new RedeemListResponse(), "listRedeemedItems"),

    POSTREDEEMABLEITEM(ApiUrlProvider.getInstance().getUrl("postRedeemableItem"), new RedeemResponse(), "postRedeemItemProcess"),
    VALIDATEREDEEMABLEITEM(ApiUrlProvider.getInstance().getUrl("validateRedeemableItem"), new RedeemValidationResponse(), "validateRedemptionItem"),

    VALIDATESERIALNUMBER(ApiUrlProvider.getInstance().getUrl("postValidateSerialNumber"), new SerialNumberCheckResponse(), "validate"),
    NOTIFYVALIDATEDSERIALNUMBER(ApiUrlProvider.getInstance().getUrl("postNotifyValidatedSerialNumber"), new ScanResponse(), "scanQR"),
    CLAIMEDSERIALNUMBERLIST(ApiUrlProvider.getInstance().getUrl("getClaimedSerialNumberList"), new MockScanProductsResponder(), "historyScanQR"),
    GETADDITIONALREGISTRATIONFORMCONFIG(ApiUrlProvider.getInstance().getUrl("getAdditionalRegistrationFormConfig"), new ChannelTypeResponse(), "customFields")

    ;

    /**
     * Holds the resolved URL returned by ApiUrlProvider, not the lookup name passed to it.
     */
    private String endpointKey;
    /**
     * One instance per constant, created once and shared by every request that matches it.
     */
    private ApiResponder responder;
    /**
     * Compared by exact, case-sensitive equality with the action taken from the request body.
     */
    private String action;

    /**
     * Runs once per constant during enum initialisation, in declaration order.
     */
    ApiEndpoint(String endpointKey, ApiResponder responder, String action) {
        this.endpointKey = endpointKey;
        this.responder = responder;
        this.action = action;
    }

    /**
     * Discover response for specified url and action.
     *
     * @param endpointKey to find for
     * @param action      to find for
     * @return api responder that is associated with the endpoint key and action
     */
    public static ApiResponder findResponder(String endpointKey, String action) {
        for (ApiEndpoint entry : values()) {
            // This is a substring test, so a request URL with a query string or path suffix still
            // matches, and if one registered URL contained another, the earlier constant would
            // win. A null endpointKey throws NullPointerException here.
            if (endpointKey.contains(entry.getEndpointKey()) && entry.getAction().equals(action)) {
                return entry.getResponder();
            }
        }
        // Null means no scenario; the network layer turns it into a VolleyError naming the URL.
        return null;
    }

    public ApiResponder getResponder() {
        return responder;
    }

    public String getEndpointKey() {
        return endpointKey;
    }

    public String getAction() {
        return action;
    }
}
