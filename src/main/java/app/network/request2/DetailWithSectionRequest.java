/*
 * Builds the detailWithSection call for the survey id passed to the constructor, writing surveyId
 * even when it is null.
 */
package app.network.request2;

public class DetailWithSectionRequest extends ApiRequest {
    private Integer surveyId;

    public DetailWithSectionRequest(Integer surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    protected void populateParams() {
        params.put("surveyId", surveyId);
    }

    @Override
    protected String getAction() {
        return "detailWithSection";
    }
}
