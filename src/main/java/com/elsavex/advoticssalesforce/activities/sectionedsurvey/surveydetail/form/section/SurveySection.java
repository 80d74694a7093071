/*
 * Parses one survey section from JSON and holds its questions. The constructor reads the section
 * name, then walks the data array and builds a question object of the class selected by each
 * element's questionTypeCode. The resulting list feeds SurveyQuestionAdapter, is checked by
 * isValid and is flattened into answers by flattenQuestions.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveySection extends BaseModel {

    private List<Question2> questions;

    // The section name
    private String sectionName;

    public SurveySection(JSONObject object) throws JSONException {
        // A missing name is replaced with an empty string, so getSectionName never returns null.
        this.sectionName = this.readString(object, "sectionName");
        if (this.sectionName == null) {
            this.sectionName = "";
        }
        this.questions = new ArrayList<>();
        JSONArray dataArray = this.readJsonArray(object, "data");

        int length = dataArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject questionObject = dataArray.getJSONObject(i);
            // Type codes are matched exactly and case-sensitively. The numbers assigned here only
            // choose the constructor in the next switch and are separate from the adapter's view
            // types.
            String questionType = this.readString(questionObject, "questionTypeCode");
            int which;
            switch (questionType) {
                case "CHB":
                    which = 1;
                    break;
                case "CMB":
                    which = 3;
                    break;
                case "DAT":
                    which = 4;
                    break;
                case "IMG":
                    which = 5;
                    break;
                case "RDB":
                    which = 2;
                    break;
                case "TXT":
                    which = 0;
                    break;
                // An unrecognised code leaves which at -1, which matches no case below, so that
                // element is skipped. The question list can then be shorter than data, and list
                // positions no longer line up with JSON indices.
                default:
                    which = -1;

            }
            Question2 question2 = null;

            switch (which) {
                case 0:
                    question2 = new TextQuestion(questionObject);
                    this.questions.add(question2);
                    break;
                case 1:
                    question2 = new CheckboxQuestion(questionObject);
                    this.questions.add(question2);
                    break;
                case 2:
                    question2 = new RadioQuestion(questionObject);
                    this.questions.add(question2);
                    break;
                case 3:
                    question2 = new ComboQuestion(questionObject);
                    this.questions.add(question2);
                    break;
                case 4:
                    question2 = new DateQuestion(questionObject);
                    this.questions.add(question2);
                    break;
                case 5:
                    question2 = new ImageQuestion(questionObject);
                    this.questions.add(question2);
                    break;
            }
        }
    }

    /****************************************************************************************
     * Getters
     ****************************************************************************************/

    public List<Question2> getQuestions() {
        // Returns the internal list itself, which SurveyQuestionAdapter reads and binds directly.
        return this.questions;
    }

    public ArrayList<Answer2> flattenQuestions() {
        ArrayList<Answer2> answers = new ArrayList<>();

        // Answers come out in question order, with each question's answers kept together. A
        // section without questions yields an empty list.
        for (Question2 question2 : this.questions) {
            answers.addAll(question2.getAnswers());
        }

        return answers;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    /****************************************************************************************
     * Helpers
     ****************************************************************************************/

    public boolean isValid() {
        // Returns false at the first incomplete question. A section with no questions counts as
        // valid.
        for(Question2 question : this.questions) {
            if (!question.isComplete()) {
                return false;
            }
        }

        return true;
    }

    /***************************************************************************************
     * Overrides
     ***************************************************************************************/

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
