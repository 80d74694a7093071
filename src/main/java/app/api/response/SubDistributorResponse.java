/*
 * Builds SubDistributorModel entries from the subdistributor array of a reply, stamping each with
 * a distributor name the caller supplies rather than one from the JSON. The constructor reads the
 * array, tolerating its absence, and parseSubDistributors turns it into models; the getter returns
 * that list, which is never null.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SubDistributorModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubDistributorResponse extends BaseResponse {

    private List<SubDistributorModel> subDistributors;

    public SubDistributorResponse(JSONObject json, String distributorName) {
        super(json);

        JSONArray subdistributors = null;
        // has guards against a missing key; if the value is present but not an array, getJSONArray
        // throws, the error is printed and the array stays null, which parsing treats as empty.
        if (json.has("subdistributor")) {
            try {
                subdistributors = json.getJSONArray("subdistributor");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        subDistributors = parseSubDistributors(subdistributors, distributorName);
    }

    public List<SubDistributorModel> getSubDistributors() {
        return subDistributors;
    }

    private List<SubDistributorModel> parseSubDistributors(JSONArray subdistributors, String distributorName) {
        // Null and empty arrays both give total 0 and an empty list.
        int total = subdistributors != null ? subdistributors.length() : 0;
        if (total == 0) {
            return new ArrayList<>();
        }
        List<SubDistributorModel> result = new ArrayList<>(total);

        try {
            // getJSONObject throws if the first element is not an object, which sends the whole
            // parse to the catch and yields an empty list, even when later elements are valid.
            JSONObject firstItem = subdistributors.getJSONObject(0);
            if (firstItem == null) {
                return new ArrayList<>();
            }
            List<JSONObject> rows = JsonArrayHelper.getInstance().toJsonObjectList(subdistributors);
            for (JSONObject current : rows) {
                if (current != null) {
                    SubDistributorModel subDistributor = new SubDistributorModel();
                    // The empty-string default means a row lacking subdistributorName still
                    // becomes a model, with an empty name.
                    subDistributor.setSubDistributorName(current.optString("subdistributorName", ""));
                    subDistributor.setDistributorName(distributorName);
                    result.add(subDistributor);
                }
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
