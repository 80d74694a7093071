/*
 * Turns the serialNumbers array into SummaryChildModel objects, keeping only those that carry a
 * serial number; the constructor reads the array and hands it to loadSerialNumbers.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SummaryChildModel;

import java.util.ArrayList;
import java.util.List;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerialNumberResponse extends BaseResponse {
    private List<SummaryChildModel> serialNumbers;

    public List<SummaryChildModel> getSerialNumbers() {
        return serialNumbers;
    }

    public SerialNumberResponse(JSONObject respon) {
        super(respon);

        JSONArray serialNumbersArray = readJsonArray(respon, "serialNumbers");
        loadSerialNumbers(serialNumbersArray);
    }

    /**
     * Public and replaces the whole list on each call, so calling it again discards earlier
     * results rather than appending to them.
     */
    public void loadSerialNumbers(JSONArray serialNumbersArray) {
        serialNumbers = new ArrayList<>();

        for (int i = 0; i < serialNumbersArray.length(); i++) {
            JSONObject current = null;
            try {
                current = serialNumbersArray.getJSONObject(i);
                SummaryChildModel summaryChildModel = new SummaryChildModel(current);

                // Entries whose serial number ValidationUtils.hasValue rejects are built and then
                // dropped; elements that are not objects throw and are printed and skipped.
                if (ValidationUtils.hasValue(summaryChildModel.getSerialNumber()))
                    serialNumbers.add(summaryChildModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
