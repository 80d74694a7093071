/*
 * Keeps the stores array of a reply and builds Store models from it on demand.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreListResponse extends BaseResponse {
    private JSONArray storeArray;

    public StoreListResponse(JSONObject jobj) {
        super(jobj);

        setStoreArray(readJsonArray(jobj, "stores"));
    }

    public void setStoreArray(JSONArray storeArray) {
        this.storeArray = storeArray;
    }

    public JSONArray getStoreArray() {
        return storeArray;
    }

    /**
     * Reads the array through its getter, so whatever setStoreArray last stored is what gets
     * parsed. Each call builds a new list and skips elements that fail with JSONException.
     */
    public List<Store> getStores() {
        List<Store> stores = new ArrayList<>();
        JSONArray storeArray = getStoreArray();
        JSONObject jobj;
        for (int x = 0; x < storeArray.length(); x++) {
            try {
                jobj = storeArray.getJSONObject(x);
                stores.add(new Store(jobj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return stores;
    }
}
