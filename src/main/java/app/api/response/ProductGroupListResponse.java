/*
 * Holds a product group array and paging counts from a response body, accepting several key names.
 * The array is converted to product group models only on request.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;

public class ProductGroupListResponse extends BaseResponse {

  private JSONArray productGroups;
  private Integer totalPage;
  private Integer totalRecord;

  public ProductGroupListResponse(JSONObject body) {
    super(body);
    // Key precedence is productGroupList, then clientProductGroups, then productGroups. A body
    // carrying both productGroupList and clientProductGroups uses productGroupList.
    if (body.has("productGroupList")) {
      productGroups = readJsonArray(body, "productGroupList");
    } else if (body.has("clientProductGroups")) {
      productGroups = readJsonArray(body, "clientProductGroups");
    } else {
      productGroups = readJsonArray(body, "productGroups");
    }
    totalPage = readInteger(body, "totalPage");
    // totalRow stands in when totalRecord is absent, so either key gives the record count.
    if (body.has("totalRecord")) {
      totalRecord = readInteger(body, "totalRecord");
    } else {
      totalRecord = readInteger(body, "totalRow");
    }
  }

  /**
   * Builds a new list on each call, which stays empty when no array was read.
   */
  public List<ProductGroupModel> getProductGroupList() {
    List<ProductGroupModel> listProductGroups = new ArrayList<>();
    if (getProductGroupArray() != null) {
      List<JSONObject> listOfJSONObject = JsonArrayHelper.getInstance().toObjectList(getProductGroupArray());
      for (JSONObject ob : listOfJSONObject) {
        listProductGroups.add(new ProductGroupModel(ob));
      }
    }
    return listProductGroups;
  }

  public JSONArray getProductGroupArray() {
    return productGroups;
  }

  public Integer getTotalPage() {
    return totalPage;
  }

  public Integer getTotalRecord() {
    return totalRecord;
  }
}
