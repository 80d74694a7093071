/*
 * Parses the reply's "salesOrders" array into SalesOrderForMonitor objects once, in the
 * constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SalesOrderForMonitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrdersMonitorResponse extends BaseResponse {

    /**
     * Initialised at declaration, so the getter returns a list even if no element parses.
     */
    private List<SalesOrderForMonitor> salesOrders = new ArrayList<>();

    public SalesOrdersMonitorResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray jsonArray = readJsonArray(jsonObject, "salesOrders");
        // The per-element try means one bad order is printed and skipped without losing the
        // others.
        for (int i = 0;i < jsonArray.length(); i++) {
            try {
                JSONObject so = jsonArray.getJSONObject(i);
                salesOrders.add(new SalesOrderForMonitor(so));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    public List<SalesOrderForMonitor> getSalesOrders() {
        return salesOrders;
    }
}
