/*
 * Keeps the stores array read with optJSONArray, which gives null when the key is missing or not
 * an array. parseStores converts an array passed in as an argument, not the stored field, into
 * StoreMarketing objects.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StoreMarketing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreMarketingResponse extends BaseResponse {
    JSONArray stores;

    public StoreMarketingResponse(JSONObject jsonObject) {
        super(jsonObject);
        stores = jsonObject.optJSONArray("stores");
        jsonObject.optInt("totalRow");
    }

    public JSONArray getStores() {
        return stores;
    }

    /**
     * Works on the argument, not the field. Passing a null array, such as getStores() when the key
     * was missing, throws NullPointerException at length(). Elements that fail with JSONException
     * are printed and skipped.
     */
    public List<StoreMarketing> parseStores(JSONArray stores) {
        List<StoreMarketing> storeMarketings = new ArrayList<>();

        for (int i = 0; i < stores.length(); i++) {
            try {
                JSONObject item = stores.getJSONObject(i);
                StoreMarketing storeMarketing = new StoreMarketing(item);
                storeMarketings.add(storeMarketing);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return storeMarketings;
    }
}
