package app.network.request2;

public class ArticleDetailRequest extends ApiRequest {
  private Integer articleId;

  public void setArticleId(Integer articleId) {
    this.articleId = articleId;
  }

  /**
   * articleId is boxed, so an unset id is sent as null.
   */
  @Override
  protected void populateParams() {
    params.put("articleId",articleId);
  }

  @Override
  protected String getAction() {
    return "detail";
  }
}
