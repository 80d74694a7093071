/*
 * Builds the createWithMeasurement call from a distributor code, an amount, a coordinate pair and
 * a JSONObject of items. All of them are set through setters and copied into params in
 * populateParams.
 */
package app.network.request2;

import org.json.JSONObject;

public class CreateWithMeasurementRequest extends ApiRequest {
    private String distributorCode;
    private Double amount;
    private Double longitude;
    private Double latitude;
    private JSONObject items;

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void populateParams() {
        params.put("distributorCode", distributorCode);
        params.put("amount", amount);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // items is put in as the JSONObject itself. No field is checked for null, so any boxed
        // value left unset is passed as null.
        params.put("items", items);
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setItems(JSONObject items) {
        this.items = items;
    }

    @Override
    protected String getAction() {
        return "createWithMeasurement";
    }
}
