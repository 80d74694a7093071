/*
 * Shows a paginated three-column grid of POS history cards, loaded through an activity-scoped
 * PosHistoryViewModel. onCreate sets the date window and requests page 1, and onCreateView
 * registers observers that pick up the results and switch between the list, empty, progress and
 * filter views. A scroll listener requests further pages, guarded by the page counter and the
 * isLoadingPage flag, which the loaded and error observers reset. Typing filters the loaded items
 * locally, and the search button asks the server instead. Pull-to-refresh and confirming a date
 * range both reset to page 1, and tapping a card opens PosHistoryDetailDialog for its POS number.
 */
package app.order.form;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding3.CardInfoBinding;
import app.pos.progress.viewmodel.PosHistoryViewModel;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.models.pos.PosHistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class PosHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DateRangeDialog.PeriodListener {
    /**
     * Shared by both date helpers, producing a two-digit day, a two-digit month and a four-digit
     * year separated by dashes.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayout emptyPosLayout;
    private LinearLayout emptySearchLayout;
    private PaginatedAdapter<PosHistoryModel> adapter;
    private ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;
    private PosHistoryViewModel viewModel;
    private EditText searchInput;
    private Button searchButton;
    private ImageView filterButton;
    private ConstraintLayout filterLayout;
    /**
     * The 1-based number of the last page requested by scrolling; onRefresh and onConfirm reset it
     * to 1.
     */
    private int page = 1;
    /**
     * Set when the scroll listener sends a page request and cleared by the loaded or error
     * observer, so further scrolling during a request asks for no more pages.
     */
    private boolean isLoadingPage = false;

    private String todayString() {
        Date date = new Date();
        String toDate = dateFormat.format(date);
        return toDate;
    }

    private String sixMonthsAgoString() {
        // Calendar.add moves the year back as needed and clamps the day to the target month's
        // length, so the 31st can become the 30th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        Date sixMonthsAgo = calendar.getTime();
        return dateFormat.format(sixMonthsAgo);
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes input of spaces alone count as empty and reset the search state.
                String text = s.toString().trim();

                adapter.filter(text);

                // This branch also runs when onRefresh or onConfirm clear the field with
                // setText(""), which fires this watcher.
                if (text.equalsIgnoreCase("")) {
                    emptySearchLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    viewModel.setSearchMode(false);
                }
            }
        };
    }

    private void initViews() {
        emptyPosLayout = rootView.findViewById(com.elsavex.advmulia.R.id.ly_empty_pos_history);
        emptySearchLayout = rootView.findViewById(com.elsavex.advmulia.R.id.ly_empty_search);
        recyclerView = rootView.findViewById(com.elsavex.advmulia.R.id.rv_pos_history);
        progressBar = rootView.findViewById(com.elsavex.advmulia.R.id.progress_bar);
        refreshLayout = rootView.findViewById(com.elsavex.advmulia.R.id.swipe_refresh_layout);
        searchInput = rootView.findViewById(com.elsavex.advmulia.R.id.et_pos_history_search);
        searchButton = rootView.findViewById(com.elsavex.advmulia.R.id.btn_online_search);
        filterButton = rootView.findViewById(com.elsavex.advmulia.R.id.btn_pos_history_filter);
        filterLayout = rootView.findViewById(com.elsavex.advmulia.R.id.ly_filter);

        refreshLayout.setOnRefreshListener(this);
        searchInput.addTextChangedListener(createSearchWatcher());
        // setupPagination casts the layout manager to GridLayoutManager, so this must stay a grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Must run after searchButton and the other views above have been looked up.
        setupSearchButton();
        adapter = new PaginatedAdapter<PosHistoryModel>(new ArrayList<>(), com.elsavex.advmulia.R.layout.item_pos,
                (holder, model) -> {
                    CardInfoBinding binding = (CardInfoBinding) holder.getBinding();
                    // Each card shows the POS number, consumer name, vehicle number and creation
                    // date in these four views.
                    binding.tvTvHarga.setText(model.getPosNumber());
                    binding.tvTvDate.setText(model.getConsumerName());
                    binding.tvTvInfoStatus.setText(model.getVehicleNumber());
                    binding.tvTvUserName.setText(model.getDateCreated());
                    binding.cardView10.setOnClickListener(view -> {
                        // Using the child fragment manager ties the dialog to this fragment rather
                        // than to the activity.
                        FragmentManager fragmentManager = getChildFragmentManager();
                        PosHistoryDetailDialog.newInstance(model.getPosNumber()).show(fragmentManager, "PosHistoryDetailFragment");
                    });
                }
                , new FilterableListAdapter.FilterListener<PosHistoryModel>() {
            @Override
            public void onMatched(ArrayList<PosHistoryModel> filteredList) {
            }

            @Override
            public PosHistoryModel matchItem(PosHistoryModel posHistoryModel, String s) {
                // Only the POS number is searched; it is lowercased here, while s is compared
                // exactly as the adapter passes it.
                if (posHistoryModel.getPosNumber().toLowerCase().contains(s)) {
                    emptySearchLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                    return posHistoryModel;
                } else {
                    return null;
                }
            }

            @Override
            public void onNoMatch(String filter) {
                emptySearchLayout.setVisibility(View.VISIBLE);
                emptyPosLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                // When nothing matches locally, the online search button is revealed so the typed
                // number can be looked up on the server.
                searchButton.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }
        }) {
            @Override
            public long getItemId(int position) {
                // POS numbers must be decimal numbers within long range, or Long.parseLong throws
                // NumberFormatException during binding.
                return Long.parseLong(items.get(position).getPosNumber());
            }
        };
        recyclerView.setAdapter(adapter);

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getChildFragmentManager();
                final DateRangeDialog rangeDialogFragment = new DateRangeDialog();
                // Confirming a range in the dialog calls back into onConfirm below.
                rangeDialogFragment.setListener((DateRangeDialog.PeriodListener) PosHistoryFragment.this);
                rangeDialogFragment.show(fragmentManager, "DialogFilter");
            }
        });

        // Runs last, because the scroll listener reads the layout manager and the view model set
        // up before it.
        setupPagination();
    }

    private void setupPagination() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) PosHistoryFragment.this.recyclerView.getLayoutManager();
                // Despite its name, this holds the position of the last fully visible item, and it
                // is -1 when no item is fully visible.
                int visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Once the view model reports the end of the data, scrolling sends no more
                // requests.
                boolean isPaginationFinished = viewModel.isReachedEnd();
                if (!isPaginationFinished) {
                    // request the next page once the list is scrolled near its end
                    if (!isLoadingPage && totalItemCount <= visibleItemCount + 2) {
                        // For example, with 10 items loaded and position 8 the last fully visible
                        // one, 10 <= 8 + 2 holds, so page becomes 2 and loadHistory(2, 10, null)
                        // runs.
                        isLoadingPage = true;
                        page++;
                        viewModel.loadHistory(page, 10, null);
                    }
                }
            }
        });
    }

    public static PosHistoryFragment newInstance() {
        return new PosHistoryFragment();
    }

    private void setupSearchButton() {
        searchButton.setOnClickListener(view -> {
            emptySearchLayout.setVisibility(View.GONE);
            // The spinner is hidden again by the loaded or error observer.
            progressBar.setVisibility(View.VISIBLE);
            // The server search always asks for page 1 with the untrimmed text and leaves the page
            // counter unchanged.
            viewModel.loadHistory(1, 10, searchInput.getText().toString());
        });
    }

    @Override
    public void onRefresh() {
        // Clearing the field fires the text watcher, which leaves search mode and shows the list
        // again.
        searchInput.setText("");
        viewModel.clearHistory();
        // With the counter back at 1, the next scroll-triggered load asks for page 2.
        page = 1;
        viewModel.loadHistory(1, 10, null);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        // requireNonNull throws if getActivity() returns null; viewModel must be set here because a(...)
        // and every listener dereference it.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosHistoryViewModel.class);

        sixMonthsAgoString();
        // The history window starts six months before now.
        viewModel.setSubmittedTime(sixMonthsAgoString());
        todayString();
        // setPosNumber receives today's date string in the same format.
        viewModel.setPosNumber(todayString());

        // The first page is requested before the view exists. LiveData hands the latest value to
        // observers when they are registered in onCreateView, so a load that finishes early still
        // reaches them.
        viewModel.loadHistory(1, 10, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // The view, its listeners and the observers are set up once and reused on later calls.
        if (rootView == null) {
            this.rootView = inflater.inflate(com.elsavex.advmulia.R.layout.fragment_pos_history, container, false);
            initViews();
            viewModel.getHistory().observe(this, model -> {
                // New history values only redraw the current items; setItems is called by the
                // loaded observer below.
                adapter.notifyDataSetChanged();
            });

            viewModel.getLoaded().observe(this, isLoadingHistory -> {
                // Each loaded emission, true or false, releases the page guard for the scroll
                // listener.
                isLoadingPage = false;
                if (isLoadingHistory) {
                    // A true flag with a null or empty list falls to the empty-state branch
                    // instead.
                    if (viewModel.getHistory().getValue() != null && !viewModel.getHistory().getValue().isEmpty()) {
                        adapter.setItems(viewModel.getHistory().getValue());
                        adapter.notifyDataSetChanged();
                        emptyPosLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        filterLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    } else {
                        adapter.notifyDataSetChanged();
                        emptyPosLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        filterLayout.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }

                } else {
                    // A false flag shows the empty state and hides the online search button.
                    emptyPosLayout.setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
            });


            viewModel.getLoadError().observe(this, hasError -> {
                // A failed request releases the page guard too, so scrolling can retry the next
                // page.
                isLoadingPage = false;
                if (hasError) {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    String message;
                    // getErrorMessage() must not be null, because a switch on a null String throws
                    // NullPointerException. Codes not listed here fall through to the generic
                    // message.
                    switch (viewModel.getErrorMessage()) {
                        case "network_error":
                            message = getString(com.elsavex.advmulia.R.string.error_no_network_connection);
                            break;
                        case "server_format_error":
                            message = getString(com.elsavex.advmulia.R.string.error_serverFormatError);
                            break;
                        case "unknown_error":
                        default:
                            message = getString(com.elsavex.advmulia.R.string.error_unknown);
                            break;
                    }
                    DialogHelper.getInstance().showInfoMessage(message, getContext());
                }
            });
        }

        return rootView;
    }

    @Override
    public void onConfirm() {
        // Same reset as onRefresh(): clears the search, drops loaded history and reloads page 1 for the
        // new period.
        searchInput.setText("");
        viewModel.clearHistory();
        page = 1;
        viewModel.loadHistory(1, 10, null);
    }
}
