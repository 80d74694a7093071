/*
 * Builds the approveTrip call, sending the trip number given to setTripNo as its single tripNo
 * parameter.
 */
package app.network.request2;

public class ApproveTripRequest extends ApiRequest {
    private String tripNo;

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    @Override
    protected void populateParams() {
        params.put("tripNo", getTripNo());
    }

    public String getTripNo() {
        return tripNo;
    }

    @Override
    protected String getAction() {
        return "approveTrip";
    }
}
