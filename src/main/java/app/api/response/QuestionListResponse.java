/*
 * Parses the questions array of a response body into question form models during construction. The
 * models are exposed as a concrete ArrayList.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.QuestionFormModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionListResponse extends BaseResponse {
  private ArrayList<QuestionFormModel> questions;

  public QuestionListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "questions");
    parseQuestions(jsonArray);
  }

  public ArrayList<QuestionFormModel>getQuestions() {
    return questions;
  }

  /**
   * Replaces the list on each call. An entry raising JSONException is printed and skipped, and
   * later entries are still parsed.
   */
  public void parseQuestions(JSONArray jArray) {
    questions = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        QuestionFormModel question = new QuestionFormModel(ob);
        questions.add(question);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
