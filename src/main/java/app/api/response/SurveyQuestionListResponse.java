/*
 * Keeps the questions array of a reply and, when asked, builds a QuestionModel for each element
 * through its builder.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionListResponse extends BaseResponse {
    private JSONArray questionArray;

    public SurveyQuestionListResponse(JSONObject jobj) {
        super(jobj);

        setQuestionArray(readJsonArray(jobj, "questions"));
    }

    public void setQuestionArray(JSONArray questionArray) {
        this.questionArray = questionArray;
    }

    public List<QuestionModel> getQuestions() {
        List<QuestionModel> questions = new ArrayList<>();
        // Without an array, an empty list is returned rather than null.
        if (questionArray == null) {
            return questions;
        }
        JSONObject jobj;
        for (int x = 0; x < questionArray.length(); x++) {
            try {
                jobj = questionArray.getJSONObject(x);
                // questionId, questionSeq and the four text keys are required: a missing one makes
                // getInt or getString throw, and the whole question is skipped. surveyId and
                // questionDescription use opt reads, which give 0 and an empty string when the key
                // is absent. showIf and responseChoices give null when they are absent or are not
                // arrays.
                questions.add(new QuestionModel.Builder()
                        .setQuestionId(jobj.getInt("questionId"))
                        .setSurveyId(jobj.optInt("surveyId"))
                        .setQuestionSeq(jobj.getInt("questionSeq"))
                        .setQuestionSeqLabel(jobj.getString("questionSeqLabel"))
                        .setQuestionTypeCode(jobj.getString("questionTypeCode"))
                        .setQuestionTypeName(jobj.getString("questionTypeName"))
                        .setQuestionText(jobj.getString("questionText"))
                        .setQuestionDescription(jobj.optString("questionDescription"))
                        .setShowIf(jobj.optJSONArray("showIf"))
                        .setResponseChoices(jobj.optJSONArray("responseChoices"))
                        .build());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return questions;
    }
}
