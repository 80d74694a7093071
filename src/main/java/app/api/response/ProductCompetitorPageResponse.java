/*
 * Reads one page of competitor products: the products array plus totalRecord and totalPage, taken
 * through JsonUtils. The element count is fixed in the constructor and drives
 * getProductCompetitors, which builds ProductCompetitor models from the array.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCompetitorPageResponse extends BaseResponse {
    JSONArray products;

    public ProductCompetitorPageResponse(JSONObject jsonObject) {
        super(jsonObject);

        products = readJsonArray(jsonObject, "products");
        totalRecord = JsonUtils.getInstance().getIntOrZero(jsonObject, "totalRecord");
        totalPage = JsonUtils.getInstance().getIntOrZero(jsonObject, "totalPage");
        // A null array counts as zero products, which lets getProductCompetitors return early
        // without touching products.
        productCount = products == null ? 0 : products.length();
    }

    /**
     * Final and set once in the constructor, so it reflects the array length at construction time.
     */
    private final int productCount;
    private Integer totalRecord;
    private Integer totalPage;

    public List<ProductCompetitor> getProductCompetitors() {
        if (productCount < 1)
            return new ArrayList<>();

        List<ProductCompetitor> result = new ArrayList<>(productCount);
        // Indexes up to the stored count; an element that fails getJSONObject is printed, logged
        // and skipped, so three entries with one bad one yield two models.
        for (int i=0; i<productCount; i++) {
            JSONObject current = null;
            try {
                current = products.getJSONObject(i);
                result.add(new ProductCompetitor(current));
            } catch (JSONException e) {

                e.printStackTrace();
                Logger.getInstance().logError(ProductCompetitorPageResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return result;
    }

    //getter
    public Integer getTotalPage() {
        return totalPage;
    }
    public Integer getTotalRecord() {
        return totalRecord;
    }
}
