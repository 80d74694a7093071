/*
 * Builds a submit request with a survey id, a location, a channel and a JSON array of answers.
 */
package app.network.request2;

import org.json.JSONArray;

public class SurveySubmitRequest extends ApiRequest {
    private Integer surveyId;
    private Double latitude;
    private Double longitude;
    private String surveyChannel;
    /**
     * The answers are kept as a JSONArray. ApiRequest turns the array into its String.valueOf text
     * for signing and encodes that text for the payload, so the answers travel as one serialized
     * string, not a nested array.
     */
    private JSONArray answers;

    public void setSurveyId(final Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void populateParams() {
        this.params.put("surveyId", this.surveyId);
        // The coordinates are Doubles, so an unknown location can be left null and is then
        // omitted.
        this.params.put("latitude", this.latitude);
        this.params.put("longitude", this.longitude);
        this.params.put("surveyChannel", this.surveyChannel);
        this.params.put("answers", this.answers);
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public void setSurveyChannel(final String surveyChannel) {
        this.surveyChannel = surveyChannel;
    }

    public void setAnswers(final JSONArray answers) {
        this.answers = answers;
    }

    @Override
    protected String getAction() {
        return "submit";
    }
}
