/*
 * Stores the storeTypes array from the reply and converts it into StoreTypeModel objects on each
 * call of getStoreTypes.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StoreTypeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreTypeResponse extends BaseResponse {
    private JSONArray storeTypes;
    public void setStoreTypes(JSONArray storeTypes) {
        this.storeTypes = storeTypes;
    }
    public void setSubChannelList(JSONArray subChannelList) {}

    public StoreTypeResponse(JSONObject dataObject) {
        super(dataObject);

        setStoreTypes(readJsonArray(dataObject, "storeTypes"));
        setSubChannelList(readJsonArray(dataObject, "subChannelList"));
    }

    /**
     * Returns a new ArrayList each time; a null array gives an empty list, and elements that are
     * not JSON objects throw, are printed and skipped.
     */
    public ArrayList<StoreTypeModel> getStoreTypes() {
        ArrayList<StoreTypeModel> result = new ArrayList<>();

        if (storeTypes == null)
            return result;

        for (int i=0; i<storeTypes.length(); i++) {
            try {
                result.add(new StoreTypeModel(storeTypes.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
