/*
 * Answers product searches from the local product table. The request's productCode and productName
 * go through CredentialCodec.decode. One of three DAO queries then picks rows for the company id
 * read from AppPreferences, and the result is wrapped as a JSON object under a products key.
 */
package app.network.mock;

import app.util.JsonUtils;
import app.security.CredentialCodec;
import app.network.ResponseDecoder;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductSearchStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response) {
    try {
      JSONObject json = new JSONObject(new String(response));
      String productCode = json.optString("productCode");
      Integer pageNo = json.optInt("pageNo");
      Integer pageSize = json.optInt("pageSize");
      String productName = json.optString("productName");

      productCode = CredentialCodec.decode(productCode);
      productName = CredentialCodec.decode(productName);

      List<Product> products = new ArrayList<>();
      Integer companyId = AppPreferences.getInstance().getCompanyId();

      // Name takes precedence over code: with both empty every product of the company is returned,
      // with a name findAllByName(name) runs even if a code is also set, and only a code on its
      // own reaches the last branch, where it is passed to the same findAllByName query.
      if (productName.isEmpty() && productCode.isEmpty()) {
        products = AppConfig.getInstance().getDatabase().getProductDao().getAll(companyId);
      } else if (!productName.isEmpty()){
        products = AppConfig.getInstance().getDatabase().getProductDao().findAllByName(productName, companyId);
      } else {
        products = AppConfig.getInstance().getDatabase().getProductDao().findAllByName(productCode, companyId);
      }

      JSONArray productsJson = JsonUtils.getInstance().toJsonArray(products);
      JSONObject body = new JSONObject();

      body.put("products", productsJson);

      return body.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Reached only after a JSONException, which is printed; the caller then receives an empty
    // string.
    return "";
  }
}
