/*
 * Loads a project's events and drives the event tab of a project detail screen. The constructor
 * reads the project id from the host activity's intent, binds the tab's views and click listeners,
 * and places the list fragment from tabHelper into the binding's contentContainer. refreshData
 * shows the loading state and requests events using the paging and query values held by tabHelper.
 * The response listener pushes those values and the returned events into the list fragment, then
 * switches to the content, empty or error state. The add button opens event creation with the
 * project id, the last event data seen, and the persons in charge and status set from outside.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.response.ProjectManagementResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectListFragment;
import com.elsavex.advoticssalesforce.activities.m3.request.ListRequest;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProjectEventTabController {

    private EventProjectFragment fragment;
    private List<PersonInChargeModel> personsInCharge;
    private ProjectStatusModel projectStatus;
    private ListRequest<EventProjectListFragment> tabHelper;

    private LinearLayout emptyLayout;
    private LinearLayout progressLayout;
    private LinearLayout contentLayout;
    private LinearLayout errorLayout;
    private TextView refreshText;

    /**
     * Events from the latest successful response; each response replaces them rather than merging.
     */
    private List<ProjectManagementModel> projectEvents;
    private ProjectDetailEventTabActivity activity;

    private FloatingActionButton fabAddEvent;
    private Integer projectId;

    /**
     * projectEventId and projectEventTypeCode are filled by the response listener and sent with
     * the add-event intent, so they stay null until a non-empty response arrives.
     */
    private Integer projectEventId;
    private String projectEventTypeCode;
    /**
     * Set only from the intent extras, so later changes to projectId in refreshData do not reach
     * the add-event intent.
     */
    private Integer projectIdForEvent;

    /**
     * Must be created only after the fragment has set its root view and binding, because bindViews
     * finds views through fragment.getView() and the container comes from fragment.logout().
     */
    public ProjectEventTabController(EventProjectFragment eventProjectFragment) {
        fragment = eventProjectFragment;
        // Cast without a check, so the fragment must be hosted by a ProjectDetailEventTabActivity.
        activity = (ProjectDetailEventTabActivity) fragment.getActivity();
        tabHelper = new ListRequest<>(eventProjectFragment.logout(), EventProjectListFragment.newInstance());
        // Order matters: the project id is read first, and click listeners are bound only after
        // bindViews has filled the view fields they use.
        readIntentExtras();
        bindViews();
        bindClickListeners();

        FragmentTransaction tabTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The list fragment goes into the binding's content container, which the state methods
        // below then show or hide.
        tabTransaction.replace(fragment.logout().contentContainer.getId(), tabHelper.getFilter());
        tabTransaction.commit();
    }

    private void bindClickListeners() {
        // Each extra is read at click time, so persons in charge and status reflect the latest
        // setter calls, and they may be null if no setter was called.
        fabAddEvent.setOnClickListener(view -> {
            Intent intent = new Intent(activity, CreateNewEventActivity.class);
            intent.putExtra("PROJECT_ID", projectIdForEvent);
            intent.putExtra("PROJECT_EVENT_ID", projectEventId);
            intent.putExtra("PROJECT_EVENT_TYPE_CODE", projectEventTypeCode);
            intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", fragment.isVisitless());
            intent.putParcelableArrayListExtra("EVENT_CHANGE_PIC_DATA", (ArrayList<PersonInChargeModel>) getPersonsInCharge());
            intent.putExtra("EVENT_STATUS_DATA", getProjectStatus());
            // The result comes back to the activity under eventRequestCode, not to this
            // controller.
            activity.startActivityForResult(intent, ProjectDetailEventTabActivity.eventRequestCode);
        });

        refreshText.setOnClickListener(view -> {
            // Nothing is rebuilt when the fragment is already detached.
            if (!fragment.isDetached()) {
                // The fragment library in the build merges a detach and attach in one transaction
                // into no change, so the detach is committed first and the view is rebuilt.
                fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
                fragment.getFragmentManager().beginTransaction().attach(fragment).commit();
            }
        });
    }

    private void bindViews() {
        // getView() here is EventProjectFragment's override, which returns the root view even
        // while onCreateView is still running.
        fabAddEvent = (FloatingActionButton) fragment.getView().findViewById(R.id.fab_pmv_event_project);
        emptyLayout = (LinearLayout) fragment.getView().findViewById(R.id.linearLayout_empty_event_project);
        progressLayout = (LinearLayout) fragment.getView().findViewById(R.id.progress);
        contentLayout = (LinearLayout) fragment.getView().findViewById(R.id.mView);
        errorLayout = (LinearLayout) fragment.getView().findViewById(R.id.errorLayout);
        refreshText = (TextView) fragment.getView().findViewById(R.id.refreshText);
    }

    /**
     * Each of the first three state methods sets all five visibilities, so they can follow each
     * other in any order; the list container is visible only in the content state.
     */
    private void showEmptyState() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        fragment.logout().contentContainer.setVisibility(View.GONE);
    }

    private void showErrorState() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        fragment.logout().contentContainer.setVisibility(View.GONE);
    }

    private void showContentState() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        fragment.logout().contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only the progress and content layouts change here, and empty and error keep their last
     * visibility until the next state is set.
     */
    private void showLoadingState() {
        progressLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.getMessage();
                // Any request failure ends in the error screen, whose refresh text rebuilds the
                // fragment.
                showErrorState();
            }
        };
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ProjectManagementResponse projectManagementListResponse;
                projectManagementListResponse = new ProjectManagementResponse(response);

                // Example: an ok response with 3 events shows the content state, while an ok
                // response with 0 events or a response that is not ok shows the empty state.
                if (projectManagementListResponse.isOk()) {
                    projectEvents = projectManagementListResponse.getProjectManagements();
                    if (projectEvents.size() > 0) {

                        // The paging and query values from tabHelper are copied into the list
                        // fragment, so its own next-page requests continue from the page shown
                        // here.
                        tabHelper.getFilter().setDateTo(tabHelper.getKeyword());
                        tabHelper.getFilter().setPageNumber(tabHelper.getPage());
                        tabHelper.getFilter().setPageSize(tabHelper.getPageSize());
                        tabHelper.getFilter().setKeyword(tabHelper.getChannel());
                        tabHelper.getFilter().setDateFrom(tabHelper.getOrderBy());
                        tabHelper.getFilter().setProjectIdFilter(projectId);
                        tabHelper.getFilter().replaceEvents(projectEvents);
                        // Read after replaceEvents, which creates the list fragment's adapter on
                        // its first call, so getAdapter() is not null here.
                        projectEventId = tabHelper.getFilter().getAdapter().getProjectEventId();
                        // Each pass overwrites the code, so after the loop it holds the type code
                        // of the last event in the list.
                        for (int i = 0; i < projectEvents.size(); i++) {
                            projectEventTypeCode = projectEvents.get(i).getProjectEventTypeCode();
                        }
                        showContentState();
                    } else {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            }
        };
    }

    /**
     * projectId stays null when the intent has no extras or no PROJECT_ID entry.
     */
    private void readIntentExtras() {
        Bundle args = activity.getIntent().getExtras();
        if (args != null && args.containsKey("PROJECT_ID")) {
            projectId = args.getInt("PROJECT_ID");
            projectIdForEvent = projectId;
        }
    }

    public void refreshData(boolean forced, boolean forceContentReload, SwipeRefreshLayout swipeRefreshLayout
            , LinearLayout emptyLayout) {
        // When the activity has a loaded project, its id takes precedence over the one from the
        // intent.
        if (activity.getProject() != null) {
            projectId = activity.getProject().getProjectId();
        }
        String channel = tabHelper.getChannel();
        String orderBy = tabHelper.getOrderBy();
        String keyword = tabHelper.getKeyword();
        Integer pageNumber = tabHelper.getPage();
        Integer pageSize = tabHelper.getPageSize();

        // The loading state is set before the request, so the progress view shows until one of the
        // listeners picks a final state.
        showLoadingState();

        // Each call creates a new pair of listeners, and the result arrives in them through the
        // dialog handler from AppConfig.
        AppConfig.getInstance().createDialogHandler(activity).getProjectEvents(projectId, channel, pageNumber, pageSize, orderBy, keyword, createResponseListener(), createErrorListener());
    }

    /**
     * Read by the add-event click and set through EventProjectFragment's setters.
     */
    public ProjectStatusModel getProjectStatus() {
        return projectStatus;
    }

    public List<PersonInChargeModel> getPersonsInCharge() {
        return personsInCharge;
    }

    public ListRequest<EventProjectListFragment> getTabHelper() {
        return tabHelper;
    }

    public void setPersonsInCharge(List<PersonInChargeModel> personsInCharge) {
        this.personsInCharge = personsInCharge;
    }

    public void setProjectStatus(ProjectStatusModel projectStatus) {
        this.projectStatus = projectStatus;
    }
}
