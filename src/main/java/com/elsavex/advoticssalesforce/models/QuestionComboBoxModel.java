/*
 * Shows a single-choice question as a spinner of response choices and reports the selected one as
 * one response value. getView inflates the layout, binds the spinner to an adapter over
 * responseChoices and keeps it in the spinner field. getResponseValues then reads that field, so
 * getView must run first. Each selection notifies the inherited answerChecker.
 */
package com.elsavex.advoticssalesforce.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionComboBoxModel extends QuestionModel {
    List<ResponseChoice> responseChoices;

    Spinner spinner;

    public QuestionComboBoxModel(Builder builder) {
        super(builder);
        setResponseChoices(builder.responseChoices);
    }

    private AdapterView.OnItemSelectedListener getSpinnerCheckedChangedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                answerChecker.onAnswerChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    public List<ResponseChoice> getResponseChoices() {
        return responseChoices;
    }

    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();
        ResponseValue responseValue = new ResponseValue();
        responseValue.setQuestionId(getQuestionId());

        // The instanceof test also rejects a null selection, such as with an empty choice list. In
        // that case an empty list is returned.
        if(spinner.getSelectedItem() instanceof ResponseChoice) {
            ResponseChoice choice = (ResponseChoice) spinner.getSelectedItem();
            responseValue.setResponseChoiceId(choice.getResponseChoiceId());
            // Only one choice can be picked, so the sequence is always 1.
            responseValue.setResponseSeq(1);
            responseValue.setAnswer(String.valueOf(choice.getResponseChoiceId()));
            responseValues.add(responseValue);
        }

        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View questionView = inflater.inflate(R.layout.question_combo_box_layout, null);

        questionView.setId(getQuestionId());

        TextView questionSeqName = (TextView) questionView.findViewById(R.id.tv_questionSeqName);
        questionSeqName.setText(questionView.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        TextView questionTextView = questionView.findViewById(R.id.tv_questionText);
        questionTextView.setText(getQuestionText());

        spinner = questionView.findViewById(R.id.sp_questionChoices);
        // Rows use the platform simple dropdown item layout, whose text view is
        // android.R.id.text1; the adapter below relies on that id.
        ResponseChoiceAdapter adapter = new ResponseChoiceAdapter(questionView.getContext(), android.R.layout.simple_spinner_dropdown_item, responseChoices);

        spinner.setOnItemSelectedListener(getSpinnerCheckedChangedListener());
        spinner.setAdapter(adapter);

        return questionView;
    }

    public void setResponseChoices(List<ResponseChoice> responseChoices) {
        this.responseChoices = responseChoices;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Spinner adapter that shows each choice's response text in place of the item's toString().
     */
    private class ResponseChoiceAdapter extends ArrayAdapter<ResponseChoice> {
        public ResponseChoiceAdapter(Context context, int resource, List<ResponseChoice> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Dropdown rows reuse the same rendering as the collapsed spinner.
            return getView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base adapter inflates or recycles the row and fills text1 with the item's
            // toString(). The choice text then replaces that when present; otherwise the default
            // text stays.
            View currentRowView = super.getView(position, convertView, parent);
            ResponseChoice responseChoice = getItem(position);

            TextView choiceText = currentRowView.findViewById(android.R.id.text1);
            if(responseChoice != null && responseChoice.getResponseChoiceText() != null) {
                choiceText.setText(responseChoice.getResponseChoiceText());
            }

            return currentRowView;
        }
    }
}
