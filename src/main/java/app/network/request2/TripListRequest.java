/*
 * Builds the "tripList" query from a keyword, statuses, a delivery date range, sort order, paging
 * and a user-related flag. populateParams reads every value through its public getter and puts all
 * eight, whether set or not. The delivery dates are primitive longs, so an unset one goes in as 0,
 * while the other fields are objects and go in as null when unset.
 */
package app.network.request2;

public class TripListRequest extends ApiRequest {
  private String keyword;
  private String statuses;
  /**
   * Stored as a plain long with no conversion here, so its unit is whatever the caller passes to
   * the setter.
   */
  private long startDeliveryDate;
  private long endDeliveryDate;
  private String sort;
  private Integer pageNo;
  private Integer pageSize;
  private Boolean isUserRelated;

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setStartDeliveryDate(long startDeliveryDate) {
    this.startDeliveryDate = startDeliveryDate;
  }

  public void setStatuses(String statuses) {
    this.statuses = statuses;
  }

  @Override
  protected void populateParams() {
    params.put("keyword", getKeyword());
    params.put("statuses", getStatuses());
    params.put("startDeliveryDate", getStartDeliveryDate());
    params.put("endDeliveryDate", getEndDeliveryDate());
    params.put("sort", getSort());
    params.put("pageNo", getPageNo());
    params.put("pageSize", getPageSize());
    // The key is isUserRelated, although its getter and setter drop the "is" prefix.
    params.put("isUserRelated", getUserRelated());
  }

  public long getEndDeliveryDate() {
    return endDeliveryDate;
  }

  public String getKeyword() {
    return keyword;
  }

  public Integer getPageNo() {
    return pageNo;
  }

  public Integer getPageSize() {
    return pageSize;
  }

  public String getSort() {
    return sort;
  }

  public long getStartDeliveryDate() {
    return startDeliveryDate;
  }

  public String getStatuses() {
    return statuses;
  }   

  public Boolean getUserRelated(){ return isUserRelated;}

  public void setEndDeliveryDate(long endDeliveryDate) {
    this.endDeliveryDate = endDeliveryDate;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public void setUserRelated(Boolean isUserRelated){ this.isUserRelated = isUserRelated;}

  @Override
  protected String getAction() {
    return "tripList";
  }
}
