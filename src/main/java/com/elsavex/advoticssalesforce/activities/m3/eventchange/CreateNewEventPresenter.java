/*
 * Drives the screen where a user picks a project event type and is then sent to the screen for
 * that type. The constructor binds the layout, builds the list adapter, reads the project values
 * passed in the launching intent and asks the server for event types with the code "MOB". The
 * success listener fills the adapter, and the four view-state helpers swap which layout is
 * visible. Tapping a row only records selectedEventType and redraws the list; onEventSelected then
 * opens the matching activity with the stored project values, each started with request code 18.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.CoordinatedListBinding;
import app.api.response.ProjectEventTypeResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.EventActionListener;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventChangePicActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.CreateProductEducationActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectEventTypeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateNewEventPresenter implements EventActionListener{

    private CreateNewEventActivity activity;
    private CoordinatedListBinding binding;
    private RecyclerAdapter<ProjectEventTypeModel> eventAdapter;

    //REF WILL BE USED ON ON-EVENT SELECTED
    private ProjectEventTypeModel selectedEventType;
    /**
     * Filled only from intent extras in loadExtras. Each stays null (visitlessTag stays false)
     * when its key is absent, and is forwarded unchanged to the next screen.
     */
    private Integer projectId;
    private String projectEventTypeCode;
    private Integer projectEventId;
    private List<PersonInChargeModel> picData;
    private ProjectStatusModel statusData;
    private boolean visitlessTag;

    /**
     * Order matters here. The binding must exist before setupEventList calls showLoading, and the
     * adapter must exist before loadExtras sends the request whose success handler fills it. The
     * closing onEventSelected call returns at once, since no type has been selected yet.
     */
    public CreateNewEventPresenter(CreateNewEventActivity activity){
        this.activity = activity;
        this.binding = DataBindingUtil.setContentView(activity, R.layout.create_new_event_layout);
        binding.setDetail(this);
        setupEventList();
        loadExtras();
        onEventSelected();
    }

    private void setupEventList(){
        showLoading();
        // The adapter starts empty; rows appear only after a successful event-type response. The
        // binder draws each row from selectedEventType, so the highlight always follows the
        // current choice.
        eventAdapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.create_new_event_item, (holder, item) -> {
            View itemView = holder.itemView.findViewById(R.id.mMainView);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
            title.setText(item.getDisplayProjectEventType());
            // equals decides the highlight, so a model equal to the chosen one is drawn as
            // selected. Binding a selected row also enables the back button.
            if(selectedEventType != null && selectedEventType.equals(item)){
                itemView.setBackground(ContextCompat.getDrawable(activity,R.drawable.round_green_stroke_border));
                icon.setVisibility(View.VISIBLE);
                binding.backButton.setEnabled(true);
            }
            else{
                itemView.setBackground(ContextCompat.getDrawable(activity,R.drawable.round_border));
                icon.setVisibility(View.GONE);
            }

            // A click only stores the choice. notifyDataSetChanged rebinds every row, so the old
            // row loses its green border and icon and the new row gains them.
            itemView.setOnClickListener(view -> {
                selectedEventType = item;
                holder.getAdapter().notifyDataSetChanged();
            });
        });
        binding.listView.setAdapter(eventAdapter);
    }

    /**
     * A network failure prints the stack trace and switches the screen to the error layout.
     */
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showError();
            }
        };
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResponse) {
                // Wraps the raw JSON so that isOk and the event-type list can be read from it.
                ProjectEventTypeResponse response = new ProjectEventTypeResponse(jsonResponse);
                // A response that is not ok shows the error layout.
                if (response.isOk()) {
                    handleEvents(response);
                } else {
                    showError();
                }
            }
        };
    }

    /**
     * At every call site exactly one flag is true, so one of the four layouts is shown. For
     * example, showError passes (false, false, false, true), which shows footerLayout and hides
     * the other three. Each call also reinstalls a click listener on titleText that shows loading
     * and re-sends the same "MOB" request as loadExtras, so the list can be fetched again from any
     * state.
     */
    private void setViewState(boolean showLoading, boolean showEventList, boolean showEmpty, boolean showError){
        binding.refreshContainer.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        binding.actionLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        binding.footerLayout.setVisibility(showError ? View.VISIBLE : View.GONE);
        binding.headerLayout.setVisibility(showEventList ? View.VISIBLE : View.GONE);
        binding.titleText.setOnClickListener(view -> {
            showLoading();
            AppConfig.getInstance().createDialogHandler(activity).getProjectEventTypes("MOB", createSuccessListener(), createErrorListener());
        });
    }

    private void showEventList(){
        setViewState(false, true, false, false);
    }

    private void showError(){
        setViewState(false, false, false, true);
    }  

    private void showEmptyState(){
        setViewState(false, false, true, false);
    }

    private void showLoading(){
        setViewState(true, false, false, false);
    }

    /**
     * Each value is read only when its key is present, so a missing key keeps the field default.
     * The event-type request is sent whether or not there are extras, and its listeners run later,
     * on Volley's response delivery.
     */
    private void loadExtras() {
        Bundle extras = activity.getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey("PROJECT_ID")){
                projectId = extras.getInt("PROJECT_ID");
            }
            if(extras.containsKey("PROJECT_EVENT_TYPE_CODE")){
                projectEventTypeCode = extras.getString("PROJECT_EVENT_TYPE_CODE");
            }

            if(extras.containsKey("PROJECT_EVENT_ID")){
                projectEventId = extras.getInt("PROJECT_EVENT_ID");
            }
            if(extras.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")){
                visitlessTag = extras.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
            }
            if(extras.containsKey("EVENT_CHANGE_PIC_DATA")){
                picData = extras.getParcelableArrayList("EVENT_CHANGE_PIC_DATA");
            }

            if(extras.containsKey("EVENT_STATUS_DATA")){
                statusData = (ProjectStatusModel) extras.getParcelable("EVENT_STATUS_DATA");
            }
        }
        AppConfig.getInstance().createDialogHandler(activity).getProjectEventTypes("MOB", createSuccessListener(), createErrorListener());
    }

    /**
     * Constant names must match the event type codes exactly, because onEventSelected maps a code
     * with valueOf, which is case-sensitive.
     */
    enum ProjectEventCode{
        CPT, UPA, UPS, MBE, CPE
    }

    @Override
    public void onEventSelected() {
        // Does nothing until a row has been tapped. valueOf throws IllegalArgumentException for a
        // code outside the five constants, and NullPointerException if the code is null.
        if(selectedEventType == null) return;
        Intent intent;
        switch (ProjectEventCode.valueOf(selectedEventType.getProjectEventTypeCode())){
            case CPT:
                // The transaction screen receives the project id, the type code, the display title
                // and the visitless flag.
                intent = new Intent(activity, AddTransactionActivity.class);
                intent.putExtra("PROJECT_ID", projectId);
                intent.putExtra("PROJECT_EVENT_TYPE_CODE", this.selectedEventType.getProjectEventTypeCode());
                intent.putExtra("EVENT_PROJECT_TITLE", this.selectedEventType.getDisplayProjectEventType());
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG",visitlessTag);
                activity.startActivityForResult(intent, 18);
                break;
            case UPA:
                // This screen receives the same values as CPT, plus the person-in-charge list read
                // from the extras.
                intent = new Intent(activity, EventChangePicActivity.class);
                intent.putExtra("PROJECT_ID", projectId);
                intent.putExtra("PROJECT_EVENT_TYPE_CODE", this.selectedEventType.getProjectEventTypeCode());
                intent.putExtra("EVENT_PROJECT_TITLE", this.selectedEventType.getDisplayProjectEventType());
                // picData comes from getParcelableArrayList, so when it is present it is already
                // an ArrayList and the cast holds.
                intent.putParcelableArrayListExtra("EVENT_CHANGE_PIC_DATA", (ArrayList<? extends Parcelable>) this.picData);
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG",visitlessTag);
                activity.startActivityForResult(intent, 18);
                break;
            case UPS:
                // The status screen receives the status model from the extras in addition to the
                // common values.
                intent = new Intent(activity, EventUpdateProjectStatusActivity.class);
                intent.putExtra("PROJECT_ID", projectId);
                intent.putExtra("PROJECT_EVENT_TYPE_CODE", this.selectedEventType.getProjectEventTypeCode());
                intent.putExtra("EVENT_PROJECT_TITLE", this.selectedEventType.getDisplayProjectEventType());
                intent.putExtra("EVENT_STATUS_DATA", this.statusData);
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG",visitlessTag);
                activity.startActivityForResult(intent, 18);
                break;
            case MBE:
                // Only the project id and the visitless flag are passed; this branch sends no type
                // code or title.
                intent = new Intent(activity, PersonInChargetypeSelectActivity.class);
                intent.putExtra("PROJECT_ID", projectId);
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG",visitlessTag);
                activity.startActivityForResult(intent, 18);
                break;
            case CPE:
                // This is the only branch that forwards projectEventId.
                intent = new Intent(activity, CreateProductEducationActivity.class);
                intent.putExtra("PROJECT_EVENT_ID", projectEventId);
                intent.putExtra("PROJECT_ID", projectId);
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG",visitlessTag);
                activity.startActivityForResult(intent, 18);
                break;
            default:
                Snackbar.make(binding.getRoot(), activity.getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleEvents(ProjectEventTypeResponse response) {
        List<ProjectEventTypeModel> eventTypes = response.getProjectEventTypes();
        if(!ValidationUtils.isNotEmpty(eventTypes)){
            showEventList();
        }
        else{
            // The adapter takes the response's list, and every row is redrawn.
            eventAdapter.setItems(eventTypes);
            eventAdapter.notifyDataSetChanged();
            showEmptyState();
        }
    }
}
