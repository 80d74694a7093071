/*
 * Parses the reply's "data" array into PlanogramType objects inside the constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PlanogramType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanogramTypesResponse extends BaseResponse {

    /**
     * Initialised at declaration, so the getter returns a list even when parsing fails.
     */
    private List<PlanogramType> planogramTypes = new ArrayList<>();

    public PlanogramTypesResponse(JSONObject jsonObject) {
        super(jsonObject);
        // One try covers the whole loop. A bad element stops parsing, and the entries already
        // added are kept.
        try {
            JSONArray jsonArray = readJsonArray(jsonObject, "data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject planogramType = jsonArray.getJSONObject(i);
                planogramTypes.add(new PlanogramType(planogramType));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public List<PlanogramType> getPlanogramTypes() {
        return planogramTypes;
    }
}
