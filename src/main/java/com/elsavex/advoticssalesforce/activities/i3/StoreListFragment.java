/*
 * Hosts the store list: it owns a StoreListAdapter on a vertical RecyclerView with
 * swipe-to-refresh and endless scrolling, and forwards user actions to a StoreListListener taken
 * from the hosting context or passed to setStores. A swipe refresh asks for page 1 as a refresh,
 * scrolling near the end asks for the next page, and the search button asks for a database search.
 * Stores arrive through setStores, which copies them into the adapter and stops the refresh
 * spinner, while search filters them in place. The adapter is created by whichever of setStores or
 * onCreateView runs first and is kept across view recreation.
 */
package com.elsavex.advoticssalesforce.activities.i3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * <p/>
 * Activities containing this fragment MUST implement the {@link StoreListListener}
 * interface.
 */
public class StoreListFragment extends Fragment {

    /**
     * Captures the listener that is current when it is built; later listener changes do not reach
     * it.
     */
    private StoreListAdapter adapter;

    RecyclerView recyclerView;
    LinearLayout emptyView;

    private StoreListListener listener;
    private SwipeRefreshLayout refreshLayout;

    Button searchButton;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * A pull-to-refresh always asks for page 1 with isRefresh true.
     */
    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onLoadStores(true, 1);
            }
        };
    }

    public static StoreListFragment newInstance() {
        StoreListFragment storeListFragment = new StoreListFragment();

        Bundle args = new Bundle();
        storeListFragment.setArguments(args);

        return storeListFragment;
    }

    /**
     * Scroll-driven loads pass isRefresh false, so they append rather than refresh.
     */
    private void loadPage(int page) {
        listener.onLoadStores(false, page);
    }

    public StoreListFragment() {
    }

    public StoreListAdapter getAdapter() {
        return adapter;
    }

    public LinearLayout getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EndlessRecyclerViewScrollListener getScrollListener() {
        return scrollListener;
    }
    /**
     * Returns an empty list rather than null before any adapter exists.
     */
    public List<Store> getStores() {
        if (adapter !=null)
            return adapter.getStores();
        else
            return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Ignored until an adapter exists; otherwise it filters the adapter's full list.
     */
    public void search(String keyword) {
        if (adapter != null)
            adapter.filter(keyword);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host when the fragment detaches.
        listener = null;
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores_list, container, false);

        // Set the adapter
        if (adapter == null) {
            // onAttach runs before onCreateView, so the adapter normally gets the host as its
            // listener here.
            adapter = new StoreListAdapter(new ArrayList<>(), listener);
        }
        Context context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(createRefreshListener());

        // The page from the scroll listener is incremented before the request; for example, a page
        // argument of 1 requests page 2. The log line records the listener's page, not the
        // requested one.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                loadPage(page + 1);
                Logger.getInstance().logDebug("Stores Fragment", "onLoadMore called. Request page: " + page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        emptyView = view.findViewById(R.id.linearLayout_emptyCustomer);
        searchButton = view.findViewById(R.id.button_search_db);
        searchButton.setOnClickListener(v -> listener.onSearchDatabase());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement StoreListListener; otherwise attaching throws.
        if (context instanceof StoreListListener) {
            listener = (StoreListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Copies the incoming list, so later changes to the caller's list do not reach the adapter.
     * stl is used only when no listener is set yet, and an existing adapter keeps the listener it
     * was built with. The adapter is not notified here.
     */
    public void setStores(List<Store> stores, StoreListListener stl) {
        ArrayList<Store> moreStores = new ArrayList<Store>(stores);
        if (this.listener == null)
            this.listener = stl;
        if (adapter == null) {
            adapter = new StoreListAdapter(moreStores, listener);
        } else {
            adapter.setStores(moreStores);
        }

        // Ends any pull-to-refresh spinner, since this load answers it.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Callbacks that the hosting activity must implement.
     */
    public interface StoreListListener {
        void onCheckin(ICheckinable selectedItem);
        /**
         * isRefresh is true only for the swipe refresh at page 1; paged loads from scrolling pass
         * false.
         */
        void onLoadStores(boolean isRefresh, int page);
        void onSearchDatabase();
        /**
         * Called after every filter, both for a keyword and for the empty-keyword reset.
         */
        void onSearchFinished();

    }
}
