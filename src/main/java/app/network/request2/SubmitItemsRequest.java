/*
 * Submits scanned items together with customer, channel and location, under the action held in
 * endpoint. populateParams turns the product list into one JSON string through buildItemsJson and
 * puts it next to the other fields, which are put without null checks.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubmitItemsRequest extends ApiRequest {
    private String endpoint = "submit";
    private Integer customerId;
    private String channelRefId;
    private String channel;
    private List<Product> items;
    private Double latitude;
    private Double longitude;

    /**
     * Maps each product's barcode, identification status code and scan count to serialNumber,
     * status and numberOfScan, then wraps the array as {"data":[...]} and returns it as text. For
     * example, one product yields {"data":[{"serialNumber":…,"status":…,"numberOfScan":…}]}. Any
     * exception, including one from a null list, leaves the fallback "{}".
     */
    private String buildItemsJson() {
        JSONObject parent = new JSONObject();
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        String parseTemp = "{}";
        try {
            for (int i = 0; i < items.size(); i++) {
                jsonObject = new JSONObject();
                jsonObject.put("serialNumber", items.get(i).getProductBarcode());
                jsonObject.put("status", items.get(i).getIdentificationStatusCode());
                jsonObject.put("numberOfScan", items.get(i).getTotalScan());
                jsonArray.put(jsonObject);
            }
            parent.put("data", jsonArray);
            parseTemp = parent.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseTemp;
    }

    public SubmitItemsRequest() {
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    /**
     * Public here, while the other requests shown keep getAction protected; it returns "submit",
     * since no setter shown changes endpoint.
     */
    @Override
    public String getAction() {
        return endpoint;
    }

    @Override
    protected void populateParams() {
        params.put("customerId", customerId);
        params.put("channelRefId", channelRefId);
        params.put("channel", channel);
        params.put("items", buildItemsJson());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
