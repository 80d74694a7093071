/*
 * Holds one page of competitor brand names plus the totalRow and totalPage counters. The brands
 * array is kept raw. getProductCompetitorBrands turns it into ProductCompetitorBrand objects and
 * builds a new list on every call.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

public class CompetitorBrandListResponse extends BaseResponse {
    private JSONArray brands;
    private Integer totalRow;
    private Integer totalPage;

    public CompetitorBrandListResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.brands = JsonUtils.getInstance().getJsonArray(jsonObject, "brands");
        this.totalRow = JsonUtils.getInstance().getIntOrZero(jsonObject, "totalRow");
        this.totalPage = JsonUtils.getInstance().getIntOrZero(jsonObject, "totalPage");
        // Replacing a null array with an empty one lets getProductCompetitorBrands loop without a
        // null check; it then returns an empty list.
        if (brands == null) {
            this.brands = new JSONArray();
        }
    }

    public List<ProductCompetitorBrand> getProductCompetitorBrands() {
        List<ProductCompetitorBrand> list = new ArrayList<>();

        for (int i = 0; i < brands.length(); i++) {
            // An element that getString rejects is printed and skipped, so the list can be shorter
            // than brands.length().
            try {
                ProductCompetitorBrand productCompetitorBrand = new ProductCompetitorBrand();
                productCompetitorBrand.setProductBrand(brands.getString(i));
                list.add(productCompetitorBrand);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotalRow() {
        return totalRow;
    }
}
