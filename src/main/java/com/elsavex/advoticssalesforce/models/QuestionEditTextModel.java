/*
 * Shows a free-text question and returns whatever is typed as a single response value. getView
 * keeps a reference to the answer field, which getResponseValues reads, so the view must be built
 * first.
 */
package com.elsavex.advoticssalesforce.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionEditTextModel extends QuestionModel {

    TextView questionAnswer;

    public QuestionEditTextModel(Builder builder) {
        super(builder);
    }

    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();

        ResponseValue responseValue = new ResponseValue();
        responseValue.setQuestionId(getQuestionId());
        responseValue.setResponseSeq(1);
        // The raw text is sent even when empty. It always goes as one value with sequence 1 and no
        // choice id.
        responseValue.setAnswer(questionAnswer.getText().toString());

        responseValues.add(responseValue);

        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View questionView = inflater.inflate(R.layout.question_edittext_layout, null);

        questionView.setId(getQuestionId());

        TextView questionSeqName = (TextView) questionView.findViewById(R.id.tv_questionSeqName);
        questionSeqName.setText(questionView.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        TextView questionTextView = (TextView) questionView.findViewById(R.id.tv_questionText);
        questionTextView.setText(getQuestionText());

        questionAnswer = (TextView) questionView.findViewById(R.id.tv_questionAnswer);

        return questionView;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
