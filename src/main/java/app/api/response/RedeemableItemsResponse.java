/*
 * Keeps the "items" array read through JsonUtils and converts it to RedeemableItemModel objects
 * each time getRedeemableItems runs.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.RedeemableItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

public class RedeemableItemsResponse extends BaseResponse {

    private JSONArray items;

    public RedeemableItemsResponse(JSONObject response) {
        super(response);
        items = JsonUtils.getInstance().getJsonArray(response, "items");

        // A null array is swapped for an empty one, so getRedeemableItems can loop without a null
        // check and then returns an empty list.
        if (items == null) {
            items = new JSONArray();
        }
    }

    /**
     * Builds a new list per call; entries that are not JSON objects are printed and left out.
     */
    public List<RedeemableItemModel> getRedeemableItems() {
        List<RedeemableItemModel> contents = new ArrayList<>();

        for (int i = 0; i < items.length(); i++) {
            try {
                contents.add(new RedeemableItemModel(items.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return contents;
    }

}
