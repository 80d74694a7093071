/*
 * Turns the categories array into StoreOriginCategory objects once, in the constructor, and
 * getStoreOriginCategories returns that list. If categories is not found, it reads storeCategories
 * instead.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class StoreOriginCategoryResponse extends BaseResponse {
    /**
     * Initialised at declaration, so the getter returns an empty list rather than null after any
     * early return.
     */
    private List<StoreOriginCategory> storeOriginCategories = new ArrayList<>();

    public StoreOriginCategoryResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray categories = readJsonArray(jsonObject, "categories");

        // storeCategories is tried only when categories reads as null. If both keys are present,
        // categories wins.
        if (categories == null) {
            categories = readJsonArray(jsonObject, "storeCategories");
        }

        if (categories == null) {
            return;
        }

        if (categories.length() <= 0) {
            return;
        }

        // The try wraps the whole loop, so a bad element stops parsing there. Categories added
        // before it are kept and all later ones are dropped, unlike the per-element skipping in
        // the other responses.
        try {
            for (int i = 0; i < categories.length(); i++) {
                JSONObject item = categories.getJSONObject(i);
                storeOriginCategories.add(new StoreOriginCategory(item));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(StoreOriginCategoryResponse.class.getCanonicalName(), e.getLocalizedMessage());
        }
    }

    public List<StoreOriginCategory> getStoreOriginCategories() {
        return storeOriginCategories;
    }
}
