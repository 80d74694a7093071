/*
 * Builds the request whose action name is "create", sending the article title and description
 * given to the two setters.
 */
package app.network.request2;

public class CreateArticleRequest extends ApiRequest {
    private String articleTitle;
    private String articleDescription;

    public void setArticleDescription(String articleDescription) {
        this.articleDescription = articleDescription;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    @Override
    protected void populateParams() {
        // Both keys are written whether or not their setter was called.
        params.put("articleTitle", articleTitle);
        params.put("articleDescription", articleDescription);
    }

    @Override
    protected String getAction() {
        return "create";
    }
}
