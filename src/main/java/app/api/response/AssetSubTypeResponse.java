/*
 * Parses the "assets" array of a response into a list of asset sub-type models, once, in the
 * constructor; the getter then returns that list. An element that raises a JSONException is logged
 * and skipped, so the list can be shorter than the array.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetSubTypeResponse extends BaseResponse {
    List<AssetSubTypeModel> assetSubTypes;

    public AssetSubTypeResponse(JSONObject jsonObject) {

        super(jsonObject);

        loadAssetSubTypes(readJsonArray(jsonObject, "assets"));

    }

    public void loadAssetSubTypes(JSONArray array) {

        // A new list replaces any earlier one, so a second call discards earlier results instead
        // of appending to them.
        assetSubTypes = new ArrayList<>();

        JSONObject object;
        AssetSubTypeModel model;

        for (int i = 0; i < array.length(); i++) {

            try {

                object = array.getJSONObject(i);
                model = new AssetSubTypeModel(object);
                assetSubTypes.add(model);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<AssetSubTypeModel> getAssetSubTypes() {
        return assetSubTypes;
    }
}
