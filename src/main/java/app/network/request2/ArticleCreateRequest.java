/*
 * Sends the "create" action with a single articleId, which is put into params even if setArticleId
 * was never called.
 */
package app.network.request2;

public class ArticleCreateRequest extends ApiRequest {
    private Integer articleId;

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    @Override
    protected String getAction() {
        return "create";
    }

    @Override
    protected void populateParams() {
        params.put("articleId", articleId);
    }
}
