/*
 * Sends uploadSKPAgreement with the latitude and longitude set by the caller. Both are boxed
 * Doubles, so an unset coordinate goes out as null, not 0.
 */
package app.network.request2;

public class UploadSkpAgreementRequest extends ApiRequest {

    private Double latitude;
    private Double longitude;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void populateParams() {
        params.put("latitude", latitude);
        params.put("longitude", longitude);
    }

    @Override
    protected String getAction() {
        return "uploadSKPAgreement";
    }
}
