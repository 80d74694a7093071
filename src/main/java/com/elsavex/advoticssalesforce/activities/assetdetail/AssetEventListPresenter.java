/*
 * Drives the event list for one asset inside EventAssetFragment. The constructor reads the asset
 * id from shared preferences and sets defaults: page 1, size 50, empty search, and a date range
 * from six months ago to today. It then sends one list request through AppConfig. On success the
 * events are appended to both events and filteredEvents, de-duplicated filter items are built from
 * them, and the list is shown. After that, search, sort and filter work locally on those lists
 * through AssetEventFilter. The success listener uses emptyLayout and recyclerView, which
 * bindViews assigns after the request is sent. showEventDetail hands a page pair to a new
 * AssetEventLoader.
 */
package com.elsavex.advoticssalesforce.activities.assetdetail;

import android.accounts.NetworkErrorException;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.keyboard.KeyboardUtils;
import app.adapters.AssetEventAdapter;
import app.api.response.AssetEventListResponse;
import app.api.response.ErrorResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetevent.filter.AssetEventFilter;
import com.elsavex.advoticssalesforce.activities.assetforms.EventAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.SortBottomSheet;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.EventFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.EventFilterModel;
import com.elsavex.advoticssalesforce.components.TextDebounceWatcher;
import com.elsavex.advoticssalesforce.components.filter.FilterListDialog;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;
import com.elsavex.advoticssalesforce.components.filter.state.FilterState;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.AssetEventModel;
import com.android.volley.Response;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the listener of SortBottomSheet in openSortDialog, of EventFilterDialog in
 * openFilterDialog, and of FilterListDialog in onFilterListRequested.
 */
public class AssetEventListPresenter implements SortBottomSheet.SortListener, EventFilterDialog.EventFilterListener, FilterListDialog.FilterSelectionListener {
    private AssetEventAdapter eventAdapter;

    private AssetDetailsActivity activity;

    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    private EditText searchEditText;
    private String searchQuery;
    private LinearLayout sortButton;
    private LinearLayout filterButton;
    private EventFilterDialog eventFilterDialog;

    /**
     * Set only in initDefaults and sent with the list request.
     */
    private Integer pageNumber;
    private Integer pageSize;

    private EventAssetFragment eventAssetFragment;

    /**
     * events keeps everything received. filteredEvents holds the result of the last filter or
     * sort, and the name search starts from it.
     */
    private List<AssetEventModel> events = new ArrayList<>();
    private List<AssetEventModel> filteredEvents = new ArrayList<>();

    /**
     * Both startDate and endDate are strings in this pattern, so the dates passed to the request
     * and to filterAssetEvents share one format.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    private String startDate;
    private String endDate;

    /**
     * sortBy is sent to the server and keeps its initial value in this class. sortOrder is the
     * local order that onSortSelected updates and filterAssetEvents uses.
     */
    private String sortBy = "DATE, ASC";
    private String sortOrder = "ASC";

    /**
     * Stays null until onFilterApplied receives an EventFilterModel. It seeds the next
     * EventFilterDialog so the dialog reopens with the last model.
     */
    private EventFilterModel filterModel = null;
    /**
     * Filled by populateFilterItems and handed to both dialogs. onFilterReset clears the selected
     * flags here, and filterAssetEvents reads them.
     */
    private ArrayList<FilterItem> filterItems = new ArrayList<>();
    private AssetEventFilter assetEventFilter = new AssetEventFilter();

    public AssetEventListPresenter(EventAssetFragment eventAssetFragment) {
        this.eventAssetFragment = eventAssetFragment;
        // The fragment's host is cast to AssetDetailsActivity, so the fragment must be attached to
        // that activity type.
        this.activity = (AssetDetailsActivity) eventAssetFragment.getActivity();

        // Falls back to 0 when no "ASSET_ID" is stored.
        assetId = SharedPrefsHelper.getInstance(activity).getInt("ASSET_ID", 0);

        // initDefaults sets the fields that fetchEvents reads and sends the request. Only then
        // does bindViews find the views, which needs the fragment's getView() to be non-null.
        initDefaults();
        bindViews();
        setupListeners();
    }

    private void fetchEvents() {
        AppConfig appConfig = AppConfig.getInstance();
        // Sends the current values of every field as they stand. In this class it is called only
        // from initDefaults.
        appConfig.createDialogHandler(activity).getAssetEventList(assetId, searchQuery, pageNumber, pageSize, startDate, endDate, sortBy, createEventsListener(), createErrorListener());
    }


    /**
     * The search IME action stores the trimmed text and hides the keyboard but does not refilter;
     * filtering comes from the debounce listener. Returning true consumes the action, and any
     * other action returns false for default handling.
     */
    private TextView.OnEditorActionListener editorActionListener =
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(
                        TextView textView,
                        int actionId,
                        KeyEvent event
                ) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchQuery = searchEditText.getText().toString().trim();
                        KeyboardUtils.hideKeyboard(
activity, searchEditText);
                        return true;
                    }
                    return false;
                }
            };

    /**
     * Nothing is shown once the fragment's getActivity() is null. The checks run in order: network-type
     * causes first, then a null message or 502 text, then parsing the message as a JSON error
     * body.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {

            if (eventAssetFragment != null && eventAssetFragment.getActivity() != null) {
                if (error.getCause() instanceof UnknownHostException ||
                        error.getCause() instanceof NetworkErrorException ||
                        error.getCause() instanceof SSLHandshakeException) {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(eventAssetFragment.getString(R.string.error_no_network_connection), eventAssetFragment.getContext(), null);
                } else if (error.getMessage() == null || error.getMessage().contains("502 Bad Gateway")) {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(eventAssetFragment.getString(R.string.error_serverFormatError), eventAssetFragment.getContext(), null);
                } else {
                    try {
                        // The error text itself is treated as the JSON error body. Text that is
                        // not JSON falls to the JSONException branch, which shows the raw text.
                        JSONObject errorObject = new JSONObject(error.getLocalizedMessage());
                        final ErrorResponse errorResponse = new ErrorResponse(errorObject);

                        // Try pretty message first
                        if (errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null) {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(errorResponse.getPrettyMessage(), eventAssetFragment.getContext(), null);
                            // Otherwise, use error description & format to multiline
                        } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null) {
                            // Splits the description at each comma and joins the parts with line
                            // breaks, keeping any spaces. Example: "Name required, Date invalid"
                            // becomes "Name required", a line break, then " Date invalid".
                            String[] errorDescSplit = errorResponse.getDescription().split(",");
                            String errorDescMultiline = "";

                            for (int errorIndex = 0; errorIndex < errorDescSplit.length; errorIndex++) {
                                errorDescMultiline += errorDescSplit[errorIndex];

                                if (errorIndex < errorDescSplit.length - 1) {
                                    errorDescMultiline += "\n";
                                }
                            }

                            DialogHelper.getInstance()
                                    .showInfoWithDefaultIcon(errorDescMultiline, eventAssetFragment.getContext(), null);

                            // If none of the above solutions work, show generic unknown error
                        } else {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(eventAssetFragment.getString(R.string.error_unknown), eventAssetFragment.getContext(), null);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), eventAssetFragment.getContext(), null);
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(eventAssetFragment.getString(R.string.error_unknown), eventAssetFragment.getContext(), null);
                    }
                }
            }
        };
    }

    /**
     * Filters filteredEvents, not the full list, by searchQuery. The result is only displayed and
     * is not stored, so a later sort starts from filteredEvents without the name filter.
     */
    private void filterByName() {
        final List<AssetEventModel> assetEvents =
                this.assetEventFilter.filterByName(filteredEvents, searchQuery);

        showEvents(assetEvents);
    }

    private void setupListeners() {

    }

    /**
     * The dialog openers below read eventAssetFragment without a null check, so none of them may
     * run after this.
     */
    public void clearFragment() {
        this.eventAssetFragment = null;
    }

    private void applySortOrder(String sortOrder) {
        // The sorted list replaces filteredEvents, so later name searches see it in the new order.
        filteredEvents = this.assetEventFilter.sortByDate(sortOrder, filteredEvents);
        showEvents(filteredEvents);
    }

    @Override
    public void onSortSelected(String sort) {
        // Expects "FIELD, ORDER". For example, "DATE, DESC" splits into "DATE" and " DESC", which
        // trims to "DESC". A value without a comma throws ArrayIndexOutOfBoundsException.
        sortOrder = sort.split(",")[1].trim();
        applySortOrder(sortOrder);
    }

    public void showEventDetail(int pageNumber, int pageSize) {
        // Uses the caller's pageNumber and pageSize, not the fields. Each call builds a new loader
        // with a request of its own.
        new AssetEventLoader(eventAssetFragment, pageNumber, pageSize).fetchEvents();
    }

    private void openSortDialog() {
        if (eventAssetFragment.getContext() != null) {

            SortBottomSheet sortBottomSheet = new SortBottomSheet();
            sortBottomSheet.configure(this, "EventAssetFragment");

            // The sort sheet uses the fragment's own fragment manager, while both filter dialogs
            // use its child fragment manager.
            sortBottomSheet.show(eventAssetFragment.getFragmentManager(), "SORT_FRAGMENT");
        }
    }


    private void openFilterDialog() {
        if (eventAssetFragment.getContext() != null) {

            final FragmentManager fm = eventAssetFragment.getChildFragmentManager();

            // The dialog is rebuilt on each open, seeded with the last model, the filter items and
            // the current dates. The field keeps it so onFilterApplied can read the chosen dates
            // back.
            eventFilterDialog = EventFilterDialog.newInstance(filterModel);
            eventFilterDialog.setListener(this);
            eventFilterDialog.setSelectedEvents(filterItems);
            eventFilterDialog.setStartDate(startDate);
            eventFilterDialog.setEndDate(endDate);

            eventFilterDialog.show(fm, "FILTER_EVENT");
        }
    }


    private Response.Listener<JSONObject> createEventsListener() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The response is parsed before the fragment check, so it is parsed even when the
                // result is then dropped.
                AssetEventListResponse elr = new AssetEventListResponse(response);
                if (eventAssetFragment != null && eventAssetFragment.getActivity() != null) {
                    // A status other than 200 leaves the lists and views unchanged and shows no
                    // message.
                    if (elr.getStatusCode() == 200) {
                        final List<AssetEventModel> temp = elr.getAssetEvents();
                        // A null or empty page shows the empty view and leaves the existing lists
                        // as they are.
                        if (temp == null || temp.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            events.addAll(temp);
                            filteredEvents.addAll(temp);
                            // Called with the full list. Duplicates are removed only within one
                            // call, and filterItems is never cleared, so a second call would
                            // repeat names.
                            populateFilterItems(events);
                            // Shows events rather than filteredEvents. After the first response
                            // the two hold the same items.
                            showEvents(events);
                        }


                    }
                }

            }
        };
    }

    /**
     * Builds a new adapter on every call. For a null or empty list only the empty view is made
     * visible, and the previous adapter stays attached to the RecyclerView.
     */
    private void showEvents(List<AssetEventModel> events) {


        if ( events != null && events.size() > 0 ) {
            eventAdapter = new AssetEventAdapter(events, this);
            eventAdapter.notifyDataSetChanged();

            recyclerView.setAdapter(eventAdapter);
            emptyLayout.setVisibility(View.GONE);
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    private String formatToday() {
        final Date today = new Date();
        return DATE_FORMAT.format(today);
    }

    /**
     * Calendar.add moves back six months and clamps the day: day 31 becomes the last day of a
     * shorter target month.
     */
    private String defaultStartDate() {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        final Date startDate  = calendar.getTime();
        return DATE_FORMAT.format(startDate);
    }

    /**
     * The defaults must be set before fetchEvents, because it reads them. setupExtras is empty.
     */
    private void initDefaults() {
        pageNumber = 1;
        pageSize = 50;
        searchQuery = "";
        startDate = defaultStartDate();
        endDate = formatToday();

        fetchEvents();
        setupExtras();
    }

    private void bindViews() {
        // All views are looked up under the fragment's getView() result. Each id has to exist there, or
        // the setter calls that follow throw NullPointerException.
        emptyLayout = eventAssetFragment.getView().findViewById(R.id.linearLayout_empty_AssetEvent);

        searchEditText = eventAssetFragment.getView().findViewById(R.id.editText_event_name_filter);
        TextDebounceWatcher filterTextDebounce =
                new TextDebounceWatcher(activity);
        searchEditText.addTextChangedListener(filterTextDebounce);
        // Each debounced text change replaces searchQuery and reruns the local name filter.
        filterTextDebounce.setListener(newText -> {
            this.searchQuery = newText;
            filterByName();
        });
        searchEditText.setOnEditorActionListener(editorActionListener);

        recyclerView = eventAssetFragment.getView().findViewById(R.id.recyclerView_asset_management_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        sortButton = eventAssetFragment.getView().findViewById(R.id.btn_sort);
        sortButton.setOnClickListener(v -> openSortDialog());

        filterButton = eventAssetFragment.getView().findViewById(R.id.btn_filter);
        filterButton.setOnClickListener(v -> openFilterDialog());
    }

    private void setupExtras() {
    }

    /**
     * Clears every selection and restores the default dates, but does not refilter; the next apply
     * uses these values.
     */
    @Override
    public void onFilterReset() {
        for (FilterItem item : filterItems) {
            item.setSelected(false);
        }

        startDate = defaultStartDate();
        endDate = formatToday();

    }

    @Override
    public void onFilterApplied(FilterMarker filterMarker) {
        // Reads the dates back from eventFilterDialog, so this branch expects openFilterDialog to
        // have created that dialog.
        if (filterMarker instanceof EventFilterModel) {
            EventFilterModel eventFilter = (EventFilterModel) filterMarker;
            filterModel = eventFilter;

            startDate = eventFilterDialog.getStartDate();
            endDate = eventFilterDialog.getEndDate();

            // Always starts from the full events list, so filters don't stack. The item
            // selections, sortOrder and date range are applied together.
            filteredEvents = this.assetEventFilter
                    .filterAssetEvents(events, filterItems, sortOrder, startDate, endDate);
            showEvents(filteredEvents);
        } else if (filterMarker instanceof FilterState) {
            FilterState filterState = (FilterState) filterMarker;
            String state = filterState.getQuery();
            // The query is set from the key in onFilterListRequested, and that method rejects null and
            // empty keys.
            if (state.equals("eventDialog")) {
                if (eventFilterDialog != null) {
                    startDate = eventFilterDialog.getStartDate();
                    endDate = eventFilterDialog.getEndDate();

                    filteredEvents = this.assetEventFilter
                            .filterAssetEvents(events, filterItems, sortOrder, startDate, endDate);
                    showEvents(filteredEvents);
                    // Pushes the items back into the open main dialog so it shows the selection
                    // made in the sub-list.
                    eventFilterDialog.setSelectedEvents(filterItems);
                }
            }
        }
    }

    /**
     * The sub-list dialog reports its selection through the same path as the main dialog.
     */
    @Override
    public void onSelectionChanged(FilterMarker filterMarker) {
        onFilterApplied(filterMarker);
    }

    /**
     * Removes duplicates by event name, and the first event with a name supplies the item id from
     * its getAssetId. Example: events named A, B, A give two items, A and B.
     */
    private void populateFilterItems(List<AssetEventModel> eventList) {
        List<String> eventNames = new ArrayList<>();
        for (int index = 0; index < eventList.size(); index++) {
            if (!eventNames.contains(eventList.get(index).getEventName())) {
                AssetEventModel item = eventList.get(index);
                FilterItem filterItem = new FilterItem(String.valueOf(item.getAssetId()), item.getEventName(), false);
                filterItems.add(filterItem);
                eventNames.add(item.getEventName());
            }
        }
    }

    @Override
    public void onFilterListRequested(String selected, String key) {
        // A null or empty key opens nothing.
        if (key != null && !key.isEmpty()) {

            if (eventAssetFragment.getContext() != null) {

                FilterState filterState = new FilterState();
                String eventId;

                // Only "eventDialog" gets the filter items and the tag "eventFilter". Any other
                // key opens a dialog with no items and an empty tag.
                if (key.equals("eventDialog")) {
                    filterState.setItems(filterItems);
                    eventId = "eventFilter";
                } else {
                    eventId = "";
                }

                // The key is stored as the query so that onFilterApplied can send the selection
                // back through the "eventDialog" branch.
                filterState.setQuery(key);

                final FragmentManager fm = eventAssetFragment.getChildFragmentManager();
                FilterListDialog filterListDialog = FilterListDialog.newInstance();
                filterListDialog.setSelectionListener(this);
                filterListDialog.showFilter(filterState, key);
                filterListDialog.show(fm, eventId);
            }
        }
    }

    /**
     * Assigned once in the constructor; 0 when no id is stored.
     */
    private Integer assetId;
}
