/*
 * Keeps the "activeWarranties" array and converts it into ProductDetail models each time
 * getActiveWarranties is called.
 */
package app.api.response;

import warranty.model.ProductDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarrantyListResponse extends BaseResponse {

    JSONArray activeWarrantyArray;

    public WarrantyListResponse(JSONObject obj) {
        super(obj);
        // optJSONArray gives null when the key is missing or holds something other than an array,
        // and the getter turns that into an empty list.
        activeWarrantyArray = obj.optJSONArray("activeWarranties");
    }

    public List<ProductDetail> getActiveWarranties() {
        List<ProductDetail> activeWarrantyList = new ArrayList<>();
        if (activeWarrantyArray == null) {
            return activeWarrantyList;
        }
        // An entry that is not a JSON object is printed and skipped, so the list can be shorter
        // than the array.
        for (int i = 0; i < activeWarrantyArray.length(); i++) {
            try {
                JSONObject obj = activeWarrantyArray.getJSONObject(i);
                ProductDetail warranty = new ProductDetail(obj);
                activeWarrantyList.add(warranty);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return activeWarrantyList;
    }
}
