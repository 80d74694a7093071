/*
 * Lets the user pick a new status for a project event from a bottom-sheet list and post it.
 * onCreate calls setupViews, loadIntentExtras and setupListeners in that order. setupViews finds
 * the views and builds the status dialog, and loadIntentExtras fills updateModel from the intent
 * extras and AppPreferences. setupListeners then wires the status field and submit button, copying
 * request fields from updateModel. Statuses are fetched from the server while the list is still
 * empty, and submit maps the chosen name back to a status code and posts it. Success opens
 * EventUpdateSuccessDialog, and an error shows a delayed retry dialog.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.response.ErrorResponse;
import app.api.response.ProjectEventResponse;
import app.api.response.ProjectStatusResponse;
import app.databinding3.EditTextBindingBase;
import app.databinding3.TitledListBinding;
import app.model.ActivityHelper;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.EventUpdateStatusModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventUpdateProjectStatusActivity extends BaseActivity {
    private boolean visitless;
    /**
     * Gathers the values from the extras and preferences that describe the update request.
     */
    private EventUpdateStatusModel updateModel = new EventUpdateStatusModel();
    private Integer projectId;
    private String eventTypeCode;

    private ActionBar actionBar;

    private BottomSheetDialog statusDialog;
    private RecyclerAdapter<String> statusDropdown;
    private TitledListBinding dropdownHolder;
    private Button submitButton;
    private EditText statusInput;
    private LinearLayout warningLayout;
    private LinearLayout progressLayout;
    private LinearLayout mainLayout;
    private List<ProjectStatusModel> statusList;
    private ProjectStatusModel selectedStatus;

    public EventUpdateProjectStatusActivity() {
        new ActivityHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.event_update_project_status_activity);
        EditTextBindingBase binding = (EditTextBindingBase) viewDataBinding;
        binding.setViewModel(ResourceResolver.getInstance(this));

        setupViews();
        // Must run before setupListeners, whose submit listener copies channel, channelRefId,
        // requestId and offsetTime from updateModel when it is created.
        loadIntentExtras();
        setupListeners();

        // The keyword shown by the binding is the status name passed in EVENT_STATUS_DATA.
        binding.setKeyword(selectedStatus.getProjectStatusName());
    }

    private void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is applied only when present; an absent key leaves visitless false and
            // the other fields null.
            if (bundle.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
                this.visitless = bundle.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
                updateModel.setVisitlessProjectManagement(visitless);
            }

            if (bundle.containsKey("PROJECT_ID")) {
                this.projectId = bundle.getInt("PROJECT_ID");
                updateModel.setProjectId(projectId);
            }

            if(bundle.containsKey("PROJECT_EVENT_TYPE_CODE")){
                this.eventTypeCode = bundle.getString("PROJECT_EVENT_TYPE_CODE");
                updateModel.setProjectEventType(eventTypeCode);
            }

            if(bundle.containsKey("EVENT_STATUS_DATA")) {
                selectedStatus = bundle.getParcelable("EVENT_STATUS_DATA");
            }
        }

        // The channel comes from the model's visitless flag, which is false if the extra was
        // absent.
        String channel = ProjectManagementActivity.resolveVisitlessTag(updateModel.isVisitlessProjectManagement());
        updateModel.setChannel(channel);
        updateModel.setOffsetTime(System.currentTimeMillis());
        // The request id joins the user id and the offset time; for example, user 42 at offset
        // 1234 gives 42-1234.
        updateModel.setRequestId(AppPreferences.getInstance().getUserId() + "-" + updateModel.getOffsetTime());

        // Only visit-based updates carry the current visit id as their channel reference.
        if (!visitless) {
            updateModel.setChannelRefId(String.valueOf(AppPreferences.getInstance().getVisitId()));
        }
    }

    private void setupViews() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            Bundle bundle = getIntent().getExtras();
            String title = bundle.getString("EVENT_PROJECT_TITLE");
            // A title extra that ValidationUtils.hasValue rejects falls back to the default label.
            if(!ValidationUtils.hasValue(title)){
                title = getResources().getString(R.string.label_event_update_status_project);
            }
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        submitButton = findViewById(R.id.btn_submit_update_status);
        statusInput = findViewById(R.id.status);
        warningLayout = findViewById(R.id.warningContent);
        progressLayout = findViewById(R.id.progress);
        mainLayout = findViewById(R.id.mMainView);
        // Submit stays disabled until a status other than the current one is picked, or until
        // progress is hidden after statuses have loaded.
        submitButton.setEnabled(false);

        // The dialog is built once with an empty list; createStatusListListener fills it later.
        if (statusDialog == null) {
            DialogHelper.StringChoiceCallback statusChoiceCallback = new DialogHelper.StringChoiceCallback() {

                @Override
                public void onStringItemClicked(View v, String item) {
                    // Picking the current status shows the warning and disables submit without
                    // changing the field. Any other pick writes the status into the field, hides
                    // the warning and enables submit.
                    if(selectedStatus != null
                            && ValidationUtils.hasValue(selectedStatus.getProjectStatusName())
                            && selectedStatus.getProjectStatusName().equals(item)){
                        setWarningVisible(true);
                    }else{
                        statusInput.setText(item);
                        setWarningVisible(false);
                    }
                }

                @Override
                public String getSelectedString() {
                    String selected = statusInput.getText().toString();
                    return selected;
                }

                @Override
                public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding listBinding) {
                    // Keeps the dialog's adapter and list binding so that the status loader can
                    // fill the list and end its loading state.
                    statusDropdown = adapter;
                    dropdownHolder = listBinding;
                }
            };

            statusDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.status, new ArrayList<>(), statusChoiceCallback);
            }
    }
    private void setWarningVisible(boolean visible) {
        warningLayout.setVisibility(visible?View.VISIBLE:View.GONE);
        submitButton.setEnabled(!visible);
    }

    /**
     * Showing progress hides the main layout and disables submit; hiding progress enables submit
     * again once statuses have loaded.
     */
    private void setProgressVisible(boolean visible) {
        progressLayout.setVisibility(visible?View.VISIBLE:View.GONE);
        mainLayout.setVisibility(visible?View.GONE:View.VISIBLE);
        // Submit is enabled only when progress is hidden and statuses have loaded. For example,
        // hiding progress after an error, before any statuses arrived, leaves it disabled.
        submitButton.setEnabled(!visible && statusList != null);
    }

    private Response.Listener<JSONObject> createStatusListListener() {
        return response -> {
            ProjectStatusResponse statusResponse = new ProjectStatusResponse(response);
            List<ProjectStatusModel> projectStatusList = statusResponse.getProjectStatuses();
            // A non-empty answer fills the dropdown and keeps the models for name-to-code lookup.
            // An empty answer closes the dialog, and statusList stays null.
            if(ValidationUtils.isNotEmpty(projectStatusList)) {
                List<String> statuses = ProjectStatusModel.toStringList(projectStatusList);
                statusDropdown.setItems(statuses);
                statusDropdown.notifyItemRangeInserted(0, statuses.size());
                dropdownHolder.setLoading(false);
                statusList = projectStatusList;
            } else {
                statusDialog.dismiss();
            }

        };
    }

    private ProjectStatusModel findSelectedStatus() {
        // Matches the field's text against the loaded statuses by name and stores the match as the
        // new selection.
        selectedStatus = ProjectStatusModel.findCodeByName(statusList, statusInput.getText().toString());
        return selectedStatus;
    }

    private void setupListeners() {

        if(selectedStatus != null) {
            statusInput.setText(selectedStatus.getProjectStatusName());
        }
        statusInput.setOnClickListener(v -> {
            statusDialog.show();
            // Statuses are requested only while the dropdown is empty, so later taps just reopen
            // the dialog. On error, the retry action clicks the field again.
            if (statusDropdown.getItemCount() <= 0) {
                if(!statusDialog.isShowing()){
                    statusDialog.show();
                }
                AppConfig.getInstance().createDialogHandler(EventUpdateProjectStatusActivity.this)
                        .loadStatuses(createStatusListListener(), createErrorListener15(() -> v.performClick()));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            // These values are copied once, when the listener is made, so every retry of submit
            // sends the same request id and offset time.
            final String channel = updateModel.getChannel();
            final String channelRefId = updateModel.getChannelRefId();
            final String requestId = updateModel.getRequestId();
            final Long offsetTime = updateModel.getOffsetTime();

            @Override
            public void onClick(View v) {
                // Checked here because performClick, which the retry action calls, runs this
                // listener even when the button is disabled.
                if(submitButton.isEnabled()) {
                    // Showing progress disables submit until the error path hides it again.
                    setProgressVisible(true);
                    AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                            .postUpdateProjectStatus(projectId, eventTypeCode, findSelectedStatus().getProjectStatusCode(), channel, channelRefId, requestId, offsetTime, createUpdateListener(), createErrorListener15(() -> v.performClick()));
                }
            }
        });
    }

    private Response.Listener<JSONObject> createUpdateListener(){
        return response -> {
            ProjectEventResponse eventUpdateResponse = new ProjectEventResponse(response);
            ProjectManagementModel project = new ProjectManagementModel(response);

            // Success is shown when offline mode is on or the response reports ok; in any other
            // case this listener changes nothing.
            if(AppPreferences.getInstance().isOfflineMode() || eventUpdateResponse.isOk()){
                runOnUiThread(new EventUpdateSuccessDialog(this, project, eventUpdateResponse));
            }
        };
    }

    private Response.ErrorListener createErrorListener15(Runnable listener) {
        return e -> {
            String message = e.getLocalizedMessage();

            int icon = R.drawable.ic_error_alert;
            // An unknown host, a network error, a failed connection, or an error with neither
            // cause nor message counts as no connection and gets its own text and icon.
            if (e.getCause() instanceof UnknownHostException
                    || e.getCause() instanceof NetworkErrorException
                    || e.getCause() instanceof ConnectException
                    || (e.getCause() == null && message == null)) {

                message = getString(R.string.error_no_network_connection);
                icon = R.drawable.ic_no_connection;
            } else {
                // Other errors are expected to carry a JSON error body. Its description is shown,
                // or Internal Server Error when it has none, and a message that is not JSON is
                // shown as it is.
                try {
                    JSONObject errorJson = new JSONObject(message);
                    ErrorResponse errorResponse = new ErrorResponse(errorJson);

                    message = errorResponse.getDescription();
                    if (message == null) {
                        message = "Internal Server Error";
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }

            int iconFinal = icon;
            String messageFinal = message;
            // After 1.5 seconds, progress is hidden and an action dialog offers Try again, which
            // reruns the given action, and Back, which has no callback.
            new Handler().postDelayed(()-> {
                setProgressVisible(false);
                DialogHelper.getInstance().showActionDialogWithCallbacks(this, iconFinal,
                        messageFinal, null,
                        this.getString(R.string.commont_try_again),
                        listener != null ? () -> listener.run() : null,
                        this.getString(R.string.common_back), null);
            }, 1500);

        };
    }
}
