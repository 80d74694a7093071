package app.api.mock.response;

import app.network.mock.ProductListStub;
import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Competitor product list on the main-queue mock: answers as the in-process responder ProductListStub does.
 */
public class CompetitorProductListResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        return new ProductListStub().decodeResponse(params, body);
    }
}
