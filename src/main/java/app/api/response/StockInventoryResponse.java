/*
 * Keeps the "inventories" array and converts it into StockInventory models each time
 * getStockInventories is called, returning a new list.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockInventoryResponse extends BaseResponse {

    private JSONArray inventories;

    public StockInventoryResponse(JSONObject obj) {
        super(obj);
        setInventories(readJsonArray(obj, "inventories"));
    }

    public void setInventories(JSONArray inventories) {
        this.inventories = inventories;
    }

    public JSONArray getInventories() {
        return inventories;
    }

    public List<StockInventory> getStockInventories() {

        List<StockInventory> stockInventoryList = new ArrayList<>();
        // There is no null check here, so an inventories array must be set before this is called;
        // setInventories can replace it, and the next call parses the new array.
        JSONArray jsonStockInventories = getInventories();
        for (int j = 0; j < jsonStockInventories.length(); ++j) {
            try {
                JSONObject stockInventoryJson = jsonStockInventories.getJSONObject(j);
                StockInventory stockInventory = new StockInventory(stockInventoryJson);
                stockInventoryList.add(stockInventory);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return stockInventoryList;
    }
}
