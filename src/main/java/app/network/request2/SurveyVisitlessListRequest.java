/*
 * Builds the surveyVisitlessList call, which sends no parameters.
 */
package app.network.request2;

public class SurveyVisitlessListRequest extends ApiRequest {
    @Override
    protected String getAction() {
        return "surveyVisitlessList";
    }

    @Override
    protected void populateParams() {
    }
}
