/*
 * Builds the serialNumberIdentification call, wrapping the caller's serial number list in a JSON
 * object of the form {"data": [...]} before it goes into params.
 */
package app.network.request2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerialNumberIdentificationRequest extends ApiRequest {
    private List<String> serialNumbers;

    private JSONObject wrapSerialNumbers(List<String> serialNumbers) {
        JSONObject serialNumbersJsonObject = new JSONObject();
        JSONArray dataJsonArray = new JSONArray();

        try {
            // Each serial number goes in at its list index, so order is kept. setSerialNumbers
            // must be called first, because a null list fails at size().
            for (int i = 0; i < serialNumbers.size(); i++) {
                dataJsonArray.put(i, serialNumbers.get(i));
            }
            serialNumbersJsonObject.put("data", dataJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serialNumbersJsonObject;
    }

    public void setSerialNumbers(List<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    @Override
    protected void populateParams() {
        params.put("serialNumbers", wrapSerialNumbers(getSerialNumbers()));
    }

    public List<String> getSerialNumbers() {
        return serialNumbers;
    }

    @Override
    protected String getAction() {
        return "serialNumberIdentification";
    }
}
