/*
 * Keeps the raw "salesPersons" array. getStaffPerformances turns it into StaffPerformance objects
 * each time it is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StaffPerformance;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesPersonPerformanceResponse extends BaseResponse {

    JSONArray salesPersons;

    public SalesPersonPerformanceResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.salesPersons = readJsonArray(jsonObject, "salesPersons");
    }

    /**
     * The local list shares the field's name, so the loop has to read the array through
     * this.salesPersons. Failing elements are printed, logged under this class's canonical name,
     * and skipped. Each call returns a new list.
     */
    public List<StaffPerformance> getStaffPerformances() {
        List<StaffPerformance> salesPersons = new ArrayList<>();
        for (int i=0;i<this.salesPersons.length();i++) {
            try {
                JSONObject jsonObject = this.salesPersons.getJSONObject(i);
                StaffPerformance salesPerson = new StaffPerformance(jsonObject);
                salesPersons.add(salesPerson);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(SalesPersonPerformanceResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
        return salesPersons;
    }

}
