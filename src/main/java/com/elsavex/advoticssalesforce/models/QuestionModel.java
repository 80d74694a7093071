/*
 * Holds the shared data of a survey question and the factory that turns parsed question data into
 * a typed subclass. Callers fill a Builder from JSON arrays and setters; build then picks the
 * subclass from the type code, and each subclass constructor reads the fields it needs, such as
 * response choices, from that same Builder. isShown decides visibility from earlier answers and
 * caches the result for isVisible. Subclasses supply the view and the answer list through the two
 * abstract methods.
 */
package com.elsavex.advoticssalesforce.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class QuestionModel extends BaseModel {

    int surveyId;
    int questionId;
    String questionDescription;
    /**
     * Cache of the last isShown result; false until isShown has run.
     */
    boolean isVisible;
    String questionTypeCode;
    String questionTypeName;
    String questionText;
    int questionSeq;
    String questionSeqLabel;
    /**
     * Conditions joined by OR: the question is shown if any one of them is met.
     */
    List<ShowIfOption> showIfOptions;

    /**
     * Subclasses call it when their answer changes; nothing here sets it except setAnswerChecker.
     */
    protected IAnswerChecker answerChecker;

    public IAnswerChecker getAnswerChecker() {
        return answerChecker;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionSeq() {
        return questionSeq;
    }

    public String getQuestionSeqLabel() {
        return questionSeqLabel;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public List<ShowIfOption> getShowIfOptions() {
        return showIfOptions;
    }

    public int getSurveyId() {
        return surveyId;
    }

    /**
     * With no conditions the result is true. Otherwise each condition looks only at the first
     * response whose question id matches. Example: conditions (q5,c2) and (q6,c9) with responses
     * (q5,c3) and (q6,c9). The first condition fails on c3, the second matches, so the result is
     * true.
     */
    public boolean isShown(List<ResponseValue> responseValues) {
        // This local hides the field of the same name; the field is updated only at the end.
        boolean isVisible = true;
        for (ShowIfOption showIfOption : getShowIfOptions()) {
            int qId = showIfOption.getQuestionId();
            int rcId = showIfOption.getResponseChoiceId();

            // Reset per condition, so a condition with no response for its question counts as
            // unmet.
            isVisible = false;
            for (ResponseValue responseValue : responseValues) {
                if (responseValue.getQuestionId() != qId) {
                    continue;
                }

                if (responseValue.getResponseChoiceId() == rcId) {
                    isVisible = true;
                }
                // Stops at the first response for the question, even when it does not match, so
                // later responses for the same question are never checked.
                break;
            }

            if (isVisible) {
                break;
            }
        }
        // Stored so isVisible returns the same value without the responses.
        this.isVisible = isVisible;
        return isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAnswerChecker(IAnswerChecker answerChecker) {
        this.answerChecker = answerChecker;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSeq(int questionSeq) {
        this.questionSeq = questionSeq;
    }

    public void setQuestionSeqLabel(String questionSeqLabel) {
        this.questionSeqLabel = questionSeqLabel;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public void setShowIfOptions(List<ShowIfOption> showIfOptions) {
        this.showIfOptions = showIfOptions;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public QuestionModel() {

    }

    /**
     * Copies the shared fields only; response choices stay on the Builder for subclasses to read.
     */
    protected QuestionModel(Builder builder) {
        setQuestionId(builder.questionId);
        setSurveyId(builder.surveyId);
        setQuestionSeq(builder.questionSeq);
        setQuestionSeqLabel(builder.questionSeqLabel);
        setQuestionTypeCode(builder.questionTypeCode);
        setQuestionTypeName(builder.questionTypeName);
        setQuestionText(builder.questionText);
        setQuestionDescription(builder.questionDescription);
        setShowIfOptions(builder.showIfs);
    }

    /**
     * Each setter returns the Builder, so calls can be chained before build.
     */
    public static class Builder {
        int surveyId;
        int questionId;
        String questionDescription;
        String questionTypeCode;
        String questionTypeName;
        String questionText;
        int questionSeq;
        String questionSeqLabel;
        List<ShowIfOption> showIfs;

        /**
         * Not copied by the QuestionModel constructor; subclasses such as QuestionRadioButtonModel
         * read it straight from the Builder.
         */
        List<ResponseChoice> responseChoices;

        public Builder() {

        }

        public Builder setSurveyId(int surveyId) {
            this.surveyId = surveyId;
            return this;
        }
        public Builder setQuestionDescription(String questionDescription) {
            this.questionDescription = questionDescription;
            return this;
        }
        public Builder setQuestionId(int questionId) {
            this.questionId = questionId;
            return this;
        }
        public Builder setQuestionSeq(int questionSeq) {
            this.questionSeq = questionSeq;
            return this;
        }
        public Builder setQuestionSeqLabel(String questionSeqLabel) {
            this.questionSeqLabel = questionSeqLabel;
            return this;
        }
        public Builder setQuestionText(String questionText) {
            this.questionText = questionText;
            return this;
        }
        public Builder setQuestionTypeCode(String questionTypeCode) {
            this.questionTypeCode = questionTypeCode;
            return this;
        }
        public Builder setQuestionTypeName(String questionTypeName) {
            this.questionTypeName = questionTypeName;
            return this;
        }
        /**
         * Replaces any earlier list instead of appending to it. Each element must be an object
         * with the keys ResponseChoice reads, or a JSONException stops the build.
         */
        public Builder setResponseChoices(JSONArray jsonArray) throws JSONException {
            responseChoices = new ArrayList<>();
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ResponseChoice responseChoice = new ResponseChoice(jsonObject);
                this.responseChoices.add(responseChoice);
            }

            return this;
        }
        /**
         * Also replaces the list; if this is never called, showIfs stays null.
         */
        public Builder setShowIf(JSONArray jsonArray) throws JSONException {
            showIfs = new ArrayList<>();
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ShowIfOption showIfOption = new ShowIfOption(jsonObject);
                this.showIfs.add(showIfOption);
            }

            return this;
        }
        /**
         * Matches the type code exactly and case-sensitively against six codes. For example "IMG"
         * yields a QuestionImageModel.
         */
        public QuestionModel build() {
            if(questionTypeCode.equals("CMB")) {
                return new QuestionComboBoxModel(this);
            }
            if(questionTypeCode.equals("CHB")) {
                return new QuestionCheckBoxModel(this);
            }
            if(questionTypeCode.equals("RDB")) {
                return new QuestionRadioButtonModel(this);
            }
            if(questionTypeCode.equals("TXT")) {
                return new QuestionEditTextModel(this);
            }
            if(questionTypeCode.equals("IMG")) {
                return new QuestionImageModel(this);
            }
            if(questionTypeCode.equals("DAT")) {
                return new QuestionCalenderModel(this);
            }

            // A type code outside the six gives null, so callers must check before use.
            return null;
        }
    }
    public static class ResponseChoice {
        private int responseChoiceId;
        private String responseChoiceText;
        private Boolean isText;

        public ResponseChoice() {}

        public int getResponseChoiceId() {
            return responseChoiceId;
        }

        public String getResponseChoiceText() {
            return responseChoiceText;
        }

        public Boolean getText() {
            return isText;
        }

        public void setResponseChoiceId(int responseChoiceId) {
            this.responseChoiceId = responseChoiceId;
        }

        public void setResponseChoiceText(String responseChoiceText) {
            this.responseChoiceText = responseChoiceText;
        }

        public void setText(Boolean text) {
            isText = text;
        }

        /**
         * Requires the keys responseChoiceId, responseChoiceText and text; a missing or mistyped
         * key throws JSONException.
         */
        public  ResponseChoice(JSONObject object) throws JSONException {
            setResponseChoiceId(object.getInt("responseChoiceId"));
            setResponseChoiceText(object.getString("responseChoiceText"));
            setText(object.getBoolean("text"));
        }
    }
    public static class ShowIfOption {
        private Integer questionId;
        private Integer responseChoiceId;

        /**
         * Requires the integer keys questionId and responseChoiceId, so both fields are set on
         * every parsed option.
         */
        public ShowIfOption(JSONObject object) throws JSONException {
            this.questionId = object.getInt("questionId");
            this.responseChoiceId = object.getInt("responseChoiceId");
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getResponseChoiceId() {
            return responseChoiceId;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }

        public void setResponseChoiceId(Integer responseChoiceId) {
            this.responseChoiceId = responseChoiceId;
        }
    }

    /**
     * Callback that subclasses fire when the user changes an answer.
     */
    public interface IAnswerChecker {
        void onAnswerChanged();
    }

    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    public abstract List<ResponseValue> getResponseValues();
}
