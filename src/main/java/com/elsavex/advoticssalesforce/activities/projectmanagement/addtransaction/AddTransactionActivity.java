/*
 * Hosts a two-step form for recording a project event transaction and submits it. onResume fills
 * one shared CreateTransactionModel from intent extras and preferences, then the presenter calls
 * back into setupStepper, which builds the info and product steps once. Each step's presenter
 * reads and writes that same model as the user moves between steps. On completion a review dialog
 * confirms the orders and the presenter sends the request. The Volley listeners built here then
 * start the image uploads, count them on a progress sheet and end with a success dialog, or show
 * an error dialog offering a retry.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.response.ErrorResponse;
import app.api.response.ProjectEventResponse3;
import app.databinding3.StepperBinding3;
import app.network.ErrorCallback;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductReviewSectionDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionProductFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.StepperManager;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTransactionActivity extends BaseActivity implements AddTransactionView {

    /**
     * Single model shared by both steps, the review dialog and the submit; it lives as long as the
     * activity, so values set in earlier steps survive navigation between steps.
     */
    private final CreateTransactionModel transactionModel = new CreateTransactionModel();

    private StepperBinding3 binding;
    private StepperManager stepperAdapter;
    private ElsavexStepperLayout stepperLayout;
    private AddTransactionPresenter presenter;
    private ProgressBottomSheet progressDialog;

    /**
     * Only configures the action bar: shows the up arrow and uses the EVENT_PROJECT_TITLE extra as
     * title, falling back to the generic event-transaction label when the extra is absent or
     * empty. Does nothing when the activity has no support action bar.
     */
    @Override
    public void dismiss() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        String title = presenter.getProjectEventTitle(getIntent().getExtras());
        if(!ValidationUtils.hasValue(title)) {
            title = getString(R.string.label_event_transaction);
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
    }

    public void finishWithSuccess() {
        // Result code 19 tells the caller the transaction was created; the cancel path uses
        // RESULT_CANCELED instead.
        setResult(19);
        finish();
    }

    @Override
    public void onBackPressed() {
        // goPrevious returns true when the stepper could move back a step, so only on the first
        // step does back ask to leave the form; confirming discards the form with RESULT_CANCELED.
        if (stepperAdapter.goPrevious(stepperLayout)) return;
        DialogHelper.getInstance()
                .showConfirmDialogStyled(
                        getString(R.string.dialog_general_cancel), "",
                        this, null, () -> {
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }, getString(R.string.text_confirmation_no),
                        getString(R.string.text_confirmation_yes), null,
                        R.drawable.button_red, R.drawable.button_green
                );
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_transaction);
        presenter = new AddTransactionPresenterImpl(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through the same step-back or confirm logic as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Order matters: getProjectId and isVisitless cache their values in the presenter, and
        // createBundle and createReviewStep read those cached values later when presenter.run()
        // reaches setupStepper.
        Integer projectId = presenter.getProjectId(getIntent().getExtras());
        boolean visitless = presenter.isVisitless(getIntent().getExtras());
        transactionModel.setProjectId(projectId);
        transactionModel.setProjectEventType(getIntent().getStringExtra("PROJECT_EVENT_TYPE_CODE"));
        transactionModel.setCustomerId(AppPreferences.getInstance().getVisiteeId());
        transactionModel.setSalesId(AppPreferences.getInstance().getUserTypeRef());
        transactionModel.setChannel(ProjectManagementActivity.resolveVisitlessTag(visitless));

        // The visit id is the channel reference only for visit-based transactions; visitless ones
        // leave it unset.
        if(!visitless) {
            transactionModel.setChannelRefId(String.valueOf(AppPreferences.getInstance().getVisitId()));
        }

        presenter.run();
    }

    @Override
    public void onUploadProgress() {
        // Called once per documentation item, whether it was uploaded, queued or skipped for
        // lacking a local file. The sheet's number counts ticks and its height holds the expected
        // total, e.g. with three items the third tick raises the number to 3, matching a height of
        // 3, and only then does the success dialog appear.
        if(progressDialog == null) return;

        int v = progressDialog.getNumber();
        int m = progressDialog.getHeight();

        progressDialog.setNumber(++v);
        if (v != m) return;

        // The 1.5 second delay keeps the finished progress visible before the success dialog
        // replaces it; that dialog's button finishes with result 19.
        post(() -> new Handler().postDelayed(() -> {
            showProgress(false, m);
            DialogHelper.getInstance()
                    .showActionDialog(this, R.drawable.ic_success,
                            getString(R.string.transaction_success_message),
                            getString(R.string.transaction_success_description_message),
                            getString(R.string.ok),
                            this::finishWithSuccess
            );
        }, 1500));
    }

    @Override
    public Response.Listener<JSONObject> createResponseListener(final List<ImageItem> documentations) {
        // Runs when the project event request returns. A hybrid ok response means the event was
        // queued, so images become queue entries tied to that queue id; a plain ok response stores
        // the server's event id so images go straight to it. In every branch the documentation
        // upload starts.
        return jsonObject -> {
            ProjectEventResponse3 response = new ProjectEventResponse3(jsonObject, AppPreferences.getInstance().isOfflineMode());
            Long queueId = null;

            if(response.isOk() && response.isHybrid()) {
                queueId = new QueueModel(jsonObject).getId();
            }
            else if(response.isOk()) {
                transactionModel.setProjectEventId(response.getProjectEventId());
            }
            else {
                queueId = null;
            }
            presenter.uploadImages(
                    this, stepperLayout, documentations,
                    transactionModel.getProjectEventId(), queueId
            );
        };
    }

    @Override
    public void setupStepper() {
        // Built only on the first resume; later resumes keep the existing steps and their state
        // and just refresh the action bar.
        if (stepperAdapter == null) {
            stepperLayout = binding.stepperLayout;
            stepperLayout.setSubmitTextButton(R.string.transaction_review_txt);
            stepperLayout.setListener(
                    new StepperNavigationListener() {
                        @Override
                        public void onStepPrevious(ElsavexStepperLayout.StepDirection direction) {
                            // Looks up the presenter of the step now shown and enables the stepper
                            // button according to its readiness check. Only when not moving
                            // backwards is the shared model handed to the step so it can fill its
                            // fields.
                            BaseFragment fragment = stepperAdapter.getCurrentStep();
                            StepperController spc = null;
                            if (fragment instanceof AddTransactionProductFragment) {
                                spc = ((AddTransactionProductFragment) fragment).getPresenter();
                            }
                            else if (fragment instanceof AddTransactionInfoFragment) {
                                spc = ((AddTransactionInfoFragment) fragment).getPresenter();
                            }
                            boolean ready = spc.isReady();
                            stepperLayout.setStepperButtonEnabled(ready);
                            if(direction.equals(ElsavexStepperLayout.StepDirection.PREV)) return;
                            spc.onItem(transactionModel);
                        }

                        @Override
                        public void onStepNext(ElsavexStepperLayout.StepDirection direction) {
                            // Hands the shared model to the current step's presenter so it writes
                            // its inputs into it; nextAction tells it whether this is a forward
                            // move.
                            boolean nextAction = direction.equals(ElsavexStepperLayout.StepDirection.NEXT);
                            BaseFragment fragment = stepperAdapter.getCurrentStep();
                            if (fragment instanceof AddTransactionProductFragment) {
                                ((AddTransactionProductFragment) fragment).getPresenter().onItem(transactionModel, nextAction);
                                return;
                            }
                            if (fragment instanceof AddTransactionInfoFragment) {
                                ((AddTransactionInfoFragment) fragment).getPresenter().onItem(transactionModel, nextAction);
                            }
                        }

                        @Override
                        public void onStepComplete() {
                            // The last step's inputs are written into the model first, so the
                            // review dialog sees the final orders.
                            onStepNext(ElsavexStepperLayout.StepDirection.NEXT);
                            final ProductReviewSectionDialog dialog = ProductReviewSectionDialog.newInstance(transactionModel.getOrders());
                            dialog.setConfirmListener(() -> {
                                // The progress total is the number of documentation items, one
                                // tick expected per item. The request id joins user id and submit
                                // time in milliseconds, e.g. user 42 at time 123456 gives
                                // 42-123456; a retry from the error dialog resends this same id
                                // and time.
                                final int m = transactionModel.getDocumentations().size();
                                showProgress(true, m);
                                transactionModel.setOffsetTime(System.currentTimeMillis());
                                transactionModel.setRequestId(AppPreferences.getInstance().getUserId() + "-" + transactionModel.getOffsetTime());
                                presenter.submitTransaction(AppConfig.getInstance().createFeatureHandler(AddTransactionActivity.this), transactionModel);
                            });
                            dialog.show(AddTransactionActivity.this.getSupportFragmentManager());
                        }
                    }
            );
            // The info step is added first and the product step second, which fixes the order the
            // user sees them in.
            stepperAdapter = new StepperManager(getSupportFragmentManager());
            stepperAdapter.addStep(presenter.createReviewStep(stepperLayout));
            stepperAdapter.addStep(presenter.createDetailsStep(stepperLayout));
            stepperLayout.setAdapter(stepperAdapter);
        }
        dismiss();
    }

    @Override
    public Response.ErrorListener createErrorListener(final int m, final Runnable tryAgainAction) {
        return volleyError -> {
            String message = volleyError.getLocalizedMessage();
            int errorIcon;
            // Java precedence groups the last test as cause and message both null, so a failure
            // with no details at all is also treated as a network problem.
            if (volleyError.getCause() instanceof UnknownHostException
                    || volleyError.getCause() instanceof NetworkErrorException
                    || volleyError.getCause() instanceof ConnectException
                    || volleyError.getCause() == null && message == null
            ) {
                message = getString(R.string.error_no_network_connection);
                errorIcon = R.drawable.ic_no_connection;
            } else {
                errorIcon = R.drawable.ic_error_alert;
                // Other errors are expected to carry the server's JSON error body as message; its
                // description is shown, or Internal Server Error when it has none. A message that
                // is not JSON is shown as it is.
                try {
                    JSONObject errorJson = new JSONObject(message);
                    ErrorResponse errorResponse = new ErrorResponse(errorJson);
                    message = errorResponse.getDescription();
                    message = message == null ? "Internal Server Error" : message;
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            final int iconRes = errorIcon;
            final String errorMessage = message;
            // Runs on the UI thread after a 1.5 second delay, hiding the progress sheet first. Try
            // again runs the action supplied by the presenter, which resubmits the same model;
            // back only closes the dialog.
            this.post(() -> new Handler().postDelayed(() -> {
                showProgress(false, m);
                DialogHelper.getInstance().showActionDialogWithCallbacks(
                        AddTransactionActivity.this, iconRes, errorMessage, null,
                        getString(R.string.commont_try_again), () -> tryAgainAction.run(),
                        getString(R.string.common_back), null
                );
            }, 1500));
        };
    }

    /**
     * The sheet is built lazily on first use and its height, the expected tick count, is fixed
     * then; later calls only show or hide it and ignore m. Each request is skipped when the sheet
     * is already in that state.
     */
    public void showProgress(boolean show, final int m) {
        if(progressDialog == null) {
            ProgressBottomSheet.ProgressBottomSheetBuilder builder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            builder.setTypeAndHighlighted(R.drawable.ic_one_time_sending_progress, true);
            builder.setTitle(getString(R.string.transaction_process_txt));
            builder.setMessage(getString(R.string.transaction_creation_process_sub_txt));
            builder.setHeight(m);
            progressDialog = builder.build(this);
        }
        if(show && !progressDialog.isShowing()) {
            progressDialog.show();
            return;
        }
        if(!show && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        // Reports the offline-mode preference rather than any lifecycle state.
        return AppPreferences.getInstance().isOfflineMode();
    }

    @Override
    public void post(Runnable task) {
        // Lets presenter and listener code run view work on the main thread.
        runOnUiThread(task);
    }

    @Override
    public ErrorCallback getNavigator() {
        // No navigator is supplied; the presenter passes this null when adding image uploads to
        // the queue.
        return null;
    }
}
