/*
 * Fetches pages of task notifications and single task details from SalesApi and reports each
 * result to a TaskView. A list request shows the refresh spinner, wraps the raw response and then
 * forwards the paging flag, the items and the empty state. Every callback first checks that the
 * view is still attached, because detachView sets it to null when the screen is destroyed.
 */
package com.elsavex.advoticssalesforce.advowork.task;

import app.api.SalesApi;
import app.api.response.TaskDetailResponse;
import app.api.response.TaskNotificationListResponse;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

class TaskPresenter {

    private TaskView view;
    private SalesApi taskService;
    /**
     * Read once when the presenter is created. Integer.valueOf throws NumberFormatException if the
     * stored value is not a decimal integer.
     */
    private Integer userId = Integer.valueOf(AppPreferences.getInstance().getUserTypeRef());

    TaskPresenter(TaskView view, SalesApi taskService) {
        this.view = view;
        this.taskService = taskService;
    }

    void detachView() {
        this.view = null;
    }

    void loadTasks(int pageNumber, int pageSize) {
        // The spinner is shown and the empty state hidden before the request, so a reload never
        // leaves an old empty state visible.
        view.showRefreshing();
        view.hideEmptyView();

        taskService.getTaskNotificationList(userId, pageNumber, pageSize, response -> {
            TaskNotificationListResponse listResponse = new TaskNotificationListResponse(response);
            TaskView validatedView = view;

            if (validatedView != null) {
                validatedView.hideRefreshing();
                // More pages exist while the requested page is below the total. For example, page
                // 2 of 3 gives true and page 3 of 3 gives false.
                view.setHasMorePage(pageNumber < listResponse.getTotalPage());
                view.showTasks(listResponse.getTaskNotifications());

                // The empty state is shown only for an empty first page. An empty later page
                // leaves the existing rows on screen.
                if (pageNumber == 1 && listResponse.getTaskNotifications().isEmpty()) {
                    view.showEmptyView();
                }
            }
        }, error -> {
            TaskView validatedView = view;

            if (validatedView != null) {
                validatedView.hideRefreshing();
                view.showMessage(error.getLocalizedMessage());
            }
        });
    }

    void loadTaskDetail(Integer taskId) {
        // A null id does nothing and shows no message.
        if (taskId == null) {
            return;
        }

        taskService.getTaskNotificationDetail(taskId, response -> {
            TaskDetailResponse detailResponse = new TaskDetailResponse(response);
            TaskView validatedView = view;

            if (validatedView != null) {
                validatedView.openTaskDetail(taskId, detailResponse);
            }
        }, error -> {
            TaskView validatedView = view;

            if (validatedView != null) {
                validatedView.showMessage(error.getLocalizedMessage());
            }
        });
    }

}
