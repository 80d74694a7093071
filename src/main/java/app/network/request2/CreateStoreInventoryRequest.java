/*
 * Creates a store inventory record through the "create" action. The constructor fills storeId from
 * the shared AppPreferences instance, so callers never set it. Setters supply the location,
 * planogram data, market inventory data, competitor data and an optional annotation, and
 * populateParams puts all seven fields.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class CreateStoreInventoryRequest extends ApiRequest {

    private String storeId;
    private Double latitude;
    private Double longitude;
    private String annotation;
    private String planogramData;
    private String marketInventoryData;
    private String marketInventoryCompetitorData;

    public CreateStoreInventoryRequest() {
        // annotation starts as null and is sent as null unless setAnnotation is called.
        this.annotation = null;
        // storeId is read once, at construction. If the preference changes later, an existing
        // request still sends the old value taken from getUserTypeRef.
        this.storeId = AppPreferences.getInstance().getUserTypeRef();
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public void setMarketInventoryData(String marketInventoryData) {
        this.marketInventoryData = marketInventoryData;
    }


    public void setPlanogramData(String planogramData) {
        this.planogramData = planogramData;
    }

    @Override
    protected void populateParams() {
        params.put("storeId", this.storeId);
        params.put("latitude", this.latitude);
        params.put("longitude", this.longitude);
        params.put("annotation", this.annotation);
        params.put("planogramData", this.planogramData);
        params.put("marketInventoryData", this.marketInventoryData);
        params.put("marketInventoryCompetitorData", this.marketInventoryCompetitorData);
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setMarketInventoryCompetitorData(String marketInventoryCompetitorData) {
        this.marketInventoryCompetitorData = marketInventoryCompetitorData;
    }

    @Override
    protected String getAction() {
        return "create";
    }


}
