/*
 * Keeps the raw "discountSet" array and converts it on demand into DiscountSetModel objects,
 * building a new list on every call.
 */
package app.api.response;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscountSetResponse extends BaseResponse {

    private JSONArray discountSet;

    public DiscountSetResponse(JSONObject obj) {
        super(obj);
        discountSet = readJsonArray(obj, "discountSet");
    }

    public List<DiscountSetModel> getDiscountSets() {
        List<DiscountSetModel> listModel = new ArrayList<>();

        // A missing array yields an empty list rather than null, so callers can iterate the result
        // directly.
        if(getDiscountSetArray() != null) {

            // JsonArrayHelper turns the array into JSONObject elements first, so this loop has no
            // JSONException to handle.
            ArrayList<JSONObject> listResponse = JsonArrayHelper.getInstance().toJsonObjects(getDiscountSetArray());

            for (JSONObject response : listResponse) {
                DiscountSetModel model = new DiscountSetModel(response);
                listModel.add(model);
            }
        }
        return listModel;
    }

    public JSONArray getDiscountSetArray() {
        return discountSet;
    }
}
