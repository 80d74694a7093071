package com.elsavex.advoticssalesforce.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.api.response.SurveyQuestionListResponse;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.CalendarDialogFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QuestionModel;
import com.elsavex.advoticssalesforce.models.ResponseValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Field report of the visited store ("storeID", "storeName"): the field report questions, answered
 * in place (date questions through the calendar dialog, photo questions through the camera with
 * request code 10), then sent as one response of the visit. A sent report closes the screen with
 * RESULT_OK.
 */
public class FieldReportActivity extends BaseActivity implements CalendarDialogFragment.DateSelectionListener,
        QuestionModel.IAnswerChecker {

    /** A date question waiting for the calendar dialog's choice. */
    public interface DateSelectedListener {
        void displaySelectedDate(String date);
    }

    /** A photo question waiting for the camera's result. */
    public interface ImageResultListener {
        void displayImageResult(ImageItem imageItem, Context context);

        void uploadResultingImage(ImageItem imageItem);
    }

    private final List<QuestionModel> questions = new ArrayList<>();
    private LinearLayout questionContainer;
    private DateSelectedListener dateListener;
    private ImageResultListener imageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "Field Report Page";

        ScrollView scrollView = new ScrollView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView storeNameText = new TextView(this);
        storeNameText.setText(getIntent().getStringExtra("storeName"));
        root.addView(storeNameText);
        questionContainer = new LinearLayout(this);
        questionContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(questionContainer);
        Button submitButton = new Button(this);
        submitButton.setText(R.string.field_report);
        submitButton.setOnClickListener(v -> submitReport());
        root.addView(submitButton);
        scrollView.addView(root);
        setContentView(scrollView);
        contentView = root;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.field_report);
        }

        loadQuestions();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void loadQuestions() {
        showLoading(true);
        AppConfig.getInstance().createFeatureHandler(this).getFieldReportQuestions(response -> {
            showLoading(false);
            if (isDestroyed()) {
                return;
            }
            questions.clear();
            questionContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (QuestionModel question : new SurveyQuestionListResponse(response).getQuestions()) {
                if (question == null) {
                    continue;
                }
                question.setAnswerChecker(this);
                questions.add(question);
                questionContainer.addView(question.getView(inflater, questionContainer));
            }
            onAnswerChanged();
        }, createErrorListener(this::loadQuestions));
    }

    /** Sends the answers of the questions shown by the answers given, as one field report of the current visit. */
    private void submitReport() {
        if (questions.isEmpty()) {
            return;
        }
        JSONArray answers = new JSONArray();
        List<ResponseValue> given = answersGiven();
        for (QuestionModel question : questions) {
            if (!question.isShown(given)) {
                continue;
            }
            for (ResponseValue value : question.getResponseValues()) {
                answers.put(value.getAsJsonObject());
            }
        }
        showLoading(true);
        AppConfig.getInstance().createFeatureHandler(this).postFieldReportResponse(
                AppPreferences.getInstance().getVisitId(),
                questions.get(0).getSurveyId(),
                null,
                answers,
                response -> {
                    showLoading(false);
                    setResult(RESULT_OK);
                    finish();
                },
                createErrorListener(this::submitReport));
    }

    /** The answers of every question, which the show-if rules read. */
    private List<ResponseValue> answersGiven() {
        List<ResponseValue> given = new ArrayList<>();
        for (QuestionModel question : questions) {
            given.addAll(question.getResponseValues());
        }
        return given;
    }

    /** Shows the questions that the answers given call for and hides the others. */
    @Override
    public void onAnswerChanged() {
        List<ResponseValue> given = answersGiven();
        for (int i = 0; i < questions.size(); i++) {
            questionContainer.getChildAt(i).setVisibility(questions.get(i).isShown(given) ? View.VISIBLE : View.GONE);
        }
    }

    /** The date question the calendar dialog answers next. */
    public void onDateSelected(DateSelectedListener listener) {
        this.dateListener = listener;
    }

    @Override
    public void onDateSelected(Date date) {
        if (dateListener != null && date != null) {
            dateListener.displaySelectedDate(DateFormatter.getInstance().formatDashDate(date));
        }
    }

    /** The photo question the camera result goes to. */
    public void setImageListener(ImageResultListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * Result 301 of the camera carries a JSON array of image items; the first one answers the
     * waiting photo question and is uploaded (or queued when offline).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10 || resultCode != 301 || data == null || imageListener == null) {
            return;
        }
        try {
            ImageItem imageItem = new ImageItem(new JSONArray(data.getStringExtra("imageItems")).getJSONObject(0));
            imageListener.displayImageResult(imageItem, this);
            imageListener.uploadResultingImage(imageItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
