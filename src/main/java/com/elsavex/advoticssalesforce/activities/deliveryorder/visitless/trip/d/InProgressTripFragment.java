/*
 * Shows a paginated, searchable list of trips fetched with status id "2", opens
 * ListCargoNoteActivity for a tapped trip, and opens a TripListDialogFragment from the list
 * container. Pages of ten are requested from InProgressTripViewModel through fetchTrips. Results
 * come back through the trips LiveData and four one-shot events (loaded, empty, no result, error),
 * which onCreateView observes to set the binding's flags and the visibility of its views. The page
 * counter, search query and isLoadingPage are kept here and reset together before each fresh load,
 * with clearTrips always called before a page-1 request so answers to older requests are dropped.
 * Typed text filters loaded rows first and asks the server only when nothing matches.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.d;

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

import app.databinding3.FormListBinding;
import app.databinding3.AbstractDeliveryStatusBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote.ListCargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition.TripListDialogFragment;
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

public class InProgressTripFragment extends BaseFragment {
    /**
     * Holds the rows shown; its items are replaced by the view model's accumulated list on each
     * trips emission.
     */
    private PaginatedAdapter<Trip> adapter;
    /**
     * Replaced by a new dialog on each tap of the list container.
     */
    private TripListDialogFragment tripDialog;
    private FormListBinding binding;
    /**
     * Taken from the host activity's scope in onCreate, so its list and generation counter outlive
     * this fragment's view.
     */
    private InProgressTripViewModel viewModel;
    /**
     * One-based number of the last page requested; reset to 1 on every fresh load and raised only
     * by the scroll listener.
     */
    private int page = 1;

    /** True while a scroll-triggered page request is waiting for its result. */
    private boolean isLoadingPage = false;
    /**
     * Null means an unfiltered fetch; set only by onNoMatch, so pages loaded by scrolling keep the
     * same server-side search.
     */
    private String searchQuery = null;

    public InProgressTripFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the current date in the default time zone as an eight-digit yyyyMMdd number, used as
     * the endDate of every fetch.
     */
    private long logout(){
        String convertDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        long endDate = Long.parseLong(convertDate);
        return endDate;
    }

    public static InProgressTripFragment newInstance() {
        return new InProgressTripFragment();
    }

    /**
     * Consumes only the search IME action, and only to hide the keyboard; searching is driven by
     * the text watcher.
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
        page = 1;
        searchQuery = null;
        // Bumping the generation first makes any page still in flight for the old list or query be
        // ignored rather than appended.
        viewModel.clearTrips();
        viewModel.fetchTrips(1, 10, searchQuery, "2", 20191217, logout(), null);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Rows show the trip number and expected delivery date; the filter callbacks decide
        // between a local match and a server search.
        adapter = new PaginatedAdapter<Trip>(
                new ArrayList<Trip>(),
                R.layout.item_delivery_order,
                (holder, data) -> {
                    AbstractDeliveryStatusBinding b = (AbstractDeliveryStatusBinding) holder.getBinding();
                    b.iconView.setImageResource(R.drawable.ic_inprogress_do);
                    b.subtitleText.setText(String.format("Trip. %s", data.getTripNo()));
                    b.titleText.setText(data.getExpectedDeliveryDate());
                    // Passes the trip number, this list's status id and isConfirmTrip false to the
                    // cargo note screen.
                    b.cardView.setOnClickListener(v -> {
                        ViewUtils.disableButtonBriefly(v);
                        Intent intent = new Intent(getContext(), ListCargoNoteActivity.class);
                        intent.putExtra("tripNo", data.getTripNo());
                        intent.putExtra("statuses", "2");
                        intent.putExtra("isConfirmTrip", false);
                        startActivity(intent);
                    });
                },
                new FilterableListAdapter.FilterListener<Trip>() {
                    // Lower-cases the trip number before the substring test; a match also resets
                    // the binding's flags and shows the list container and search field.
                    @Override
                    public Trip matchItem(Trip item, String query) {
                        if (item.getTripNo().toLowerCase().contains(query)) {
                            binding.setLoading(false);
                            binding.setEmpty(false);
                            binding.setRefreshing(false);
                            binding.listContainer.setVisibility(View.VISIBLE);
                            binding.searchField.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setRefreshing(false);
                            return item;
                        }
                        return null;
                    }

                    // Runs when no loaded row matches: the query turns into a server search, the
                    // list is cleared and page 1 is fetched with it.
                    @Override
                    public void onNoMatch(String query) {
                        searchQuery = query;
                        page = 1;
                        viewModel.clearTrips();
                        viewModel.fetchTrips(1, 10, searchQuery, "2", 20191217, logout(), null);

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
        // Loads the next page once the last visible row is within five rows of the end.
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
                // Example: 10 rows loaded and last visible index 5 gives 10 <= 5 + 5, so page 2 is
                // requested; isLoadingPage blocks further requests until a result event clears it.
                if (viewModel.hasMoreTrips() && !isLoadingPage && totalCount <= lastItem + (int) 5f) {
                    isLoadingPage = true;
                    page++;
                    viewModel.fetchTrips(page, 10, searchQuery, "2", 20191217, logout(), null);
                }
            }
        });
    }

    /**
     * Needs binding to be inflated first; contentLayout stays visible until the first result event
     * hides it.
     */
    private void setupViews() {
        setupRecyclerView();
        // Opens the trip list dialog through the fragment manager under the tag
        // "complete_dialog_fragment".
        binding.listContainer.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);
            tripDialog = TripListDialogFragment.newInstance();
            tripDialog.show(getFragmentManager(),"complete_dialog_fragment");
        });
        binding.refreshLayout.setOnRefreshListener(() -> reloadTrips());
        binding.searchField.setOnEditorActionListener(createEditorActionListener());
        // Non-empty text filters the loaded rows; clearing the box drops any server search and
        // reloads page 1 unfiltered.
        binding.searchField.addTextChangedListener(new SearchDebounceWatcher(getActivity()).
                setListener((String newText)-> {
                    if (newText.length() > 0) {
                        adapter.filter(newText);
                    } else {
                        reloadTrips();
                    }
                }));
        KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every resume restarts from an unfiltered page 1, so returning from ListCargoNoteActivity or
     * the dialog shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        viewModel.clearTrips();
        searchQuery = null;
        viewModel.fetchTrips(1, 10, null, "2", 20191217, logout(), null);
    }

    /**
     * The view model is shared with any fragment of the same activity that asks for this class.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            viewModel = ViewModelProviders.of(getActivity()).get(InProgressTripViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inprogress_trip, container, false);
        setupViews();
        // The emitted list holds every page accepted since the last clear.
        viewModel.getTrips().observe(getViewLifecycleOwner(), data -> {
            adapter.setItems(data);
            adapter.refresh();
        });
        // Each result event clears isLoadingPage so scrolling can ask for another page; a loaded
        // page also shows the list container and search field.
        viewModel.getLoadedEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            binding.setLoading(false);
            binding.setEmpty(false);
            binding.setRefreshing(false);
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.searchField.setVisibility(View.VISIBLE);
            binding.refreshLayout.setRefreshing(false);
            binding.contentLayout.setVisibility(View.GONE);
        });
        // The count is read after refresh; with no rows the loading flag is set and both the
        // search field and list container are hidden.
        viewModel.getEmptyEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setLoading(true);
                binding.searchField.setVisibility(View.GONE);
                binding.listContainer.setVisibility(View.GONE);
            }
            binding.setEmpty(false);
            binding.setRefreshing(false);
            binding.refreshLayout.setRefreshing(false);
            binding.contentLayout.setVisibility(View.GONE);
        });
        // The message falls back to the cargo-note empty title when the error gives none, and the
        // icon is picked from that message. With no rows the error takes over the layout through
        // the empty flag; otherwise a snackbar shows it and the rows stay.
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            String defaultErrorMessage = getString(R.string.cargo_note_empty_title);
            String errorMessage = errorHelper.getErrorMessageWithFallback(viewModel.getError(), defaultErrorMessage);
            int iconId = errorHelper.getErrorIcon(errorMessage, R.drawable.ic_no_connection);
            binding.thumbnail.setImageResource(iconId);
            binding.titleView.setText(errorMessage);

            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setEmpty(true);
                binding.searchField.setVisibility(View.GONE);
                binding.listContainer.setVisibility(View.GONE);
            }
            else {
                binding.setEmpty(false);
                Snackbar.make(binding.refreshLayout, errorMessage, Snackbar.LENGTH_SHORT).show();
            }
            binding.setLoading(false);
            binding.setRefreshing(false);
            binding.refreshLayout.setRefreshing(false);
            binding.contentLayout.setVisibility(View.GONE);
        });
        // A search with no results sets the refreshing flag only when nothing is listed; the list
        // container is hidden while the search field stays so the query can be edited.
        viewModel.getNoResultEvent().observe(getViewLifecycleOwner(), aVoid -> {
            isLoadingPage = false;
            adapter.refresh();
            if (adapter.getItemCount() == 0) {
                binding.setRefreshing(true);
            }
            binding.setEmpty(false);
            binding.setLoading(false);
            binding.listContainer.setVisibility(View.GONE);
            binding.searchField.setVisibility(View.VISIBLE);
            binding.refreshLayout.setRefreshing(false);
            binding.contentLayout.setVisibility(View.GONE);
        });
        return binding.getRoot();
    }
}
