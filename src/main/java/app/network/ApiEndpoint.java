/*
 * Maps each server call to the ResponseDecoder that produces its reply, keyed by both a full
 * endpoint URL and the action name carried in the request body. resolveProcessor does the lookup.
 * It cuts a request URL down to scheme, authority and path, then scans the constants in
 * declaration order for one whose URL and action both match. ApiResponseHandler calls it for every
 * request and gives the chosen decoder the request headers and body; a null result leads
 * ApiNetwork to raise a VolleyError.
 */
package app.network;

import app.api.url.ApiUrlProvider;

import app.network.mock.ActivityListMockResponse;
import app.network.mock.ActivityStub;
import app.network.mock.BrandSearchStub;
import app.network.mock.IncentiveMockResponse;
import app.network.mock.LoginEventMockResponse;
import app.network.mock.NotificationStub;
import app.network.mock.PasswordLoginMockResponse;
import app.network.mock.PlanogramActivityMockResponse;
import app.network.mock.ProductListStub;
import app.network.mock.ProductSearchStub;
import app.network.mock.StoreProfileStub;
import app.network.mock.SubdistributorStub;
import app.network.mock.TokenMockResponse;
import app.network.mock.UsernameLoginMockResponse;
import app.network.mock.UsernameSuggestStub;

import java.net.URI;
import java.net.URISyntaxException;

public enum ApiEndpoint {

    /**
     * Each constant's URL is looked up by key from the ApiUrlProvider singleton when the enum
     * class initialises, so that provider must be usable before ApiEndpoint is first touched.
     * LOGIN is declared with an empty action, which is what ApiResponseHandler passes when the
     * body is absent, unparsable or has no action field.
     */
    LOGIN(ApiUrlProvider.getInstance().getUrl("postLogin"), new PasswordLoginMockResponse(), ""),
    LOGOUT(ApiUrlProvider.getInstance().getUrl("postLogout"), new LoginEventMockResponse(), "logout"),
    VALIDATEADVOCATE(ApiUrlProvider.getInstance().getUrl("postValidateAdvocate"), new StoreProfileStub(), "validateAdvocate"),
    VALIDATEUSERNAME(ApiUrlProvider.getInstance().getUrl("postValidateUsername"), new UsernameSuggestStub(), "validateUsername"),
    ACTIVEUSER(ApiUrlProvider.getInstance().getUrl("postActivateUser"), new UsernameLoginMockResponse(), "activate"),
    ACTIVITYUSERLIST(ApiUrlProvider.getInstance().getUrl("getActivityUserList"), new ActivityListMockResponse(), "search"),
    /**
     * ACTIVITYUSERLIST, NOTIFICATIONLIST and SEARCHPRODUCTCOMPETITORLIST all use the action
     * search, so only their URLs tell them apart.
     */
    NOTIFICATIONLIST(ApiUrlProvider.getInstance().getUrl("getNotificationList"), new NotificationStub(), "search"),
    SEARCHBRANDLIST(ApiUrlProvider.getInstance().getUrl("getSearchCompetitorsBrands"), new BrandSearchStub(), "searchBrand"),
    SEARCHPRODUCTLIST(ApiUrlProvider.getInstance().getUrl("getSearchProducts"), new ProductSearchStub(), "list"),
    SEARCHPRODUCTCOMPETITORLIST(ApiUrlProvider.getInstance().getUrl("getSearchProductCompetitor"), new ProductListStub(), "search"),
    CREATESCANRECEIPT(ApiUrlProvider.getInstance().getUrl("postScanReceipt"), new ActivityStub(), "create"),
    CREATEPLANOGRAM(ApiUrlProvider.getInstance().getUrl("postCreatePlanogram"), new PlanogramActivityMockResponse(), "create"),
    GETTOKEN(ApiUrlProvider.getInstance().getUrl("getToken"), new TokenMockResponse(), "getToken"),
    CLAIMINCENTIVE(ApiUrlProvider.getInstance().getUrl("postClaimIncentive"), new IncentiveMockResponse(), "claimFromToken"),
    SEARCHSUBDISTRIBUTOR(ApiUrlProvider.getInstance().getUrl("getSubdistributor"), new SubdistributorStub(), "getSubdistributor")
    ;

    private String endpointName;
    private ResponseDecoder processor;

    private String actionName;

    private ApiEndpoint(String endpointName, ResponseDecoder processor, String actionName) {
        this.endpointName = endpointName;
        this.processor = processor;
        this.actionName = actionName;
    }

    /**
     * Returns the decoder of the first constant whose action equals action and whose URL equals
     * the request's scheme, authority and path. It returns null when nothing matches or the URL
     * cannot be parsed. equals is called on action itself, so action must not be null.
     */
    public static ResponseDecoder resolveProcessor(String url, String action) {

        ResponseDecoder decoderProcessor = null;

        try {
            URI requestUri = new URI(url);

            for (ApiEndpoint endpoint : ApiEndpoint.values()) {

                String endpointAction = endpoint.getActionName();
                String endpointName = endpoint.getEndpointName();

                String requestEndpoint = requestUri.getScheme() +
                        "://" + requestUri.getRawAuthority() + requestUri.getPath();

                // Both parts must match, and the break keeps the first hit, so if two constants
                // share a URL and action the earlier declaration wins.
                if (action.equals(endpointAction) && endpointName.equals(requestEndpoint)) {
                    decoderProcessor = endpoint.getProcessor();

                    break;
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URL is only printed; decoderProcessor stays null and the caller treats
            // it as no match.
            e.printStackTrace();
        }

        return decoderProcessor;
    }

    public ResponseDecoder getProcessor() {
        return processor;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public String getActionName() {
        return actionName;
    }
}
