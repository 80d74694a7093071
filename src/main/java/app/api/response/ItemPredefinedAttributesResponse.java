/*
 * Keeps the raw "itemPredefinedAttributes" array from the reply. getSalesOrderPredefinedAttributes
 * converts it into SalesOrderPredefinedAttributes objects on demand.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemPredefinedAttributesResponse extends BaseResponse {

    private JSONArray itemPredefinedAttributes;

    public ItemPredefinedAttributesResponse(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
        setItemPredefinedAttributes(readJsonArray(jsonObject, "itemPredefinedAttributes"));
    }

    /**
     * Stores the array as given without copying or parsing it, so it may be null.
     */
    public void setItemPredefinedAttributes(JSONArray itemPredefinedAttributes) {
        this.itemPredefinedAttributes = itemPredefinedAttributes;
    }

    /**
     * Builds a new list on every call. A null array yields an empty list. An element that is not a
     * JSON object, or that makes the model constructor throw JSONException, is printed and
     * skipped; for example, 4 elements with one bad entry give 3 results.
     */
    public List<SalesOrderPredefinedAttributes> getSalesOrderPredefinedAttributes() {
        List<SalesOrderPredefinedAttributes> salesOrderPredefinedAttributes = new ArrayList<>();

        if (itemPredefinedAttributes != null) {
            for (int i = 0; i < itemPredefinedAttributes.length(); i++) {
                try {
                    JSONObject itemPredefinedAttribute = itemPredefinedAttributes.getJSONObject(i);
                    SalesOrderPredefinedAttributes salesOrderPredefinedAttribute = new SalesOrderPredefinedAttributes(itemPredefinedAttribute);
                    salesOrderPredefinedAttributes.add(salesOrderPredefinedAttribute);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return salesOrderPredefinedAttributes;
    }

    public void setStatusCode(Integer statusCode) {
    }
}
