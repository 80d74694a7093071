/*
 * Holds the items array and the totalRow count from a redeemed-items reply, read through
 * JsonUtils, and turns the items into RedeemedItemModel objects on request.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.RedeemedItemModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemedItemResponse extends BaseResponse {
    private JSONArray items;

    public RedeemedItemResponse(JSONObject respon) {
        super(respon);

        items = JsonUtils.getInstance().getJsonArray(respon, "items");
        // Substituting an empty array for a missing one means getRedeemedItems never dereferences
        // null and returns an empty list.
        if (items == null) {
            items = new JSONArray();
        }
        totalRow = JsonUtils.getInstance().getIntOrZero(respon, "totalRow");
        Integer totalPage = JsonUtils.getInstance().getIntOrZero(respon, "totalPage");
    }
    private Integer totalRow;

    /**
     * Parses on every call; an element that is not a JSON object throws, is printed and skipped,
     * so the result holds only the convertible items in their order.
     */
    public List<RedeemedItemModel> getRedeemedItems() {
        List<RedeemedItemModel> result = new ArrayList<>();
        for (int i=0; i<items.length(); i++) {
            JSONObject current = null;
            try {
                current = items.getJSONObject(i);
                result.add(new RedeemedItemModel(current));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public Integer getTotalRow() {
        return totalRow;
    }
}
