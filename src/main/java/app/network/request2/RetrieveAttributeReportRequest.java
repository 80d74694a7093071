/*
 * Asks the "retrieveAttributeReport" action for one report template. reportTemplateId is an int,
 * so an unset id is sent as 0.
 */
package app.network.request2;

public class RetrieveAttributeReportRequest extends ApiRequest {
  private int reportTemplateId;

  public void setReportTemplateId(int reportTemplateId) {
    this.reportTemplateId = reportTemplateId;
  }

  @Override
  protected void populateParams() {
    params.put("reportTemplateId", reportTemplateId);
  }

  @Override
  protected String getAction() {
    return "retrieveAttributeReport";
  }
}
