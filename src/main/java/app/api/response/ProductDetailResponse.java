/*
 * Parses a product detail reply: the price from productPrice and the competitors array, which
 * getComparisonItems turns into ProductComparisonItem models. The constructor stores every field
 * through the public setters, so a subclass overriding them also changes how the reply is read.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductComparisonItem;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailResponse extends BaseResponse {
    private Integer price;

    public void setProductCode(String productCode) {}

    public void setProductName(String productName) {}

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPrice() {
        return price;
    }

    private JSONArray competitors;

    public ProductDetailResponse(JSONObject jsonObject) {
        super(jsonObject);

        setProductCode(readString(jsonObject, "productCode"));
        setProductName(readString(jsonObject, "productName"));
        // The JSON key is productPrice while the field and its accessors are named price.
        setPrice(readInteger(jsonObject, "productPrice"));
        setCompetitors(readJsonArray(jsonObject, "competitors"));
    }

    public JSONArray getCompetitors() {
        return competitors;
    }

    public void setCompetitors(JSONArray competitors) {
        this.competitors = competitors;
    }

    /**
     * Walks the array returned by getCompetitors, so whatever was last set through setCompetitors
     * is converted. An element that is not an object throws, is printed and logged with the class
     * name, and is left out.
     */
    public List<ProductComparisonItem> getComparisonItems() {
        List<ProductComparisonItem> result = new ArrayList<>();

        for (int i=0; i<getCompetitors().length(); i++) {
            try {
                JSONObject object = getCompetitors().getJSONObject(i);
                result.add(new ProductComparisonItem(object));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(ProductDetailResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return result;
    }
}
