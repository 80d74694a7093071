/*
 * Carries a source reference id and comment text for a "create" call, and copies both into the
 * inherited params, set or not, when populateParams runs.
 */
package app.network.request2;

public class ArticleCommentCreateRequest extends ApiRequest {
    private Integer sourceRefId;
    private String articleComment;

    public ArticleCommentCreateRequest() {
    }

    public void setSourceRefId(Integer sourceRefId) {
        this.sourceRefId = sourceRefId;
    }

    @Override
    protected void populateParams() {
        params.put("sourceRefId", sourceRefId);
        params.put("articleComment", articleComment);
    }

    public void setArticleComment(String articleComment) {
        this.articleComment = articleComment;
    }

    @Override
    protected String getAction() {
        return "create";
    }
}
