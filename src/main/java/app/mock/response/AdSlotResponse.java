/*
 * Serves a canned ad-slot reply for a JSON request body that contains an adSlot key. respond
 * parses the body, then either returns the fixed success JSON from buildBody or throws the 431
 * error from buildError. The header map is never read. A body that is not valid JSON is logged and
 * answered with an empty string rather than an error.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class AdSlotResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            // The bytes are decoded with the platform default charset. A null body throws
            // NullPointerException, which the JSONException clause does not catch.
            JSONObject jsonObject = new JSONObject(new String(body));

            // Only the key's presence is checked, so any value passes, even zero or an empty
            // string. The VolleyError thrown here is not a JSONException, so it leaves the method
            // instead of being caught below.
            if (!jsonObject.has("adSlot"))
                throw buildError();
            else
                return buildBody();

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
    }

    private String buildBody() {
        // Holds seven identical entries, each with the same placeholder image address and caption,
        // so a client showing the list gets seven equal slides.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"ads\": [\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"imageUrl\": \"https://via.placeholder.com/350x150\",\n" +
                "      \"imageContentUrl\": \"This is placeHolder\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

}
