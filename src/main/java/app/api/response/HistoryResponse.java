/*
 * Keeps the raw "histories" array and converts it to ClaimInfo objects on each call to
 * getHistories.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import warranty.model.ClaimInfo;

public class HistoryResponse extends BaseResponse {

    private JSONArray histories;

    public HistoryResponse(JSONObject response) {
        super(response);
        histories = response.optJSONArray("histories");
    }

    /**
     * Builds a fresh list on every call, so repeated calls reparse the array and return separate
     * lists; the null test in the loop condition gives an empty list when the key is missing.
     */
    public List<ClaimInfo> getHistories() {
        List<ClaimInfo> contents = new ArrayList<>();

        for (int i = 0; histories != null && i < histories.length(); i++) {
            try {
                JSONObject jsonObject = histories.getJSONObject(i);
                contents.add(new ClaimInfo(jsonObject));
            } catch (JSONException e) {
                // An entry that isn't a JSON object is printed and left out of the list.
                e.printStackTrace();
            }
        }

        return contents;
    }

}
