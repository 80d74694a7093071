/*
 * Sends the "addArticleViewer" action for one article whose id is fixed at construction, with no
 * setter to change it later.
 */
package app.network.request2;

public class ArticleViewerAddRequest extends ApiRequest{
    private Integer articleId;

    public ArticleViewerAddRequest(Integer articleId){
        this.articleId = articleId;
    }

    @Override
    protected String getAction() {
        return "addArticleViewer";
    }

    @Override
    protected void populateParams() {
        params.put("articleId", this.articleId);
    }
}
