/*
 * Stores the productList array read from the reply, reachable raw through its getter and setter,
 * and turns it into ProductComparison models in getProductComparisons.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductComparisonResponse extends BaseResponse {
    private JSONArray productList;

    public void setProductList(JSONArray productList) {
        this.productList = productList;
    }

    public JSONArray getProductList() {
        return productList;
    }

    public ProductComparisonResponse(JSONObject jsonObject) {
        super(jsonObject);

        setProductList(readJsonArray(jsonObject, "productList"));
    }

    /**
     * Reads the array through getProductList on every pass, so a list replaced with setProductList
     * is what gets converted. Non-object elements throw JSONException, which is printed and logged
     * with the class name, and the loop continues.
     */
    public List<ProductComparison> getProductComparisons() {
        List<ProductComparison> result = new ArrayList<>();
        for (int i=0; i<getProductList().length(); i++) {
            try {
                JSONObject jsonObject = getProductList().getJSONObject(i);
                result.add(new ProductComparison(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(ProductComparisonResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return result;
    }
}
