/*
 * Builds a claimFromToken request whose single tokens param is a JSON object wrapping each token's
 * JSON form in a data array.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.models.TokenModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClaimFromTokenRequest extends ApiRequest {
    /**
     * The list starts empty, so without setTokens the request carries {"data":[]}. setTokens
     * stores the given list itself.
     */
    private List<TokenModel> tokens = new ArrayList<>();

    public void setTokens(List<TokenModel> tokens) {
        this.tokens = tokens;
    }

    @Override
    protected void populateParams() {
        JSONObject payload = new JSONObject();
        JSONArray arr = new JSONArray();

        for (TokenModel token : this.tokens) {
            JSONObject obj = token.getAsJsonObject();
            arr.put(obj);
        }

        try {
            payload.put("data", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The value is stored as a JSONObject, so ApiRequest signs and sends its String.valueOf
        // text.
        this.params.put("tokens", payload);
    }

    @Override
    protected String getAction() {
        return "claimFromToken";
    }
}
