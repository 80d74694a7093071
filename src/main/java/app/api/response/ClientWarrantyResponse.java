/*
 * Parses a warranty reply into one WarrantyInfo and a list of TreatmentInfo entries. Both are
 * built in the constructor and returned as-is by the getters.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import warranty.model.TreatmentInfo;
import warranty.model.WarrantyInfo;

public class ClientWarrantyResponse extends BaseResponse {

    WarrantyInfo clientWarranty;
    List<TreatmentInfo> warrantyTreatments;

    public ClientWarrantyResponse(JSONObject jsonObject) {
        super(jsonObject);
        // WarrantyInfo is built from the same top-level object, not from a nested key.
        this.clientWarranty = new WarrantyInfo(jsonObject);
        this.warrantyTreatments = new ArrayList<>();
        JSONArray warrantyHistories = jsonObject.optJSONArray("clientWarrantyTreatments");
        // optJSONArray returns null when the key is absent or not an array. The null test in the
        // loop condition therefore leaves the list empty instead of throwing.
        for (int i=0;warrantyHistories!=null && i<warrantyHistories.length();i++) {
            // The try is per element, so an entry that cannot be read is printed and skipped
            // without losing the others.
            try {
                JSONObject warrantyHistory = warrantyHistories.getJSONObject(i);
                TreatmentInfo treatmentInfo = new TreatmentInfo(warrantyHistory);
                this.warrantyTreatments.add(treatmentInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public WarrantyInfo getClientWarranty() {
        return clientWarranty;
    }

    public List<TreatmentInfo> getWarrantyTreatments() {
        return warrantyTreatments;
    }
}
