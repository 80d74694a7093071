/*
 * Reads statusCode into an int field and converts the data array into PosHistoryModel objects
 * once, in the constructor, through parsePosHistories. getPosHistories then returns that list.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.pos.PosHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosHistoryResponse extends BaseResponse {
    private List<PosHistoryModel> posHistories;
    private int statusCode;

    public PosHistoryResponse(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
        JSONArray data = readJsonArray(jsonObject, "data");
        parsePosHistories(data);
    }

    public List<PosHistoryModel>  getPosHistories() {
        return posHistories;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Each call starts a new list that replaces the previous one, so calling again does not
     * append. data must not be null. An element that getJSONObject or the model constructor
     * rejects is printed and skipped.
     */
    public void parsePosHistories(JSONArray data) {
        posHistories = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject item = data.getJSONObject(i);
                PosHistoryModel posHistoryModel = new PosHistoryModel(item);
                posHistories.add(posHistoryModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
