/*
 * A report question whose answer is a date picked from a calendar dialog. getView inflates the
 * question layout, fills in its number and text, and keeps the answer TextView, which
 * displaySelectedDate and getResponseValues both use. So getView has to run before either of those
 * is called. Clicking the answer registers this question with FieldReportActivity and opens a
 * CalendarDialogFragment. The date passed back to displaySelectedDate becomes the single response.
 */
package com.elsavex.advoticssalesforce.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.FieldReportActivity;
import com.elsavex.advoticssalesforce.components.CalendarDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionCalenderModel extends QuestionModel implements FieldReportActivity.DateSelectedListener {

    /**
     * Assigned only inside getView and used by displaySelectedDate and getResponseValues.
     */
    TextView questionAnswer;
    String selectedDate;
    private Context context;

    public QuestionCalenderModel(Builder builder) {
        super(builder);
    }

    /**
     * Writes the chosen date into the answer view, which is the value that getResponseValues reads
     * back.
     */
    @Override
    public void displaySelectedDate(String date) {
        questionAnswer.setText(date);
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Returns one response with sequence 1, whose answer is whatever text the answer view shows at
     * that moment.
     */
    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();

        ResponseValue responseValue = new ResponseValue();
        responseValue.setQuestionId(getQuestionId());
        responseValue.setResponseSeq(1);
        responseValue.setAnswer(questionAnswer.getText().toString());

        responseValues.add(responseValue);

        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        context = container.getContext();
        View view = inflater.inflate(R.layout.question_calender_layout, null);

        view.setId(getQuestionId());

        final TextView questionNo = view.findViewById(R.id.tv_questionSeqName);
        questionNo.setText(view.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        final TextView questionText = view.findViewById(R.id.tv_questionText);
        questionText.setText(getQuestionText());

        questionAnswer = view.findViewById(R.id.tv_questionAnswer);
        // Only acts when the container's context is a FieldReportActivity: this model is
        // registered as the date listener first, and then the calendar dialog is shown through the
        // activity's fragment manager.
        questionAnswer.setOnClickListener(v -> {
            if (context instanceof FieldReportActivity) {
                final FieldReportActivity activity = (FieldReportActivity) context;
                activity.onDateSelected(this);
                final CalendarDialogFragment calendarDialogFragment = CalendarDialogFragment.newInstance();
                activity.runOnUiThread(() -> calendarDialogFragment.show(activity.getSupportFragmentManager(), "Calendar"));
            }
        });

        return view;
    }
}
