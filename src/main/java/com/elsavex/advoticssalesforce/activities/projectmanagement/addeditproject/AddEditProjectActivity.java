/*
 * Hosts a two-step stepper (project info, then media) for creating or editing a project, and acts
 * as the view for AddEditProjectPresenterImpl. Each onResume runs the presenter, which calls
 * setupStepper: the first call builds the step listener, loads intent extras into the shared
 * projectForm and adds both steps, and later calls only refresh the action bar. Completing the
 * last step opens a progress sheet sized to the image count and sends either a create or a
 * verify-then-update request. The success listener starts the image uploads, and each handled
 * image advances the sheet through onStepSaved until a success dialog finishes the screen with
 * PROJECT_SAVED_RESULT_CODE. Errors close the sheet and offer a retry that re-runs step
 * completion.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.SalesApi;
import app.api.response.ErrorResponse;
import app.api.response.ProjectEventSourceResponse;
import app.databinding3.StepperLayoutBinding2;
import app.model.ActivityHelper;
import app.network.ErrorCallback;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.ExtraDetailFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.StepperManager;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEditProjectActivity extends BaseActivity implements AddEditProjectView {

    private ElsavexStepperLayout stepperLayout;
    private StepperLayoutBinding2 binding;
    private StepperManager stepperAdapter;
    private ProgressBottomSheet progressDialog;
    /**
     * Form state shared by the step fragments (written through onItem) and the presenter (filled
     * by loadFormData, read when sending).
     */
    private final ActivityHelper projectForm = new ActivityHelper();
    private AddEditProjectPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_project);
        this.presenter = new AddEditProjectPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; setupStepper keeps this from building the steps twice.
        presenter.run();
    }

    @Override
    public void dismiss() {
        // Sets the title to the project name in edit mode, or else to a string resource looked up
        // by name. Does nothing when there is no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (projectForm.isEditMode()) {
            actionBar.setTitle(projectForm.getProjectName());
        } else {
            actionBar.setTitle(ResourceResolver.getInstance(this).getResourceId("title_create_new_project", ResourceResolver.ResourceType.STRING));
        }
    }

    public void finishWithResult() {
        setResult(ProjectDetailEventTabActivity.PROJECT_SAVED_RESULT_CODE);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When goPrevious returns true, it has moved back a step. Otherwise a confirmation is
        // shown, and its confirm action cancels the screen.
        if (stepperAdapter.goPrevious(stepperLayout)) {
            return;
        }

        DialogHelper
                .getInstance()
                .showConfirmDialogStyled(getString(R.string.dialog_general_cancel), "", this, null, () -> {
                    setResult(RESULT_CANCELED);
                    finish();
                }, getString(R.string.text_confirmation_no), getString(R.string.text_confirmation_yes), null, R.drawable.button_red, R.drawable.button_green);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        onBackPressed();
        return true;
    }

    @Override
    public boolean isActive() {
        // Returns the offline-mode preference.
        return AppPreferences.getInstance().isOfflineMode();
    }

    @Override
    public void post(Runnable handler) {
        runOnUiThread(handler);
    }

    @Override
    public void onStepSaved() {
        if (progressDialog == null) {
            return;
        }

        // number counts images handled so far, and height is the image total given to showProgress
        // when the sheet was built. For example, with 3 images the third onStepSaved raises number
        // from 2 to 3, which equals height and starts the success path.
        int number = progressDialog.getNumber();
        int height = progressDialog.getHeight();
        progressDialog.setNumber(++number);

        if (number == height) {
            post(() -> {
                Handler myHandler = new Handler();
                // Waits 1500 ms before closing the sheet and showing the edit or create success
                // dialog.
                myHandler.postDelayed(() -> {
                    showProgress(false, height);
                    if (projectForm.isEditMode()) {
                        DialogHelper.getInstance().showActionDialog(AddEditProjectActivity.this, R.drawable.ic_success, getString(R.string.task_edited_success_message), getString(R.string.task_edited_success_description_message), getString(R.string.ok), () -> AddEditProjectActivity.this.finishWithResult());
                    } else {
                        DialogHelper.getInstance().showActionDialog(AddEditProjectActivity.this, R.drawable.ic_success, getString(R.string.task_success_message), getString(R.string.task_success_description_message), getString(R.string.ok), () -> AddEditProjectActivity.this.finishWithResult());
                    }
                }, 1500);
            });
        }
    }

    @Override
    public void setupStepper() {
        // On later calls (each resume), only the title is refreshed, so the existing steps and
        // form are kept.
        if (stepperAdapter != null) {
            dismiss();
            return;
        }

        stepperLayout = binding.stepperLayout;
        stepperLayout.setListener(new StepperNavigationListener() {
            @Override
            public void onStepComplete() {
                // Writes the current step's fields into projectForm with NEXT first, so the form
                // is complete before it is sent.
                onStepNext(ElsavexStepperLayout.StepDirection.NEXT);
                List<ImageItem> imageList = projectForm.getImageItems();
                int howMuch = imageList.size();
                // The sheet's height is fixed to this count, so onStepSaved can tell when every
                // image has been handled.
                showProgress(true, howMuch);

                SalesApi portal = AppConfig.getInstance().createFeatureHandler(AddEditProjectActivity.this);
                if (!projectForm.isEditMode()) {
                    // this::onStepComplete is the retry action. The error dialog's try-again runs
                    // the whole completion again, re-reading the step and resending.
                    presenter.createProject(portal, projectForm, howMuch, this::onStepComplete);
                    return;
                }

                // Edit mode verifies the project first and sends the update only if the
                // verification succeeds.
                presenter.verifyThenUpdate(portal, projectForm, howMuch, AppPreferences.getInstance().isOfflineMode(), this::onStepComplete);
            }

            @Override
            public void onStepPrevious(ElsavexStepperLayout.StepDirection direction) {
                BaseFragment currentStep = stepperAdapter.getCurrentStep();
                StepperController controller = null;
                if (currentStep instanceof AddEditProjectFragment) {
                    controller = ((AddEditProjectFragment) currentStep).logout();
                } else if (currentStep instanceof ExtraDetailFragment) {
                    controller = ((ExtraDetailFragment) currentStep).getPresenter();
                }

                // The next button follows the current step's readiness. Moving back (PREV) only
                // refreshes the button; any other direction also writes the step's data into the
                // form.
                boolean ready = controller.isReady();
                stepperLayout.setStepperButtonEnabled(ready);

                if (direction.equals(ElsavexStepperLayout.StepDirection.PREV)) {
                    return;
                }

                controller.onItem(projectForm);
            }

            @Override
            public void onStepNext(ElsavexStepperLayout.StepDirection direction) {
                // stepCompleting is true only for NEXT, and it is passed on to the step
                // presenter's onItem.
                boolean stepCompleting = direction.equals(ElsavexStepperLayout.StepDirection.NEXT);
                BaseFragment currentStep = stepperAdapter.getCurrentStep();
                if (currentStep instanceof AddEditProjectFragment) {
                    ((AddEditProjectFragment) currentStep).logout().onItem(projectForm, stepCompleting);
                } else if (currentStep instanceof ExtraDetailFragment) {
                    ((ExtraDetailFragment) currentStep).getPresenter().onItem(projectForm, stepCompleting);
                }
            }
        });

        Bundle intentBundle = getIntent().getExtras();
        // Intent extras feed loadFormData. A DATA_TAG extra puts the form into edit mode, and the
        // visitless extra must be read before createInfoStep uses it below.
        presenter.loadFormData(intentBundle, projectForm);

        stepperAdapter = new StepperManager(getSupportFragmentManager());
        // Step order is the info step first, then the media step.
        stepperAdapter.addStep(presenter.createInfoStep(stepperLayout));
        stepperAdapter.addStep(presenter.createMediaStep(stepperLayout));
        stepperLayout.setAdapter(stepperAdapter);

        // Runs after loadFormData, so the edit-mode title uses the loaded project name.
        dismiss();
    }

    @Override
    public Response.Listener<JSONObject> createSuccessListener() {
        return response -> {
            // The response is parsed with the current offline-mode flag.
            ProjectEventSourceResponse result = new ProjectEventSourceResponse(response, AppPreferences.getInstance().isOfflineMode());
            List<ImageItem> imageList = projectForm.getImageItems();
            boolean succeed = result.isOk();
            boolean hybrid = result.isHybrid();
            // A response that is not ok closes the sheet and shows an error, so no images are uploaded.
            if (!succeed) {
                showProgress(false, imageList.size());
                DialogHelper.getInstance().showActionDialog(this, R.drawable.ic_error_alert, "Internal Server Error", null, getString(R.string.ok), () -> {});
            }
            if (succeed) {
                Long id = null;

                // A hybrid response describes a queued entry, and its id becomes dependantId, so
                // images are queued behind it. Otherwise the server's project id is stored and id
                // stays null, so the images are uploaded directly.
                if (hybrid) {
                    Long queueId = new QueueModel(response).getId();
                    id = queueId;
                } else {
                    int projectId = result.getProjectId();
                    projectForm.setProjectId(projectId);
                }

                // The project id is the key that replaces the URL placeholder for direct uploads.
                presenter.uploadImages(this, stepperLayout, imageList, projectForm.getProjectId(), id, projectForm.isEditMode());
            }
        };
    }

    @Override
    public Response.ErrorListener createErrorListener(int imageCount, Runnable handler) {
        return error -> {
            String errorMessage = error.getLocalizedMessage();
            int icon;
            // The no-connection message is used when the cause is one of these network exceptions,
            // or when both the cause and the message are null.
            if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException || error.getCause() instanceof ConnectException || (!(error.getCause() != null || errorMessage != null))) {
                errorMessage = getString(R.string.error_no_network_connection);
                icon = R.drawable.ic_no_connection;
            } else {
                icon = R.drawable.ic_error_alert;
                try {
                    // Any other error message is parsed as a JSON error body and replaced by its
                    // description, or by "Internal Server Error" when the description is null. If
                    // the message is not JSON, the raw message is kept.
                    JSONObject errorResponse = new JSONObject(errorMessage);
                    ErrorResponse resourceErrorResponse = new ErrorResponse(errorResponse);
                    String description = resourceErrorResponse.getDescription();
                    if (description == null) {
                        description = "Internal Server Error";
                    }

                    errorMessage = description;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Copied into effectively final locals so the lambdas below can capture them.
            String finalMessage = errorMessage;
            int finalIcon = icon;

            post(() -> {
                Handler myHandler = new Handler();
                myHandler.postDelayed(() -> {
                    showProgress(false, imageCount);
                    // Try again runs the handler passed in (step completion); back adds no action.
                    DialogHelper.getInstance().showActionDialogWithCallbacks(this, finalIcon, finalMessage, null, getString(R.string.commont_try_again), () -> handler.run(), getString(R.string.common_back), null);
                }, 1500);
            });
        };
    }

    public void showProgress(boolean show, int imageCount) {
        // The sheet is built only once, with its height fixed to the imageCount of this first
        // call; later calls only show or hide it.
        if (progressDialog == null) {
            boolean editing = projectForm.isEditMode();
            int description = editing ? R.string.task_edited_process_sub_txt : R.string.task_creation_process_sub_txt;

            ProgressBottomSheet.ProgressBottomSheetBuilder builder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            builder.setTypeAndHighlighted(R.drawable.ic_one_time_sending_progress, true);
            builder.setTitle(getString(R.string.project_creation_process_txt));
            builder.setMessage(getString(description));
            builder.setHeight(imageCount);

            if (editing) {
                // Replaces the creation title set above when editing.
                builder.setTitle(getString(R.string.project_update_process_txt));
            }

            progressDialog = builder.build(this);
        }

        if (show) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return;
        }

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public ErrorCallback getNavigator() {
        // This null is what the presenter passes to addQueue for queued image uploads.
        return null;
    }

}
