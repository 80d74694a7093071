/*
 * Lets the user edit the persons in charge of a project event and submit the list to the server.
 * The constructor reads the intent extras first, because the adapter and the input dialog are both
 * built from the picList they supply. It then sets up the toolbar and recycler adapter, and
 * finally the click listeners. A submit click disables the button, copies the adapter's items into
 * picList, serializes them into eventForm and posts them. Success shows an alert that closes the
 * screen with result 21. Any failure shows a dialog whose retry button replays the submit click.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ErrorResponse;
import app.api.response.ProjectEventSourceResponse2;
import app.databinding3.BasePersonBinding;
import app.databinding3.NestedListBinding;
import app.model.ActivityHelper;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventChangePicActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventChangePicController {

    /**
     * Event type code from the PROJECT_EVENT_TYPE_CODE extra, sent with the post; stays null when
     * the extra is absent.
     */
    private String eventTypeCode;

    private RecyclerView picRecyclerView;

    private PicInputDialog picDialog;

    private RecyclerAdapter<PersonInChargeModel> picAdapter;

    /**
     * Starts as the EVENT_CHANGE_PIC_DATA extra and is handed to both the adapter and the input
     * dialog; collectPicData later reassigns it to the adapter's current items.
     */
    private List<PersonInChargeModel> picList;

    /**
     * Project id from the PROJECT_ID extra; stays 0 when the extra is absent.
     */
    private int projectId;

    private EventChangePicActivity activity;

    private ActionBar actionBar;

    /**
     * When true the post carries no salesman visit id, and the report name comes from
     * ProjectManagementActivity.resolveVisitlessTag.
     */
    private boolean visitlessProjectTag;

    /**
     * Holds the JSON payload, client timestamp and identifier that collectPicData fills and the
     * submit click reads.
     */
    private final ActivityHelper eventForm  = new ActivityHelper();

    private NestedListBinding binding;

    public EventChangePicController(EventChangePicActivity activity) {
        this.activity = activity;
        this.binding = activity.getBinding();
        this.readIntentExtras();
        this.setupToolbarAndAdapter();
        this.setupListeners();
    }

    /**
     * Serves both network errors and, through createUpdateListener, non-ok responses. Submit is
     * re-enabled first so the user can act again whichever branch follows.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {
            enableSubmit();
            String errorDescription = error.getLocalizedMessage();
            final int iconResId;

            // Connection failures, or an error with neither cause nor message, are reported as a missing network.
            if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException || error.getCause() instanceof ConnectException
                    || (error.getCause() == null && errorDescription == null)) {
                errorDescription = activity.getString(R.string.error_no_network_connection);
                iconResId = R.drawable.ic_no_connection;
            } else {
                iconResId = R.drawable.ic_error_alert;
                // A server error message is expected to be JSON readable by ErrorResponse; if
                // parsing fails, the raw message is shown as is.
                try {
                    final JSONObject errorObj = new JSONObject(errorDescription);
                    final ErrorResponse error2 = new ErrorResponse(errorObj);
                    errorDescription = error2.getDescription();
                    // For example, a JSON body that has no description shows "Internal Server
                    // Error".
                    if (errorDescription == null) {
                        errorDescription = "Internal Server Error";
                    }
                } catch (final JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // The retry action clicks buttonRetry, which reruns the whole submit path including
            // validation; the back action has no callback and only closes the dialog.
            DialogHelper.getInstance().showActionDialogWithCallbacks(activity, iconResId,
                    errorDescription, null,
                    activity.getString(R.string.commont_try_again), () -> binding.buttonRetry.performClick(), activity.getString(R.string.common_back), null);
        };
    }


    /**
     * Each extra is read only when its key is present, so a field keeps its default otherwise; a
     * missing bundle leaves all four unset.
     */
    private void readIntentExtras() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("PROJECT_ID")) {
                this.projectId = extras.getInt("PROJECT_ID");
            }
            if (extras.containsKey("PROJECT_EVENT_TYPE_CODE")) {
                this.eventTypeCode = extras.getString("PROJECT_EVENT_TYPE_CODE");
            }
            if (extras.containsKey("EVENT_CHANGE_PIC_DATA")) {
                this.picList = extras.getParcelableArrayList("EVENT_CHANGE_PIC_DATA");
            }
            if(extras.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")){
                this.visitlessProjectTag = extras.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
            }
        }
    }

    private void setupListeners() {
        binding.buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is disabled before validation and re-enabled on every exit: the
                // empty-list return below, or either response listener.
                disableSubmit();
                // Must run before the empty check, because it refreshes picList from the adapter
                // so additions and removals made on screen are counted.
                EventChangePicController.this.collectPicData();
                if (!ValidationUtils.isNotEmpty(picList)) {
                    DialogHelper.getInstance().showActionDialog(activity, R.drawable.ic_error_alert,
                            "Peringatan",
                            "Data Penananggung Jawab Tidak Boleh Kosong.",
                            activity.getString(R.string.ok), null);
                    enableSubmit();
                    return;
                }
                // These values come from collectPicData; the client timestamp doubles as the
                // report id.
                final String interactionDataJson = eventForm.getDataJson();
                final String reportName = ProjectManagementActivity.resolveVisitlessTag(visitlessProjectTag);
                // For example, visit 5 in a visit-based flow sends "5", while a visitless flow
                // sends null.
                final String salesmanVisitId = (!visitlessProjectTag ? String.valueOf(AppPreferences.getInstance().getVisitId()) : null);
                final String templateId = eventForm.getTemplateId();
                final Long reportId = eventForm.getClientTimestamp();
                AppConfig.getInstance().createFeatureHandler(activity).postCreateProjectEvent(projectId, eventTypeCode, interactionDataJson, reportName, salesmanVisitId, templateId, reportId, createUpdateListener(), createErrorListener());

            }
        });

        binding.layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog without a given entry, for adding a new person in charge.
                picDialog.show(activity.getSupportFragmentManager());
            }
        });

        // The dialog is created once and reused, seeded with the picList read from the extras.
        if (picDialog == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hap", true);
            picDialog = PicInputDialog.create(bundle);
            picDialog.setPreselectedPics(picList);
            // Replaces an edited entry by removing the old object and appending the new one, so
            // the edited entry moves to the end; for example, editing A in [A, B] gives [B, A'].
            // With no old entry it only appends.
            picDialog.setSelectionListener((pic, newPic) -> {
                if (pic != null) {
                    picAdapter.getItems().remove(pic);
                }
                picAdapter.getItems().add(newPic);
                picAdapter.notifyDataSetChanged();
            });
        }
    }

    private void setupToolbarAndAdapter() {
        this.actionBar = activity.getSupportActionBar();
        if (this.actionBar != null) {
            // Falls back to the label_event_change_pic string when the EVENT_PROJECT_TITLE extra
            // has no value.
            String projectTitle = activity.getIntent().getExtras().getString("EVENT_PROJECT_TITLE");
            if (!ValidationUtils.hasValue(projectTitle)) {
                projectTitle = activity.getResources().getString(R.string.label_event_change_pic);
            }
            this.actionBar.setTitle(projectTitle);
            this.actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The adapter is built once around picList, so readIntentExtras has to run before this.
        if (this.picAdapter == null) {
            this.picRecyclerView = this.binding.recyclerView;
            this.picAdapter = new RecyclerAdapter<PersonInChargeModel>(this.picList, R.layout.show_event_change_pic_item, (vh, input) -> {
                BasePersonBinding personViewHolder = (BasePersonBinding) vh.getBinding();
                personViewHolder.setSelected(true);
                personViewHolder.setLocation(ResourceResolver.getInstance(activity));
                personViewHolder.setPersonInCharge(input);
                // The row number shown is vh.getAdapterPosition() plus one, e.g. 0 gives 1.
                int id = vh.getAdapterPosition() + 1;
                personViewHolder.setId(id);

                // Tapping the avatar asks for confirmation, and PersonInChargeDeleteListener
                // removes the row on yes.
                personViewHolder.avatarView.setOnClickListener(v -> {
                    CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
                    bottomAlertBuilder.setCancelable(true);
                    bottomAlertBuilder.setIconResId(R.drawable.ic_error_alert);
                    bottomAlertBuilder.setDescription(activity.getString(R.string.dialog_cancel_input));
                    bottomAlertBuilder.setTitle("Peringatan");
                    bottomAlertBuilder.setCancelText(activity.getString(R.string.text_confirmation_no));
                    bottomAlertBuilder.setConfirmText(activity.getString(R.string.text_confirmation_yes));
                    bottomAlertBuilder.setListener(new PersonInChargeDeleteListener(this, vh));
                    bottomAlertBuilder.create(activity).show();
                });

                // Tapping deleteView reopens the input dialog for this entry; its result arrives
                // through the selection listener set in setupListeners.
                personViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picDialog.showForPic(activity.getSupportFragmentManager(), input);
                    }
                });
            }) {
                // With stable ids on, every entry's advocate id must be unique within the list.
                @Override
                public long getItemId(int position) {
                    return getItems().get(position).getAdvocateId();
                }
            };
            this.picAdapter.setHasStableIds(true);
            this.picRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            this.picRecyclerView.setAdapter(picAdapter);
        }
    }

    /**
     * Copies the adapter's items into picList and, if there are any, writes them as {"data":
     * [...]} into eventForm with a fresh timestamp and identifier. An empty list leaves eventForm
     * unchanged, and the submit click stops before reading it.
     */
    private void collectPicData() {
        this.picList = this.picAdapter.getItems();

        JSONObject root;
        JSONArray jsonPics;

        if(ValidationUtils.isNotEmpty(picList)) {
            root = new JSONObject();
            try {
                jsonPics = new JSONArray();
                for (PersonInChargeModel personInChargeModel : picList){
                    jsonPics.put(personInChargeModel.getData());
                }
                root.put("data", jsonPics);
                eventForm.setDataJson(root.toString());
                eventForm.setClientTimestamp(System.currentTimeMillis());
                // The identifier is userId-clientTimestamp, e.g. user 42 at time 7 gives "42-7".
                eventForm.setIdentifier(AppPreferences.getInstance().getUserId()+"-"+eventForm.getClientTimestamp());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the success listener for the post; the response is parsed together with the current
     * offline-mode flag.
     */
    private Response.Listener<JSONObject> createUpdateListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A non-ok response goes through the error listener, which re-enables submit and
                // offers a retry. The screen closes with result code 21 once the success alert is
                // confirmed.
                ProjectEventSourceResponse2 genericResponse =
                        new ProjectEventSourceResponse2(response, AppPreferences.getInstance().isOfflineMode());
                if (genericResponse.isOk()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
                            bottomAlertBuilder.setCancelable(true);
                            bottomAlertBuilder.setIconResId(R.drawable.ic_success);
                            bottomAlertBuilder.setTitle(activity.getResources().getString(R.string.event_success_update_project));
                            bottomAlertBuilder.setDescription(activity.getResources().getString(R.string.sub_text_event_success_update));
                            bottomAlertBuilder.setConfirmText(activity.getString(R.string.text_confirmation_yes));
                            // This later call overrides the setCancelable(true) above, so the
                            // alert ends up not cancelable.
                            bottomAlertBuilder.setCancelable(false);
                            bottomAlertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                                @Override
                                public void onConfirm(View v, BottomSheetDialog bsd) {
                                    bsd.dismiss();
                                    // Result code 21 reaches the calling screen only after the
                                    // user confirms the alert.
                                    activity.setResult(21);
                                    activity.finish();
                                }

                                @Override
                                public void onCancel(View v, BottomSheetDialog bsd) {
                                    bsd.dismiss();
                                }
                            });
                            bottomAlertBuilder.create(activity).show();
                        }
                    });
                } else {
                    // The response JSON becomes the error message. The error listener then finds
                    // no cause but a message, takes the server-error branch and parses it into an
                    // ErrorResponse.
                    createErrorListener().onErrorResponse(new VolleyError(response.toString()));
                }
            }
        };
    }

    private void enableSubmit() {
        setLoadingState(false, true);
    }

    private void disableSubmit() {
        setLoadingState(true, false);
    }

    /**
     * loading shows layoutContent; ready shows scrollView and enables buttonRetry. The two callers
     * pass opposite values, so exactly one of the two views is visible.
     */
    private void setLoadingState(boolean loading, boolean ready) {
        binding.layoutContent.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(ready ? View.VISIBLE : View.GONE);
        binding.buttonRetry.setEnabled(ready);
    }
}
