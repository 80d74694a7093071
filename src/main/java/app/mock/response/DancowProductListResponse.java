/*
 * Answers a paged product request with canned JSON. The body must be JSON with a pageNo key, whose
 * value passes through CredentialCodec.transform and is parsed as an integer. Pages up to 9 all
 * get the same four products, higher pages get an empty list, and a missing pageNo throws a
 * VolleyError with a 431 payload. Invalid JSON has its stack trace printed and gives an empty
 * string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class DancowProductListResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));
      if (requestBodyJSON.has("pageNo")) {

        // A transformed value that isn't a decimal integer makes Integer.valueOf throw
        // NumberFormatException, which the JSONException handler below does not catch.
        Integer pageNo = Integer.valueOf(CredentialCodec.transform(requestBodyJSON.optString("pageNo")));

        // pages beyond the last one come back empty
        if (pageNo > 9) {
          // For example pageNo 10 returns here, while 9, 0 or any negative number goes to the full
          // list.
          return emptyProductsResponse();
        } else {
          return productsResponse();
        }
      }

      throw badRequestError();
    } catch (JSONException ex) {
      ex.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  private String emptyProductsResponse() {
    // Reports 40 rows over 10 pages, while productsResponse reports 4 rows on 1 page, so the
    // totals a caller sees depend on which branch answered.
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
    // Each product carries a brand, SKU, name and code, with no price fields, unlike the product
    // list in BebelacProductListResponse.
    return "{\n"
      + "  \"statusCode\": 200,\n"
      + "  \"status\": \"OK\",\n"
      + "  \"products\": [\n"
      + "    {\n"
      + "      \"productBrand\": \"Dancow\",\n"
      + "      \"productSKU\": \"IN-839-ABB4-GT7S\",\n"
      + "      \"productName\": \"Dancow Batita 700gr\",\n"
      + "      \"productCode\": \"DNCW-BTT-700\"\n"
      + "    },\n"
      + "    {\n"
      + "      \"productBrand\": \"Dancow\",\n"
      + "      \"productSKU\": \"IN-289-ABB4-GT7S\",\n"
      + "      \"productName\": \"Dancow 1+ 700gr\",\n"
      + "      \"productCode\": \"DNCW-OPL-700\"\n"
      + "    },\n"
      + "    {\n"
      + "      \"productBrand\": \"Dancow\",\n"
      + "      \"productSKU\": \"IN-779-ABB4-GT7S\",\n"
      + "      \"productName\": \"Dancow Batita 1800gr\",\n"
      + "      \"productCode\": \"DNCW-BTT-1800\"\n"
      + "    },\n"
      + "    {\n"
      + "      \"productBrand\": \"Dancow\",\n"
      + "      \"productSKU\": \"IN-229-ABB4-GT7S\",\n"
      + "      \"productName\": \"Dancow 3+ 700gr\",\n"
      + "      \"productCode\": \"DNCW-TPL-700\"\n"
      + "    }\n"
      + "  ],\n"
      + "  \"totalRow\": 4,\n"
      + "  \"totalPage\": 1\n"
      + "}";
  }
}
