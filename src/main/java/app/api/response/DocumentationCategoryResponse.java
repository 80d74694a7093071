/*
 * Holds the raw categories array from the reply and converts it to DocumentationCategory models
 * each time getDocumentationCategories is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.DocumentationCategory;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentationCategoryResponse extends BaseResponse {
    private JSONArray categories ;

    public DocumentationCategoryResponse(JSONObject jsonObject) {
        super(jsonObject);

        categories = readJsonArray(jsonObject, "categories");
    }

    /**
     * Builds a fresh list on every call; an element that is not a JSON object makes getJSONObject
     * throw, which is printed, logged and skipped, so the result can be shorter than the array.
     */
    public List<DocumentationCategory> getDocumentationCategories() {
        List<DocumentationCategory> result = new ArrayList<>();

        for (int i=0; i<categories.length(); i++) {
            try {
                JSONObject jsonObject = categories.getJSONObject(i);
                result.add(new DocumentationCategory(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(DocumentationCategoryResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
        return result;
    }


}
