/*
 * Requests the "summaryTrip" action for one trip number, read through getTripNo and put into
 * params even when unset.
 */
package app.network.request2;

public class TripSummaryRequest extends ApiRequest {
  private String tripNo;
    
  @Override
  protected String getAction() {
    return "summaryTrip";
  }

  @Override
  protected void populateParams() {
    params.put("tripNo", getTripNo());
  }

  public String getTripNo() {
    return tripNo;
  }

  public void setTripNo(String tripNo) {
    this.tripNo = tripNo;
  }
}
