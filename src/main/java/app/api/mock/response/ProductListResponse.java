package app.api.mock.response;

import app.network.mock.ProductSearchStub;
import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Product list on the main-queue mock: answers as the in-process responder ProductSearchStub does.
 */
public class ProductListResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        return new ProductSearchStub().decodeResponse(params, body);
    }
}
