/*
 * Lists assignments with status "PEN" using the same paging, pull-to-refresh and flag observers as
 * the rejected list, and adds tap handling. A tap marks the item read. For type "DLV" it opens
 * ScanDeliveryNoteActivity with the trip number; for type "TCK" it asks the view model for the
 * task detail, and the detail observer then opens WorkTicketDetailActivity. Both activities are
 * started with request code 1. onActivityResult for that code resets to page 1 and fetches again,
 * whatever the result code.
 */
package com.elsavex.advoticssalesforce.activities.assignment.e;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RefreshListAltBinding;
import app.databinding3.ToggleBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner.ScanDeliveryNoteActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class WaitingAssignmentFragment extends BaseFragment {
    private WaitingAssignmentViewModel viewModel;
    private RefreshListAltBinding binding;
    private FilterableListAdapter<Assignment> adapter;

    private int page = 1;
    /**
     * Set when the scroll listener requests a page and cleared by whichever flag observer fires
     * next; it keeps only one scroll-triggered request in flight.
     */
    private boolean loading = false;

    public static WaitingAssignmentFragment newInstance() {
        return new WaitingAssignmentFragment();
    }

    /**
     * Clears before fetching because the view model appends parsed rows to its existing list.
     */
    private void reload() {
        page = 1;
        viewModel.clearAssignments();
        viewModel.fetchPage(page, 10);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new FilterableListAdapter<>(
                new ArrayList(),
                R.layout.item_assignment, (RecyclerAdapter.BindingViewHolder holder, Assignment assignment) -> {

            ToggleBinding itemBinding = (ToggleBinding) holder.getBinding();
            itemBinding.titleText.setText(assignment.getTitle());
            itemBinding.dateText.setText(DateFormatter.getInstance().convertDateFormat(assignment.getNotificationTime(), "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy HH:mm"));
            // The row's enabled state follows the read flag, so it changes once markAsRead flips
            // the flag.
            itemBinding.setEnabled(assignment.isRead());

            itemBinding.root.setOnClickListener(view -> {
                // Runs before navigation, so the item counts as read even if the opened screen is
                // backed out of.
                markAsRead(assignment);

                // Task types other than "DLV" and "TCK" only mark the item read.
                switch (assignment.getTaskType()) {
                    case "DLV":
                        Intent dlvIntent = new Intent(getContext(), ScanDeliveryNoteActivity.class);
                        dlvIntent.putExtra("isTripNoAvailable", true);
                        dlvIntent.putExtra("tripNo", assignment.getTaskTypeRefId());
                        // Request code 1 makes onActivityResult reload the list on return.
                        startActivityForResult(dlvIntent, 1);
                        break;

                    case "TCK":
                        // No navigation happens here; the detail observer in onCreateView starts
                        // the activity once the response arrives.
                        viewModel.loadDetail(assignment.getTaskId());
                        break;

                    default:
                        break;

                }
            });

        }, new FilterableListAdapter.FilterListener<Assignment>() {
            @Override
            public Assignment matchItem(Assignment assignment, String pattern) {
                return null;
            }

            @Override
            public void onNoMatch(String message) {

            }

            @Override
            public void onMatched(ArrayList<Assignment> filtered) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int lastVisible = manager.findLastCompletelyVisibleItemPosition();
                int totalItem = manager.getItemCount();
                // Load the next page once the list is within five items of its end
                if (viewModel.isHasMore() && !loading) {
                    // Same threshold as elsewhere: with 10 items, a fully visible index of 5 or
                    // more triggers the next page.
                    if (totalItem <= (lastVisible + 5)) {
                        // Incremented before fetching so the response computes hasMore for the new
                        // page.
                        page += 1;
                        loading = true;
                        viewModel.fetchPage(page, 10);
                    }
                }
            }
        });
    }

    private void initViews() {
        setupRecyclerView();

        binding.swipeRefresh.setOnRefreshListener(this::reload);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares the instance with every other user of
        // that activity and keeps its accumulated list.
        viewModel = ViewModelProviders
                .of(getActivity())
                .get(WaitingAssignmentViewModel.class);

        // Runs before the view exists; the observers set up in onCreateView pick up the stored
        // result.
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_assignment, container, false);

        initViews();

        viewModel.getDataLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
            if (isLoaded) {
                loading = false;
                // Takes the whole list held by the view model, which after a sync is the list the
                // repository returned.
                adapter.setItems(viewModel.getAssignmentsLiveData().getValue());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
                binding.setShowError(false);
                binding.setShowEmpty(false);
            }
        });

        viewModel.getNoData().observe(getViewLifecycleOwner(), isNoData -> {
            if (isNoData) {
                loading = false;
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);

                // The empty view appears only when nothing is shown yet; otherwise the rows stay
                // visible.
                if (adapter.getItemCount() == 0) {
                    binding.setShowEmpty(true);
                    binding.setShowError(false);
                } else {
                    binding.setShowEmpty(false);
                }
            }
        });

        viewModel.getLoadError().observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                loading = false;
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);

                // An error with rows already shown keeps them and shows a snackbar instead of the
                // full error view.
                if (adapter.getItemCount() == 0) {
                    binding.setShowError(true);
                    binding.setShowEmpty(false);
                } else {
                    binding.setShowError(false);
                    Snackbar.make(binding.swipeRefresh, "Gagal mendapatkan data", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        viewModel.getDetailLiveData().observe(getViewLifecycleOwner(), new Observer<TaskNotificationDetailModel>() {
            @Override
            public void onChanged(TaskNotificationDetailModel data) {

                // Only a non-null detail opens the ticket screen; the task id comes from the view
                // model, which stores it before emitting the detail.
                if (data != null) {
                    Intent intent = new Intent(getContext(), WorkTicketDetailActivity.class);
                    intent.putExtra("taskId", viewModel.getTaskId());
                    intent.putExtra("taskDetailModel", data);
                    // Brings an existing task instance of WorkTicketDetailActivity to the front
                    // instead of creating a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, 1);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Changes the same object the adapter holds, so the redraw shows the new read state before the
     * repository call completes.
     */
    private void markAsRead(Assignment assignment) {
        assignment.setRead(true);
        viewModel.markAsRead(assignment);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Repeats reload's steps for any result code, so returning from either activity always
        // refreshes from page 1.
        if (requestCode == 1) {
            page = 1;
            viewModel.clearAssignments();
            viewModel.fetchPage(1, 10);
        }
    }
}
