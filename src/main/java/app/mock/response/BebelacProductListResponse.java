/*
 * Serves a fixed, paged product list for a JSON request body that carries pageNo, acting as an
 * ApiResponder. respond parses the body, passes pageNo through CredentialCodec.transform, parses
 * that result as an integer, and picks one of two canned JSON strings: four products for pages up
 * to 9, and an empty list for higher pages. A body without pageNo throws a VolleyError built from
 * a canned 431 payload. No state is kept between calls.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class BebelacProductListResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));
      // Only the key's presence is checked here; its value is checked only by the integer parse
      // below.
      if (requestBodyJSON.has("pageNo")) {

        // Integer.valueOf throws NumberFormatException for text that isn't a decimal integer, and
        // that is not a JSONException, so it leaves this method rather than being caught below.
        Integer pageNo = Integer.valueOf(CredentialCodec.transform(requestBodyJSON.optString("pageNo")));

        // pages beyond the last one come back empty
        if (pageNo > 9) {
          // Pages 0 to 9 give ten pages of four rows, matching totalPage 10 and totalRow 40; for
          // example pageNo 10 lands here and gets the empty list, while 9 gets the products.
          return emptyProductsResponse();
        } else {
          return productsResponse();
        }
      }

      // Reached only when pageNo is absent; the error is thrown, not returned, so the caller sees
      // a failure rather than a body.
      throw badRequestError();
    } catch (JSONException ex) {
      // Malformed JSON in the body lands here: the stack trace is printed and an empty string is
      // returned instead of an error.
      ex.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  private String emptyProductsResponse() {
    // Uses the same totalRow and totalPage as the full page, so the paging counters match when the
    // caller walks past the end.
    return "{\n" +
            "  \"statusCode\": 200,\n" +
            "  \"status\": \"OK\",\n" +
            "  \"products\": [],\n" +
            "  \"totalRow\": 40,\n" +
            "  \"totalPage\": 10\n" +
            "  \n" +
            "}";
  }

  private String productsResponse() {
    // Each entry has a code, name, groupId, unit price, carton price and units per carton; two
    // entries carry a carton price of 0.
    return "{\n"
      + "  \"statusCode\": 200,\n"
      + "  \"status\": \"OK\",\n"
      + "  \"products\": [\n"
      + "    {\n"
      + "      \"productCode\": \"NTR-BBLCG-3-1800\",\n"
      + "      \"productName\": \"Bebelac 3 Gold 1800gr Super Mahal Ga ada di store lain bro            terbuat dari Emas asli berkualitas tinggi!\",\n"
      + "      \"groupId\": 23,\n"
      + "      \"productPrice\": 320000,\n"
      + "      \"productCartonPrice\": 6720000,\n"
      + "      \"unitPerCarton\": 21\n"
      + "    },\n"
      + "    {\n"
      + "      \"productCode\": \"NTR-BBLCG-4-1800\",\n"
      + "      \"productName\": \"Bebelac 4 Gold 1800gr\",\n"
      + "      \"groupId\": 23,\n"
      + "      \"productPrice\": 330000,\n"
      + "      \"productCartonPrice\": 0,\n"
      + "      \"unitPerCarton\": 21\n"
      + "    },\n"
      + "    {\n"
      + "      \"productCode\": \"NTR-BBLCH-3-700\",\n"
      + "      \"productName\": \"Bebelac 3 Honey 700gr\",\n"
      + "      \"groupId\": 23,\n"
      + "      \"productPrice\": 250000,\n"
      + "      \"productCartonPrice\": 5000000,\n"
      + "      \"unitPerCarton\": 20\n"
      + "    },\n"
      + "    {\n"
      + "      \"productCode\": \"NTR-BBLCG-3-700\",\n"
      + "      \"productName\": \"Bebelac 3 Gold 700gr\",\n"
      + "      \"groupId\": 23,\n"
      + "      \"productPrice\": 220000,\n"
      + "      \"productCartonPrice\": 0,\n"
      + "      \"unitPerCarton\": 20\n"
      + "    }\n"
      + "  ],\n"
      + "  \"totalRow\": 40,\n"
      + "  \"totalPage\": 10\n"
      + "  \n"
      + "}";
  }
}
