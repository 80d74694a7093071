/*
 * Collects the strings of the response's "reasonOptions" array into a final list created along
 * with the object.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReasonOptionsResponse extends BaseResponse {

    private final List<String> reasonOptions = new ArrayList<>();

    public ReasonOptionsResponse(JSONObject response) {
        super(response);

        try {
            // getJSONArray throws when the key is missing or not an array, leaving the list empty;
            // a bad entry midway stops the loop and keeps the options read before it.
            JSONArray options = response.getJSONArray("reasonOptions");
            for (int i = 0; i < options.length(); i++) {
                reasonOptions.add(options.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<String> getReasonOptions() {
        return reasonOptions;
    }
}
