package app.api.response;

import com.elsavex.advoticssalesforce.models.TokenModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tokens the getToken endpoint lists under "tokens", read as TokenModels.
 */
public class ListResponse extends BaseResponse {
    private JSONArray tokens;

    public ListResponse(JSONObject response) {
        super(response);

        tokens = JsonUtils.getInstance().getJsonArray(response, "tokens");
        // An absent "tokens" becomes an empty array, so getItems gives an empty list.
        if (tokens == null) {
            tokens = new JSONArray();
        }
    }

    /**
     * Builds new models on every call. Non-object entries are skipped.
     */
    public List<TokenModel> getItems() {
        List<TokenModel> result = new ArrayList<>();
        for (int i = 0; i < tokens.length(); i++) {
            try {
                result.add(new TokenModel(tokens.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
