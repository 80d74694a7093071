/*
 * Parses the assets array of a response body into asset management models during construction. It
 * then hands the totalPage and totalRecord values to their setters.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetListResponse extends BaseResponse {

  List<AssetManagementModel> assets;

  public List<AssetManagementModel> getAssets() {
    return assets;
  }

  public AssetListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "assets");
    parseAssets(jsonArray);
    setTotalPage(readInteger(body, "totalPage"));
    setTotalRecord(readInteger(body, "totalRecord"));
  }

  /**
   * Starts a new list on each call. Entries that raise JSONException are printed and dropped, so
   * an array of five with two bad entries yields three assets.
   */
  public void parseAssets(JSONArray jArray) {
    assets = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        AssetManagementModel asset = new AssetManagementModel(ob);
        assets.add(asset);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  // Paging values are accepted but not stored.
  public void setTotalPage(Integer totalPage) {}

  public void setTotalRecord(Integer totalRecord) {}

}
