/*
 * Turns the "clientAssetTypes" array into asset type models when the response is constructed; the
 * getter hands back that same list.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetTypeResponse extends BaseResponse {
    List<AssetTypeModel> clientAssetTypes;

    public AssetTypeResponse(JSONObject jsonObject) {

        super(jsonObject);

        loadClientAssetTypes(readJsonArray(jsonObject, "clientAssetTypes"));
    }

    public List<AssetTypeModel> getClientAssetTypes() {
        return clientAssetTypes;
    }

    public void loadClientAssetTypes(JSONArray array) {

        // Replaced on each call rather than appended to.
        clientAssetTypes = new ArrayList<>();

        JSONObject object;
        AssetTypeModel model;

        for(int i = 0; i < array.length(); i++) {

            try {

                // getJSONObject throws when an element is not an object, and the catch below skips
                // only that element: an array of three with a bad middle entry gives a list of two
                // models.
                object = array.getJSONObject(i);
                model = new AssetTypeModel(object);
                clientAssetTypes.add(model);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
