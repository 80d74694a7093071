/*
 * Keeps the result array of a response body and maps each entry into a Product field by field.
 * Unlike the other responses, it does not pass the JSON object to a model constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;

public class ProductListResponse extends BaseResponse {

  private JSONArray results;

  public void setResults(JSONArray results) {
    this.results = results;
  }

  public JSONArray getResultArray() {
    return results;
  }

  public ProductListResponse(JSONObject body) {
    super(body);
    setResults(readJsonArray(body, "result"));
  }

  /**
   * Builds a new list on each call, which stays empty when no result array is held.
   */
  public List<Product> getListProduct() {
    List<Product> listProduct = new ArrayList<>();
    if (getResultArray() != null) {
      JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
      JsonUtils jsonUtils = JsonUtils.getInstance();
      for (int i = 0; i < getResultArray().length(); i++) {
        // Each entry is fetched through JsonArrayHelper and each field through getStringOrNull, so
        // no JSONException handling is written here. The serialNumber key is stored as the product
        // barcode, while every other key maps to the setter of the same name.
        JSONObject jRes = jsonArrayHelper.getJsonObject(getResultArray(), i);
        Product product = new Product();
        product.setProductBarcode(jsonUtils.getStringOrNull(jRes, "serialNumber"));
        product.setIdentificationStatusCode(jsonUtils.getStringOrNull(jRes, "identificationStatusCode"));
        product.setProductName(jsonUtils.getStringOrNull(jRes, "productName"));
        product.setProductCode(jsonUtils.getStringOrNull(jRes, "productCode"));
        product.setProductionDate(jsonUtils.getStringOrNull(jRes, "productionDate"));
        product.setProductionLine(jsonUtils.getStringOrNull(jRes, "productionLine"));
        product.setProductImageUrl(jsonUtils.getStringOrNull(jRes, "productImageUrl"));
        listProduct.add(product);
      }
    }
    return listProduct;
  }

}
