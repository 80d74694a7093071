/*
 * Fetches task notifications page by page for the sales rep id stored in AppPreferences and keeps
 * only approved ones as Assignment objects. loadAssignments sends the request. The success
 * callback converts the response and appends matches to one list, which grows across pages until
 * clearAssignments. It then signals the fragment through one of three boolean LiveData flags,
 * while a failed request sets errorState. hasMore tells the caller whether another page exists.
 */
package com.elsavex.advoticssalesforce.activities.assignment.approved;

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

public class ApprovedAssignmentViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    /**
     * Gathers assignments from every page loaded since the last clearAssignments;
     * assignmentsLiveData publishes this same list.
     */
    private List<Assignment> assignments = new ArrayList<>();
    private MutableLiveData<List<Assignment>> assignmentsLiveData = new MutableLiveData<>();
    private boolean hasMore = false;

    /**
     * Field initializers run after the super constructor, so getApplication() is already set here.
     */
    private SalesApi service = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());

    public ApprovedAssignmentViewModel(Application application) {
        super(application);
    }

    private Response.ErrorListener errorListener() {
        return (error) -> {
            // Only raises the flag; the fragment decides between the empty view and a snackbar.
            errorState.postValue(true);
        };
    }

    public void loadAssignments(int page, int limit) {
        Integer salesRepId = Integer.valueOf(AppPreferences.getInstance().getUserTypeRef());
        service.getTaskNotificationList(salesRepId, Integer.valueOf(page), Integer.valueOf(limit), createSuccessListener(page), errorListener());
    }

    public void clearAssignments() {
        assignments.clear();
    }

    public MutableLiveData<List<Assignment>> getAssignments() {
        return assignmentsLiveData;
    }

    public MutableLiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<Boolean> getDataLoaded() {
        return dataLoaded;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Captures the requested page so that parseResponse can compare it with the total page count
     * of that response.
     */
    private Response.Listener<JSONObject> createSuccessListener(Integer page) {
        return listener -> {
            parseResponse(listener, page);
        };
    }

    private void parseResponse(JSONObject jsonResponse, Integer page) {
        TaskNotificationListResponse taskNotificationListResponse = new TaskNotificationListResponse(jsonResponse);
        List<TaskNotificationModel> taskNotificationModels = taskNotificationListResponse.getTaskNotifications();
        // Example: page 2 of 3 total pages leaves hasMore true, while page 3 of 3 sets it false
        // and stops scroll loading.
        hasMore = page < taskNotificationListResponse.getTotalPage();
        // A page with no notifications at all posts emptyState and leaves the list untouched.
        if (ValidationUtils.isNotEmpty(taskNotificationModels)) {
            // only tasks with status "APR" belong to this tab
            for (TaskNotificationModel notif : taskNotificationModels) {
                if (notif.getTaskId() != null && notif.getTaskStatus().equalsIgnoreCase("APR")) {
                    Assignment assignment = new Assignment();
                    assignment.setTaskId(notif.getTaskId());
                    assignment.setTitle(notif.getTitle());
                    assignment.setNotificationTime(notif.getNotificationTime());
                    assignment.setTaskStatus(notif.getTaskStatus());
                    assignment.setTaskType(notif.getTaskType());
                    assignment.setRead(false);
                    assignment.setSubtitle(notif.getSubtitle());
                    assignment.setTaskTypeRefId(notif.getTaskTypeRefId());
                    assignment.setBodyText(notif.getBodyText());
                    assignments.add(assignment);
                }
            }
            // Runs even when this page had no approved items, so earlier pages are published
            // again; only a list that is still empty after filtering yields emptyState.
            publishAssignments(assignments);
        } else {
            emptyState.postValue(true);
        }
    }

    private void publishAssignments(List<Assignment> assignments) {
        if (assignments.size() > 0) {
            this.assignments = assignments;
            // postValue hands the value to the main thread, so observers see it after this call
            // returns.
            assignmentsLiveData.postValue(this.assignments);
            dataLoaded.postValue(true);
        } else {
            emptyState.postValue(true);
        }
    }
}
