/*
 * Turns the programPrizes array of a JSON reply into a list of prize entries with images.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kpi.detail.model.DataEntryWithImages;

public class ProgramPrizeResponse extends BaseResponse {

    private List<DataEntryWithImages> prizes;

    public ProgramPrizeResponse(JSONObject jobj) {
        super(jobj);
        // The list is created before the lookup so getPrizes returns an empty list, not null, when
        // programPrizes is missing or is not an array. In that case getJSONArray throws
        // JSONException, which is caught and printed.
        prizes = new ArrayList<>();

        try {
            JSONArray jarray = jobj.getJSONArray("programPrizes");
            parsePrizes(jarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the list made in the constructor. Elements that fail with JSONException are
     * printed and skipped, and the rest keep their array order.
     */
    public void parsePrizes(JSONArray jsonArray) {
        if (jsonArray.length() > 0) {
            for (int y = 0; y < jsonArray.length(); y++) {
                JSONObject jobj = new JSONObject();

                try {
                    jobj = jsonArray.getJSONObject(y);
                    DataEntryWithImages prize = new DataEntryWithImages(jobj);
                    prizes.add(prize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<DataEntryWithImages> getPrizes() {
        return prizes;
    }
}
