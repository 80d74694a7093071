/*
 * Turns a JSON reply into a status code and a list of asset event models. The constructor reads
 * statusCode, then hands the assetEvents array to the parser, which builds one model per element.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetEventModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventListResponse extends BaseResponse {
    private List<AssetEventModel> assetEvents;
    private int statusCode;

    public AssetEventListResponse(JSONObject jobj) {
        super(jobj);
        setStatusCode(readInteger(jobj, "statusCode"));
        parseAssetEvents(readJsonArray(jobj, "assetEvents"));
    }

    /**
     * Replaces the list on every call, so a second call drops earlier results. An element that
     * throws JSONException while it is read or modelled is printed and left out. The list can
     * therefore be shorter than the array: three elements with one failing give two models, in
     * array order.
     */
    public void parseAssetEvents(JSONArray assetEvents) {
        this.assetEvents = new ArrayList<>();

        for (int x = 0; x < assetEvents.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = assetEvents.getJSONObject(x);
                AssetEventModel assetEvent = new AssetEventModel(jobj);
                this.assetEvents.add(assetEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<AssetEventModel> getAssetEvents() {
        return assetEvents;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
