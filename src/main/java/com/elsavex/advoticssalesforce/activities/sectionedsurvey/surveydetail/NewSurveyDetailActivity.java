/*
 * Runs a multi-step survey screen. It asks the view model for the survey form and, once the form
 * arrives, builds one stepper fragment per section. It keeps the next button tied to the current
 * section's validity and the submit button tied to every section's validity. Fragments read their
 * section through getSection, and question holders report edits through onItemChanged and camera
 * requests through onCameraRequested. On completion it turns every answer into JSON, gathers the
 * answer images, hands both to the view model and raises the waiting flag until the upload
 * succeeds or an error arrives. The sections list stays null until the form observer runs, so the
 * stepper and every section lookup depend on that order.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.StepperLayoutBinding;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ErrorHandler;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.SurveyFormFragment;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.ImageHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.SurveyViewHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.model.SurveyForm;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.StepperManager;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NewSurveyDetailActivity extends BaseActivity implements SurveyFormFragment.SectionProvider, SurveyViewHolder.ItemChangeListener, ImageHolder.ImageActionListener {
    /**
     * Public request code for starting this screen for a result; the screen ends with RESULT_OK
     * after a full upload or RESULT_CANCELED from the back dialog.
     */
    public static int REQUEST_CODE_NEW_SURVEY = 13121;
    /**
     * Intent extra key for the survey id; onCreate reads it with -1 as the default when it is
     * absent.
     */
    public static String SURVEY_ID_EXTRA = "srvyid";
    private StepperLayoutBinding binding;
    /**
     * This field, surveyRefresher and surveyImages are set together by onCameraRequested and read
     * by onActivityResult, so a camera request must come before the result it fills.
     */
    private PhotoPickerAdapter imageController;
    /**
     * Filled by the form observer; index i here is the same index given to
     * SurveyFormFragment.newInstance in setupStepper.
     */
    private List<SurveySection> sections;
    /**
     * Null until the form loads, which onBackPressed uses to fall back to the default back
     * behaviour.
     */
    private StepperManager stepperAdapter;
    private ImageHolder surveyRefresher;
    private ImageQuestion surveyImages;
    private SurveyDetailViewModel viewModel;

    private void finishWithResult() {
        // The caller only gets RESULT_OK after the answers and all images have been handled.
        setResult(RESULT_OK);
        finish();
    }

    // Collects every answer as JSON and gathers the images of valid answers into the given list.
    private JSONArray collectSurveyAnswers(List<ImageItem> images) throws JSONException {
        // Answers are gathered in section order and then flattenQuestions order, so the JSON array
        // keeps that order. Every answer is sent, even invalid ones, and only images are filtered
        // by validity: a section with two answers where only the first is valid and has an image
        // gives two JSON entries and one image.
        ArrayList answers = new ArrayList();
        Iterator<SurveySection> it = this.sections.iterator();
        while (it.hasNext()) {
            for (Answer2 answer2 : it.next().flattenQuestions()) {
                if (answer2.isValid() && answer2.getImage() != null) {
                    images.add(answer2.getImage());
                }
                answers.add(answer2);
            }
        }
        JSONArray answersJson = new JSONArray();
        Iterator it2 = answers.iterator();
        while (it2.hasNext()) {
            answersJson.put(((Answer2) it2.next()).getAsJsonObject());
        }
        return answersJson;
    }

    /**
     * Delegates to getSection, so the index must lie within sections or List.get throws.
     */
    private boolean isStepComplete(int i) {
        return getSection(i).isValid();
    }

    /**
     * Builds the remote path for a new photo from a single Date, so month, day and timestamp all
     * agree. With armUrlEnabled the s4 format gets type, month, day, compact timestamp and suffix;
     * otherwise the s3 format also places the visit id between day and timestamp.
     */
    private String createImagePath() {
        Date date = new Date();
        String formatMonth = DateFormatter.getInstance().formatMonth(date);
        String formatDayOfMonth = DateFormatter.getInstance().formatDayOfMonth(date);
        String visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
        String formatCompactTimestamp = DateFormatter.getInstance().formatCompactTimestamp(date);
        if (app.AppConfig.armUrlEnabled) {
            return getResources().getString(R.string.s4_question2_image_path, "survey-response", formatMonth, formatDayOfMonth, formatCompactTimestamp, "survey-response-snap");
        }
        return getResources().getString(R.string.s3_question2_image_path, "survey-response", formatMonth, formatDayOfMonth, visitId, formatCompactTimestamp, "survey-response-snap");
    }

    /**
     * Returns true for an empty list and false at the first invalid section.
     */
    private boolean allSectionsComplete() {
        for (SurveySection surveySection : this.sections) {
            if (!surveySection.isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 10 paired with result code 301 is handled; any other result goes only
        // to the superclass. The extra is a JSON array string, and only its first element is used
        // to replace slot 0 of the question's image list, so that list must already hold an entry
        // or set throws.
        if (requestCode == 10 && resultCode == 301) {
            try {
                String stringExtra = intent.getStringExtra("imageItems");
                JSONArray jSONArray = new JSONArray(stringExtra);
                ImageItem imageItem = new ImageItem(jSONArray.getJSONObject(0));
                // A fresh remote path is what makes the repository upload this image later; items
                // left with a null remote path are skipped there.
                imageItem.setRemoteImageUrl(createImagePath());
                this.surveyImages.getImages().set(0, imageItem);
                // The single slot is now filled, so the empty slot is hidden before the adapter
                // and holder redraw the question as answered.
                this.imageController.setShowEmptySlot(false);
                this.imageController.notifyDataSetChanged();
                this.surveyRefresher.refresh();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        StepperManager stepperManager = this.stepperAdapter;
        // With no stepper yet, because the form has not loaded, back leaves at once through the
        // default behaviour.
        if (stepperManager == null) {
            super.onBackPressed();
        } else if (!stepperManager.goPrevious(this.binding.mStepperLayout)) {
            // Shown when the stepper cannot go back any further. Confirming finishes with
            // RESULT_CANCELED.
            DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel), "", this, null, () -> {
                setResult(RESULT_CANCELED);
                finish();
            }, getString(R.string.text_confirmation_no), getString(R.string.text_confirmation_yes), null, R.drawable.button_red, R.drawable.button_green);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title stays blank until the observer sets the survey name.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.binding = (StepperLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_survey);
        this.viewModel = ViewModelProviders.of(this).get(SurveyDetailViewModel.class);
        // With no extra given, -1 is passed on unchanged to the view model and the loader.
        Integer surveyId = getIntent().getIntExtra(SURVEY_ID_EXTRA, -1);
        Boolean isActive = Boolean.valueOf(getIntent().getBooleanExtra("survey_is_active", false));
        Boolean isMultipleEntry = Boolean.valueOf(getIntent().getBooleanExtra("survey_multiple_entry", false));
        this.viewModel.setSurveyFlags(surveyId, isActive, isMultipleEntry);
        // Must run before observeSurvey, because every view model method used there reads the
        // repository this call creates.
        this.viewModel.initRepository(this);
        // The waiting flag is raised here and cleared when the form arrives or an error is
        // reported; onStepComplete raises it again on submit.
        this.binding.setValue(true);
        observeSurvey(surveyId);
    }

    /**
     * Registers three observers tied to this activity's lifecycle. Each form value delivered
     * replaces sections and rebuilds the stepper from scratch.
     */
    private void observeSurvey(final Integer surveyId) {
        this.viewModel.loadSurveyData(surveyId).observe(this, new Observer<SurveyForm>() {
            @Override
            public void onChanged(SurveyForm surveyForm) {
                if (NewSurveyDetailActivity.this.getSupportActionBar() != null) {
                    NewSurveyDetailActivity.this.getSupportActionBar().setTitle(surveyForm.getSurveyName());
                    NewSurveyDetailActivity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
                NewSurveyDetailActivity.this.sections = surveyForm.getSections();
                NewSurveyDetailActivity.this.setupStepper(surveyForm.getSurveyId());
                NewSurveyDetailActivity.this.binding.setValue(false);
            }
        });
        this.viewModel.getUploadSucceeded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // Only true finishes the screen; the repository posts true only after the last
                // image is handled.
                if (bool.booleanValue()) {
                    NewSurveyDetailActivity.this.finishWithResult();
                }
            }
        });
        this.viewModel.getErrors().observe(this, new Observer<VolleyError>() {
            @Override
            public void onChanged(VolleyError volleyError) {
                // Any error clears the waiting flag and shows a message, and the screen stays open
                // so the user can submit again.
                NewSurveyDetailActivity.this.binding.setValue(false);
                ErrorHandler errorHandler = new ErrorHandler(NewSurveyDetailActivity.this);
                errorHandler.showErrorDefault(errorHandler.getErrorMessage(volleyError));
            }
        });
    }

    private void setupStepper(final Integer surveyId) {
        // One fragment per section is created by index, so each fragment finds its section through
        // getSection. Submit starts disabled and is enabled later by onItemChanged or
        // onStepPrevious once allSectionsComplete holds.
        this.stepperAdapter = new StepperManager(getSupportFragmentManager());
        for (int i = 0; i < this.sections.size(); i++) {
            this.stepperAdapter.addStep(SurveyFormFragment.newInstance(i));
        }
        this.binding.mStepperLayout.setSubmitButtonEnabled(false);
        this.binding.mStepperLayout.setListener(new StepperNavigationListener() {
            // Moving forward leaves the button state unchanged.
            @Override
            public void onStepNext(ElsavexStepperLayout.StepDirection stepDirection) {
            }

            @Override
            public void onStepPrevious(ElsavexStepperLayout.StepDirection stepDirection) {
                // The section checked is the stepper counter minus one; a counter of 2 checks
                // section 1.
                NewSurveyDetailActivity.this.binding.mStepperLayout.setStepperButtonEnabled(NewSurveyDetailActivity.this.isStepComplete(NewSurveyDetailActivity.this.stepperAdapter.getCounter() - 1));
                NewSurveyDetailActivity.this.binding.mStepperLayout.setSubmitButtonEnabled(NewSurveyDetailActivity.this.allSectionsComplete());
            }

            @Override
            public void onStepComplete() {
                // A new list per submit, so a retry after an error does not carry images from the
                // earlier attempt.
                ArrayList<ImageItem> images = new ArrayList<>();
                try {
                    // Fills the images list to upload as a side effect. If JSON building
                    // throws, nothing is sent and the waiting flag is left unchanged.
                    JSONArray collectSurveyAnswers = NewSurveyDetailActivity.this.collectSurveyAnswers(images);
                    NewSurveyDetailActivity.this.viewModel.submitSurvey(surveyId, collectSurveyAnswers, images);
                    NewSurveyDetailActivity.this.binding.setValue(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is attached last, after the steps and listener are in place.
        this.binding.mStepperLayout.setAdapter(this.stepperAdapter);
    }

    @Override
    public SurveySection getSection(int i) {
        // Throws if called before the form has loaded or with an index outside sections.
        return this.sections.get(i);
    }

    @Override
    public void onCameraRequested(ImageQuestion imageQuestion, PhotoPickerAdapter photoPickerAdapter, ImageHolder imageHolder) {
        // Only the latest request is kept, so a second camera request before the result replaces
        // the target of onActivityResult.
        this.surveyImages = imageQuestion;
        this.imageController = photoPickerAdapter;
        this.surveyRefresher = imageHolder;
    }

    @Override
    public void onItemChanged(int i) {
        // The index is used as a section index for the next button, while submit is rechecked
        // across all sections.
        this.binding.mStepperLayout.setStepperButtonEnabled(isStepComplete(i));
        this.binding.mStepperLayout.setSubmitButtonEnabled(allSectionsComplete());
    }
}
