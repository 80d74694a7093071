/*
 * Keeps the raw "types" array. getInventoryTypes converts it into InventoryType objects each time
 * it is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.InventoryType;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryTypesResponse extends BaseResponse {

    private JSONArray types;

    public InventoryTypesResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.types = readJsonArray(jsonObject, "types");
    }

    /**
     * Returns a new list per call. A failing element is printed, logged under this class's
     * canonical name through the shared Logger, and skipped. The stored array must not be null,
     * since length() is called on it directly.
     */
    public List<InventoryType> getInventoryTypes() {
        List<InventoryType> inventoryTypes = new ArrayList<>();
        for (int i=0;i<this.types.length();i++) {
            try {
                JSONObject jsonObject = this.types.getJSONObject(i);
                InventoryType inventoryType = new InventoryType(jsonObject);
                inventoryTypes.add(inventoryType);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(InventoryTypesResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
        return inventoryTypes;
    }
}
