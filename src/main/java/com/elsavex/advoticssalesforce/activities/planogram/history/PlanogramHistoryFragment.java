/*
 * Shows the paged, searchable planogram placement history held by the activity-scoped
 * PlanogramHistoryViewModel. onViewCreated wires up the list observer, pull-to-refresh,
 * end-of-list paging and the search box. Each of these only asks the view model to fetch, and
 * every result comes back through the observed LiveData, which redraws the adapter and updates
 * visibility. isLoadingMore is set when the scroll listener asks for a next page and is cleared on
 * each emission, so scrolling cannot start another page request while one is pending. When the
 * view is destroyed, the view model's history is swapped for an empty LiveData.
 */
package com.elsavex.advoticssalesforce.activities.planogram.history;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.PlanogramListHistoriFragmentBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.adapter.PlacementAdapter;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class PlanogramHistoryFragment extends BaseFragment {

    private PlacementAdapter adapter;
    private PlanogramHistoryViewModel viewModel;
    private PlanogramListHistoriFragmentBinding binding;
    boolean isFetching = false;

    /**
     * Set when the scroll listener requests a page. The observer clears it on every emission, null
     * or not, so a failed load does not block later paging.
     */
    private boolean isLoadingMore = false;


    public static PlanogramHistoryFragment newInstance() {
        return new PlanogramHistoryFragment();
    }

    private void clearHistory() {
        viewModel.clearHistory();
    }

    /**
     * Only changes visibility. A non-empty list shows the list and the search box and hides the
     * footer. An empty list hides the list, and only when the search text is also empty does it
     * hide the root layout and search box and show the footer. With search text present, the other
     * views are left as they were.
     */
    private void logout() {
        if (adapter.getItemCount() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutFooter.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            if (binding.etSearch.getText().toString().equals("")){
                binding.rootLayout.setVisibility(View.GONE);
                binding.layoutFooter.setVisibility(View.VISIBLE);
                binding.etSearch.setVisibility(View.GONE);
            }
        }
    }

    private void setupScrollListener() {
        // The layout manager is read once, when this method runs. It must already be a
        // LinearLayoutManager by then, or the cast or the later calls fail.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Requests the next page once the last item is reached
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1 && !isLoadingMore && !isFetching) {
                    // With 10 rows, for example, this fires once index 9 is fully visible. On an
                    // empty list both sides are -1, so any scroll event qualifies. The flag is set
                    // after the call and is cleared only by the observer.
                    viewModel.loadNextPage();
                    isLoadingMore = true;
                }
            }
        });
    }

    private void setupHistoryList() {
        adapter = new PlacementAdapter(getContext(), viewModel, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Uses the view's lifecycle owner, so the observer is removed with the view and added
        // again for each new view.
        viewModel.getHistoryData().observe(getViewLifecycleOwner(), new Observer<List<ActivityCardModel>>() {
            @Override
            public void onChanged(List<ActivityCardModel> placements) {
                toggleLoading(false);
                // A null list is treated as a failed server call. Because finishOnConfirm is false
                // here, the dialog's confirm button only dismisses it.
                if (placements == null) {
                    showErrorDialog("Tidak bisa menghubungi server untuk riwayat planogram", "Periksa koneksi anda", R.drawable.ic_no_connection, false);
                } else {
                    // The repository appends later pages to the list it emitted before, so the
                    // adapter keeps its own copy to know how many rows it already shows.
                    int previousCount = adapter.getItemCount();
                    adapter.setPlacements(new ArrayList<>(placements));
                    // Page 1 (first load, refresh or new keyword) redraws everything. A later page
                    // is an append: going from 10 to 20 rows, for example, marks rows 0-9 as
                    // changed and inserts 10 rows at position 10.
                    if(viewModel.getCurrentPage() == 1){
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeChanged(0, previousCount);
                        adapter.notifyItemRangeInserted(previousCount, placements.size() - previousCount);
                    }
                    logout();
                }
                // Runs for both outcomes, so the refresh spinner always stops and scroll paging is
                // unblocked.
                binding.swipeRefresh.setRefreshing(false);
                isLoadingMore = false;
            }
        });
    }

    private void setupSearch() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke stores the full text as the keyword and starts again from page
                // 1.
                viewModel.setKeyword(charSequence.toString());
                viewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                viewModel.refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view model belongs to the activity and outlives this view, so the old list is
        // dropped from it here.
        clearHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the same instance, with its page and keyword, survives view
        // recreation.
        viewModel = ViewModelProviders.of(getActivity()).get(PlanogramHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.planogram_list_histori_fragment, container, false);
        // Points BaseFragment's contentView and loadingView at the header and filter layouts.
        this.contentView = binding.layoutHeader;
        this.loadingView = binding.layoutFilter;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupHistoryList must run before setupScrollListener, because the scroll callback reads
        // the adapter it creates.
        toggleLoading(true);
        setupHistoryList();
        setupRefresh();
        setupScrollListener();
        setupSearch();
    }


    private void showErrorDialog(String title, String description, Integer iconResId, boolean finishOnConfirm) {
        // The activity is captured before posting. iconResId is unboxed, so it must not be null.
        Activity activity = getActivity();
        this.getActivity().runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(iconResId.intValue());
            builder.setTitle(title);
            builder.setDescription(description);
            builder.setConfirmText("OK");
            builder.setListener(new DismissFinishListener(this, finishOnConfirm, activity));
            builder.create(getActivity()).show();
        });
    }
}
