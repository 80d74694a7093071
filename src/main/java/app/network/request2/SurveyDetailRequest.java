/*
 * Fetches one survey under the detail action, sending the surveyId given to setSurveyId, or null
 * if it was never set.
 */
package app.network.request2;

public class SurveyDetailRequest extends ApiRequest {

    private Integer surveyId;

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    protected void populateParams() {
        params.put("surveyId", surveyId);
    }

    @Override
    protected String getAction() {
        return "detail";
    }
}
