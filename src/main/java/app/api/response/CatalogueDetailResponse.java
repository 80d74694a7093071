/*
 * Wraps a catalogue detail payload. The constructor passes the whole JSON object to the base
 * response and then to a new ProductDetail, which getCatalogue returns. parseAttributes is a
 * separate helper that builds a display list of label/value pairs from a product JSON object:
 * three fixed rows first, then one row per custom attribute.
 */
package app.api.response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.ProductDetail;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b.AttributePair;

public class CatalogueDetailResponse extends BaseResponse {
    private ProductDetail catalogue;

    public CatalogueDetailResponse(JSONObject jsonObject) {
        super(jsonObject);

        catalogue = new ProductDetail(jsonObject);

    }

    /**
     * The result runs SKU Number, Product Group, Brand, then each clientCustomProductAttributes
     * entry in array order, so three custom entries give six pairs. An entry without displayName
     * or attributeValue makes getString throw JSONException out of this method, and the partly
     * built list is lost.
     */
    public ArrayList<AttributePair> parseAttributes(JSONObject jsonObject, String skUNumber) throws JSONException {
        ArrayList<AttributePair> productAttributePairs = new ArrayList<>();

        addFixedAttributes(productAttributePairs, jsonObject, skUNumber);
        JSONArray additionalAttributes = readJsonArray(jsonObject, "clientCustomProductAttributes");
        for (int j = 0; j < additionalAttributes.length(); j++) {
            JSONObject temp = additionalAttributes.getJSONObject(j);
            productAttributePairs.add(new AttributePair(temp.getString("displayName"), temp.getString("attributeValue")));
        }

        return productAttributePairs;
    }

    /**
     * The SKU row takes the skUNumber argument rather than a JSON key, so the caller decides what
     * is shown there.
     */
    private void addFixedAttributes(ArrayList<AttributePair> productAttributePairs, JSONObject jsonObject, String skUNumber) {
        productAttributePairs.add(new AttributePair("SKU Number", skUNumber));
        String productGroup = readString(jsonObject, "productGroup");
        productAttributePairs.add(new AttributePair("Product Group", productGroup));
        productAttributePairs.add(new AttributePair("Brand", readString(jsonObject, "productBrand")));

    }

    public ProductDetail getCatalogue() {
        return catalogue;
    }
}
