/*
 * Reads a status code and a "consumers" array from the reply. The constructor calls both setters,
 * and setConsumers converts each array element into a ConsumerModel.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.pos.ConsumerModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerListResponse extends BaseResponse {

    /**
     * Taken from the reply's "statusCode" key through readInteger.
     */
    private Integer statusCode;
    private List<ConsumerModel> consumers;

    public ConsumerListResponse(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
        setConsumers(readJsonArray(jsonObject, "consumers"));
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<ConsumerModel> getConsumers() {
        return consumers;
    }

    /**
     * Replaces any earlier list with a fresh one on every call. Elements that are not JSON
     * objects, or that make ConsumerModel throw JSONException, are printed and skipped. The
     * argument must not be null, because length() is called on it directly.
     */
    public void setConsumers(JSONArray consumers) {
        this.consumers = new ArrayList<>();
        for (int i = 0; i < consumers.length(); i++) {
            try {
                JSONObject consumer = consumers.getJSONObject(i);
                ConsumerModel consumerModel = new ConsumerModel(consumer);
                this.consumers.add(consumerModel);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }
}
