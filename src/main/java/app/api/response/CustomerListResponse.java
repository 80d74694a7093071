/*
 * Parses the "customers" array into SupplyStoreModel objects once, in the constructor, and
 * getCustomers hands out that same list.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListResponse extends BaseResponse {

    private List<SupplyStoreModel> customers;

    public CustomerListResponse(JSONObject obj) {
        super(obj);
        customers = new ArrayList<>();

        JSONArray customerJson = readJsonArray(obj, "customers");
        // length() is called without a check, so readJsonArray must return an array here; an entry
        // that is not an object throws, is printed and is skipped.
        for (int i = 0; i < customerJson.length(); i++) {
            try {
                JSONObject j = customerJson.getJSONObject(i);
                SupplyStoreModel customer = new SupplyStoreModel(j);
                customers.add(customer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<SupplyStoreModel> getCustomers() {
        return customers;
    }
}
