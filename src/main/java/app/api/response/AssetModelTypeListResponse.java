/*
 * Reads the clientModelTypes array of a response body, a key that differs from the class name. It
 * parses that array once in the constructor into asset model objects returned by
 * getAssetModelTypes.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetmodelModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetModelTypeListResponse extends BaseResponse {

  private List<AssetmodelModel> assetModelTypes;

  public List<AssetmodelModel> getAssetModelTypes() {
    return assetModelTypes;
  }

  public AssetModelTypeListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "clientModelTypes");
    parseAssetModelTypes(jsonArray);
  }

  /**
   * Rebuilds the list from scratch. An entry raising JSONException is printed and skipped instead
   * of failing the whole parse.
   */
  public void parseAssetModelTypes(JSONArray jArray) {
    assetModelTypes = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        AssetmodelModel assetModelType = new AssetmodelModel(ob);
        assetModelTypes.add(assetModelType);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

}
