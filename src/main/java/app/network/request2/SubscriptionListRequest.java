/*
 * Lists subscriptions page by page under the list action, filtered by isSubscribed and a title
 * search. All four values are sent as set, or null when unset.
 */
package app.network.request2;

public class SubscriptionListRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;
    /**
     * Held as a String rather than a Boolean, so the caller decides the exact text that is sent.
     */
    private String isSubscribed;
    private String searchTitle;


    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }



    @Override
    protected void populateParams() {
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("isSubscribed", isSubscribed);
        params.put("searchTitle", searchTitle);
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
