/*
 * Builds the "list" action with status, application type, paging, sort and date range filters. All
 * seven values are put into params on every call with no defaults, so anything not set goes in as
 * null. Only setters exist, and nothing reads the fields back except populateParams.
 */
package app.network.request2;

public class StatusListRequest extends ApiRequest {
  private String status;
  private String applicationType;
  private Integer pageNo;
  private Integer pageSize;
  private String sortBy;
  private String startDate;
  private String endDate;

  public void setApplicationType(String applicationType) {
    this.applicationType = applicationType;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setSortBy(String sortBy) {
    this.sortBy = sortBy;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  protected void populateParams() {
    params.put("status", status);
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    params.put("sortBy", sortBy);
    params.put("applicationType", applicationType);
    params.put("startDate", startDate);
    params.put("endDate", endDate);
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  protected String getAction() {
    return "list";
  }


}
