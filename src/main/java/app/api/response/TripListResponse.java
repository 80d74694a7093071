/*
 * Reads a page of trips together with its status code and total page count; loadTrips parses the
 * trips array into Trip models once, during construction.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Trip;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripListResponse extends BaseResponse {

    private Integer statusCode;
    private List<Trip> trips;
    private Integer totalPage;

    public TripListResponse(JSONObject obj) {
        super(obj);
        setStatusCode(readInteger(obj, "statusCode"));
        JSONArray tripJson = readJsonArray(obj, "trips");
        loadTrips(tripJson);
        totalPage = readInteger(obj, "totalPage");
        Integer totalRecord = readInteger(obj, "totalRecord");
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Always starts a fresh list. A null array leaves an empty list, a second call replaces
     * earlier trips, and entries that are not objects are printed and skipped.
     */
    public void loadTrips(JSONArray tripJson) {
        trips = new ArrayList<>();
        if (tripJson == null) {
            return;
        }
        for (int i = 0; i < tripJson.length(); i++) {
            try {
                JSONObject j = tripJson.getJSONObject(i);
                Trip trip = new Trip(j);
                trips.add(trip);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
