package app.api.response;

import com.elsavex.advoticssalesforce.models.Popup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The popups to show the user. A missing array gives an empty list; entries that are not JSON
 * objects are skipped.
 */
public class PopupResponse extends BaseResponse {
    private final List<Popup> popups = new ArrayList<>();

    public PopupResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray array = readJsonArray(jsonObject, "popups");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject popup = array.optJSONObject(i);
                if (popup != null) {
                    popups.add(new Popup(popup));
                }
            }
        }
    }

    public List<Popup> getPopups() {
        return popups;
    }
}
