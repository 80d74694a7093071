/*
 * Fakes a brand search: it reads groupId, pageNo, pageSize and brandName from the JSON request,
 * passes brandName through CredentialCodec.decode, and answers with an empty JSON array whenever
 * the body parses, so no input selects any brand.
 */
package app.network.mock;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.ResponseDecoder;

public class BrandSearchStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response) {
    try {
      JSONObject json = new JSONObject(new String(response));
      Integer groupId = json.optInt("groupId");
      Integer pageNo = json.optInt("pageNo");
      Integer pageSize = json.optInt("pageSize");
      String brandName = json.optString("brandName");

      brandName = CredentialCodec.decode(brandName);

      return "[]";
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return "";
  }
}
