package app.api.response;

import com.elsavex.advoticssalesforce.models.RedemptionModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the redemption list: the "items" array, each entry read as a RedemptionModel.
 */
public class VoucherListResponse extends BaseResponse {
    private JSONArray items;

    public VoucherListResponse(JSONObject response) {
        super(response);

        items = JsonUtils.getInstance().getJsonArray(response, "items");
        // An absent "items" becomes an empty array, so the list is empty rather than null.
        if (items == null) {
            items = new JSONArray();
        }
    }

    /**
     * Builds new models on every call. Non-object entries are skipped.
     */
    public List<RedemptionModel> getRedemptions() {
        List<RedemptionModel> result = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            try {
                result.add(new RedemptionModel(items.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public List<RedemptionModel> getRedemptionModels() {
        return getRedemptions();
    }
}
