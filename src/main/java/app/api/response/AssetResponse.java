package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;

import org.json.JSONObject;

/**
 * Reply of an asset scan (searchBySerialNumber): the one asset the scanned serial number names,
 * read from the top level of the reply like the asset detail. A reply without an assetId names
 * no asset, and getAsset gives null.
 */
public class AssetResponse extends BaseResponse {
    private AssetManagementModel asset;

    public AssetResponse(JSONObject body) {
        super(body);
        if (readInteger(body, "assetId") != null) {
            asset = new AssetManagementModel(body);
        }
    }

    public AssetManagementModel getAsset() {
        return asset;
    }
}
