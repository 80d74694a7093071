/*
 * Drives the survey detail form. onInitData reads the survey id, title and availability from the
 * intent and loads the questions, and it uses the binding created in onInitViews, so views must be
 * set up first. The loaded questions go into a SurveyQuestion builder, and each answer callback
 * shows or hides the questions that depend on it. submitAnswers gathers the answers of the visible
 * questions, gets the last known location and posts to one of three endpoints. setViewVisibility
 * switches between three regions: (VISIBLE, GONE, GONE) while a request runs, (GONE, VISIBLE,
 * GONE) for the form, and (GONE, GONE, VISIBLE) for the empty or error content.
 */
package com.elsavex.advoticssalesforce.activities.survey2.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.databinding3.SurveyFormBinding2;
import app.util.DialogHelper;
import app.util.JsonArrayHelper;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks.SurveyActionListener;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.QuestionCondition;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailPresenter extends ActivityNavigator implements SurveyCallbacks, SurveyActionListener, Answer2.AnswerCallback {
    /**
     * Set only through setListener and read by the hosting activity to forward result intents.
     */
    private Answer2.IntentCallback listener;
    /**
     * Null until onDetailLoaded runs, and replaced on each load; submitAnswers and the visibility
     * updates read it.
     */
    private SurveyQuestion.SurveyQuestionBuilder questionnaire;
    private SurveyFormBinding2 binding;
    private int surveyId;
    /**
     * Comes from the intent, sets the questions' mandatory flag and whether the form is enabled,
     * is sent with the content request, and decides whether back asks for confirmation.
     */
    private boolean isAvailable;
    private String surveyTitle;
    /**
     * Selects the simple submit endpoint and the job-report wording of the incomplete-form
     * message.
     */
    private boolean jobReport = false;

    public void setJobReport(boolean jobReport) {
        this.jobReport = jobReport;
    }

    public SurveyDetailPresenter(BaseActivity activity) {
        super(activity);
    }

    private void handleSubmitError(VolleyError error) {
        // The message is parsed once so that the follow-up action can test it after the base
        // listener has handled the error.
        final String message = errorParser.getErrorMessage(error);
        super.createErrorListener(()->{
            // Missing visit: sync queued requests, then submit again
            if (message.contains("visitId")) {
                // Turns the loading region back on, because the retry below submits again without
                // returning to the form.
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
                ((BaseActivity) this.activity).syncQueuedRequest(this.activity, () -> this.submitAnswers());
            }
        }).onErrorResponse(error);
    }

    static void forwardError(SurveyDetailPresenter presenter, VolleyError error) {
        // Static bridge that lets the submit error lambdas reach the private onLoadError.
        presenter.onLoadError(error);
    }

    public Answer2.IntentCallback getListener() {
        return this.listener;
    }

    @Override
    protected void onInitData() {
        Intent intent = this.activity.getIntent();
        // Missing extras fall back to id 0, a null title and not available.
        surveyId = intent.getIntExtra("surveyId", 0);
        surveyTitle = intent.getStringExtra("surveyTitle");
        isAvailable = intent.getBooleanExtra("isSurveyAvailable", false);

        // Set again here because surveyTitle is still null when onInitViews first binds it.
        binding.setTitle(surveyTitle);
        loadDetail(activity);
    }

    private Runnable createRetryAction() {
        // The returned action finishes the activity cancelled, and it is used as an action of the
        // back-press confirmation.
        return ()-> finishWithCancel();
    }

    private Response.Listener<JSONObject> createSubmitListener() {
        // The response body is ignored; the success dialog runs on the UI thread, and its callback
        // returns RESULT_OK, which makes the list screen reload.
        return response -> activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.getInstance().showInfoWithCallback(activity.getString(R.string.text_success_sending_data), activity, createFinishAction());
            }
        });
    }

    private Runnable createFinishAction() {
        return ()-> {
            // RESULT_OK must be set before finish so that the list activity receives it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        };
    }

    private void finishWithCancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    protected void onInitViews() {
        // Inflates the layout and makes it the content view; every later method that touches
        // binding depends on this having run.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_survey_2_detail);
        binding.setViewModel(this);
        binding.setTitle(surveyTitle);
        binding.executePendingBindings();

        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.survey);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void forceLogout() {
        // An available survey asks for confirmation, with createRetryAction as one action and no
        // action on the other button; otherwise the screen closes at once as cancelled.
        if (this.isAvailable) {
            DialogHelper.getInstance().showConfirmDialogStyled(activity.getString(R.string.dialog_general_cancel), "", activity,  null, createRetryAction(),
                    activity.getString(R.string.text_confirmation_no), activity.getString(R.string.text_confirmation_yes), null, R.drawable.button_red, R.drawable.button_green);
        } else {
            this.finishWithCancel();
        }
    }

    public void submitAnswers() {
        // Requires onDetailLoaded to have filled questionnaire, and shows the loading region
        // before validation.
        setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(this.activity);

        List<Answer2> answers = new ArrayList<>();

        for (SurveyQuestion question : questionnaire.getQuestions()) {
            // Hidden questions are skipped entirely, so conditional questions that are switched
            // off neither block the submit nor send answers.
            if (question.getVisibility() == View.VISIBLE) {
                if (ValidationUtils.isNotEmpty(question.getAnswers())){
                    answers.addAll(question.getAnswers());
                }else{
                    String message = this.activity.getString(R.string.data_not_complete_txt);
                    if(jobReport){
                        message = this.activity.getString(R.string.data_not_complete_txt_job_report);
                    }
                    // The first visible question with no answer stops the submit, shows the
                    // message and brings the form back, so nothing is sent.
                    DialogHelper.getInstance().showInfoMessageDefault(message, this.activity);
                    setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                    return;
                }
            }
        }

        JSONArray answersJson = JsonArrayHelper.getInstance().toJsonArray(answers);
        // The key is the user id and the current millis joined as text, for example user 42 at
        // millis 1234 gives "421234"; timestamp is read separately and may differ slightly.
        final String uniqueKey = "" + (AppPreferences.getInstance().getUserId()) + System.currentTimeMillis();
        final Long timestamp = System.currentTimeMillis();
        // The post waits for a location; onLocationUnavailable reuses the same path with null, so
        // latitude and longitude are sent as null.
        LocationManager2.getInstance().getLastLocation(this.activity, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                Double lat = null;
                Double lon = null;
                if (location != null){
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                }
                // In fallback mode the answers go to the fallback task with a fixed "AVT" value
                // and no visit id or unique key.
                if (app.AppConfig.armUrlEnabled){
                    AppConfig.getInstance().createFallbackSyncTask().postSurveyAnswers(
                            surveyId,
                            lat,
                            lon,
                            "AVT",
                            answersJson,
                            createSubmitListener(),
                            error -> forwardError(SurveyDetailPresenter.this, error)
                    );
                }else if(jobReport){
                    // Job reports send only the id and the answers, both as strings, without a
                    // location, visit or key.
                    salesApi.postSurveyAnswersSimple(Integer.toString(surveyId),
                            answersJson.toString(),
                            createSubmitListener(),
                            error -> forwardError(SurveyDetailPresenter.this, error)
                    );
                }else{
                    // Normal visits send the key, timestamp and current visit id; on all three
                    // paths errors go to onLoadError, which retries after a visitId error.
                    salesApi.postSurveyAnswers(
                            uniqueKey,
                            timestamp,
                            surveyId,
                            AppPreferences.getInstance().getVisitId(),
                            answersJson,
                            createSubmitListener(),
                            error -> forwardError(SurveyDetailPresenter.this, error)
                    );
                }
            }

            @Override
            public void onLocationUnavailable() {
                onLocationReceived(null);
            }
        });
    }

    /**
     * Only conditions that point at the answered question count; the question is shown when the
     * chosen choice matches and hidden otherwise. For example, a question with condition (question
     * 5, choice 12) becomes visible when question 5 is answered with 12 and hidden when it is
     * answered with 13. If several such conditions exist, the last one decides.
     */
    private void updateQuestionVisibility(Answer2 answer) {
        for (SurveyQuestion question : questionnaire.getQuestions()) {
            for (QuestionCondition condition : question.getConditions()) {
                if (condition.getQuestionId() != answer.getQuestionId()) continue;

                if (condition.getResponseChoiceId() == answer.getResponseChoiceId()) {
                    question.setVisibility2(View.VISIBLE);
                } else {
                    question.setVisibility2(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAnswer(Answer2 answer) {
        updateQuestionVisibility(answer);
    }

    public void loadDetail(Context context) {
        // Created even in fallback mode, where it goes unused.
        SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(context);
        if (app.AppConfig.armUrlEnabled){
            AppConfig.getInstance().createFallbackSyncTask().getSurveyDetail(surveyId, this::onDetailLoaded, this::onDetailError);
        }else{
            dialogHandler.getSurveyContent(surveyId, isAvailable, this::onDetailLoaded, this::onDetailError);
        }
    }

    private void onLoadError(VolleyError error) {
        // After the error is handled, the form comes back so that the user can submit again.
        handleSubmitError(error);
        setViewVisibility(View.GONE,View.VISIBLE,View.GONE);
    }

    public void onDetailLoaded(JSONObject response) {
        // A new builder is made on every load, so questions from an earlier load are dropped.
        questionnaire = new SurveyQuestion.SurveyQuestionBuilder(activity, binding.headerLayout, R.string.survey);
        try {
            JSONArray questions = response.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                questionnaire.addQuestion(questions.getJSONObject(i));
                questionnaire.setListener(this);
                questionnaire.setMandatory(isAvailable);
                // Only the last question gets true, for example i equal to 2 with three questions.
                questionnaire.addSeparator((questions.length() - 1 == i));
            }

            // An empty question list shows the content region with the form disabled.
            if (!ValidationUtils.isNotEmpty(questionnaire.getQuestions())) {
                setViewVisibility(View.GONE,View.GONE,View.VISIBLE);
                binding.setEnabled(false);
            } else {
                setViewVisibility(View.GONE,View.VISIBLE,View.GONE);
                // The form can be edited only for an available survey.
                binding.setEnabled(isAvailable);

                questionnaire.refresh();
                binding.scrollView.fullScroll(View.FOCUS_UP);
            }
        } catch (JSONException e) {
            // A reply without a "questions" array ends here and shows the content region.
            e.printStackTrace();
            setViewVisibility(View.GONE,View.GONE,View.VISIBLE);
        }
    }

    public void onDetailError(VolleyError error) {
        // The follow-up action is empty, so the error only reaches the base handler before the
        // content region is shown.
        createErrorListener(() -> { }).onErrorResponse(error);
        setViewVisibility(View.GONE,View.GONE,View.VISIBLE);
    }

    public void setViewVisibility(int bottomLayout, int scrollView, int contentLayout) {
        // The parameter order matches the three regions in the binding; callers rely on this order
        // to pick the loading, form or content state.
        binding.bottomLayout.setVisibility(bottomLayout);
        binding.scrollView.setVisibility(scrollView);
        binding.contentLayout.setVisibility(contentLayout);
    }

    public void setListener(Answer2.IntentCallback listener) {
        // Stored for the hosting activity to fetch through getListener.
        this.listener = listener;
    }
}
