/*
 * Stores the documentations array when constructed. getDocumentationList turns it into
 * Documentation objects, building a fresh list on each call.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class DocumentationResponse extends BaseResponse {
    private JSONArray documentations;

    public DocumentationResponse(JSONObject jsonObject) {
        super(jsonObject);

        setDocumentations(readJsonArray(jsonObject, "documentations"));
    }

    /**
     * Public, so a caller can replace the array read by the constructor. Later
     * getDocumentationList calls read whichever array was set last.
     */
    public void setDocumentations(JSONArray documentations) {
        this.documentations = documentations;
    }

    public List<Documentation> getDocumentationList() {
        List<Documentation> list = new ArrayList<>();

        for (int i = 0; i < documentations.length(); i++) {
            // An element that is not a JSON object, or whose Documentation constructor throws
            // JSONException, is logged and skipped. The rest of the list is still returned.
            try {
                JSONObject documentationJson = documentations.getJSONObject(i);
                Documentation documentation = new Documentation(documentationJson);
                list.add(documentation);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(DocumentationResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return list;
    }
}
