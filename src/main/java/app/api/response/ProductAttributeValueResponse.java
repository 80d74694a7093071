/*
 * Reads the "productAttributes" array into ClientProductAttributeValues, wrapping both the value
 * and the key in double quotes. The whole loop sits in one try block, so the list is stored only
 * when every entry parses; otherwise getProductAttributeValues returns null.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ClientProductAttributeValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductAttributeValueResponse extends BaseResponse {

    List<ClientProductAttributeValues> productAttributeValues;

    public ProductAttributeValueResponse(JSONObject jsonObject) {
        super(jsonObject);

        List<ClientProductAttributeValues> atts = new ArrayList<>();

        try {
            JSONArray arr = readJsonArray(jsonObject, "productAttributes");

            for (int i = 0; i < arr.length(); i++) {
                JSONObject j0 = arr.getJSONObject(i);
                // The value is passed first and the key second, each with literal quote characters
                // added: key size with value red is stored as "red" and "size" including the
                // quotes; a null string from readString becomes the quoted text "null".
                ClientProductAttributeValues pav =
                        new ClientProductAttributeValues(String.format("\"%s\"",readString(j0, "attributeValue")),
                                String.format("\"%s\"",readString(j0, "attributeKey")));
                atts.add(pav);
            }

            productAttributeValues = atts;
        }catch (JSONException e){

        }
    }

    public List<ClientProductAttributeValues> getProductAttributeValues() {
        return productAttributeValues;
    }
}
