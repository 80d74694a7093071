/*
 * Builds a ProductIdentificationCategory for each object in the response's "data" array. The list
 * starts empty and is filled inside one try block, so a JSONException stops the loop but keeps the
 * categories parsed before it, and the list is never null.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductIdentificationResponse extends BaseResponse {

    private List<ProductIdentificationCategory> productIdentificationCategories;

    public ProductIdentificationResponse(JSONObject json) {
        super(json);
        productIdentificationCategories = new ArrayList<>();
        try {
            JSONArray productIdentificationCategoriesJSONObject = readJsonArray(json, "data");
            for (int i = 0; i < productIdentificationCategoriesJSONObject.length(); i++) {
                JSONObject productIdentificationCategoryJSONObject = productIdentificationCategoriesJSONObject.getJSONObject(i);
                ProductIdentificationCategory category = new ProductIdentificationCategory(productIdentificationCategoryJSONObject);
                productIdentificationCategories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<ProductIdentificationCategory> getProductIdentificationCategories() {
        return productIdentificationCategories;
    }
}
