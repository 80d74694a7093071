package app.api.response;

import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The client's custom response messages. A missing array gives an empty list; entries that are
 * not JSON objects are skipped.
 */
public class CustomResponseListResponse extends BaseResponse {
    private final List<CustomResponseMessage> customResponses = new ArrayList<>();

    public CustomResponseListResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray array = readJsonArray(jsonObject, "customResponses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject message = array.optJSONObject(i);
                if (message != null) {
                    customResponses.add(new CustomResponseMessage(message));
                }
            }
        }
    }

    public List<CustomResponseMessage> getCustomResponses() {
        return customResponses;
    }
}
