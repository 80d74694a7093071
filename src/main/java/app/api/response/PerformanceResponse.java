package app.api.response;

import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A KPI table: the column headers and one performance row per collector. Missing arrays give
 * empty lists; entries that are not of the expected type are skipped.
 */
public class PerformanceResponse extends BaseResponse {
    private final ArrayList<String> headers = new ArrayList<>();
    private final ArrayList<FrontCollectorPerformance> performanceList = new ArrayList<>();

    public PerformanceResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray headerArray = readJsonArray(jsonObject, "headers");
        if (headerArray != null) {
            for (int i = 0; i < headerArray.length(); i++) {
                headers.add(headerArray.optString(i));
            }
        }
        JSONArray data = readJsonArray(jsonObject, "data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.optJSONObject(i);
                if (row != null) {
                    performanceList.add(new FrontCollectorPerformance(row));
                }
            }
        }
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    /**
     * The rows, in the order the server sent them; getPerformanceList and getStaffPerformanceList
     * give the same list.
     */
    public ArrayList<FrontCollectorPerformance> getData() {
        return performanceList;
    }

    public ArrayList<FrontCollectorPerformance> getPerformanceList() {
        return performanceList;
    }

    public ArrayList<FrontCollectorPerformance> getStaffPerformanceList() {
        return performanceList;
    }
}
