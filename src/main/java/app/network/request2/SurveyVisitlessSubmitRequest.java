/*
 * Submits a survey's answers under "submitSurveyVisitless". The survey id and answers come from
 * the constructor, and the survey channel is fixed to "JBR" with no way to change it.
 */
package app.network.request2;

public class SurveyVisitlessSubmitRequest extends ApiRequest {

  private String surveyId;
  private String answers;
  private String surveyChannel;

  public SurveyVisitlessSubmitRequest(String surveyId, String answers) {
    this.surveyId = surveyId;
    this.answers = answers;
    this.surveyChannel = "JBR";
  }

  @Override
  protected void populateParams() {
    params.put("surveyId", surveyId);
    params.put("surveyChannel", surveyChannel);
    params.put("answers", answers);
  }

  @Override
  protected String getAction() {
    return "submitSurveyVisitless";
  }
}
