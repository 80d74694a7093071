/*
 * Shows a store list with pull-to-refresh, endless-scroll paging, an empty-state view and a search
 * button, and sends loading requests to a StoreListListener. A pull asks for page 1 with
 * forceRefresh true; each onLoadMore from the scroll listener asks for the next page without
 * forcing. Data comes back through setStores, which copies the list into the adapter, creating it
 * when the view has not built one yet, and stops the spinner. searchStores filters through the
 * adapter.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.adapters.StoreListAdapter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends BaseFragment {
    /**
     * Package-visible views assigned in onCreateView and exposed through getters.
     */
    RecyclerView recyclerView;
    LinearLayout emptyView;
    Button searchButton;

    public interface StoreListListener{
        void onItemSelected(ICheckinable item);
        void loadMore2(boolean forceRefresh, int pageNumber);
        void onListReset();

        void onSearchClicked();
    }

    /**
     * From onAttach, or from setStores when none is attached; null after onDetach.
     */
    private StoreListListener listener;

    private StoreListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept in a field so NearestStoreFragment.resetStoreList can reset it.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    public static StoreListFragment newInstance() {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used only by scroll paging, so forceRefresh is false; a call while the listener is null
     * throws NullPointerException.
     */
    private void requestPage(int pageNumber) {
        listener.loadMore2(false, pageNumber);
    }

    public StoreListAdapter getAdapter() {
        return adapter;
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayout getEmptyView() {
        return emptyView;
    }
    public EndlessRecyclerViewScrollListener getScrollListener() {
        return scrollListener;
    }
    /**
     * Returns the adapter's own list when one exists, so clearing it empties the adapter's data;
     * otherwise a throwaway empty list.
     */
    public List<Store> getStores() {
        if (adapter != null) {
            return adapter.getStores();
        }else {
            return new ArrayList<>();
        }
    }
    public StoreListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Queries sent before an adapter exists are dropped, not kept for later.
     */
    public void searchStores(String query){
        if(adapter != null){
            adapter.filter(query);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void stopRefreshing(){
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                // A pull always restarts at page 1 and forces a refresh.
                listener.loadMore2(true, 1);
            }
        };
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_advowork_stores_list, container, false
        );


        // setStores may already have built the adapter; keeping it preserves stores set before the
        // view existed.
        if(adapter == null){
            adapter = new StoreListAdapter(new ArrayList<>(),listener);
        }

        // Set the adapter
        Context context = rootview.getContext();
        recyclerView = rootview.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        refreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(createRefreshListener());

        // Retain an instance so that you can call `resetState()` for fresh searches
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests one past the page number the scroll listener reports: page 2 asks for
                // page 3, while the log line shows 2.
                requestPage(page+1);
                Logger.getInstance().logDebug("Stores Fragment","onLoadMore called. Request page: "+page);

            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        emptyView = (LinearLayout) rootview.findViewById(R.id.linearLayout_emptyCustomer);
        searchButton = (Button) rootview.findViewById(R.id.button_search_db);
        // The listener is read at click time, so a null listener after onDetach makes this throw.
        searchButton.setOnClickListener(view -> {
            listener.onSearchClicked();
        });
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a StoreListListener makes attaching fail with RuntimeException.
        if (context instanceof StoreListListener) {
            listener = (StoreListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }
    public void setStores(List<Store> stores, StoreListListener storeListListener){

        // The copy keeps later in-place changes to the caller's list out of the list given to the
        // adapter.
        List<Store> stores1 = new ArrayList<>(stores);

        // fall back to the given listener when none is attached
        if(this.listener == null){
            this.listener = storeListListener;
        }

        // The listener reaches the adapter only when it is created here; an existing adapter gets
        // just the new stores.
        if(adapter == null){
            adapter = new StoreListAdapter(stores1,this.listener);
        }else{
            adapter.setStores(stores1);

        }

        if(refreshLayout != null){
            // Any delivered data ends the spinner, whether or not a pull started it.
            refreshLayout.setRefreshing(false);
        }

    }

}
