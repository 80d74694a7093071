/*
 * Holds the raw route array from a list reply, together with paging totals, and turns the array
 * into Route models on each call to getRoutes.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class RouteListResponse extends BaseResponse {

    private Integer totalPage;
    private Integer totalCount;
    JSONArray routeArray;

    public RouteListResponse(JSONObject jobj) {
        super(jobj);

        routeArray = readJsonArray(jobj, "routes");
        // Falls back to the schedules key when the routes lookup gives null, so replies using
        // either key fill the same array.
        routeArray = routeArray == null?readJsonArray(jobj, "schedules") : routeArray;
        totalPage = readInteger(jobj, "totalPage");
        totalCount = readInteger(jobj, "totalCount");
    }

    /**
     * Parses the array again on every call and returns a new list. A failing element is printed,
     * logged through the shared Logger under this class's name, and skipped.
     */
    public List<Route> getRoutes() {
        List<Route> routes = new ArrayList<>();
        for (int x = 0; x < routeArray.length(); x++) {
            try {
                JSONObject jobj = routeArray.getJSONObject(x);
                routes.add(new Route(jobj));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(RouteListResponse.class.getCanonicalName(),
                        e.getLocalizedMessage());
            }
        }

        return routes;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
