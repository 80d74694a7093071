/*
 * Holds one answer to a survey question, read from or written to JSON. The JSON constructor turns
 * choice-type answers into a response-choice id. getAsJsonObject picks between that id and the
 * answer text by question type and the textAnswer flag. equals compares question id, choice id,
 * sequence and text. The nested callbacks pass an answer or an Intent to a listener.
 */
package com.elsavex.advoticssalesforce.components.question2.choices;

import android.content.Intent;

import app.util.Logger;

import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer2 extends BaseModel {

    public static interface AnswerCallback {
        public void onAnswer(Answer2 answer);
    }

    public static interface IntentCallback {
        public void onIntent(Intent intent);
    }

    private int questionId;
    private int responseSeq;
    private int responseChoiceId;
    private boolean         textAnswer;
    private String          answer;
    private QuestionType    type;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Answer2)) {
            return false;
        }

        Answer2 otherAnswer = (Answer2) obj;
        // Answer text is compared null-safely, so two answers with null text match when their ids
        // match.
        return otherAnswer.getQuestionId()  == this.questionId &&
                otherAnswer.getResponseChoiceId()   == this.responseChoiceId &&
                otherAnswer.getResponseSeq() == this.responseSeq &&
                (otherAnswer.getAnswer() == null ? this.answer == null : otherAnswer.getAnswer().equals(this.answer));
    }

    /**
     * responseSeq and textAnswer are set only here; the JSON constructor never reads them, so they
     * stay 0 and false there.
     */
    public Answer2(int questionId, int responseSeq, int responseChoiceId, String answer, QuestionType type, boolean textAnswer) {
        this.questionId     = questionId;
        this.responseSeq    = responseSeq;
        this.responseChoiceId  = responseChoiceId;
        this.answer         = answer;
        this.type           = type;
        this.textAnswer     = textAnswer;
    }

    public Answer2(JSONObject json, QuestionType type) {
        this.type       = type;
        this.questionId = readInteger(json, "questionId");
        String answer   = readString (json, "answer");

        // For choice types the answer string is parsed as a number: "12" gives responseChoiceId 12
        // with answer left null, while "abc" fails parsing, is logged, and keeps choice id 0 with
        // the text as the answer.
        if (type == QuestionType.CHECK_BOX_TYPE    ||
                type == QuestionType.COMBO_BOX_TYPE    ||
                type == QuestionType.RADIO_TYPE        ||
                type == QuestionType.IMAGE_BOX_TYPE    ){

            try {
                this.responseChoiceId = Integer.parseInt(answer);
            }
            catch (NumberFormatException ex) {
                this.responseChoiceId = 0;
                this.answer = answer;
                Logger.getInstance().logError(Answer2.class.getCanonicalName(), ex.getMessage());
            }
        }
        else this.answer = answer;

    }

    /**
     * Leaves every field at its default: ids 0, answer and type null.
     */
    public Answer2() {
        super();
    }

    /*
    Getter
     */
    public String getAnswer() {
        return answer;
    }
    public int getQuestionId() {
        return questionId;
    }
    public int getResponseChoiceId() {
        return responseChoiceId;
    }
    public int getResponseSeq() {
        return responseSeq;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Combo always sends the choice id. Checkbox and radio send it unless textAnswer is set. Image
     * sends the stored answer text, or the choice id when there is no text. All other types send
     * the text. responseChoiceId and textAnswer are never written out on their own.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject outJson = new JSONObject();
        String val = this.answer;
        try{
            outJson.put("questionId",   this.questionId);
            outJson.put("responseSeq",  this.responseSeq);
            // Example: an IMAGE_BOX answer read from "12" has null text, so it writes back "12"
            // from the choice id; a RADIO answer with textAnswer set writes its text instead.
            outJson.put("answer",       (
                    (this.type == QuestionType.CHECK_BOX_TYPE   && !textAnswer) ||
                            (this.type == QuestionType.COMBO_BOX_TYPE   ) ||
                            (this.type == QuestionType.RADIO_TYPE       && !textAnswer) ||
                            (this.type == QuestionType.IMAGE_BOX_TYPE   ))
                            ?((this.type == QuestionType.IMAGE_BOX_TYPE && getAnswer() != null)?getAnswer():String.valueOf(this.responseChoiceId))
                            :val // answer text
            );
        }
        catch (JSONException e) {
            // On a JSON error the partly filled object is still returned.
            Logger.getInstance().logError(Answer2.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return outJson;
    }
}
