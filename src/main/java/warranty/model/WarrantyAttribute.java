/*
 * Holds one warranty attribute's display name and value parsed from a JSON object.
 */
package warranty.model;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

public class WarrantyAttribute extends BaseModel {
    private String attributeValue;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Missing keys leave the fields as empty strings, since optString returns an empty string
     * instead of throwing.
     */
    public WarrantyAttribute(JSONObject obj) {
        obj.optString("attributeKey");
        attributeValue = obj.optString("attributeValue");
        displayName = obj.optString("displayName");
    }
}
