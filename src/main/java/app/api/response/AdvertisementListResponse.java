/*
 * Keeps the "ads" array from a response and turns it into Advertisement models only when asked, so
 * each call to getAdvertisements parses the array again and returns a new list.
 */
package app.api.response;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.Advertisement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementListResponse extends BaseResponse {

    JSONArray ads;

    public AdvertisementListResponse(JSONObject obj) {
        super(obj);
        ads = readJsonArray(obj, "ads");
    }

    public List<Advertisement> getAdvertisements() {
        List<Advertisement> adsList = new ArrayList<>();
        // An entry that is not a JSON object or fails to parse is logged and skipped, so the
        // returned list can be shorter than the array.
        for (int i = 0; i < ads.length(); i++) {
            try {
                JSONObject obj = ads.getJSONObject(i);
                Advertisement ad = new Advertisement(obj);
                adsList.add(ad);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(AdvertisementListResponse.class.getCanonicalName(),
                        e.getLocalizedMessage());
            }
        }
        return adsList;
    }
}
