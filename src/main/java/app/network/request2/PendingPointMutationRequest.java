/*
 * Builds the "listPendingPointMutation" action. startDate and endDate are each added only when
 * set, so either bound may be left out, and an unset one sends no key.
 */
package app.network.request2;

public class PendingPointMutationRequest extends ApiRequest {
  private String startDate;
  private String endDate;

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  @Override
  protected void populateParams() {
    if (startDate != null) {
      params.put("startDate", startDate);
    }
    if (endDate != null) {
      params.put("endDate", endDate);
    }
  }

  @Override
  protected String getAction() {
    return "listPendingPointMutation";
  }
}
