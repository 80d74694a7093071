/*
 * Pages through scan history via the "historyScanQR" action with HTTP method 0. pageNo and
 * pageSize are ints, so a request with neither set sends 0 for both.
 */
package app.network.request2;

public class HistoryScanQrRequest extends ApiRequest {
  private int pageNo;
  private int pageSize;

  {
    setHttpMethod(0);
  }

  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  protected void populateParams() {
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
  }

  @Override
  protected String getAction() {
    return "historyScanQR";
  }
}
