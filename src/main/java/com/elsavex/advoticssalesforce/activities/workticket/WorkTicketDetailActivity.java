/*
 * Shows one task ticket and lets the user approve or reject it. onCreate takes the task id and the
 * parcelable detail model from the intent, binds the model, and uses the status to set up the
 * buttons and confirmation text; only a PEN task shows submit and reject. The reject button
 * switches taskStatus to RJC locally, so the next submit sends a rejection with a reason instead
 * of an approval. A successful submit hides the buttons and shows a dialog whose callbacks return
 * to the task screen; after an approval, one callback first stores the returned routes through
 * RouteSaveThread.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.response.BareResponse;
import app.api.response.RouteListResponse;
import app.databinding3.WorkTicketBinding;
import app.feature.FeatureRouter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;
import com.android.volley.Response;

import java.util.List;

public class WorkTicketDetailActivity extends BaseActivity {

    private WorkTicketDetailViewModel viewModel;
    private WorkTicketBinding binding;
    private Integer taskId;
    /**
     * Drives both the initial UI and which action submit sends; the reject button changes it to
     * RJC.
     */
    private String taskStatus;
    private TaskNotificationDetailModel task;

    @Override
    public Response.ErrorListener getErrorListener2() {
        return createErrorListener(null);
    }

    private int resolveColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_ticket_detail);
        contentView = binding.contentLayout;
        loadingLayout = binding.loadingLayout;
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey("taskId")){
                // Without a taskId extra the field stays null.
                taskId = extras.getInt("taskId");
            }
            if(extras.containsKey("taskDetailModel")){
                task = extras.getParcelable("taskDetailModel");
                if(task != null) {
                    viewModel = task.toWorkTicketDetailViewModel();
                    taskStatus = task.getTaskStatus();
                    binding.setWorkTicketModel(viewModel);
                    ActionBar actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        // The title prefers the ticket number, then the subtitle; with neither,
                        // the bar keeps its current title.
                        if(task.getTicketNo() != null) {
                            actionBar.setTitle(task.getTicketNo().toUpperCase());
                        }else{
                            if(task.getSubTitle() != null) {
                                actionBar.setTitle(task.getSubTitle().toUpperCase());
                            }
                        }
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }
            }
        }
        // Without a task, taskStatus is null and both buttons are hidden.
        setVisible(binding.rejectButton, "PEN".equals(taskStatus));
        setVisible(binding.submitButton, "PEN".equals(taskStatus));
        if("PEN".equals(taskStatus)) {
            binding.confirmationText.setText(getString(R.string.service_ticket_display_confirmation));
            binding.confirmationText.setTextColor(resolveColor(R.color.colorGreen));
        }
        else if("APR".equals(taskStatus)) {
            binding.confirmationText.setText(getString(R.string.service_ticket_display_positive_confirmation));
            binding.confirmationText.setTextColor(resolveColor(R.color.darkGrey));
        }
        else if("RJC".equals(taskStatus)) {
            binding.confirmationText.setText(getString(R.string.service_ticket_display_negative_confirmation));
            binding.confirmationText.setTextColor(resolveColor(R.color.red));
            // A rejected ticket shows its reason input read-only.
            binding.reasonInput.setEnabled(false);
            binding.reasonInput.setTextColor(resolveColor(R.color.black));
            binding.reasonInput.setVisibility(View.VISIBLE);
        }
        binding.submitButton.setOnClickListener(view -> {
            // taskStatus is RJC here only after the reject button was pressed, since an RJC ticket
            // opens with submit hidden.
            if("RJC".equals(taskStatus)) {
                String reason = binding.reasonInput.getEditableText().toString();
                // Only spaces are removed before counting. Example: 15 characters with 3 spaces
                // count as 12, which is below 13, so the info message shows and nothing is sent.
                if (reason.replace(" ", "").length() < 13) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.service_ticket_minimum_reason_text), this);
                    return;
                }
                showLoading(true);
                submitRejection(taskId, "RJC", reason);
            }
            else{
                // Any other status approves, with an empty reason.
                binding.confirmationText.setText(getString(R.string.service_ticket_display_positive_confirmation));
                binding.confirmationText.setTextColor(resolveColor(R.color.darkGrey));
                showLoading(true);
                submitApproval(taskId, "APR");
            }
        });

        binding.rejectButton.setOnClickListener(view -> {
            // Switching to reject mode sends nothing; it only reveals the reason input, relabels
            // submit and changes taskStatus.
            binding.confirmationText.setText(getString(R.string.service_ticket_display_negative_confirmation));
            binding.confirmationText.setTextColor(resolveColor(R.color.red));
            binding.submitButton.setText(getString(R.string.submit));
            setVisible(binding.reasonInput, true);
            taskStatus = "RJC";
            setVisible(binding.rejectButton, false);
        });
    }

    @Override
    protected Response.ErrorListener createErrorListener(Runnable onRetry) {
        // On failure both buttons and the pending confirmation text come back while taskStatus is
        // kept, so the next submit repeats the same action.
        return error -> runOnUiThread(() -> {
            setVisible(binding.rejectButton, true);
            setVisible(binding.submitButton, true);
            binding.confirmationText.setText(getString(R.string.service_ticket_display_confirmation));
            binding.confirmationText.setTextColor(resolveColor(R.color.colorGreen));
            showErrorDialog(error, onRetry);
        });
    }

    private Runnable returnToHome() {
        return () -> {
            setResult(Activity.RESULT_OK);
            Intent intent = new FeatureRouter().getTaskIntent(this);
            // CLEAR_TOP removes any activities above an existing instance of the task screen
            // before this screen finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        };
    }

    private void submitRejection(Integer taskId, String action, String reason) {
        AppConfig
                .getInstance()
                .createDialogHandler(this)
                .putResponseTask(taskId, action, reason,
                        response -> {
                            // Loading is hidden on every response; when the response is not ok
                            // nothing else changes, so the buttons stay.
                            showLoading(false);
                            BareResponse res = new BareResponse(response);
                            if (res.isOk()) {
                                runOnUiThread( ()-> {
                                            setVisible(binding.rejectButton, false);
                                            setVisible(binding.submitButton, false);
                                            DialogHelper
                                                    .getInstance()
                                                    .showInfoWithDismissCallback(
                                                            getString(R.string.text_success_sending_data),
                                                            this,
                                                            R.drawable.asset2_03_ic_checked_document,
                                                            returnToHome(),
                                                            returnToHome());
                                        }
                                        );
                            }
                        },
                        getErrorListener2());
    }

    private void submitApproval(Integer taskId, String action) {
        AppConfig
                .getInstance()
                .createDialogHandler(this)
                .putResponseTask(taskId, action, "",
                        response -> {
                            showLoading(false);
                            // The approval reply is parsed as a RouteListResponse so its routes
                            // can be stored.
                            RouteListResponse res = new RouteListResponse(response);
                            if (res.isOk()) {
                                runOnUiThread( ()-> {
                                            setVisible(binding.rejectButton, false);
                                            setVisible(binding.submitButton, false);
                                            DialogHelper
                                                    .getInstance()
                                                    .showInfoWithDismissCallback(
                                                            getString(R.string.text_success_sending_data),
                                                            this,
                                                            R.drawable.asset2_03_ic_checked_document,
                                                            chainRouteSave(
                                                            returnToHome(), res.getRoutes()),
                                                            returnToHome());

                                        }
                                );
                            }
                        },
                        getErrorListener2());
    }

    // saves the returned routes on a worker thread, then runs the next step
    private Runnable chainRouteSave(Runnable next, List<Route> routes){
        // RouteSaveThread runs next only when the route list is not empty, and then on its worker
        // thread.
        return () -> {
            new RouteSaveThread(this, routes, next).start();
        };
    }

    private void setVisible(View view, Boolean isVisible) {
        // GONE takes the view out of the layout, so hidden buttons leave no gap.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
