/*
 * Answers a mock activity-list request with one canned page of activities, provided the JSON body
 * has a pageNo key. The key's value is never read, so every page number returns the same eleven
 * entries. A body lacking the key gets a 431 BAD_REQUEST error, and a body that is not JSON gets
 * an empty string.
 */
package app.mock.response;

import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scenario responder for the user activity list.
 */


public class MockActivityListResponder implements ApiResponder {
    /**
     * The headers passed in as params are not consulted; only the body decides the outcome.
     */
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        // The try guards parsing only; the error thrown deliberately below is a different type and
        // passes through.
        try {
            // Bytes are decoded with the platform default charset before parsing.
            String requestString = new String(body);
            JSONObject jsonObject = new JSONObject(requestString);
            // Only the key's presence matters, so pageNo 1 and pageNo 99 produce identical output.
            Boolean hasPageNumber = jsonObject.has("pageNo");

            if (!hasPageNumber) {
                // VolleyError is not a JSONException, so this throw skips the catch below and
                // reaches the caller of respond.
                throw buildError();
            }
            // Reached whenever pageNo exists, whatever its value or type, including null.
            return buildSuccess();
        } catch (JSONException e) {
            // A body that is not valid JSON, such as plain text, ends up here; the stack trace is
            // printed and execution falls through to the empty return.
            e.printStackTrace();
        }
        // Unparseable bodies get an empty string, not an error.
        return "";
    }

    /**
     * Builds the rejection, whose JSON travels as the VolleyError message, so consumers must parse
     * getMessage to see statusCode 431.
     */
    private VolleyError buildError() {
        // Carries the same user-profile fields as the login success payload, but with null strings
        // and advocateId 0.
        String json = "{\"statusCode\":431," +
                "\"status\":\"BAD_REQUEST\"," +
                "\"username\":null," +
                "\"clientRefId\":null," +
                "\"advocateId\":0," +
                "\"outletName\":null," +
                "\"advocateName\":null}";
        return new VolleyError(json);
    }

    /**
     * Fixed success body with statusCode 200, status OK, an activities array and totalRow.
     */
    private String buildSuccess() {
        // The text is pretty-printed with newline escapes, which JSON parsers treat as whitespace.
        // The array holds eleven objects while totalRow claims 30, so a client requesting further
        // pages receives these same eleven each time, since pageNo is ignored. Each entry has
        // title, description, submittedTime and reviewedTime in dd-MM-yyyy HH:mm:ss form, a string
        // referenceId, rewardType, an integer reward, statusName and isReviewed. Entries with
        // rewardType TKN carry rewards of 2, 2, 100, 289, 2, 788 and 928; the four with a
        // single-space rewardType all carry reward 0. Every statusName is Approved while
        // isReviewed varies, and referenceId 123 occurs twice.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"activities\": [\n" +
                "    {\n" +
                "      \"title\": \"Contoh\",\n" +
                "      \"description\": \"Deskripsi\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"123\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 2,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Foto Struk Atau Faktur Terkirim\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"22-01-2018 12:01:54\",\n" +
                "      \"reviewedTime\": \"23-01-2018 21:13:24\",\n" +
                "      \"referenceId\": \"124\",\n" +
                "      \"rewardType\": \" \",\n" +
                "      \"reward\": 0,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Planogram 26DFS18\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"23-01-2018 11:13:24\",\n" +
                "      \"reviewedTime\": \"01-02-2018 21:13:24\",\n" +
                "      \"referenceId\": \"125\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 2,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Foto Struk atau Faktur 465DF90 \",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"123\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 100,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Foto Struk Atau Faktur 26CS1290\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"129\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 289,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Foto Planogram Terkirim\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"130\",\n" +
                "      \"rewardType\": \" \",\n" +
                "      \"reward\": 0,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Foto Planogram Terkirim\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"131\",\n" +
                "      \"rewardType\": \" \",\n" +
                "      \"reward\": 0,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Foto Struk Atau Faktur Terkirim\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"132\",\n" +
                "      \"rewardType\": \" \",\n" +
                "      \"reward\": 0,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Planogram 245EFS28\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"133\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 2,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Planogram 215EFS98\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"321\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 788,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Rewards Planogram 872GHO12\",\n" +
                "      \"description\": \"No Referensi SCN20180122-465A01\",\n" +
                "      \"submittedTime\": \"12-03-1999 21:13:24\",\n" +
                "      \"reviewedTime\": \"15-03-1999 21:13:24\",\n" +
                "      \"referenceId\": \"333\",\n" +
                "      \"rewardType\": \"TKN\",\n" +
                "      \"reward\": 928,\n" +
                "      \"statusName\": \"Approved\",\n" +
                "      \"isReviewed\": false\n" +
                "    }\n" +
                "  ],\n" +
                "  \"totalRow\": 30\n" +
                "}";
    }
}
