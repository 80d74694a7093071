/*
 * Fetches task notifications page by page through SalesApi and turns those with status "RJC" into
 * Assignment objects. The objects build up in one list across pages. fetchPage reads the user type
 * from AppPreferences and sends the request, and the response listener captures the requested page
 * so parseResponse can set hasMore. Results are reported only by posting true to dataLoaded,
 * noData or loadError. Callers must call clearAssignments before fetching page 1 again, because
 * parsing appends to the existing list.
 */
package com.elsavex.advoticssalesforce.activities.assignment.d;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.TaskNotificationListResponse;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RejectedAssignmentViewModel extends AndroidViewModel {
    private SalesApi service;

    /**
     * postValue is used for these flags, so they reach observers on the main thread.
     */
    private MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();
    private MutableLiveData<Boolean> noData = new MutableLiveData<>();

    /**
     * Holds every matching assignment from all pages fetched since the last clear; this same list
     * object is what assignmentsLiveData carries.
     */
    private List<Assignment> assignments = new ArrayList<>();
    private MutableLiveData<List<Assignment>> assignmentsLiveData = new MutableLiveData<>();

    /**
     * False until a response arrives, so the fragment's scroll listener asks for nothing beyond
     * the first page until then.
     */
    private boolean hasMore = false;

    public RejectedAssignmentViewModel(Application application) {
        super(application);

        service = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
    }

    private Response.ErrorListener errorListener() {
        // Any network or server error is reduced to a single true flag, with no detail passed on.
        return volleyError -> loadError.postValue(true);
    }

    public void fetchPage(final int page, final int shown) {
        AppPreferences preferences = AppPreferences.getInstance();
        // Integer.valueOf throws NumberFormatException if the stored preference is not a decimal
        // integer string.
        Integer userTypeRef = Integer.valueOf(preferences.getUserTypeRef());
        service.getTaskNotificationList(userTypeRef, page, shown, responseListener(page), errorListener());
    }

    public void clearAssignments() {
        assignments.clear();
    }

    public MutableLiveData<List<Assignment>> getAssignmentsLiveData() {
        return assignmentsLiveData;
    }

    public MutableLiveData<Boolean> getNoData() {
        return noData;
    }

    public MutableLiveData<Boolean> getLoadError() {
        return loadError;
    }

    public MutableLiveData<Boolean> getDataLoaded() {
        return dataLoaded;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Each request captures its own page number, so every response computes hasMore against the
     * page it actually asked for.
     */
    private Response.Listener<JSONObject> responseListener(Integer currentPage) {
        return rawResponse -> parseResponse(rawResponse, currentPage);
    }

    private void parseResponse(JSONObject response, Integer currentPage) {
        TaskNotificationListResponse listResponse = new TaskNotificationListResponse(response);

        List<TaskNotificationModel> list = listResponse.getTaskNotifications();
        Integer totalPage = listResponse.getTotalPage();
        // Example: page 2 of a total of 3 gives true; page 3 of 3 gives false.
        hasMore = currentPage < totalPage;
        if (ValidationUtils.isNotEmpty(list)) {
            for (TaskNotificationModel model : list) {

                // Entries without a task id are skipped entirely.
                if (model.getTaskId() == null) {
                    continue;
                }

                // Matched case-insensitively, so "rjc" is kept as well.
                if (model.getTaskStatus().equalsIgnoreCase("RJC")) {

                    Assignment assignment = new Assignment();
                    assignment.setTaskId(model.getTaskId());
                    assignment.setTitle(model.getTitle());
                    assignment.setNotificationTime(model.getNotificationTime());
                    assignment.setTaskStatus(model.getTaskStatus());
                    assignment.setTaskType(model.getTaskType());
                    assignment.setRead(false);
                    assignment.setSubtitle(model.getSubtitle());
                    assignment.setTaskTypeRefId(model.getTaskTypeRefId());
                    assignment.setBodyText(model.getBodyText());

                    assignments.add(assignment);
                }
            }
            // Publishes the full accumulated list. If no page so far has produced a match, noData
            // is posted instead of dataLoaded.
            publishAssignments(assignments);
        } else {
            // A missing or empty list in the response counts as no data, whatever hasMore was just
            // set to.
            noData.postValue(true);
        }
    }

    private void publishAssignments(List<Assignment> assignments) {
        if (assignments.size() > 0) {
            // From parseResponse the argument is already this.assignments, so the field keeps
            // pointing at the same list.
            this.assignments = assignments;
            assignmentsLiveData.postValue(this.assignments);
            dataLoaded.postValue(true);
        } else {
            noData.postValue(true);
        }
    }
}
