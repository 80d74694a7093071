/*
 * Shows a paged, refreshable notification list and acts as the NotificationView for
 * NotificationPresenter. onCreateView builds the presenter, and onViewCreated sets up the adapter
 * and listeners and then asks for page 1. Each result raises currentPage and is shown through the
 * adapter. Scrolling to the end requests currentPage while the presenter reports more pages, and
 * pull to refresh clears the list and starts again at page 1. Tapping a card opens
 * WorkTicketCompletedActivity with that card's notification id.
 */
package com.elsavex.advoticssalesforce.advowork.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.databinding.AbstractToolbarBinding;
import app.databinding3.RefreshListBinding5;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketCompletedActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MessageNotificationModel;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationView {

    private RefreshListBinding5 binding;
    private NotificationAdapter adapter;
    private NotificationPresenter presenter;
    private AbstractToolbarBinding toolbarViews;

    /**
     * Holds the next page to request. It rises in showNotifications after each successful load and
     * is reset to 1 on refresh.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Starts false, so scrolling requests nothing until the presenter reports that the last loaded
     * page is below the total.
     */
    private boolean hasMorePages = false;

    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Page and list are reset before the request, so the first result reaches an empty
            // adapter through setItems.
            currentPage = 1;
            adapter.clearItems();
            presenter.loadNotifications(currentPage, pageSize);
        });

        adapter.setClickListener((view, item) -> {
            Intent intentClose = new Intent(getActivity(), WorkTicketCompletedActivity.class);
            intentClose.putExtra("NOTIFICATION_ID", item.getNotificationId());
            startActivity(intentClose);
        });

        binding.recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Logger.getInstance().logDebug("hasMorePage", String.valueOf(hasMorePages));
                if (hasMorePages) {
                    presenter.loadNotifications(currentPage, pageSize);
                }
            }
        });
    }

    /**
     * Must run before setupListeners, which uses the adapter created here.
     */
    private void setupViews() {
        toolbarViews.titleText.setText(getString(R.string.label_notification));
        toolbarViews.backButton.setVisibility(View.GONE);

        // Setup an adapter and assign it to the RecyclerView
        adapter = new NotificationAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        // The empty-state card is filled here but only becomes visible through showEmptyState.
        binding.listModel.avatarImage.setImageResource(R.drawable.ic_empty_notification);
        binding.listModel.subtitleBody.setText(getString(R.string.empty_notification_title));
        binding.listModel.titleBody.setText(getString(R.string.empty_notification_message));
    }

    @Override
    public void showEmptyState() {
        binding.listModel.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.listModel.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        // Detaching the presenter makes its pending callbacks skip this fragment. Any exception is
        // printed and logged to Crashlytics so that onDetach still completes.
        try {
            if (presenter != null) {
                presenter.detachView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
        super.onDetach();
    }

    @Override
    public void showNotifications(List<MessageNotificationModel> messages) {
        // Example: page 1 loads and currentPage becomes 2, so the next scroll request asks for
        // page 2.
        currentPage++;
        // An empty adapter takes the first batch through setItems, and later batches are appended.
        if (adapter.getItemCount() > 0) {
            adapter.appendItems(messages);
        } else {
            adapter.setItems(messages);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        toolbarViews = binding.selection;
        View root = binding.getRoot();
        // The presenter is created here, before onViewCreated calls loadNotifications on it.
        SalesApi apiClient = AppConfig.getInstance().createDialogHandler(getActivity());
        presenter = new NotificationPresenter(
                this,
                apiClient,
                app.util.NotificationHelper.getInstance(getActivity()));

        return root;
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void setHasMorePages(boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    @Override
    public void showError(String errorMessage) {
        Snackbar.make(binding.container, errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
        presenter.loadNotifications(currentPage, pageSize);
    }
}
