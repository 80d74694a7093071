/*
 * Converts each object in the "productAttributes" array into a ClientProductAttributeKey holding
 * its "attributeKey" and "displayName", then stores the finished list through the setter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAttributeKeyResponse extends BaseResponse {

    List<ClientProductAttributeKey> productAttributes;

    public ProductAttributeKeyResponse(JSONObject jsonObject) {
        super(jsonObject);

        List<ClientProductAttributeKey> attrs = new ArrayList<>();
        JSONArray atts = readJsonArray(jsonObject, "productAttributes");


        for (int i = 0; i < atts.length(); i++) {
            try {
                JSONObject pa = atts.getJSONObject(i);
                // The key is passed first and the display name second, both read as strings with
                // readString.
                ClientProductAttributeKey pax =
                        new ClientProductAttributeKey(readString(pa, "attributeKey"),
                                readString(pa, "displayName"));
                attrs.add(pax);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The list is assigned only after the loop, so an empty array stores an empty list rather
        // than leaving the field null.
        setProductAttributes(attrs);

    }


    public List<ClientProductAttributeKey> getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(List<ClientProductAttributeKey> productAttributes) {
        this.productAttributes = productAttributes;
    }
}
