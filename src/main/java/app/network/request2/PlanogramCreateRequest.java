/*
 * Sends a "create" action for planogram data tied to a source reference id, with the source always
 * fixed to "VIS" in params. The data and the reference id are put even when unset.
 */
package app.network.request2;

public class PlanogramCreateRequest extends ApiRequest {

  private String planogramData;
  private String sourceRefId;

  public void setPlanogramData(String planogramData) {
    this.planogramData = planogramData;
  }

  public void setSourceRefId(String sourceRefId) {
    this.sourceRefId = sourceRefId;
  }

  @Override
  protected void populateParams() {
    this.params.put("sourceRefId", this.sourceRefId);
    this.params.put("source", "VIS");
    this.params.put("planogramData", this.planogramData);
  }

  @Override
  protected String getAction() {
    return "create";
  }
}
