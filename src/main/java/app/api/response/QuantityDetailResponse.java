/*
 * Reads store and delivery counts from a reply, along with a quantityDetail string that holds a
 * JSON object. Gson decodes that string into a map from key to integer count.
 */
package app.api.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuantityDetailResponse extends BaseResponse {
    private Integer numberOfStore;
    private Integer numberOfDelivery;
    private Map<String, Integer> quantityDetails;

    /**
     * The counts are read first. The quantityDetail value is read as a string and not as an
     * object, so it is decoded separately.
     */
    public QuantityDetailResponse(JSONObject jobj) {
        super(jobj);

        setNumberOfStore(readInteger(jobj, "numberOfStore"));
        setNumberOfDelivery(readInteger(jobj, "numberOfDelivery"));
        setNumberOfProduct(readInteger(jobj, "numberOfProduct"));
        parseQuantityDetails(readString(jobj, "quantityDetail"));
    }

    public Integer getNumberOfDelivery() {
        return numberOfDelivery;
    }

    public Integer getNumberOfStore() {
        return numberOfStore;
    }

    public void setNumberOfStore(Integer numberOfStore) {
        this.numberOfStore = numberOfStore;
    }

    public void setNumberOfDelivery(Integer numberOfDelivery) {
        this.numberOfDelivery = numberOfDelivery;
    }

    public void setNumberOfProduct(Integer numberOfProduct) {
    }

    public Map<String, Integer> getQuantityDetails() {
        return quantityDetails;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic HashMap type available at runtime, so
     * Gson builds Integer values and not doubles. Gson returns null for a null or empty input, so
     * the map can be null. The string {"a":3} gives a map with a mapped to 3.
     */
    public void parseQuantityDetails(String quantityDetail) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Integer>>(){}.getType();
        quantityDetails = gson.fromJson(quantityDetail, type);
    }
}
