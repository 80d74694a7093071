/*
 * Runs the asset visit report form: it builds the screen with data binding, loads the report
 * questions for one asset detail id, tracks the chosen condition and an optional photo, and posts
 * the answers. The constructor reads ids from preferences, inflates the layout and condition
 * spinner, requests the questions, then wires the camera trigger. Answers fed back through
 * onAnswer show or hide dependent questions. On submit, every visible question needs answers and a
 * condition other than the title entry must be chosen; after an accepted post the selected photo
 * is uploaded directly, or queued in offline mode.
 */
package com.elsavex.advoticssalesforce.activities.asset.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.response.BaseResponse;
import app.api.response.StatusResponse;
import app.databinding3.ProfileToolbarBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.JsonArrayHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.ReportSuccessBottomSheet;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.QuestionCondition;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportVisitPresenter implements Answer2.AnswerCallback, AdapterView.OnItemSelectedListener {
    /**
     * Copy of the upload path from the last camera tap, reused when the camera is relaunched with
     * request code 878.
     */
    private String pendingUploadPath;
    /**
     * Target path for the photo upload; it is rebuilt on every camera tap and read only when the
     * upload runs after an accepted submit.
     */
    private String uploadPath;
    private ProfileToolbarBinding binding;
    private int visitId;
    private int assetId;
    private int assetDetailId;
    private String visitIdText;
    private String clientIdText;
    /**
     * True only after the questions response has been read; submitReport collects answers only
     * while it is set, and setupQuestions passes it as the mandatory flag.
     */
    private boolean questionsLoaded;
    private SurveyQuestion.SurveyQuestionBuilder questionBuilder;
    private BaseActivity activity;
    private ImageItem selectedImage;
    private String clientRefId;
    /**
     * No method of this class changes it, so every report is posted with empty remarks.
     */
    private String remarks = "";
    /**
     * Set from the spinner position by onItemSelected; "DEF" marks the title entry and blocks
     * submission.
     */
    private String conditionType;
    /**
     * Created once in setupForm and shown after each accepted submit.
     */
    private ReportSuccessBottomSheet successSheet;

    /**
     * The steps run in this order because fetchAssetDetail and the camera listener both use the
     * binding that setupForm creates. The assetDetailId argument is unboxed into an int here.
     */
    public ReportVisitPresenter(BaseActivity activity, Integer assetDetailId) {
        this.activity = activity;
        this.assetDetailId = assetDetailId;
        loadIdentifiers();
        setupForm();
        loadInitialData();
        setupCameraButton();
    }

    private void loadInitialData() {
        fetchAssetDetail();
    }

    private void fetchAssetDetail() {
        binding.setLoading(true);
        // A non-positive detail id skips the request and goes straight to the load failure path
        // with no error, so the form is hidden without a dialog.
        if (assetDetailId > 0) {
            AppConfig.getInstance().createDialogHandler(activity).getReportQuestions(assetDetailId, this::setupQuestions, this::handleLoadError);
        } else {
            handleLoadError(null);
        }
    }

    private Response.Listener<JSONObject> createSubmitResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                BaseResponse submitResponse = new StatusResponse(response);
                // On an accepted report the success sheet is shown and the save button greyed and
                // relabelled; the photo upload starts only here, so a rejected report never
                // uploads its image.
                if (!activity.isFinishing() && submitResponse.isOk()) {
                    successSheet.show(activity.getSupportFragmentManager(), "TAG");
                    binding.saveButton.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                    binding.saveButton.setText(activity.getResources().getString(R.string.label_report_has_been_send));
                    if (selectedImage != null) {
                        uploadImage(selectedImage);
                    }
                } else if (!activity.isFinishing()) {
                    DialogHelper.getInstance().showInfoMessageDefault(activity.getString(R.string.error_generic), activity);
                    setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                }
            }
        };
    }

    private Response.ErrorListener createSubmitErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The form is restored before the error is handled, so it is back in view whatever
                // the dialog leads to.
                setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                handleSubmitError(error);
            }
        };
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
        // Positions follow the spinner list built in setupForm: 0 title gives DEF, 1 normal NOR, 2
        // damage DMG, 3 broken BRK; reordering that list without this switch would post the wrong
        // condition.
        switch (position) {
            case 1:
                conditionType = "NOR";
                break;
            case 2:
                conditionType = "DMG";
                break;
            case 3:
                conditionType = "BRK";
                break;
            case 0:
                conditionType = "DEF";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
        // Nothing to do
    }

    /**
     * Reads the error message as a JSON body and shows its "description", or the generic error
     * when the description has no value. handleLoadError calls this too, so load failures show the
     * same dialog.
     */
    private void handleSubmitError(VolleyError error) {
        try {
            JSONObject response = new JSONObject(error.getMessage());
            String errorDescription = response.getString("description");
            String message = !ValidationUtils.hasValue(errorDescription) ? activity.getString(R.string.error_generic) : errorDescription;
            DialogHelper.getInstance().showInfoWithTitle(activity.getString(R.string.survey), message, activity, () -> {
                // After the dialog closes, a description mentioning "visitId" shows the in-flight
                // view again and asks the activity to sync queued requests, passing submitReport
                // as the callback; a description such as "visitId not found" takes this path.
                if (errorDescription.contains("visitId")) {
                    setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
                    activity.syncQueuedRequest(activity, this::submitReport);
                }
            });
        } catch (JSONException e) {
            // A message that is not JSON, or a body without "description", throws JSONException
            // and ends in the generic error.
            e.printStackTrace();
            DialogHelper.getInstance().showInfoMessage(activity.getString(R.string.error_generic), (Context) activity);
        } catch (NullPointerException e) {
            DialogHelper.getInstance().showInfoMessage(activity.getString(R.string.error_generic), (Context) activity);
        }
    }

    private void loadIdentifiers() {
        // Both ids are turned into text here for the photo upload path built in setupCameraButton.
        visitIdText = String.valueOf(AppPreferences.getInstance().getVisitId());
        clientIdText = String.valueOf(AppPreferences.getInstance().getClientId());
        visitId = AppPreferences.getInstance().getVisitId();
        final SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance(activity);
        // Reference id defaults to an empty string and asset id to 0 when preferences lack them.
        this.clientRefId = prefsHelper.getString("CLIENT_REF_ID", "");
        this.assetId = prefsHelper.getInt("ASSET_ID", 0);
    }

    private void setupCameraButton() {

        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeatureRouter featureRouter = new FeatureRouter();
                Intent cameraIntent = featureRouter.getCameraIntent(activity);
                // The file name is the current time from the date formatter plus ".jpg", giving
                // each tap a fresh name.
                String photoName = DateFormatter.getInstance().formatCompactNow() + ".jpg";

                // The path comes from a string resource template filled with client id, visit id,
                // client reference id and file name, in that order.
                uploadPath = activity.getResources().getString(R.string.s3_report_visit_upload_photo,
                        clientIdText,
                        visitIdText,
                        clientRefId,
                        photoName);
                // in offline mode the visit id is left as a placeholder
                if (AppPreferences.getInstance().isOfflineMode()) {
                    uploadPath = activity.getResources().getString(R.string.s3_report_visit_upload_photo,
                            clientIdText,
                            "{{visitId}}",
                            clientRefId,
                            photoName);
                }
                // Kept separately so handleActivityResult can reopen the camera with this same
                // path and file name.
                pendingUploadPath = uploadPath;
                cameraIntent.putExtra("requestCode", 100);
                cameraIntent.putExtra("bucketPath", uploadPath);
                cameraIntent.putExtra("actionMode", CameraActionMode.ASSETMANAGEMENT.toString());
                cameraIntent.putExtra("uploadInActivity", false);

                // Request code 100 goes both into the intent extras and to startActivityForResult.
                activity.startActivityForResult(cameraIntent, 100);
            }
        });
    }

    private void setupForm() {
        // Replaces the activity's content with the report layout and exposes this presenter to it
        // as the record variable; executePendingBindings applies that at once rather than on the
        // next frame.
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_report_visit);
        this.binding.setRecord(this);
        this.binding.executePendingBindings();
        activity.setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.label_fill_visit_report);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.typeSpinner.setOnItemSelectedListener(this);
        // Order matters: index 0 is the title entry that onItemSelected maps to DEF.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(activity.getResources().getString(R.string.item_condition_title));
        spinnerArray.add(activity.getResources().getString(R.string.item_condition_normal));
        spinnerArray.add(activity.getResources().getString(R.string.item_condition_damage));
        spinnerArray.add(activity.getResources().getString(R.string.item_condition_broken));
        ArrayAdapter<String> adapterSpin = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerArray);
        adapterSpin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(adapterSpin);
        successSheet = new ReportSuccessBottomSheet();
    }

    private void handleLoadError(VolleyError error) {
        // Clearing the flag makes a later submit skip question answers entirely.
        this.questionsLoaded = false;
        if (error != null) {
            handleSubmitError(error);
        }
        // The root layout becomes INVISIBLE rather than GONE, so it keeps its space while hidden.
        setViewVisibility(View.GONE, View.GONE, View.INVISIBLE);
    }

    public void handleActivityResult(int requestCode) {
        // relaunches the camera with the last prepared upload path
        if (requestCode == 878) {
            // Any request code other than 878 is ignored.
            FeatureRouter featureRouter = new FeatureRouter();
            Intent cameraIntent = featureRouter.getCameraIntent(activity);
            cameraIntent.putExtra("requestCode", 100);
            cameraIntent.putExtra("bucketPath", pendingUploadPath);
            cameraIntent.putExtra("actionMode", CameraActionMode.ASSETMANAGEMENT.toString());
            cameraIntent.putExtra("uploadInActivity", false);

            activity.startActivityForResult(cameraIntent, 100);
        }
    }

    private void applyConditions(Answer2 answer) {
        // Every question's conditions are checked against the answered question, and each matching
        // condition sets visibility, so the last one wins. Example: two conditions on question 5
        // for choices 10 and 11, answered with choice 10, end GONE because the second sets it
        // after the first.
        for (SurveyQuestion surveyQuestion : questionBuilder.getQuestions()) {
            for (QuestionCondition questionCondition : surveyQuestion.getConditions()) {
                if (questionCondition.getQuestionId() == answer.getQuestionId()) {
                    if (questionCondition.getResponseChoiceId() == answer.getResponseChoiceId()) {
                        surveyQuestion.setVisibility2(View.VISIBLE);
                    } else {
                        surveyQuestion.setVisibility2(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onAnswer(Answer2 answer) {
        applyConditions(answer);
    }

    /**
     * Arguments go to the tab layout, the scroll container and the root layout in that order;
     * callers show the tab layout while a submit is in flight.
     */
    private void setViewVisibility(int tabLayoutVisibility, int scrollContainerVisibility, int rootLayoutVisibility) {
        binding.tabLayout.setVisibility(tabLayoutVisibility);
        binding.scrollContainer.setVisibility(scrollContainerVisibility);
        binding.rootLayout.setVisibility(rootLayoutVisibility);
    }

    public ProfileToolbarBinding getBinding() {
        return binding;
    }

    public void showImagePreview(ImageItem imageItem) {
        // The selected image is kept for upload after an accepted submit; the camera trigger shows
        // a bitmap decoded from its local file.
        this.selectedImage = imageItem;
        File imageFile = new File(this.selectedImage.getLocalImageUrl());
        final ImageUtils imageUtils = ImageUtils.getInstance();
        binding.logoImage.setImageBitmap(imageUtils.loadBitmap(imageFile));
    }

    private void setupQuestions(JSONObject response) {
        // Set before the loop so every question is added as mandatory.
        questionsLoaded = true;
        this.questionBuilder = new SurveyQuestion.SurveyQuestionBuilder(activity, binding.contentLayout, R.string.title_asset_management);
        try {
            JSONArray questions = response.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                questionBuilder.addQuestion(question);
                questionBuilder.setListener(this);
                questionBuilder.setMandatory(questionsLoaded);
                // The separator flag is true only for the last question.
                questionBuilder.addSeparator(questions.length() - 1 == i);
            }
            // An empty question list is handled like a load failure, except that the loading state
            // is cleared.
            if (!ValidationUtils.isNotEmpty(questionBuilder.getQuestions())) {
                setViewVisibility(View.GONE, View.GONE, View.INVISIBLE);
                binding.setLoading(false);
                return;
            }
            setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
            binding.setLoading(questionsLoaded);
            questionBuilder.refresh();

        } catch (JSONException e) {
            // A missing or malformed questions array is only printed, leaving the loading state
            // set by fetchAssetDetail in place.
            e.printStackTrace();
        }

    }

    private void uploadImage(final ImageItem imageItem) {
        // Offline, the image is queued as an "uploadAttributeReportImage" entry with the active
        // queue entry's id as its dependant id; both outcomes are only logged.
        if (AppPreferences.getInstance().isOfflineMode()) {
            QueueModel queueModel = new QueueModel();
            queueModel.setQueueType("uploadAttributeReportImage");
            queueModel.setBody(imageItem.getAsJsonObject().toString());
            queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
            AppConfig.getInstance().createRequestHandler(activity).addQueue(queueModel, new ResultCallback<Long>() {
                @Override
                public void onSuccessResponse(Long response) {
                    Logger.getInstance().logInfo(activity.getLocalClassName(), activity.getString(R.string.text_success_sending_data));
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    Logger.getInstance().logError(activity.getLocalClassName(), activity.getString(R.string.error_db_fail));
                }
            });
        } else {
            // Online, the local file goes to uploadPath from the latest camera tap, named by the
            // image description; success and failure are only logged.
            File imageFile = new File(imageItem.getLocalImageUrl());
            final String imageName = imageItem.getDescription();
            AppConfig.getInstance().createStorageHelper(activity).uploadFile(imageFile, uploadPath, imageName, imageUploadResponse -> {
                        Logger.getInstance().logInfo(activity.getLocalClassName(), "upload success");
                    }, imageUploadError -> {
                        Logger.getInstance().logInfo(activity.getLocalClassName(), "upload failed");
                    }
            );
        }
    }

    public void submitReport() {
        // The in-flight view is shown first; each early exit below restores the form.
        setViewVisibility(View.VISIBLE, View.GONE, View.GONE);
        List answers = new ArrayList<>();
        // If questions never loaded, no answers are collected and an empty array is posted.
        if (questionsLoaded) {
            for (SurveyQuestion question : questionBuilder.getQuestions()) {
                // Hidden questions are skipped; a visible question without answers stops the
                // submit with the incomplete data message.
                if (question.getVisibility() == View.VISIBLE) {
                    if (ValidationUtils.isNotEmpty(question.getAnswers())) {
                        answers.addAll(question.getAnswers());
                    } else {
                        DialogHelper.getInstance().showInfoMessageDefault(activity.getString(R.string.data_not_complete_txt), activity);
                        setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                        return;
                    }
                }
            }
        }
        final JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
        JSONArray answerArray = jsonArrayHelper.toJsonArray(answers);
        // The condition is checked only after the answers pass, so missing answers are reported
        // before a missing condition.
        if (!conditionType.equals("DEF")) {
            // Posts with visit type "VIS"; results go to the submit listeners built above.
            AppConfig.getInstance().createFeatureHandler(activity).postSubmitAttributeReport(assetId, assetDetailId, visitId, remarks, "VIS", conditionType, answerArray, createSubmitResponseListener(), createSubmitErrorListener());
        } else {
            DialogHelper.getInstance().showInfoMessageDefault(activity.getResources().getString(R.string.warning_item_spinner_condition), activity);
            setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
        }
    }

}
