/*
 * Holds paging values and an article id for a "list" call. populateParams copies all three into
 * the inherited params without null checks, so any value that was never set is handed over as
 * null.
 */
package app.network.request2;

public class ArticleListRequest2 extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;
    private Integer articleId;

    public ArticleListRequest2() {
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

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
        params.put("articleId", articleId);
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
