/*
 * Builds a single-choice question as a radio group, plus a parallel column of text fields, one per
 * choice. getView creates a button and a text field for each choice in the same loop, so list
 * positions pair each button with its text field. getResponseValues walks the buttons and reads
 * the text at the same position. Each radio button's id is its response choice id, which ties the
 * view back to the data. A change of selection is reported to the answer checker.
 */
package com.elsavex.advoticssalesforce.models;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionRadioButtonModel extends QuestionModel {

    /**
     * Taken from the Builder in the constructor.
     */
    List<ResponseChoice> responseChoices;
    /**
     * Filled in step with responseRadioButton, so index i of one matches index i of the other.
     */
    List<EditText> responseEditText = new ArrayList<>();
    List<RadioButton> responseRadioButton = new ArrayList<>();
    RadioGroup radioGroup;
    /**
     * Separate group that holds only the text fields, laid out beside the radio buttons.
     */
    RadioGroup radioGroupEditText;


    public QuestionRadioButtonModel(Builder builder) {
        super(builder);
        setResponseChoices(builder.responseChoices);
    }

    /**
     * The answerChecker must be set before the user changes the selection, or this listener has
     * nothing to call.
     */
    private RadioGroup.OnCheckedChangeListener getRadioGroupCheckedChangedListener() {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                answerChecker.onAnswerChanged();
            }
        };
    }

    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();
        int i = 0;
        // i counts every button, checked or not, so it stays aligned with responseEditText.
        for (RadioButton radioButton : responseRadioButton) {
            if (radioButton.isChecked()) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.setQuestionId(getQuestionId());
                responseValue.setResponseChoiceId(radioButton.getId());
                responseValue.setResponseSeq(1);
                // The default answer is the choice id as text, for example "7" for choice id 7.
                responseValue.setAnswer(String.valueOf(radioButton.getId()));
                // Non-blank text replaces the default and is stored untrimmed: for choice 7, "  "
                // keeps "7" but " abc " gives " abc ".
                if (!responseEditText.get(i).getText().toString().trim().equals("")) {
                    responseValue.setAnswer(responseEditText.get(i).getText().toString());
                }
                responseValues.add(responseValue);
            }
            i++;
        }

        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.question_radio_button_layout, null);
        view.setId(getQuestionId());

        TextView tv_questionSeqName = (TextView) view.findViewById(R.id.tv_questionSeqName);
        tv_questionSeqName.setText(view.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        TextView tv_questionText = (TextView) view.findViewById(R.id.tv_questionText);
        tv_questionText.setText(getQuestionText());

        radioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(getRadioGroupCheckedChangedListener());
        radioGroupEditText = (RadioGroup) view.findViewById(R.id.radiogroup_editText);

        int i = 1;
        // i is the one-based position of the choice and only picks the lettered button drawable.
        for (ResponseChoice responseChoice : responseChoices) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.question_radio_button, null);
            radioButton.setText(responseChoice.getResponseChoiceText());
            // Choice ids become view ids, and getResponseValues reads the choice back from them.
            radioButton.setId(responseChoice.getResponseChoiceId());
            // Only the first ten choices get a lettered drawable; the eleventh and later keep the
            // one from the inflated layout.
            if(i == 1){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_a_styled)));
            }
            if(i == 2){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_b_styled)));
            }
            if(i == 3){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_c_styled)));
            }
            if(i == 4){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_d_styled)));
            }
            if(i == 5){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_e_styled)));
            }
            if(i == 6){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_f_styled)));
            }
            if(i == 7){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_g_styled)));
            }
            if(i == 8){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_h_styled)));
            }
            if(i == 9){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_i_styled)));
            }
            if(i == 10){
                radioButton.setButtonDrawable((view.getResources().getDrawable(R.drawable.button_radio_j_styled)));
            }
            i++;
            radioGroup.addView(radioButton);

            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, getRadioButtonHeight()));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 10);
            radioButton.setLayoutParams(params);
            responseRadioButton.add(radioButton);

            // A field is added for every choice, not only text choices, to keep the index pairing.
            EditText editText = (EditText) inflater.inflate(R.layout.question_radio_button_edit_text, null);
            radioGroupEditText.addView(editText);

            // INVISIBLE rather than GONE keeps the space, so fields stay level with their buttons.
            if(responseChoice.getText()){
                editText.setVisibility(View.VISIBLE);
            }
            else{
                editText.setVisibility(View.INVISIBLE);
            }

            LinearLayout.LayoutParams paramsTxt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getRadioButtonHeight());
            paramsTxt.gravity = Gravity.END;
            editText.setLayoutParams(paramsTxt);
            responseEditText.add(editText);
        }
        return view;
    }

    public void setResponseChoices(List<ResponseChoice> responseChoices) {
        this.responseChoices = responseChoices;
    }

    /**
     * Fixed height used for the button and text-field layout params; the platform reads such
     * values as pixels.
     */
    private int getRadioButtonHeight(){
        return 100;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
