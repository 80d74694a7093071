/*
 * Builds a "search" action with paging, date range and activity type filters. storeId is taken
 * from the advocate id in AppPreferences at construction and has no setter. Paging defaults to
 * page 0 with 10 rows. The other filters start as null and are all put into params regardless.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class ActivitySearchRequest extends ApiRequest {

  private Integer pageNo = 0;
  private Integer pageSize = 10;
  private String startDate;
  private String endDate;
  private String activityType;
  private Integer storeId;

  public ActivitySearchRequest() {
    this.storeId = AppPreferences.getInstance().getAdvocateId();
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  @Override
  protected void populateParams() {
    params.put("storeId", storeId);
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    params.put("startDate", startDate);
    params.put("endDate", endDate);
    params.put("activityType", activityType);
  }

  public void setActivityType(String activityType) {
    this.activityType = activityType;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  @Override
  protected String getAction() {
    return "search";
  }
}
