/*
 * Gets task notifications from SalesApi and passes them through a second handler, SalesforceApi,
 * before showing them. parseResponse appends "PEN" entries to assignments and asks the repository
 * to delete by reference id for "APR" or "RJC" entries. It then calls syncAssignments, which
 * submits the list and, on success, calls loadAssignments to read the repository's list back and
 * publish it. loadDetail fetches one notification's detail and emits it after saving its task id.
 * markAsRead hands a single assignment to the repository.
 */
package com.elsavex.advoticssalesforce.activities.assignment.e;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.SingleLiveEvent;
import app.api.SalesApi;
import app.api.response.TaskNotificationDetailResponse;
import app.api.response.TaskNotificationListResponse;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WaitingAssignmentViewModel extends AndroidViewModel {
    private SalesApi service;
    /**
     * Handles the submit, read-back and delete calls, while service handles the remote list and
     * detail requests.
     */
    private SalesforceApi repository;

    private MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();
    private MutableLiveData<Boolean> noData = new MutableLiveData<>();
    /**
     * Posted true when a detail request fails.
     */
    private MutableLiveData<Boolean> detailFailed = new MutableLiveData<>();
    /**
     * Carries the fetched detail for the fragment, which navigates when it receives a non-null
     * value.
     */
    private SingleLiveEvent<TaskNotificationDetailModel> detailLiveData = new SingleLiveEvent<>();

    private List<Assignment> assignments = new ArrayList<>();
    private MutableLiveData<List<Assignment>> assignmentsLiveData = new MutableLiveData<>();
    private boolean hasMore = false;

    /**
     * Id from the last successful loadDetail call, read by the fragment when it builds the ticket
     * intent.
     */
    private Integer taskId;

    public WaitingAssignmentViewModel(Application application) {
        super(application);

        service = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
        repository = AppConfig.getInstance().createRequestHandler(getApplication().getApplicationContext());
    }

    private Response.ErrorListener errorListener() {
        return volleyError -> loadError.postValue(true);
    }

    /**
     * A non-empty result replaces assignments and then raises dataLoaded; an empty or missing
     * result raises noData.
     */
    private void loadAssignments() {
        repository.getAssignments(new ResultCallback<List<Assignment>>() {
            @Override
            public void onSuccessResponse(List<Assignment> result) {
                if (ValidationUtils.isNotEmpty(result)) {
                    publishAssignments(result);
                    dataLoaded.postValue(true);
                } else {
                    noData.postValue(true);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                loadError.postValue(true);
            }
        });
    }

    /**
     * Submitting comes first so that the read-back returns the repository's state after this
     * page's rows were sent; a failure at either step raises loadError.
     */
    private void syncAssignments() {
        repository.submitAssignments(assignments, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void result) {
                loadAssignments();
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                loadError.postValue(true);
            }
        });
    }

    /**
     * After a sync, assignments refers to the list the repository returned, so this clears that
     * object.
     */
    public void clearAssignments() {
        assignments.clear();
    }

    public MutableLiveData<List<Assignment>> getAssignmentsLiveData() {
        return assignmentsLiveData;
    }

    public SingleLiveEvent<TaskNotificationDetailModel> getDetailLiveData() {
        return detailLiveData;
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

    public Integer getTaskId() {
        return taskId;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    private Response.Listener<JSONObject> responseListener(Integer currentPage) {
        return rawResponse -> parseResponse(rawResponse, currentPage);
    }

    /**
     * Integer.valueOf throws NumberFormatException if the stored user type is not an integer
     * string.
     */
    public void fetchPage(final int page, final int shown) {
        AppPreferences preferences = AppPreferences.getInstance();
        Integer userTypeRef = Integer.valueOf(preferences.getUserTypeRef());
        service.getTaskNotificationList(userTypeRef, page, shown, responseListener(page), errorListener());
    }

    private void parseResponse(JSONObject response, Integer currentPage) {
        TaskNotificationListResponse listResponse = new TaskNotificationListResponse(response);

        List<TaskNotificationModel> list = listResponse.getTaskNotifications();
        Integer totalPage = listResponse.getTotalPage();
        // Example: requesting page 1 of a total of 2 sets true; page 2 of 2 sets false.
        hasMore = currentPage < totalPage;
        if (ValidationUtils.isNotEmpty(list)) {
            for (TaskNotificationModel model : list) {

                if (model.getTaskId() == null) {
                    continue;
                }

                // Matching is case-insensitive; entries with other statuses are not added.
                if (model.getTaskStatus().equalsIgnoreCase("PEN")) {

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

                // The delete calls' outcomes are ignored, and syncAssignments below runs without
                // waiting for them.
                if (model.getTaskStatus().equalsIgnoreCase("APR") || model.getTaskStatus().equalsIgnoreCase("RJC")) {
                    repository.deleteByCode(model.getTaskTypeRefId(), new ResultCallback<Void>() {
                        @Override
                        public void onSuccessResponse(Void result) {
                        }
                    }, new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                        }
                    });
                }
            }

            // Runs for every non-empty response, even if no "PEN" entry was added from this page.
            syncAssignments();
        } else {
            noData.postValue(true);
        }
    }

    private void publishAssignments(List<Assignment> assignments) {
        // No size check here; loadAssignments checks for an empty result before calling.
        this.assignments = assignments;
        assignmentsLiveData.postValue(this.assignments);
    }

    /**
     * Success needs no action because the fragment already set the flag; failure only shows a
     * short toast.
     */
    public void markAsRead(Assignment assignment) {
        repository.submitAssignment(assignment, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void result) {
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Toast.makeText(getApplication().getApplicationContext(), "failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadDetail(Integer taskId) {
        service.getTaskNotificationDetail(taskId, response -> {
            TaskNotificationDetailResponse ticketResponse = new TaskNotificationDetailResponse(response);
            // Stored before the detail is emitted, so an observer calling getTaskId during
            // delivery gets this id.
            this.taskId = taskId;
            detailLiveData.setValue(ticketResponse.getDetail());
        }, volleyError -> {
            detailFailed.postValue(true);
        });
    }
}
