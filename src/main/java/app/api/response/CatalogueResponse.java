/*
 * Flattens a paged catalogue response into two lists: one product for each entry of
 * "productsInformations", and every attribute of every product, each tagged with its product's
 * code. The constructor fills both lists. A malformed element throws a JSONException out of the
 * constructor instead of being skipped.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.CatalogueProduct;
import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogueResponse extends BaseResponse {
    /**
     * Initialised here so that the getters return empty lists when the products array is absent.
     */
    private List<CatalogueProduct> catalogueProducts = new ArrayList<>();
    private List<CatalogueProductAttribute> catalogueProductAttributes = new ArrayList<>();
    private Integer totalRow;

    public CatalogueResponse(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        JSONArray productsInformations = readJsonArray(jsonObject, "productsInformations");
        totalRow = readInteger(jsonObject, "totalRow");
        readInteger(jsonObject, "totalPage");
        if (productsInformations != null)
            for (int i = 0; i < productsInformations.length(); i++) {
                JSONObject catalogueProductJsonObject = productsInformations.getJSONObject(i);
                CatalogueProduct catalogueProduct = new CatalogueProduct(catalogueProductJsonObject);
                catalogueProducts.add(catalogueProduct);

                // Get product attribute
                JSONArray productAttributes = readJsonArray(catalogueProductJsonObject, "productAttributes");
                if (productAttributes != null)
                    for (int j = 0; j < productAttributes.length(); j++) {
                        JSONObject catalogueProductAttributeJsonObject = productAttributes.getJSONObject(j);
                        // The code comes from the product that was just built, so attributes link
                        // to products by code and not by position. Two products with three
                        // attributes each give two products and six attributes.
                        catalogueProductAttributes.add(new CatalogueProductAttribute(catalogueProduct.getProductCode(),
                                readString(catalogueProductAttributeJsonObject, "attributeKey"),
                                readString(catalogueProductAttributeJsonObject, "attributeValue")));
                    }
            }
    }

    public List<CatalogueProductAttribute> getCatalogueProductAttributes() {
        return catalogueProductAttributes;
    }

    public List<CatalogueProduct> getCatalogueProducts() {
        return catalogueProducts;
    }

    public Integer getTotalRow() {
        return totalRow;
    }
}
