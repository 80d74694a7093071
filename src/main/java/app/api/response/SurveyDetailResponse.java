/*
 * Wraps a survey detail reply by building a SurveyForm from the same JSON object; a JSONException
 * from SurveyForm is not caught here and reaches the caller.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.model.SurveyForm;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailResponse extends BaseResponse {
    private SurveyForm detail;

    public SurveyDetailResponse(JSONObject dataObject) throws JSONException {
        super(dataObject);

        detail = new SurveyForm(dataObject);
    }

    public SurveyForm getDetail() {
        return detail;
    }
}
