/*
 * Turns the assetEventManifestList array of a response body into asset event activity models at
 * construction time. It then passes the totalRecord value to its setter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetEventActivityModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventManifestResponse extends BaseResponse {
  List<AssetEventActivityModel> assetEventActivities;

  public AssetEventManifestResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "assetEventManifestList");
    parseAssetEventActivities(jsonArray);
    setTotalRecord(readInteger(body, "totalRecord"));
  }

  public List<AssetEventActivityModel> getAssetEventActivities() {
    return assetEventActivities;
  }

  /**
   * Replaces any earlier list with a new one, so calling it again discards earlier results. An
   * entry raising JSONException is printed and left out, so with three entries and one failing,
   * the list holds two.
   */
  public void parseAssetEventActivities(JSONArray jArray) {
    assetEventActivities = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        AssetEventActivityModel assetEventActivity = new AssetEventActivityModel(ob);
        assetEventActivities.add(assetEventActivity);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  // Accepted but not stored.
  public void setTotalRecord(Integer totalRecord) {}

}
