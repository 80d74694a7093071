/*
 * Radio question over responseChoices: getAnswers emits one Answer2 per selected choice, and
 * hasAnswer decides from the first selected choice whether the question is answered.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio;

import android.text.TextUtils;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RadioQuestion extends Question2 {

  public RadioQuestion(JSONObject jsonObject) {
    super(jsonObject);
  }

  @Override
  public JSONObject getAsJsonObject() {
    return null;
  }

  @Override
  public String getType() {
    return "RDB";
  }

  @Override
  public ArrayList<Answer2> getAnswers() {
    ArrayList<Answer2> answers = new ArrayList<>();
    if (!required && !hasAnswer()) {
      Answer2 answer = new Answer2(questionId, 1, "");
      answers.add(answer);
      return answers;
    }

    // The second Answer2 argument is the 1-based list position, not the choice id: with choices A,
    // B and C and C selected, it is 3 and the text is C's id, or the typed answer if C takes text
    // input.
    for (int i = 0; i < responseChoices.size(); i++) {
      ResponseChoice choice = responseChoices.get(i);
      if (choice.isSelected()) {
        String answerText;
        if (choice.getTextInput()) {
          answerText = choice.getAnswer();
        } else {
          answerText = choice.getResponseChoiceId().toString();
        }
        Answer2 answer = new Answer2(questionId, i + 1, answerText);
        answer.setRequired(required);
        // hasAnswer looks only at the first selected choice, so every emitted answer carries that
        // one flag.
        answer.setAnswered(hasAnswer());
        answers.add(answer);
      }
    }
    return answers;
  }

  @Override
  protected boolean hasAnswer() {
    for (ResponseChoice choice : responseChoices) {
      if (choice.isSelected()) {
        if (choice.getTextInput()) {
          // A text-input choice counts only with non-empty text; a selected text choice with no
          // text returns false without checking later choices.
          if (choice.getAnswer() == null || TextUtils.isEmpty(choice.getAnswer())) {
            return false;
          } else {
            return true;
          }
        } else {
          return true;
        }
      }
    }
    return false;
  }

  public List<ResponseChoice> getChoices() {
    // Returns the live list, which RadioHolder changes when rows are tapped.
    return responseChoices;
  }
}
