/*
 * Builds a completeTrip request carrying a trip number and a latitude and longitude pair.
 */
package app.network.request2;

public class CompleteTripRequest extends ApiRequest {

    private String tripNo;
    private Double latitude;
    private Double longitude;

    public void setTripNo(final String tripNo) {
        this.tripNo = tripNo;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void populateParams() {
        // Values are read through the getters. Any value still null is dropped from both the
        // signature and the payload by ApiRequest, so an unset latitude is simply not sent.
        this.params.put("tripNo", this.getTripNo());
        this.params.put("latitude", this.getLatitude());
        this.params.put("longitude", this.getLongitude());
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getTripNo() {
        return this.tripNo;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    @Override
    protected String getAction() {
        return "completeTrip";
    }
}
