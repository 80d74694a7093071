/*
 * Reads a list of competitor products with totalRow and totalPage counts via JsonUtils and
 * converts the products array into ProductCompetitor models when asked.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCompetitorResponse extends BaseResponse {
    private JSONArray products;

    public ProductCompetitorResponse(JSONObject respon) {
        super(respon);

        products = JsonUtils.getInstance().getJsonArray(respon, "products");
        totalRow = JsonUtils.getInstance().getIntOrZero(respon, "totalRow");
        totalPage = JsonUtils.getInstance().getIntOrZero(respon, "totalPage");
        // Replacing a missing array with an empty one keeps getProductCompetitors free of null
        // checks; with no products it simply returns an empty list.
        if (products == null) {
            products = new JSONArray();
        }
    }

    private Integer totalPage;
    private Integer totalRow;

    /**
     * Builds a new list on each call; elements that are not JSON objects throw, are printed and
     * skipped, while the other elements are still added.
     */
    public List<ProductCompetitor> getProductCompetitors() {
        List<ProductCompetitor> result = new ArrayList<>();
        for (int i=0; i<products.length(); i++) {
            JSONObject current = null;
            try {
                current = products.getJSONObject(i);
                result.add(new ProductCompetitor(current));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    //getter
    public Integer getTotalPage() {
        return totalPage;
    }
    public Integer getTotalRow() {
        return totalRow;
    }
}
