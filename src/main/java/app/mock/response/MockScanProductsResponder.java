/*
 * Answers a mock request for the claimed scan list by reading pageNo and pageSize from the JSON
 * body, running each through CredentialCodec.decode and parsing the results as integers. Page
 * numbers up to 2 get three scan records and higher pages get an empty list. A body that is not
 * JSON or lacks either field throws a 468 BAD_REQUEST error.
 */
package app.mock.response;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * response for claimed product list
 */

public class MockScanProductsResponder implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));
            String pageNumber = CredentialCodec.decode(jsonObject.getString("pageNo"));
            String pageSize = CredentialCodec.decode(jsonObject.getString("pageSize"));

            // A decoded value that is not a decimal integer throws NumberFormatException, which
            // the JSONException catch does not handle, so it leaves respond unconverted.
            int p = Integer.parseInt(pageNumber);
            // The size is parsed only for validation and the result is discarded, so page contents
            // never depend on it.
            Integer.parseInt(pageSize);

            return buildPage(p);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the other responders here, a JSON failure becomes an error response instead
            // of an empty string.
            throw buildError();
        }
    }

    private VolleyError buildError() {
        String json = "{\"statusCode\" : 468," +
                "\"status\" : \"BAD_REQUEST\"," +
                "\"statusMessage\" : \"BAD REQUEST\"," +
                "\"scanProducts\" : null," +
                "\"totalRow\"   :4}";
        return new VolleyError(json);
    }

    private String buildPage(int p) {
        // For example, p of 1 or 2, and also 0 or any negative value, yields the three-record
        // page, while p of 3 yields the empty page.
        if (p <= 2) {
            // The three records share one serial number and product, differing only in
            // scanSequence 4, 6, 8 and scanNumber 2002, 2004, 2006; totalRow reads 4.
            return "{\"statusCode\" : 200," +
                    "\"status\" : \"OK\"," +
                    "\"statusMessage\" : \"OK\"," +
                    "\"scanProducts\" : " +
                    "[{\"statusCode\" : 200," +
                    "\"status\" : \"OK\"," +
                    "\"serial_number\" : \"1000505459\"," +
                    "\"scanSequence\" : 4," +
                    "\"scanNumber\" : 2002," +
                    "\"productCode\" : \"FGO-000009\"," +
                    "\"productName\" : \"ULTRATEC 0.8L\"," +
                    "\"scanTime\" : \"06/09/2018 17:46\"}," +

                    "{\"statusCode\" : 200," +
                    "\"status\" : \"OK\"," +
                    "\"serial_number\" : \"1000505459\"," +
                    "\"scanSequence\" : 6," +
                    "\"scanNumber\" : 2004," +
                    "\"productCode\" : \"FGO-000009\"," +
                    "\"productName\" : \"ULTRATEC 0.8L\"," +
                    "\"scanTime\" : \"06/09/2018 17:46\"}," +

                    "{\"statusCode\" : 200," +
                    "\"status\" : \"OK\"," +
                    "\"serial_number\" : \"1000505459\"," +
                    "\"scanSequence\" : 8," +
                    "\"scanNumber\" : 2006," +
                    "\"productCode\" : \"FGO-000009\"," +
                    "\"productName\" : \"ULTRATEC 0.8L\"," +
                    "\"scanTime\" : \"06/09/2018 17:46\"}]," +

                    "\"totalRow\"   :4}";
        } else {
            return "{\"statusCode\" : 200," +
                    "\"status\" : \"OK\"," +
                    "\"statusMessage\" : \"OK\"," +
                    "\"scanProducts\" : " +
                    "[]," +
                    "\"totalRow\"   :0}";
        }
    }
}
