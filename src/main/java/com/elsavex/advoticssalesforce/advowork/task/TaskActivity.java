/*
 * Shows a paged list of task notifications and opens a detail screen when a task is tapped.
 * onCreate sets up the views, adapter and listeners, then builds a TaskPresenter and asks it for
 * the first page. The presenter reports back through the TaskView callbacks. The page counter is
 * shared by the refresh listener, the scroll listener and showTasks: each delivered page advances
 * it, a pull-to-refresh resets it to 1 and empties the adapter, and scrolling near the end
 * requests the current page only while the last response said more pages exist.
 */
package com.elsavex.advoticssalesforce.advowork.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.TaskDetailResponse;
import app.databinding3.RefreshListBinding2;
import app.util.Logger;
import app.databinding.AbstractToolbarBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class TaskActivity extends BaseActivity implements TaskView {

    private RefreshListBinding2 binding;
    private AbstractToolbarBinding toolbarBinding;
    private TaskPresenter presenter;
    private TaskAdapter adapter;

    /**
     * Next page to request. It starts at 1 and only showTasks advances it, so it holds 2 once the
     * first page has arrived.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set by the presenter from each list response. It is false until the first response arrives,
     * so scrolling cannot request another page before then.
     */
    private boolean hasMorePage = false;

    private void setupListeners() {
        toolbarBinding.backButton.setOnClickListener(v -> onBackPressed());

        binding.refreshLayout.setOnRefreshListener(() -> {
            // Paging is reset and the rows are cleared before reloading, so page 1 is requested
            // again and its items are not added after stale rows.
            page = 1;
            adapter.clearTasks();
            presenter.loadTasks(page, pageSize);
        });

        adapter.setOnItemClickListener((view, model) -> {
            presenter.loadTaskDetail(model.getTaskId());
        });

        // The listener's own currentPage is ignored. The request uses this activity's page
        // counter, which showTasks keeps in step with the pages delivered.
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage, int totalItemCount, RecyclerView view) {
                Logger.getInstance().logDebug("hasMorePage", String.valueOf(hasMorePage));
                if (hasMorePage) {
                    presenter.loadTasks(page, pageSize);
                }
            }
        });
    }

    /**
     * This must run before setupListeners, because the item click listener is attached to the
     * adapter created here.
     */
    private void setupViews() {
        toolbarBinding.titleText.setText(getString(R.string.task));

        adapter = new TaskAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.emptyState.avatarImage.setImageResource(R.drawable.ic_empty_notification);
        binding.emptyState.titleBody.setText(getString(R.string.empty_task_title));
        binding.emptyState.subtitleBody.setText(getString(R.string.empty_task_message));
    }

    @Override
    public void showEmptyView() {
        binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        binding.emptyState.rootLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        toolbarBinding = binding.loadingState;

        setupViews();
        setupListeners();

        // The presenter is created after the views and listeners exist, so its first loadTasks
        // call can drive the refresh spinner and empty state.
        SalesApi service = AppConfig.getInstance().createDialogHandler(this);
        presenter = new TaskPresenter(this, service);
        presenter.loadTasks(page, pageSize);
    }

    @Override
    protected void onDestroy() {
        // Detaching the view makes any request callback that arrives after the screen is destroyed
        // do nothing.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void showTasks(List<TaskNotificationModel> models) {
        // The counter moves forward on every delivered page, even an empty one. For example, after
        // page 1 is shown it becomes 2, which the next scroll request uses.
        page++;
        // When rows already exist, new items are inserted one at a time with per-item
        // notifications. An empty adapter is filled in bulk instead.
        if (adapter.getItemCount() > 0) {
            adapter.addNewTasks(models);
        } else {
            adapter.appendTasks(models);
        }
    }

    @Override
    public void setHasMorePage(boolean hasMorePage) {
        this.hasMorePage = hasMorePage;
    }

    @Override
    public void openTaskDetail(Integer taskId, TaskDetailResponse response) {
        // The detail screen receives the tapped task's id and the detail model taken from the
        // response.
        Intent intent = new Intent(this, WorkTicketDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskDetailModel", response.getTaskDetailModel());
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_SHORT).show();
    }
}
