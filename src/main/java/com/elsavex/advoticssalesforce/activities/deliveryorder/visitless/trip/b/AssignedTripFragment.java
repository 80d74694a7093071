/*
 * Lists trips with status "1" in pages of ten, read from an AssignedTripViewModel shared through
 * the host activity. onResume, swipe refresh and clearing the search box each reset to page 1,
 * clear the view model's list and request page 1, while scrolling near the end requests the next
 * page. Typed text first filters the rows already loaded; when nothing matches, the query goes to
 * the server and is kept for later pages. Four view-model events (success, not found, error, empty
 * page) each clear the paging flag and switch the search box, scan button, empty view and spinners
 * between states.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.b;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.AbstractDeliveryStatusBinding;
import app.databinding3.BaseSearchBinding;

import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote.ListCargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner.ScanDeliveryNoteActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.SearchDebounceWatcher;
import com.elsavex.advoticssalesforce.models.Trip;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AssignedTripFragment extends BaseFragment {

    private BaseSearchBinding binding;
    private AssignedTripViewModel viewModel;

    private PaginatedAdapter<Trip> tripAdapter;

    /**
     * One-based page of the latest request; reset to 1 on every fresh load and incremented only by
     * the scroll listener.
     */
    private int page = 1;

    /** True while a scroll-triggered page request is waiting for its result. */
    private boolean isLoadingPage = false;

    /**
     * Null means an unfiltered list; onNoMatch sets it so that later scroll-triggered pages repeat
     * the same server search.
     */
    private String searchQuery = null;

    private void setupViews(){
        setupRecyclerView();

        binding.scanButton.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);
            Intent intent = new Intent(getContext(), ScanDeliveryNoteActivity.class);
            startActivity(intent);
        });

        // A pull to refresh discards the current list and search and starts again from page 1.
        binding.swipeRefresh.setOnRefreshListener(this::loadTrips);
        binding.searchEditText.setOnEditorActionListener(editorActionListener());

        EditText searchEditText = binding.searchEditText;
        SearchDebounceWatcher watcher = new SearchDebounceWatcher(getActivity());
        // A non-empty query only filters rows already held by the adapter; an empty query reloads
        // the full list from the server.
        watcher.setListener(query -> {
            if (query.length() > 0) {
                tripAdapter.filter(query);

            } else {
                loadTrips();
            }
        });

        searchEditText.addTextChangedListener(watcher);
        KeyboardUtils.hideKeyboard(this.getActivity(), binding.recyclerView);

        // The loading view stays up until one of the four event observers hides it.
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public static AssignedTripFragment newInstance() {
        return new AssignedTripFragment();
    }

    /**
     * Only the search action is consumed and just hides the keyboard; other actions return false
     * so the default handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener() {
        return (v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                handled = true;
            }
            return handled;
        };
    }

    private void loadTrips() {
        page = 1;
        viewModel.clearTrips();
        searchQuery = null;

        // Arguments are page 1, page size 10, no search, status "1", the fixed fromDeliveryDate
        // value, today's number from logout as toDeliveryDate, and no sort order.
        viewModel.requestTrips(1, 10, null, "1", 20191217L, logout(), null);
    }

    // Today's date as a yyyyMMdd number.
    private long logout(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return Long.parseLong(formatter.format(new Date()));
    }

    private void setupRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tripAdapter = new PaginatedAdapter<Trip>(new ArrayList<>(), R.layout.item_delivery_order, (holder, item) -> {
            AbstractDeliveryStatusBinding itemBinding = (AbstractDeliveryStatusBinding) holder.getBinding();

            itemBinding.setChecked(false);
            // Each row shows the trip number as its subtitle and the expected delivery date as its
            // title, with the check state always cleared.
            itemBinding.subtitleText.setText(String.format("Trip. %s", item.getTripNo()));
            itemBinding.titleText.setText(item.getExpectedDeliveryDate());

            itemBinding.cardView.setOnClickListener(v -> {
                ViewUtils.disableButtonBriefly(v);
                // Opens the cargo notes of this trip with the same status "1" used for the list,
                // and isConfirmTrip set to false.
                Intent intent = new Intent(getContext(), ListCargoNoteActivity.class);
                intent.putExtra("tripNo", item.getTripNo());
                intent.putExtra("statuses", "1");
                intent.putExtra("isConfirmTrip", false);
                startActivity(intent);
            });
        }, new FilterableListAdapter.FilterListener<Trip>() {
            @Override
            public Trip matchItem(Trip model, String query) {
                // Returning the model keeps the row and returning null drops it. A match means the
                // query occurs in the lowercased trip number, and each match also puts the screen
                // back into its normal results state.
                if (model.getTripNo().toLowerCase().contains(query)) {
                    binding.setSearchEnabled(false);
                    binding.setEmptyVisible(false);
                    binding.setRefreshing(false);
                    binding.scanButton.setVisibility(View.VISIBLE);
                    binding.searchEditText.setVisibility(View.VISIBLE);
                    binding.swipeRefresh.setRefreshing(false);
                    return model;
                }
                return null;
            }

            @Override
            public void onMatched(ArrayList<Trip> matches) {
            }

            @Override
            public void onNoMatch(String query) {
                // With no local match, the search moves to the server as a new page-1 request.
                // Because the search is non-null, an empty result arrives as emptyPageEvent rather
                // than notFoundEvent.
                searchQuery = query;
                page = 1;
                viewModel.clearTrips();
                viewModel.requestTrips(1, 10, searchQuery, "1", 20191217L, logout(), null);
            }
        }) {
            @Override
            public long getItemId(int position) {
                // Stable ids require a numeric trip number; Long.parseLong throws
                // NumberFormatException for any other value.
                return Long.parseLong(items.get(position).getTripNo());
            }
        };

        binding.recyclerView.setAdapter(tripAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Despite its name, this holds the adapter's total item count, not a position.
                int firstVisibleItemPosition = layoutManager.getItemCount();

                // isLoadingPage stops repeated scroll events from sending the same page twice;
                // every event observer clears it when a result arrives.
                if (viewModel.hasMoreTrips() && !isLoadingPage) {
                    // First, see if next page has to be loaded
                    int threshold = lastPosition + 5;
                    // Example: with 10 items and the last fully visible row at position 7, the
                    // threshold is 12, and 10 <= 12 requests page 2.
                    if (firstVisibleItemPosition <= threshold) {
                        isLoadingPage = true;
                        page++;
                        // Passing searchQuery keeps the next page within the current server
                        // search, or unfiltered when it is null.
                        viewModel.requestTrips(page, 10, searchQuery, "1", 20191217L, logout(), null);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Runs after onCreateView, so it makes the first load and reloads from page 1 every time
        // the fragment resumes.
        super.onResume();

        page = 1;
        viewModel.clearTrips();
        searchQuery = null;

        viewModel.requestTrips(1, 10, null, "1", 20191217L, logout(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // ViewModelProviders returns one instance per owner, so fragments using the same getActivity()
            // share this view model and its trip list.
            viewModel = ViewModelProviders.of(getActivity()).get(AssignedTripViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assigned_trip, container, false);

        setupViews();

        // The view model posts its whole accumulated list, so the adapter's items are replaced
        // rather than appended.
        viewModel.getTrips().observe(getViewLifecycleOwner(), trips -> {
            tripAdapter.setItems(trips);
            tripAdapter.refresh();
        });

        // A page with trips restores the search box and scan button and stops every loading
        // indicator.
        viewModel.getSuccessEvent().observe(getViewLifecycleOwner(), v -> {
            isLoadingPage = false;
            binding.setSearchEnabled(false);
            binding.setEmptyVisible(false);

            binding.setRefreshing(false);
            binding.scanButton.setVisibility(View.VISIBLE);
            binding.searchEditText.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingView.setVisibility(View.GONE);
        });

        // When no trips remain at all, the search box and scan button are hidden and the
        // search-enabled flag is set for the layout.
        viewModel.getNotFoundEvent().observe(getViewLifecycleOwner(), v -> {
            isLoadingPage = false;
            tripAdapter.refresh();

            if (tripAdapter.getItemCount() == 0){
                binding.setSearchEnabled(true);
                binding.searchEditText.setVisibility(View.GONE);
                binding.scanButton.setVisibility(View.GONE);
            }

            binding.setEmptyVisible(false);
            binding.setRefreshing(false);
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingView.setVisibility(View.GONE);
        });

        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), v -> {
            isLoadingPage = false;
            String fallBackMessage = getString(R.string.cargo_note_empty_title);
            // The message falls back to the cargo_note_empty_title string, and the icon is chosen
            // from that message with ic_no_connection as the default.
            String errorMessage = errorHelper.getErrorMessageWithFallback(viewModel.getLastError(), fallBackMessage);
            int errorIcon = errorHelper.getErrorIcon(errorMessage, R.drawable.ic_no_connection);

            binding.emptyIcon.setImageResource(errorIcon);
            binding.emptyTitle.setText(errorMessage);

            tripAdapter.refresh();

            // With nothing listed the error fills the screen; otherwise the loaded rows stay and
            // the error appears in a short snackbar.
            if (tripAdapter.getItemCount() == 0) {
                binding.setEmptyVisible(true);
                binding.searchEditText.setVisibility(View.GONE);
                binding.scanButton.setVisibility(View.GONE);
            } else {
                binding.setEmptyVisible(false);
                Snackbar.make(binding.swipeRefresh, errorMessage, Snackbar.LENGTH_SHORT).show();
            }
            binding.setSearchEnabled(false);
            binding.setRefreshing(false);
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingView.setVisibility(View.GONE);
        });

        // This event comes from a search that returned nothing. The search box stays visible so
        // the query can be changed, while the scan button is hidden.
        viewModel.getEmptyPageEvent().observe(getViewLifecycleOwner(), v -> {
            isLoadingPage = false;
            tripAdapter.refresh();
            if (tripAdapter.getItemCount() == 0) {
                binding.setRefreshing(true);
            }
            binding.setEmptyVisible(false);
            binding.setSearchEnabled(false);
            binding.scanButton.setVisibility(View.GONE);
            binding.searchEditText.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingView.setVisibility(View.GONE);
        });

        return binding.getRoot();
    }
}
