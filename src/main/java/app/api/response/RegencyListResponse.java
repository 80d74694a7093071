/*
 * Keeps the "regencies" array and builds a new list of Regency models each time getRegencies is
 * called.
 */
package app.api.response;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.Regency;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegencyListResponse extends BaseResponse {

    JSONArray regencies;

    public RegencyListResponse(JSONObject obj) {
        super(obj);
        regencies = readJsonArray(obj, "regencies");
    }

    public List<Regency> getRegencies() {
        List<Regency> projectList = new ArrayList<Regency>();
        // The null check in the loop condition returns an empty list when the array is absent;
        // entries that fail to parse are logged and skipped.
        for (int i = 0; regencies != null && i < regencies.length(); i++) {
            try {
                JSONObject obj = regencies.getJSONObject(i);
                Regency regency = new Regency(obj);

                projectList.add(regency);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(RegencyListResponse.class.getCanonicalName(),
                        e.getLocalizedMessage());
            }
        }
        return projectList;
    }
}
