/*
 * Holds the raw "incentives" array, turns it into IncentiveModel objects on demand and sums their
 * amounts.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.IncentiveModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncentiveResponse extends BaseResponse {

    private JSONArray incentives;

    public IncentiveResponse(JSONObject response) {
        super(response);
        incentives = response.optJSONArray("incentives");
    }

    /**
     * Reparses the array through getIncentives and adds each model's amount: with no incentives
     * the total is 0, and two entries of 1500.0 and 250.5 give 1750.5.
     */
    public double getTotalIncentiveAmount() {
        double total = 0;

        List<IncentiveModel> list = getIncentives();

        for (IncentiveModel m : list) {
            total += m.getIncentiveAmount();
        }

        return total;
    }

    public List<IncentiveModel> getIncentives() {
        List<IncentiveModel> contents = new ArrayList<>();

        // A missing array ends the loop at once, giving an empty list; entries that are not
        // objects are printed and skipped.
        for (int i = 0; incentives != null && i < incentives.length(); i++) {
            try {
                JSONObject jsonObject = incentives.getJSONObject(i);
                contents.add(new IncentiveModel(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return contents;
    }

}
