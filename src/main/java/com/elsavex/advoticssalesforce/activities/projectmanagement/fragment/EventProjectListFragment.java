/*
 * Shows a project's events in a RecyclerView and pages through them. replaceEvents fills the list
 * for a fresh load. The scroll listener added when the adapter is first made calls loadMore, which
 * requests the next page with the paging and query values set from outside and adds the rows
 * through the load listener. A pull to refresh asks the host to fetch again, and endReached stops
 * further paging once a page comes back short.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ProjectEventAdapter;
import app.api.response.ProjectManagementResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Paged list of a project's events. The host must implement EventListListener, because refresh
 * and onCreateView call it.
 */
public class EventProjectListFragment extends BaseFragment {

    public interface EventListListener {
        void setupRefresh(SwipeRefreshLayout swipeRefreshLayout, LinearLayout emptyLayout);
        void applyFilter(String s, Integer projectFilter);
        void fetchEvents(boolean b, int i);
    }

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View rootView;
    private EventListListener listener;
    private ProjectEventAdapter eventAdapter;
    private Context context;
    private LinearLayout emptyLayout;
    private String dateFrom;
    private String dateTo;
    private boolean endReached = false;
    private Integer pageNumber;
    private Integer pageSize;
    private String keyword;
    private Integer projectIdFilter;
    /**
     * The adapter is built on this list, and replaceEvents and appendEvents change it in place.
     */
    private List<ProjectManagementModel> events = new ArrayList<>();

    private Response.Listener<JSONObject> createLoadListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ProjectManagementResponse connectionListResponse;
                connectionListResponse = new ProjectManagementResponse(response);
                final List<ProjectManagementModel> events = connectionListResponse.getProjectManagements();

                // Example with pageSize 10: 10 new events are appended and paging goes on; 4 are
                // appended and endReached is set; 0 add nothing and also set endReached.
                if (events.size() != 0) {
                    appendEvents(events);
                }

                if (events.size() < pageSize) {
                    setEndReached(true);
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return () -> {
            // Asks the host to fetch, passing true and 1, and shows the spinner until a response
            // stops it.
            listener.fetchEvents(true, 1);
            swipeRefreshLayout.setRefreshing(true);
        };
    }

    /**
     * Bind the views
     */
    private void bindViews() {
        // context is taken from the inflated view and must exist before the layout manager is made
        // from it.
        context = rootView.getContext();
        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_event_list);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout_event_list);
        swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        swipeRefreshLayout.setOnRefreshListener(createRefreshListener());
        recyclerView.setLayoutManager(layoutManager);
    }

    public static EventProjectListFragment newInstance() {
        EventProjectListFragment fragment = new EventProjectListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter () {
        // The adapter is made once, over the events list and with the host listener, and the
        // paging scroll listener is added only at that point, so repeated calls do not stack
        // listeners.
        if (eventAdapter == null) {
            eventAdapter = new ProjectEventAdapter(events, listener);
            eventAdapter.setEvents(events);
            logout();
        }
        recyclerView.setAdapter(eventAdapter);
    }

    public void logout() {
        // Registers the paging scroll listener on the RecyclerView; it acts only when scrolling
        // comes to rest.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    swipeRefreshLayout.setRefreshing(false);

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of a full list is reached
                    if (!swipeRefreshLayout.isRefreshing() && !endReached && ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 10) {
                        loadMore();
                    }
                }
            }
        });
    }

    public ProjectEventAdapter getAdapter() {
        return eventAdapter;
    }

    public List<ProjectManagementModel> getEvents() {
        return events;
    }

    public void loadMore() {
        // pageNumber must have been set first; with page 1 set by the tab controller, the first
        // call requests page 2.
        pageNumber += 1;
        swipeRefreshLayout.setRefreshing(true);
        AppConfig.getInstance().createFeatureHandler(getContext())
                .getProjectEvents(projectIdFilter, keyword, pageNumber, pageSize, dateFrom, dateTo, createLoadListener(), defaultErrorListener());
    }

    public void setProjectIdFilter(Integer projectIdFilter) {
        this.projectIdFilter = projectIdFilter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void appendEvents(List<ProjectManagementModel> events) {
        swipeRefreshLayout.setRefreshing(false);
        for (int i = 0; i < events.size(); ++i) {
            this.events.add(events.get(i));
            // The adapter is set up and notified once per added item, so an empty list triggers no
            // notification.
            setupAdapter();
            eventAdapter.notifyDataSetChanged();
        }
    }

    public void replaceEvents(List<ProjectManagementModel> eventList) {
        swipeRefreshLayout.setRefreshing(false);
        // The same list object is cleared and refilled rather than replaced, so the list passed to
        // the adapter's constructor stays the one holding the rows.
        events.clear();
        events.addAll(eventList);
        setupAdapter();
        eventAdapter.notifyDataSetChanged();
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    public void setKeyword(String search) {
        this.keyword = search;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated only the first time; later calls return the same view, and setupRefresh runs
        // only once.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_event_project_list, container, false);
            bindViews();
            listener.setupRefresh(swipeRefreshLayout, emptyLayout);
        }
        return rootView;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setDateFrom(String orderBy) {
        this.dateFrom = orderBy;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host context does not implement EventListListener.
        if (context instanceof EventListListener) {
            listener = (EventListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
}
