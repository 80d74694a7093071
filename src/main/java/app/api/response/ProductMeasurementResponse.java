/*
 * Reads the productMeasurementList array once in the constructor and keeps its entries as a list
 * of strings.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductMeasurementResponse extends BaseResponse {
    private List<String> productMeasurements;

    public ProductMeasurementResponse(JSONObject jsonObject) {
        super(jsonObject);

        JSONArray array = readJsonArray(jsonObject, "productMeasurementList");

        productMeasurements = new ArrayList<>();
        for (int i=0; i<array.length(); i++) {
            try {
                // An element getString rejects throws JSONException, which is printed and the
                // element skipped, keeping the other entries in array order.
                productMeasurements.add(array.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<String> getProductMeasurements() {
        return productMeasurements;
    }
}
