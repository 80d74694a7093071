/*
 * Fakes a store-profile lookup that checks the request before answering. The type field selects
 * which fixed clientRefId string is accepted. A matching pair returns storeProfileJson, while an
 * unknown type or a wrong id throws the same 431 error from credentialError.
 */
package app.network.mock;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ResponseDecoder;

public class StoreProfileStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response)
          throws VolleyError {
    try {
      JSONObject json = new JSONObject(new String(response));

      // getString throws JSONException when type or clientRefId is absent; that lands in the catch
      // and yields an empty string instead of an error.
      String type = json.getString("type");

      Boolean isValid;

      if (type.equals("U1RS"))
      {
        String clientRefId = json.getString("clientRefId");

        // Exact, case-sensitive string match against the literal as sent, with no decoding of
        // either side first.
        isValid =  clientRefId.equals("U0ZBLVNUUi0wMQ==");
      }
      else if(type.equals("U0ZM")) {
        String clientRefId = json.getString("clientRefId");

        isValid =  clientRefId.equals("U0ZBLVNGTC0wMQ==");
      }
      else {
        throw credentialError();
      }

      if (isValid)
      {
        return storeProfileJson();
      }
      else
      {
        throw credentialError();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return "";
  }

  private VolleyError credentialError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"storeName\":null,\"contactName\":null,\"phoneNumber\":null,\"address\":null,\"regencyCode\":null}");
  }

  private String storeProfileJson() {
    return "{\n" +
            "    \"status\" : \"OK\",\n" +
            "    \"statusCode\" : 200,\n" +
            "    \"phoneNumber\" : \"081200000000\",\n" +
            "    \"contactName\" : \"Contoh Kontak\",\n" +
            "    \"storeName\" : \"Toko Contoh\"\n" +
            "}";
  }
}
