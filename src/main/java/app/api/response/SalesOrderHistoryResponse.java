/*
 * Keeps the productHistoryList array from the reply, with raw getter and setter, and converts it
 * into SalesOrderHistory objects in getSalesOrderHistories.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SalesOrderHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderHistoryResponse extends BaseResponse {
    private JSONArray productHistory;

    public void setProductHistory(JSONArray productHistory) {
        this.productHistory = productHistory;
    }

    public JSONArray getProductHistory() {
        return productHistory;
    }

    public SalesOrderHistoryResponse(JSONObject jsonObject) {
        super(jsonObject);

        setProductHistory(readJsonArray(jsonObject, "productHistoryList"));
    }

    public List<SalesOrderHistory> getSalesOrderHistories() {
        // The local copy taken from the getter shadows the field, so an array set through
        // setProductHistory is the one converted.
        JSONArray productHistory = getProductHistory();

        List<SalesOrderHistory> result = new ArrayList<>();
        // A null array gives an empty list rather than an exception.
        if (productHistory == null) {
            return result;
        }

        // Elements that are not JSON objects throw; each is printed and skipped and the loop
        // carries on with the next index.
        for (int i = 0; i< productHistory.length(); i++) {
            try {
                JSONObject object = productHistory.getJSONObject(i);
                SalesOrderHistory salesOrderHistory = new SalesOrderHistory(object);
                result.add(salesOrderHistory);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
