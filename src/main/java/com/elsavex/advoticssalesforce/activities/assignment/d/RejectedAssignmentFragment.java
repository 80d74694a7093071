/*
 * Shows a paged, pull-to-refresh list of assignments that the view model has already filtered to
 * one task status. onCreate takes the activity-scoped view model and calls reload, which resets
 * the page, clears the view model's list and asks for the first page of ten. onCreateView builds
 * the list and swipe refresh, then observes three Boolean LiveData flags. Scrolling near the end
 * asks for the next page, and loadingMore blocks repeat requests until a flag arrives. Each
 * observer clears loadingMore and stops the spinner, then shows the list, the empty view, the
 * error view or a snackbar, depending on whether the adapter already holds items.
 */
package com.elsavex.advoticssalesforce.activities.assignment.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RefreshListBinding4;
import app.databinding3.ToggleBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class RejectedAssignmentFragment extends BaseFragment {
    private RejectedAssignmentViewModel viewModel;
    private RefreshListBinding4 binding;
    private FilterableListAdapter<Assignment> adapter;

    /**
     * One-based number of the most recently requested page, bumped by the scroll listener and set
     * back to 1 by reload.
     */
    private int page = 1;

    /** True while a page requested by the scroll listener has not been answered yet. */
    private boolean loadingMore = false;

    public static RejectedAssignmentFragment newInstance() {
        return new RejectedAssignmentFragment();
    }

    /**
     * The list must be cleared before page 1 is fetched, because the view model appends every
     * parsed page to the same list. Without the clear, a refresh would show old rows followed by
     * the new ones.
     */
    private void reload() {
        page = 1;
        viewModel.clearAssignments();
        viewModel.fetchPage(page, 10);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; rows arrive only through setItems in the dataLoaded observer.
        adapter = new FilterableListAdapter<>(
                new ArrayList(),
                R.layout.item_assignment, (RecyclerAdapter.BindingViewHolder holder, Assignment assignment) -> {

            ToggleBinding itemBinding = (ToggleBinding) holder.getBinding();
            itemBinding.titleText.setText(assignment.getTitle());
            // Reformats the notification time from day-month-year with seconds and dashes into
            // slashes without seconds.
            itemBinding.dateText.setText(DateFormatter.getInstance().convertDateFormat(assignment.getNotificationTime(), "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy HH:mm"));
            // Rows here are always enabled, whatever their read flag.
            itemBinding.setEnabled(true);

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
                // Gives -1 when no row is fully visible, so the check below then fires whenever
                // the list holds four items or fewer.
                int lastVisible = manager.findLastCompletelyVisibleItemPosition();
                int totalItem = manager.getItemCount();
                // Load the next page once the list is within five items of its end
                if (viewModel.isHasMore() && !loadingMore) {
                    // Example: with 10 items loaded and row index 5 the last fully visible, 10 <=
                    // 5 + 5 holds and page 2 is requested.
                    if (totalItem <= (lastVisible + 5)) {
                        // The page is bumped before the call so the view model's response listener
                        // receives this page number and compares it with the total page count.
                        page += 1;
                        loadingMore = true;
                        viewModel.fetchPage(page, 10);
                    }
                }
            }
        });
    }

    private void initViews() {
        setupRecyclerView();

        // A pull-down gesture runs the same reset-and-fetch as first creation.
        binding.swipeRefresh.setOnRefreshListener(this::reload);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from ViewModelProviders on getActivity(), so every user of the same owner gets this same
        // instance and its accumulated list.
        viewModel = ViewModelProviders
                .of(getActivity())
                .get(RejectedAssignmentViewModel.class);

        // Runs before any view exists; LiveData keeps its last value, so observers registered
        // later in onCreateView still receive the result.
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rejected_assignment, container, false);
        // Must follow the inflate, since setupRecyclerView and the refresh listener read binding.
        initViews();

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and registered again on recreate.
        viewModel.getDataLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
            if (isLoaded) {
                loadingMore = false;
                // Replaces the rows with the whole accumulated list, not just the newest page.
                adapter.setItems(viewModel.getAssignmentsLiveData().getValue());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
                binding.setShowError(false);
                binding.setShowEmpty(false);
            }
        });

        viewModel.getNoData().observe(getViewLifecycleOwner(), isNoData -> {
            if (isNoData) {
                loadingMore = false;
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
                // A page with no matches shows the empty view only when nothing is on screen;
                // otherwise the existing rows stay.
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
                loadingMore = false;
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);

                // With nothing loaded, the full error view is shown; with rows present, they stay
                // and only a snackbar reports the failure.
                if (adapter.getItemCount() == 0) {
                    binding.setShowError(true);
                    binding.setShowEmpty(false);
                } else {
                    binding.setShowError(false);
                    Snackbar.make(binding.swipeRefresh, "Gagal mendapatkan data", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        return binding.getRoot();
    }
}
