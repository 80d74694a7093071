/*
 * Reads "parentSerialNumberResponses" into SummaryParentModel objects during construction, keeping
 * only those that carry a serial number.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParentSerialNumberResponse extends BaseResponse {

    private List<SummaryParentModel> serialNumbers;

    public ParentSerialNumberResponse(JSONObject obj) {
        super(obj);

        JSONArray serialNumberJson = readJsonArray(obj, "parentSerialNumberResponses");
        loadSerialNumbers(serialNumberJson);

    }

    public List<SummaryParentModel> getParentSerialNumbers() {
        return serialNumbers;
    }

    /**
     * Replaces the list on each call, so calling it again with another array discards earlier
     * entries; serialNumberJson must not be null.
     */
    public void loadSerialNumbers(JSONArray serialNumberJson) {
        serialNumbers = new ArrayList<>();
        for (int i = 0; i < serialNumberJson.length(); i++) {
            try {
                JSONObject j = serialNumberJson.getJSONObject(i);
                SummaryParentModel model = new SummaryParentModel(j);
                // Models whose serial number has no value per ValidationUtils.hasValue are
                // dropped. For example, three entries with one blank serial give a list of two.
                if (ValidationUtils.hasValue(model.getSerialNumber())) {
                    serialNumbers.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
