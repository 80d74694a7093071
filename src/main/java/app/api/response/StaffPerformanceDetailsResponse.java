/*
 * Keeps the raw "performanceDetails" array. getStaffPerformanceDetails turns it into
 * StaffPerformanceDetail objects on demand.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StaffPerformanceDetail;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffPerformanceDetailsResponse extends BaseResponse {

    JSONArray performanceDetails;

    public StaffPerformanceDetailsResponse(JSONObject jsonObject) {
        super(jsonObject);
        setPerformanceDetails(readJsonArray(jsonObject, "performanceDetails"));
    }

    /**
     * Stores the array as given, so whatever is set here is what later parsing reads.
     */
    public void setPerformanceDetails(JSONArray performanceDetails) {
        this.performanceDetails = performanceDetails;
    }

    public JSONArray getPerformanceDetails() {
        return performanceDetails;
    }

    /**
     * The local list shadows the field, so the array is reached through getPerformanceDetails() on
     * each iteration. That array must be non-null. A failing element is printed, logged under this
     * class's canonical name, and skipped. Each call returns a new list.
     */
    public List<StaffPerformanceDetail> getStaffPerformanceDetails() {
        List<StaffPerformanceDetail> performanceDetails = new ArrayList<>();
        for (int i=0;i<this.getPerformanceDetails().length();i++) {
            try {
                JSONObject jsonObject = this.getPerformanceDetails().getJSONObject(i);
                StaffPerformanceDetail performanceDetail = new StaffPerformanceDetail(jsonObject);
                performanceDetails.add(performanceDetail);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(StaffPerformanceDetailsResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
        return performanceDetails;
    }
}
