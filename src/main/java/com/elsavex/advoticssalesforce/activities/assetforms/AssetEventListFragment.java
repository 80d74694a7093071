/*
 * Shows a paged, searchable list of asset events fetched from the server, and opens the detail or
 * create screen from it. onCreateView builds the view once, wires a debounced search box and a
 * two-way pull-to-refresh, and asks loadEvents for page 1. loadEvents sends the request, and
 * createSuccessListener either replaces the adapter's rows (first normal page) or merges later
 * pages and search pages into them. pageNumber, searchPageNumber, isSearching and endReached are
 * shared by the search, refresh and response code: the search flag chooses which counter is sent
 * and advanced, and endReached stops bottom pulls once a short or empty page arrives. Failed
 * requests go to createErrorListener, which turns the error into a dialog.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.AssetEventActivityBinding;
import app.databinding3.AssetEventListBinding;
import app.api.response.AssetEventManifestResponse;
import app.api.response.ErrorResponse;
import app.ui.keyboard.KeyboardUtils;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.CreateNewEventAssetActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.EventActivityDetail;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.TextDebounceWatcher;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetEventActivityModel;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventListFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Request code for the create screen; onActivityResult reloads only when this code comes back
     * paired with CREATE_RESULT_CODE.
     */
    public static int CREATE_REQUEST_CODE = 2193;
    /**
     * Result code the create screen must set for the list to be reloaded; any other result leaves
     * the list unchanged.
     */
    public static int CREATE_RESULT_CODE = 3912;

    private String statusFilter = null;
    private AssetEventListBinding binding;
    private View rootView;
    /**
     * Rows shown in normal mode; set to the server list on page 1 and to the adapter's full list
     * when later pages are merged.
     */
    private List<AssetEventActivityModel> eventList;
    private PaginatedAdapter<AssetEventActivityModel> eventAdapter;
    /**
     * pageNumber counts normal pages and searchPageNumber counts search pages; searchPageNumber
     * stays null until a search starts or a top pull resets it, and isSearching is only set true
     * together with it, so bottom pulls in search mode always have a value to increment.
     */
    private Integer pageNumber, searchPageNumber;
    private String searchKeyword;
    /**
     * endReached blocks further bottom pulls until a top pull or a new search clears it.
     */
    private boolean endReached = false, isSearching = false;

    public static AssetEventListFragment newInstance() {
        return new AssetEventListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only when the create screen returns CREATE_RESULT_CODE: the list starts again from
        // page 1, as a top pull does.
        if (requestCode == CREATE_REQUEST_CODE && resultCode == CREATE_RESULT_CODE) {
            onRefresh(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view and binding are kept across view re-creation, so the debounce watcher is
        // added only once, while the listeners below are set again on each call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_asset_event, container, false);
            rootView = binding.getRoot();

            TextDebounceWatcher debounceWatcher = new TextDebounceWatcher(getActivity());
            binding.searchInput.addTextChangedListener(debounceWatcher);
            // Each debounced change stores the keyword, which loadEvents sends with every later
            // request, and switches the local filter and search mode through applySearch.
            debounceWatcher.setListener(searchQuery -> {
                searchKeyword = searchQuery;
                applySearch(searchKeyword);
            });
        }

        binding.searchInput.setOnEditorActionListener(editorActionListener);
        setupRecyclerView();

        binding.refreshLayout.setOnRefreshListener(this);
        // The field is set after the call because loadEvents reads its parameter, not the field;
        // the success listener later compares the field with 1 to decide between replacing and
        // merging rows.
        loadEvents(1, 10);
        pageNumber = 1;

        binding.createButton.setOnClickListener(view ->
            startActivityForResult(new Intent(getContext(), CreateNewEventAssetActivity.class), CREATE_REQUEST_CODE)
        );

        return rootView;
    }

    /**
     * Sends one page request; the page sent is searchPageNumber while searching, otherwise the
     * parameter, which shadows the field. The "AST" channel is requested without a visitee id,
     * while other channels need one first.
     */
    private void loadEvents(Integer pageNumber, Integer itemsPerPage) {
        String groupedBy = AppPreferences.getInstance().getChannel();
        // The visitee id is used only when a visit id is stored; otherwise resourceId stays null.
        Integer resourceId = AppPreferences.getInstance().getVisitId() != null
                ? AppPreferences.getInstance().getVisiteeId() : null;
        Integer toPage = (isSearching) ? searchPageNumber : pageNumber;

        if (groupedBy.equals("AST")) {
            AppConfig.getInstance().createDialogHandler(getContext()).getAssetEventActivities(groupedBy, searchKeyword, statusFilter, toPage, itemsPerPage, resourceId, createSuccessListener(), createErrorListener());
        } else {
            if (resourceId == null) {
                // Retry until the visitee is known
                new Handler().postDelayed(() -> {
                    // A fragment with no activity ends the retry chain; otherwise a retry that
                    // still finds no id schedules the next one 2000 ms later, each asking for page
                    // 1.
                    if (getActivity() != null) {
                        loadEvents(1, 10);
                    }
                }, 2000L);
            }
            else {
                AppConfig.getInstance().createDialogHandler(getContext()).getAssetEventActivities(groupedBy, searchKeyword, statusFilter, toPage, itemsPerPage, resourceId, createSuccessListener(), createErrorListener());
            }
        }
    }

    /**
     * Filters the rows already loaded and sends no request itself, so the server sees the keyword
     * only on the next loadEvents. An empty keyword leaves search mode and shows the list again;
     * any other keyword enters search mode at search page 1 and clears endReached, so the next
     * bottom pull asks for search page 2.
     */
    private void applySearch(String searchKeyword) {
        eventAdapter.filter(searchKeyword);

        if (searchKeyword.equalsIgnoreCase("")) {
            isSearching = false;
            endReached = false;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.notFoundLayout.setVisibility(View.GONE);
        }
        else {
            isSearching = true;
            endReached = false;
            searchPageNumber = 1;
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created once and survives view re-creation with its rows; only the layout
        // manager, reload button and adapter link are set again.
        if (eventAdapter == null) {
            eventAdapter = new PaginatedAdapter<AssetEventActivityModel>(
                    new ArrayList<AssetEventActivityModel>(),
                    R.layout.event_activity_list_item,
                    new RecyclerAdapter.Binder<AssetEventActivityModel>() {
                        @Override
                        public void bind(RecyclerAdapter.BindingViewHolder holder, AssetEventActivityModel data) {
                            AssetEventActivityBinding eventBinding = (AssetEventActivityBinding) holder.getBinding();
                            eventBinding.setAssetEvent(data);
                            eventBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The detail screen gets the row's activity id and event type
                                    // as extras.
                                    Intent intent = new Intent(getContext(), EventActivityDetail.class);
                                    intent.putExtra("eventId", data.getActivityId());
                                    intent.putExtra("eventType", data.getEventType());
                                    getContext().startActivity(intent);
                                }
                            });
                        }
                    }, new FilterableListAdapter.FilterListener<AssetEventActivityModel>() {
                @Override
                public AssetEventActivityModel matchItem(AssetEventActivityModel target, String keyword) {
                    // FilterableListAdapter.filter hands the keyword over lowercased, so only the
                    // event name is lowercased here.
                    if (target.getEventName().toLowerCase().contains(keyword)) {
                        // Any single match hides the empty and not-found layouts and shows the
                        // list again, so the layouts follow the latest filter.
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.notFoundLayout.setVisibility(View.GONE);
                        return target;
                    }
                    return null;
                }

                @Override
                public void onNoMatch(String keyword) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.notFoundLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    // The message uses the field searchKeyword, not the keyword argument, so it
                    // shows the text as typed rather than lowercased.
                    binding.notFoundText.setText("Event " + searchKeyword + " tidak ditemukan");
                }

                @Override
                public void onMatched(ArrayList<AssetEventActivityModel> result) {

                }
            }) {
                @Override
                public long getItemId(int position) {
                    // Row ids come from the activity id, matching setHasStableIds below.
                    return items.get(position).getActivityId();
                }
            };

            eventAdapter.setHasStableIds(true);
        }

        binding.reloadButton.setOnClickListener(v -> onRefresh(SwipyRefreshLayoutDirection.TOP));
        binding.recyclerView.setAdapter(eventAdapter);
    }

    /**
     * A non-empty page that arrives before endReached is set either replaces the rows or is
     * merged; an empty first page, normal or search, shows the empty layout; any other case just
     * marks the end. Every branch stops the refresh spinner and hides the loading view.
     */
    private Response.Listener<JSONObject> createSuccessListener() {
        return (response) -> {
            AssetEventManifestResponse events = new AssetEventManifestResponse(response);
            // The response is dropped once the fragment has no activity, before any view or
            // getString is touched.
            if (getActivity() == null) {
                return;
            }
            if (events.isOk()) {
                if (ValidationUtils.isNotEmpty(events.getAssetEventActivities()) && !endReached) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.notFoundLayout.setVisibility(View.GONE);

                    // Only a normal first page replaces the rows; search pages, even search page
                    // 1, are merged into what is already held.
                    if (pageNumber <= 1 && !isSearching){
                        eventList = events.getAssetEventActivities();
                        eventAdapter.setItems(eventList);
                    }
                    else {
                        appendUniqueEvents(events.getAssetEventActivities());
                        // A page shorter than 10 rows marks the end; for example, page 3 returning
                        // 7 rows sets endReached, after which bottom pulls only stop the spinner.
                        if (events.getAssetEventActivities().size() < 10) {
                            endReached = true;
                        }
                        if (isSearching) {
                            // The local filter is applied again to the merged rows, without the
                            // search watcher, which would reset searchPageNumber.
                            eventAdapter.filter(searchKeyword);
                        }
                    }

                    eventAdapter.notifyDataSetChanged();
                    binding.refreshLayout.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
                else if ((isSearching && searchPageNumber == 1 && !ValidationUtils.isNotEmpty(events.getAssetEventActivities()))
                        || (!isSearching && pageNumber == 1 && !ValidationUtils.isNotEmpty(events.getAssetEventActivities()))){
                    // Reached when the first page of the current mode comes back empty: the empty
                    // layout replaces the list and paging stops.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.notFoundLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                    endReached = true;
                }
                else {
                    // An empty later page, or any page arriving after endReached was already set,
                    // only ends paging and leaves the rows as they are.
                    endReached = true;
                    binding.refreshLayout.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }
            else {
                binding.refreshLayout.setRefreshing(false);
                binding.loadingView.setVisibility(View.GONE);
                // A response that is not ok shows a generic error and keeps the current rows.
                DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
            }
        };
    }

    /**
     * The keyboard's search key only hides the keyboard and consumes the action; searching itself
     * is driven by the debounce watcher.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(getActivity(), binding.searchInput);
                return true;
            }
            return false;
        }
    };

    /**
     * Merges a page into the adapter's full list, skipping rows the list already contains by the
     * model's equals; for example, a page of 10 rows with 3 already held adds 7.
     */
    private void appendUniqueEvents(List<AssetEventActivityModel> items) {
        eventList = eventAdapter.getAllItems();
        for (AssetEventActivityModel item : items) {
            if (!eventList.contains(item)) {
                eventList.add(item);
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A bottom pull advances only the counter of the current mode; loadEvents then sends
        // searchPageNumber while searching, so the pageNumber argument matters only in normal
        // mode.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM){
            if (!endReached) {
                binding.refreshLayout.setRefreshing(true);
                if (isSearching) {
                    searchPageNumber += 1;
                }
                else {
                    pageNumber += 1;
                }
                loadEvents(pageNumber, 10);
            } else {
                binding.refreshLayout.setRefreshing(false);
            }
        }
        else if(direction == SwipyRefreshLayoutDirection.TOP) {
            binding.refreshLayout.setRefreshing(true);
            // A top pull resets normal and search paging and endReached, then reloads page 1.
            pageNumber = 1;
            searchPageNumber = 1;
            endReached = false;
            loadEvents(1, 10);
        }
    }

    /**
     * Turns a request failure into one dialog and returns; nothing is shown once the fragment has
     * no activity.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {
            if (getActivity() != null) {
                // While the shared AppFlags flag is set, errors are ignored entirely, spinner
                // included; the first handled error sets it and this code never clears it.
                if (AppFlags.isEnabled()) {
                    return;
                }
                AppFlags.setEnabled(true);

                binding.refreshLayout.setRefreshing(false);
                binding.loadingView.setVisibility(View.GONE);

                // Host lookup, network and TLS handshake failures are reported as no connection.
                if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException ||
                        error.getCause() instanceof SSLHandshakeException) {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), getContext(), null);
                    return;
                } else {
                    // A null message or a 502 response is reported as a server format error before
                    // any JSON parsing.
                    if (error.getMessage() == null || error.getMessage().contains("502 Bad Gateway")) {
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_serverFormatError), getContext(), null);
                        return;
                    }
                    try {
                        // The message text is parsed as a JSON error body; if it is not JSON, the
                        // catch below shows the raw message instead.
                        JSONObject errorJsonObject = new JSONObject(error.getLocalizedMessage());
                        ErrorResponse errorResponse = new ErrorResponse(errorJsonObject);
                        if (errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null) {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(errorResponse.getPrettyMessage(), getContext(), null);
                        } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null) {
                            String errorMessages = errorResponse.getDescription();
                            // Comma-separated descriptions are shown one part per line; for
                            // example, "a,b,c" becomes three lines a, b and c.
                            String[] messageThread = errorMessages.split(",");
                            String message = "";
                            for (int i = 0; i < messageThread.length; i++) {
                                message += messageThread[i];
                                if (i < messageThread.length - 1) message += "\n";
                            }
                            DialogHelper.getInstance().showInfoWithDefaultIcon(message, getContext(), null);
                        } else {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), getContext(), null);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                    }
                }
            }
        };
    }
}
