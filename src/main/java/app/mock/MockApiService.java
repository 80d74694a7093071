package app.mock;

import android.app.Activity;

import app.api.url.ApiUrlProvider;

/**
 * The SalesApi of the marketing flavor: the same requests as SalesApiService, sent through the
 * Application's main queue (over HTTP, or the in-app mock MockResponseParser with app.useMockNetwork).
 * URLs come from ApiUrlProvider, so no Activity is needed to resolve them.
 */
public class MockApiService extends SalesApiService {

    public MockApiService(Activity activity) {
        super(activity);
    }

    @Override
    public String resolveEndpoint(String key) {
        return ApiUrlProvider.getInstance().getUrl(key);
    }
}
