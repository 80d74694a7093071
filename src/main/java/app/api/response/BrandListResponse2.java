/*
 * Turns the "brands" array of a JSON response into ProductItem objects, each built from one array
 * entry read as a string, with the other constructor arguments null, null and false.
 */
package app.api.response;

import app.model.ProductItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandListResponse2 extends BaseResponse {

    private JSONArray brandsArray;
    private List<ProductItem> brands;

    public BrandListResponse2(JSONObject response) {
        super(response);

        // A missing key, a non-array value and an empty array all take the else branch, and a
        // non-empty array always creates the list in the loop, so getBrands never returns null.
        if (response.optJSONArray("brands") != null && response.optJSONArray("brands").length() > 0) {
            brandsArray = response.optJSONArray("brands");

            for (int i = 0; i < brandsArray.length(); i++) {
                // optString converts a non-string entry to text instead of rejecting it, so each
                // array position yields exactly one item.
                String brand = brandsArray.optString(i);

                ProductItem productItem = new ProductItem(brand, null, null, false);

                if (brands == null) {
                    brands = new ArrayList<>();
                }

                brands.add(productItem);
            }
        }else{
            brands = new ArrayList<>();
        }


    }

    public List<ProductItem> getBrands() {
        return brands;
    }
}
