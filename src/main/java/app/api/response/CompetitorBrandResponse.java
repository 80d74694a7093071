/*
 * Keeps the raw brands array. On each getProductCompetitorBrands call it builds a new list,
 * wrapping each string element in a one-key object {"brand": value} that is passed to
 * ProductCompetitorBrand's JSON constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class CompetitorBrandResponse extends BaseResponse {
    private JSONArray brands;

    public CompetitorBrandResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.brands = readJsonArray(jsonObject, "brands");
    }

    public List<ProductCompetitorBrand> getProductCompetitorBrands() {
        List<ProductCompetitorBrand> list = new ArrayList<>();

        for (int i = 0; i < brands.length(); i++) {
            // A failing element is printed, logged under this class's canonical name and skipped,
            // so the result can have fewer entries than the array.
            try {
                String data = brands.getString(i);

                JSONObject productObject = new JSONObject();
                productObject.put("brand", data);
                list.add(new ProductCompetitorBrand(productObject));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(CompetitorBrandResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return list;
    }
}
