/*
 * Shows a paginated, searchable list of trips fetched with status id "3", and opens
 * ListCargoNoteActivity for the trip the user taps. The fragment asks CompletedTripViewModel for
 * pages of ten through fetchTrips. The view model answers through the trips LiveData and four
 * one-shot events (loaded, empty, no result, error), which onCreateView observes to set the
 * binding's flags and visibility. The page counter, search query and isLoadingPage live here and
 * are reset together before every fresh load, and clearTrips is called before each page-1 request
 * so answers to older requests are dropped. Typing filters the loaded rows locally first and falls
 * back to a server search only when nothing matches.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.AbstractDeliveryStatusBinding;
import app.databinding3.SwipeListBinding3;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote.ListCargoNoteActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.SearchDebounceWatcher;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.models.Trip;
import com.google.android.material.snackbar.Snackbar;

import app.ui.keyboard.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CompletedTripFragment extends BaseFragment {
    /**
     * Holds the rows shown; its items are replaced by the view model's accumulated list on each
     * trips emission.
     */
    private PaginatedAdapter<Trip> adapter;
    private SwipeListBinding3 binding;
    /**
     * Taken from the host activity's scope in onCreate, so its list and generation counter outlive
     * this fragment's view.
     */
    private CompletedTripViewModel viewModel;
    /**
     * One-based number of the last page requested; reset to 1 on every fresh load and incremented
     * only by the scroll listener.
     */
    private int page = 1;

    /** True while a scroll-triggered page request is waiting for its result. */
    private boolean isLoadingPage = false;
    /**
     * Null means an unfiltered fetch; set only by onNoMatch, so later pages loaded by scrolling
     * repeat the same server-side search.
     */
    private String searchQuery = null;

    public CompletedTripFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the current date in the default time zone as an eight-digit yyyyMMdd number, passed
     * as the endDate of every fetch so the range ends today.
     */
    private long logout(){
        String convertDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        long endDate = Long.parseLong(convertDate);
        return endDate;
    }

    /**
     * Needs binding to be inflated first; the progress layout stays visible until the first
     * loaded, empty, error or no-result event hides it.
     */
    private void setupViews() {
        binding.layoutRoot.setVisibility(View.GONE);
        setupRecyclerView();
        binding.swipeRefresh.setOnRefreshListener(() -> reloadTrips());
        binding.editSearch.setOnEditorActionListener(createEditorActionListener());
        // Non-empty text filters only the rows already loaded; clearing the box drops any server
        // search and reloads page 1 unfiltered.
        binding.editSearch.addTextChangedListener(new SearchDebounceWatcher(getActivity()).
                setListener((String newText)-> {
                    if (newText.length() > 0) {
                        adapter.filter(newText);
                    } else {
                        reloadTrips();
                    }
                }));
        KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
        binding.layoutProgress.setVisibility(View.VISIBLE);
    }

    public static CompletedTripFragment newInstance() {
        return new CompletedTripFragment();
    }

    /**
     * Only the search IME action is consumed, and it just hides the keyboard; the search itself is
     * driven by the text watcher.
     */
    private TextView.OnEditorActionListener createEditorActionListener() {
        return (v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                handled = true;
            }
            return handled;
        };
    }

    /**
     * Used by pull-to-refresh and by clearing the search box.
     */
    private void reloadTrips() {
        searchQuery = null;
        page = 1;
        // clearTrips bumps the view model's generation before the new request, so a page still in
        // flight for the old list or query is discarded instead of appended.
        viewModel.clearTrips();
        viewModel.fetchTrips(1, 10, searchQuery, "3", 20191217, logout(), null);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Rows show the trip number and expected delivery date; the filter callbacks below choose
        // between a local match and a server search.
        adapter = new PaginatedAdapter<Trip>(
                new ArrayList<Trip>(),
                R.layout.item_delivery_order,
                (holder, data) -> {
                    AbstractDeliveryStatusBinding b = (AbstractDeliveryStatusBinding) holder.getBinding();
                    b.iconView.setImageResource(R.drawable.ic_circle_check_24dp);
                    b.subtitleText.setText(String.format("Trip. %s", data.getTripNo()));
                    b.titleText.setText(data.getExpectedDeliveryDate());
                    b.detailContainer.setVisibility(View.GONE);
                    // Opens the cargo notes for this trip with the same status id this list uses
                    // and isConfirmTrip false.
                    b.cardView.setOnClickListener(v -> {
                        ViewUtils.disableButtonBriefly(v);
                        Intent intent = new Intent(getContext(), ListCargoNoteActivity.class);
                        intent.putExtra("tripNo", data.getTripNo());
                        intent.putExtra("statuses", "3");
                        intent.putExtra("isConfirmTrip", false);
                        startActivity(intent);
                    });
                },
                new FilterableListAdapter.FilterListener<Trip>() {
                    // Lower-cases the trip number before the substring test; a match also clears
                    // the binding's loading, refreshing and empty flags and shows the search box
                    // so the filtered rows are visible.
                    @Override
                    public Trip matchItem(Trip item, String query) {
                        if (item.getTripNo().toLowerCase().contains(query)) {
                            binding.setLoading(false);
                            binding.setRefreshing(false);
                            binding.setEmpty(false);
                            binding.editSearch.setVisibility(View.VISIBLE);
                            binding.swipeRefresh.setRefreshing(false);
                            return item;
                        }
                        return null;
                    }

                    // Reached when no loaded row matches: the query becomes the server search, the
                    // list is cleared and page 1 is fetched with it.
                    @Override
                    public void onNoMatch(String query) {
                        searchQuery = query;
                        page = 1;
                        viewModel.clearTrips();
                        viewModel.fetchTrips(1, 10, searchQuery, "3", 20191217, logout(), null);
                    }

                    @Override
                    public void onMatched(ArrayList<Trip> matchedItems) {

                    }
                }
        ) {
            // Stable ids come from the trip number, so each trip number must parse as a long or
            // Long.parseLong throws NumberFormatException.
            @Override
            public long getItemId(int position) {
                return Long.parseLong(items.get(position).getTripNo());
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Requests the next page once the last visible row is within five of the end of the list.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int totalCount = layoutManager.getItemCount();
                // Example: with 10 rows loaded and last visible index 5, 10 <= 5 + 5 holds, so
                // page 2 is requested; isLoadingPage blocks repeats until a result event clears
                // it.
                if (viewModel.hasMoreTrips() && !isLoadingPage && totalCount <= lastItem + (int) 5f) {
                    isLoadingPage = true;
                    page++;
                    viewModel.fetchTrips(page, 10, searchQuery, "3", 20191217, logout(), null);
                }
            }
        });
    }

    /**
     * Every resume restarts from an unfiltered page 1, so returning from ListCargoNoteActivity
     * shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        viewModel.clearTrips();
        searchQuery = null;
        viewModel.fetchTrips(1, 10, null, "3", 20191217, logout(), null);
    }

    /**
     * Any fragment of the same activity asking for this class gets the same view model instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            viewModel = ViewModelProviders.of(getActivity()).get(CompletedTripViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_trip, container, false);
        setupViews();
        // The emitted list holds every page accepted since the last clear, not only the newest
        // page.
        viewModel.getTrips().observe(getViewLifecycleOwner(), data -> {
            adapter.setItems(data);
            adapter.refresh();
        });
        // Each result event clears isLoadingPage so scrolling can request another page.
        viewModel.getLoadedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            binding.setLoading(false);
            binding.setRefreshing(false);
            binding.setEmpty(false);
            binding.editSearch.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
            binding.layoutProgress.setVisibility(View.GONE);
        });
        // The item count is read after refresh; with no rows the loading flag is set and the
        // search box hidden, otherwise the current rows stay.
        viewModel.getEmptyEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setLoading(true);
                binding.editSearch.setVisibility(View.GONE);
            }
            binding.setRefreshing(false);
            binding.setEmpty(false);
            binding.swipeRefresh.setRefreshing(false);
            binding.layoutProgress.setVisibility(View.GONE);
        });
        // The message falls back to the cargo-note empty title when the error gives none, and the
        // icon is picked from that message. With no rows the error fills the layout; with rows a
        // snackbar shows it and the list stays.
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            String defaultErrorMessage = getString(R.string.cargo_note_empty_title);
            String errorMessage = errorHelper.getErrorMessageWithFallback(viewModel.getError(), defaultErrorMessage);
            int iconId = errorHelper.getErrorIcon(errorMessage, R.drawable.ic_no_connection);
            binding.imageIcon.setImageResource(iconId);
            binding.textTitle.setText(errorMessage);

            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setRefreshing(true);
                binding.editSearch.setVisibility(View.GONE);
            }
            else {
                binding.setRefreshing(false);
                Snackbar.make(binding.swipeRefresh, errorMessage, Snackbar.LENGTH_SHORT).show();
            }
            binding.setLoading(false);
            binding.setEmpty(false);

            binding.layoutRoot.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            binding.layoutProgress.setVisibility(View.GONE);
        });
        // A search with no results sets the empty flag only when the adapter holds nothing; the
        // search box stays visible so the query can be changed.
        viewModel.getNoResultEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setEmpty(true);
            }
            binding.setRefreshing(false);
            binding.setLoading(false);
            binding.editSearch.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
            binding.layoutProgress.setVisibility(View.GONE);
        });
        return binding.getRoot();
    }
}
