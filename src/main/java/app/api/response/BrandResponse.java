/*
 * Builds a list of ProductItem objects, one per object in the response's "brands" array, using
 * ProductItem's JSON constructor.
 */
package app.api.response;

import app.model.ProductItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandResponse extends BaseResponse {
    JSONArray brandsArray;
    List<ProductItem> brands;

    public BrandResponse(JSONObject jsonObject) {
        super(jsonObject);
        brandsArray = jsonObject.optJSONArray("brands");

        // When "brands" is absent or not an array, nothing is parsed and getBrands returns null,
        // not an empty list.
        if (brandsArray != null) {

            for (int i = 0; i < brandsArray.length(); i++) {
                try {
                    JSONObject jobj = brandsArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem(jobj);

                    // The list is created only when the first item is added, so it also stays null
                    // for an empty array or when every entry fails.
                    if (brands == null) {
                        brands = new ArrayList<>();
                    }

                    brands.add(productItem);
                } catch (JSONException e) {
                    // An entry that is not a JSON object is printed and skipped; later entries are
                    // still read.
                    e.printStackTrace();
                }
            }
        }

    }

    public List<ProductItem> getBrands() {
        return brands;
    }
}
