/*
 * Reads the clientAssetEventTypes array of a JSON reply into a list of asset event type models,
 * one per element. The list is built once in the constructor and then only read.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetEventTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventTypeListResponse extends BaseResponse {
    private List<AssetEventTypeModel> assetEventTypes;

    public AssetEventTypeListResponse(JSONObject jobj) {
        super(jobj);

        parseAssetEventTypes(readJsonArray(jobj, "clientAssetEventTypes"));
    }

    public List<AssetEventTypeModel> getAssetEventTypes() {
        return assetEventTypes;
    }

    /**
     * Starts a fresh list on each call. Elements that throw JSONException while being read or
     * modelled are printed and left out, and the rest keep their array order.
     */
    public void parseAssetEventTypes(JSONArray jarray) {
        assetEventTypes = new ArrayList<>();
        for (int x = 0; x < jarray.length(); x++) {
            try {
                JSONObject jobj = jarray.getJSONObject(x);
                AssetEventTypeModel asset = new AssetEventTypeModel(jobj);
                assetEventTypes.add(asset);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
