/*
 * Serves a product list from the local database instead of the network. The request JSON supplies
 * productName, productCode and productSKU, each passed through CredentialCodec.decode. When all
 * three come back empty, every competitor-product row for the company id held in AppPreferences is
 * loaded. The list, full or empty, is serialized by JsonUtils under a products key.
 */
package app.network.mock;

import app.util.JsonUtils;
import app.security.CredentialCodec;
import app.network.ResponseDecoder;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response) {
    try {
      JSONObject json = new JSONObject(new String(response));
      Integer productGroupId = json.optInt("productGroupId");
      Integer pageNo = json.optInt("pageNo");
      Integer pageSize = json.optInt("pageSize");
      String productName = json.optString("productName");
      String productCode = json.optString("productCode");
      String productSKU = json.optString("productSKU");

      productName = CredentialCodec.decode(productName);
      productCode = CredentialCodec.decode(productCode);
      productSKU = CredentialCodec.decode(productSKU);

      // This initially empty list is what gets serialized when any filter is set, so the reply
      // still has a products entry built from no rows.
      List products = new ArrayList<>();

      // Only an unfiltered request returns the stored list; any filter yields no products
      if (productCode.isEmpty() && productSKU.isEmpty() && productName.isEmpty()) {
        products = AppConfig.getInstance().getDatabase().getProductCompetitorDao().getAll(AppPreferences.getInstance().getCompanyId());
      }

      JSONArray productsJson = JsonUtils.getInstance().toJsonArray(products);
      JSONObject body = new JSONObject();

      body.put("products", productsJson);

      return body.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // A body that fails to parse, or a put that fails, is only printed; the method then returns an
    // empty string.
    return "";
  }
}
