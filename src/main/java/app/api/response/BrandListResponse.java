/*
 * Holds a brand array taken from a response body, plus page and record counts. Brand models are
 * built from the raw array only on demand.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.BrandModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;

public class BrandListResponse extends BaseResponse {
  private JSONArray brands;
  private Integer totalPage;
  private Integer totalRecord;

  public List<BrandModel> getBrands() {
    // A new list is built on each call, and it stays empty when no array was read.
    List<BrandModel> listBrands = new ArrayList<>();
    if (getBrandArray() != null) {
      List<JSONObject> listOfJSONObject = JsonArrayHelper.getInstance().toObjectList(getBrandArray());
      for (JSONObject ob : listOfJSONObject) {
        listBrands.add(new BrandModel(ob));
      }
    }
    return listBrands;
  }

  public JSONArray getBrandArray() {
    return brands;
  }

  public BrandListResponse(JSONObject body) {
    super(body);
    // Two key names are accepted for the array: brandList wins when present, otherwise brands is
    // read.
    if (body.has("brandList")) {
      brands = readJsonArray(body, "brandList");
    } else {
      brands = readJsonArray(body, "brands");
    }
    totalPage = readInteger(body, "totalPage");
    // The record count falls back to totalRow when totalRecord is absent.
    if (body.has("totalRecord")) {
      totalRecord = readInteger(body, "totalRecord");
    } else {
      totalRecord = readInteger(body, "totalRow");
    }
  }

  public Integer getTotalPage() {
    return totalPage;
  }

  public Integer getTotalRecord() {
    return totalRecord;
  }
}
