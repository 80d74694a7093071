/*
 * Lists approved assignments with pull-to-refresh and paging on scroll. The view model is taken
 * from the hosting activity, so it outlives this fragment's view. onCreate starts loading page 1
 * before any view exists, and onCreateView later observes the view model's three flags, which
 * LiveData delivers with their latest value. Each observer clears loadingPage and stops the
 * refresh spinner, then chooses between the list, the empty view and a snackbar.
 */
package com.elsavex.advoticssalesforce.activities.assignment.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ListRefreshBinding;
import app.databinding3.ToggleBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class ApprovedAssignmentFragment extends BaseFragment {
    private ListRefreshBinding binding;
    private ApprovedAssignmentViewModel viewModel;
    private FilterableListAdapter<Assignment> adapter;
    /**
     * The last page requested. reloadAssignments resets it to 1, and each scroll-triggered load
     * raises it by one.
     */
    private int page = 1;
    /**
     * Set when a next-page request is sent and cleared by any of the three observers, so a burst
     * of scroll events sends at most one request at a time.
     */
    private boolean loadingPage = false;

    public static ApprovedAssignmentFragment newInstance() {
        return new ApprovedAssignmentFragment();
    }

    /**
     * Clears the view model's list before requesting page 1, so refreshed results are not appended
     * to the old ones; 10 is the page size used throughout.
     */
    private void reloadAssignments() {
        page = 1;
        viewModel.clearAssignments();
        viewModel.loadAssignments(page, 10);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new FilterableListAdapter<>(new ArrayList<Assignment>(), R.layout.item_assignment, (holder, item) -> {
            ToggleBinding binding = (ToggleBinding) holder.getBinding();
            binding.titleText.setText(item.getTitle());
            // The notification time is parsed with the given pattern and shown in relative form.
            binding.dateText.setText(DateFormatter.getInstance().formatRelativeFromPattern(item.getNotificationTime(), "dd-MM-yyyy HH:mm:ss"));
            binding.setEnabled(true);
        }, new FilterableListAdapter.FilterListener<Assignment>() {
            @Override
            public Assignment matchItem(Assignment item, String term) {
                return null;
            }

            @Override
            public void onNoMatch(String query) {

            }

            @Override
            public void onMatched(ArrayList<Assignment> result) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // request the next page once the list is scrolled within 5 items of its end
                if (viewModel.isHasMore() && !loadingPage) {
                    // Example: with 20 items loaded and item 15 fully visible, 20 <= 20, so page 2
                    // is requested; with item 14, 20 > 19 and no request is sent yet.
                    if (count <= (lastItemPosition + 5)) {
                        loadingPage = true;
                        page += 1;
                        viewModel.loadAssignments(page, 10);
                    }
                }
            }
        });
    }

    private void initViews() {
        setupRecyclerView();
        binding.refreshLayout.setOnRefreshListener(() -> reloadAssignments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(ApprovedAssignmentViewModel.class);
        reloadAssignments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approved_assignment, container, false);
        initViews();
        viewModel.getDataLoaded().observe(getViewLifecycleOwner(), (loaded) -> {
            if (loaded) {
                loadingPage = false;
                // Replaces the adapter's items with the view model's whole list rather than
                // appending, because the view model already holds every page loaded so far.
                adapter.setItems(viewModel.getAssignments().getValue());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);
                binding.setLoading(false);
                binding.setEmpty(false);
            }
        });
        viewModel.getEmptyState().observe(getViewLifecycleOwner(), (empty) -> {
            if (empty) {
                loadingPage = false;
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);
                // The empty view appears only when nothing is listed yet; an empty later page
                // leaves the earlier items on screen.
                if (adapter.getItemCount() == 0) {
                    binding.setLoading(false);
                    binding.setEmpty(true);
                } else {
                    binding.setLoading(false);
                }
            }
        });
        viewModel.getErrorState().observe(getViewLifecycleOwner(), (error) -> {
            if (error) {
                loadingPage = false;
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);
                // A failure with items already listed keeps them and only shows a short snackbar;
                // with none listed, the empty view takes the list's place.
                if (adapter.getItemCount() == 0) {
                    binding.setEmpty(true);
                    binding.setLoading(false);
                } else {
                    binding.setEmpty(false);
                    Snackbar.make(binding.refreshLayout, "Gagal mendapatkan data", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        return binding.getRoot();
    }
}
