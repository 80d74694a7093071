/*
 * Parses the "categories" array into ServiceTicketCategory objects while the response is built;
 * loadCategories is public, so a caller can reload the list from another array later.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ServiceTicketCategoryResponse extends BaseResponse {

    List<ServiceTicketCategory> categories;

    public ServiceTicketCategoryResponse(JSONObject rawResponse) {
        super(rawResponse);

        JSONArray cats = readJsonArray(rawResponse, "categories");
        loadCategories(cats);
    }

    public List<ServiceTicketCategory> getCategories() {
        return categories;
    }

    /**
     * Starts a new list on every call, replacing any earlier categories instead of adding to them.
     */
    public void loadCategories(JSONArray jo) {
        categories = new ArrayList<>();
        for (int i = 0; i < jo.length(); i++) {
            try {
                JSONObject jsonObject = jo.getJSONObject(i);
                ServiceTicketCategory category = new ServiceTicketCategory(jsonObject);
                categories.add(category);
            } catch (JSONException e) {
                // A non-object entry is both printed and logged as an error under this class's
                // canonical name, then skipped.
                e.printStackTrace();
                Logger.getInstance().logError(ServiceTicketCategoryResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
    }
}
