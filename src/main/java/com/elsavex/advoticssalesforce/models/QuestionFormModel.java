/*
 * Holds one survey question parsed from JSON, together with the answers collected for it, and
 * passes itself between Android components as a Parcelable. The constructor reads the question
 * fields and builds ResponseChoicesModel entries. addAnswer and removeAnswer keep two lists:
 * answer holds the submitted values (text or choice ids) and ansForPrint holds the display text.
 * getResponseList turns answer into numbered JSON objects. Only the scalar fields and answer pass
 * through the parcel.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFormModel extends BaseModel implements Parcelable {
    private Integer surveyId;
    private Integer questionId;
    private Integer questionSeq;
    private String questionSeqLabel;
    private String questionTypeCode;
    private String questionTypeName;
    private String questionText;
    private String questionDesc;
    private ArrayList<ResponseChoicesModel> questionResponseChoices;

    /**
     * Rebuilt on every getResponseList call.
     */
    private ArrayList<JSONObject> responseList;
    /**
     * Holds the submitted values: raw text for string answers and choice ids for choice answers.
     */
    private ArrayList<String> answer = new ArrayList<>();

    public ArrayList<String> getAnsForPrint() {
        return ansForPrint;
    }

    /**
     * Display counterpart of answer. It holds the choice text where answer holds the choice id.
     */
    private ArrayList<String> ansForPrint = new ArrayList<>();


    public QuestionFormModel(JSONObject jsonObject) {
        setSurveyId(readInteger(jsonObject, "surveyId"));
        setQuestionId(readInteger(jsonObject, "questionId"));
        setQuestionSeq(readInteger(jsonObject, "questionSeq"));
        setQuestionSeqLabel(readString(jsonObject, "questionSeqLabel"));
        setQuestionTypeCode(readString(jsonObject, "questionTypeCode"));
        setQuestionTypeName(readString(jsonObject, "questionTypeName"));
        setQuestionText(readString(jsonObject, "questionText"));
        setQuestionDesc(readString(jsonObject, "questionDescription"));
        setQuestionResponseChoices(readJsonArray(jsonObject, "responseChoices"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSeq(Integer questionSeq) {
        this.questionSeq = questionSeq;
    }

    public void setQuestionSeqLabel(String questionSeqLabel) {
        this.questionSeqLabel = questionSeqLabel;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setQuestionResponseChoices(JSONArray jsonResponseChoices) {
        questionResponseChoices = new ArrayList<>();
        JSONObject responseChoice;
        // A choice that can't be read as a JSON object is logged and skipped, so the list may be
        // shorter than the array.
        for (int i = 0; i < jsonResponseChoices.length(); i++) {
            try {
                responseChoice = jsonResponseChoices.getJSONObject(i);
                ResponseChoicesModel choice = new ResponseChoicesModel(responseChoice);
                questionResponseChoices.add(choice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getQuestionSeq() {
        return questionSeq;
    }

    public String getQuestionSeqLabel() {
        return questionSeqLabel;
    }

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public ArrayList<ResponseChoicesModel> getQuestionResponseChoices() {
        return questionResponseChoices;
    }

    /*
    functions to handle answers
     */
    public ArrayList<String> getAnswer() {
        return answer;
    }

    /**
     * Dispatch is on the exact runtime class, so a value of any other class, including a subclass,
     * changes nothing.
     */
    public void addAnswer(Object value) {
        if (value.getClass() == String.class) {
            // These types hold a single answer, so any earlier one is cleared first, also by a
            // blank value. Other types accumulate.
            if (questionTypeCode.equalsIgnoreCase("SGT") || questionTypeCode.equalsIgnoreCase("TXT") || questionTypeCode.equalsIgnoreCase("DAT")) {
                answer.removeAll(answer);
                ansForPrint.removeAll(ansForPrint);
            }
            if (!value.toString().equalsIgnoreCase("") && value != null) {
                // The duplicate check looks at answer only. A repeated value is added to neither
                // list.
                if (!answer.contains(value)) {
                    answer.add(value.toString());
                    ansForPrint.add(value.toString());
                }
            }
        }
        if (value.getClass() == ResponseChoicesModel.class) {
            ResponseChoicesModel responseChoice = (ResponseChoicesModel) value;
            // For RDB and CMB the lists are cleared first, so adding choice A then choice B leaves
            // only B's id and text. For any other code, A and B both stay.
            if (questionTypeCode.equalsIgnoreCase("RDB") || questionTypeCode.equalsIgnoreCase("CMB")) {
                answer.removeAll(answer);
                ansForPrint.removeAll(ansForPrint);
            }
            if (!answer.contains(responseChoice.getRespChoiceId())) {
                answer.add(responseChoice.getRespChoiceId());
                ansForPrint.add(responseChoice.getRespChoiceTxt());
            }
        }
    }

    public void removeAnswer(Object value) {
        if (value.getClass() == String.class) {
            // An empty string is ignored. Otherwise the first equal entry is removed from each
            // list.
            if (!value.toString().equalsIgnoreCase("")) {
                answer.remove(value.toString());
                ansForPrint.remove(value.toString());
            }
        }
        if (value.getClass() == ResponseChoicesModel.class) {
            ResponseChoicesModel responseChoice = (ResponseChoicesModel) value;
            // Removing a choice looks up its id in answer and its text in ansForPrint.
            answer.remove(responseChoice.getRespChoiceId());
            ansForPrint.remove(responseChoice.getRespChoiceTxt());
        }
    }

    public List<JSONObject> getResponseList() {
        // responseSeq is the 1-based position in answer. Example: answers ["12","15"] give objects
        // with responseSeq 1 and 2.
        responseList = new ArrayList<>();

        for (int i = 0; i < answer.size(); i++) {
            try {
                JSONObject responseObject = new JSONObject();
                responseObject.put("questionId", getQuestionId());
                responseObject.put("responseSeq", i + 1);
                responseObject.put("answer", answer.get(i));

                responseList.add(responseObject);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        return responseList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a presence byte (0 for null, 1 otherwise), followed
        // by the int only when present. The parcel constructor must read the fields in this exact
        // order.
        if (this.surveyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.surveyId);
        }
        if (this.questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.questionId);
        }
        if (this.questionSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.questionSeq);
        }
        dest.writeString(this.questionSeqLabel);
        dest.writeString(this.questionTypeCode);
        dest.writeString(this.questionTypeName);
        dest.writeString(this.questionText);
        dest.writeString(this.questionDesc);
        // Response choices, ansForPrint and responseList are not written, so a restored object has
        // null choices and an empty ansForPrint.
        dest.writeStringList(this.answer);
    }

    /**
     * Mirrors writeToParcel field for field. ansForPrint keeps its empty initial list because
     * field initializers run before this body.
     */
    protected QuestionFormModel(Parcel in) {
        if (in.readByte() == 0) {
            this.surveyId = null;
        } else {
            this.surveyId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.questionId = null;
        } else {
            this.questionId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.questionSeq = null;
        } else {
            this.questionSeq = in.readInt();
        }
        this.questionSeqLabel = in.readString();
        this.questionTypeCode = in.readString();
        this.questionTypeName = in.readString();
        this.questionText = in.readString();
        this.questionDesc = in.readString();
        this.answer = in.createStringArrayList();
    }

    /**
     * The Parcelable contract requires this static factory to recreate instances from a parcel.
     */
    public static final Creator<QuestionFormModel> CREATOR = new Creator<QuestionFormModel>() {
        @Override
        public QuestionFormModel createFromParcel(Parcel source) {
            return new QuestionFormModel(source);
        }

        @Override
        public QuestionFormModel[] newArray(int size) {
            return new QuestionFormModel[size];
        }
    };
}
