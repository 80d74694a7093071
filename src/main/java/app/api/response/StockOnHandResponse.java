/*
 * Builds StockOnHand records from the "productInventoryBatch" array, filling in the company id
 * from AppPreferences for any record whose client id is 0.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockOnHandResponse extends BaseResponse {

    private final List<StockOnHand> stockOnHands = new ArrayList<>();

    public StockOnHandResponse(JSONObject jsonObject) {
        super(jsonObject);

        JSONArray jsonArray = readJsonArray(jsonObject, "productInventoryBatch");
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jo = jsonArray.getJSONObject(i);
                StockOnHand stockOnHand = new StockOnHand(jo);
                // A client id of 0 counts as unset: a batch read with clientId 0 is stored with
                // the current company id, while one with clientId 17 keeps 17.
                if (stockOnHand.getClientId() == 0) {
                    stockOnHand.setClientId(AppPreferences.getInstance().getCompanyId());
                }
                stockOnHands.add(stockOnHand);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<StockOnHand> getStockOnHands() {
        return stockOnHands;
    }
}
