/*
 * Builds a list of distributors from the distributors array of a JSON reply. The raw array and the
 * list both start empty, so getDistributors returns an empty list, not null, when the key is
 * absent or holds no items.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.Distributor;

public class DistributorListResponse extends BaseResponse {
    private JSONArray distributorArray = new JSONArray();
    private List<Distributor> distributors = new ArrayList<>();

    public DistributorListResponse(JSONObject response) {
        super(response);

        // A missing key, a non-array value or an empty array keeps the initial empty one.
        if (response.optJSONArray("distributors") != null && response.optJSONArray("distributors").length() > 0) {
            distributorArray = response.optJSONArray("distributors");
        }
        parseDistributors(distributorArray);
    }

    /**
     * Appends to the existing list instead of replacing it, so a second call adds the new
     * distributors after the old ones. Non-object elements are printed and skipped.
     */
    public void parseDistributors(JSONArray jsonArray) {
        for (int x = 0; x < jsonArray.length(); x++) {
            JSONObject jobj;

            try {
                jobj = jsonArray.getJSONObject(x);
                Distributor distributor = new Distributor(jobj);
                distributors.add(distributor);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<Distributor> getDistributors() {
        return distributors;
    }
}
