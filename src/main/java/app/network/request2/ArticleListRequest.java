/*
 * Holds filter and paging values for the list action. Callers may set any of page number, page
 * size, date range, article type and title, and populateParams writes all six under their own
 * keys, sending null for any left unset. The constructor fixes the inherited version at 0.
 */
package app.network.request2;

public class ArticleListRequest extends ApiRequest {

    private Integer pageNo;
    private Integer pageSize;
    private String startDate;
    private String endDate;
    private String articleType;
    private String articleTitle;

    public ArticleListRequest() {
        setVersion(0);
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    protected void populateParams() {
        // Reads through the public getters rather than the fields, so a subclass that overrides a
        // getter changes what is sent.
        params.put("pageNo", getPageNo());
        params.put("pageSize", getPageSize());
        params.put("startDate", getStartDate());
        params.put("endDate", getEndDate());
        params.put("articleType", getArticleType());
        params.put("articleTitle", getArticleTitle());
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    @Override
    protected String getAction() {
        // The action is just "list", the same name SubscriptionListRequest returns, so the action
        // name alone does not tell the two apart.
        return "list";
    }

}
