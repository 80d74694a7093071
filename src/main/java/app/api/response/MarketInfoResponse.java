/*
 * Parses a market-info reply into two lists of ProductDetail, own and competitor, plus a list of
 * documentation entries kept as JSON text. All parsing happens in the constructor; each array is
 * checked with hasItems and, when empty or missing, replaced by an empty list, so the three lists
 * are never null afterwards. The getters return the stored lists themselves, so callers changing
 * them change this object.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import org.json.JSONArray;
import org.json.JSONObject;

public class MarketInfoResponse extends BaseResponse {
    private List<ProductDetail> ownItems;
    private List<ProductDetail> competitorItems;
    private List<String> documentations;

    public void setSelectedCompetitorSku(Integer selectedCompetitorSku) {}

    public void setMarketInfoId(String marketInfoId) {}

    public void setSelectedOwnSku(Integer selectedOwnSku) {}


    public List<ProductDetail> getOwnItems() {
        return ownItems;
    }

    public List<ProductDetail> getCompetitorItems() {
        return competitorItems;
    }

    public MarketInfoResponse(JSONObject jsonObject) {
        super(jsonObject);

        setMarketInfoId(readString(jsonObject,"marketInfoId"));
        setSelectedCompetitorSku(readInteger(jsonObject,"selectedCompetitorSku"));
        setSelectedOwnSku(readInteger(jsonObject, "selectedOwnSku"));
        JSONArray competitorProducts = readJsonArray(jsonObject, "competitorProducts");

        if (hasItems(competitorProducts)) {
            List<JSONObject> jsonObjectList = JsonArrayHelper.getInstance().toJsonObjectList(competitorProducts);

            // Sized to the converted list so filling it needs no resizing.
            competitorItems = new ArrayList<>(jsonObjectList.size());
            for (JSONObject current : jsonObjectList) {
                // Competitor and own items differ only in the string passed to ProductDetail:
                // create_competitor here, create_product below.
                competitorItems.add(new ProductDetail(current, "create_competitor"));
            }
        } else {
            competitorItems = new ArrayList<>();
        }

        JSONArray ownProducts = readJsonArray(jsonObject, "ownProducts");
        if (hasItems(ownProducts)) {
            List<JSONObject> jsonObjectList = JsonArrayHelper.getInstance().toJsonObjectList(ownProducts);

            ownItems = new ArrayList<>(jsonObjectList.size());
            for (JSONObject current : jsonObjectList) {
                ownItems.add(new ProductDetail(current, "create_product"));
            }
        } else {
            ownItems = new ArrayList<>();
        }

        // Documentation entries are stored as each object's toString text; an object with key id
        // set to 1 becomes the string {"id":1}, not a parsed model.
        JSONArray documentationsItems = readJsonArray(jsonObject, "documentations");
        if (hasItems(documentationsItems)) {
            List<JSONObject> jsonOrderHistoryList = JsonArrayHelper.getInstance().toJsonObjectList(documentationsItems);

            documentations = new ArrayList<>(jsonOrderHistoryList.size());
            for (JSONObject current : jsonOrderHistoryList) {
                documentations.add(current.toString());
            }
        } else {
            documentations = new ArrayList<>();
        }
    }

    /**
     * True only for a non-null array with at least one element; both null and [] lead the caller
     * to an empty list.
     */
    private boolean hasItems(JSONArray items) {
        return items != null && items.length() > 0;
    }
}
