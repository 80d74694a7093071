/*
 * Callbacks that TaskPresenter uses to drive the task list screen: the refresh indicator, the
 * empty state, delivered pages, the paging flag, detail navigation and messages.
 */
package com.elsavex.advoticssalesforce.advowork.task;

import app.api.response.TaskDetailResponse;

import com.elsavex.advoticssalesforce.models.TaskNotificationModel;

import java.util.List;

interface TaskView {

    void showEmptyView();

    void hideEmptyView();

    void hideRefreshing();

    void showRefreshing();

    void showTasks(List<TaskNotificationModel> modelList);

    void setHasMorePage(boolean hasMorePage);

    void openTaskDetail(Integer taskId, TaskDetailResponse response);

    void showMessage(String message);

}
