/*
 * Shows a list of routes with pull-to-refresh and passes refresh requests to a RouteListListener.
 * The listener comes from the host context in onAttach, or from the caller of setRoutes when none
 * is attached; a pull calls loadMore with forceRefresh true. setRoutes copies the given routes
 * into the adapter, creating the adapter if the view has not built it yet, and clears the spinner.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding3.RefreshRecyclerBindingBase;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.adapters.RouteListAdapter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;
import java.util.List;

public class RouteListFragment extends BaseFragment {

    private RefreshRecyclerBindingBase binding;

    public interface RouteListListener{
        void onItemSelected(ICheckinable item);
        void loadMore(boolean forceRefresh, int customerCachingOptions);
    }

    private RouteListListener listener;

    private RouteListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    public static RouteListFragment newInstance() {
        RouteListFragment fragment = new RouteListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    public RouteListAdapter getAdapter() {
        return adapter;
    }
    /**
     * Returns the adapter's own list, so callers that clear it change what the adapter holds; with
     * no adapter it returns a new empty list, and clearing that has no effect.
     */
    public List<Route> getRoutes() {
        if (adapter != null) {
            return adapter.getRoutes();
        }else {
            return new ArrayList<>();
        }
    }

    public RouteListFragment() {

    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advowork_stores_list, container, false
                );

        final Context context = getContext();

        // setRoutes may run before the view exists and build the adapter first; reusing it here
        // keeps routes that were already set.
        if(adapter == null){
            adapter = new RouteListAdapter(new ArrayList<Route>(),listener);
        }

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(createRefreshListener());

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Null-checked because this can be called before onCreateView assigns refreshLayout.
     */
    public void stopRefreshing(){
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                refreshRoutes(true);
            }
        };
    }

    /**
     * Passes forceRefresh through and always sends the same fixed number as
     * customerCachingOptions.
     */
    public void refreshRoutes(boolean forceRefresh) {
        // Needs a non-null listener, from onAttach or from the fallback in setRoutes. The listener
        // is null again after onDetach runs.
        listener.loadMore(forceRefresh,786231);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that is not a RouteListListener throws RuntimeException.
        if (context instanceof RouteListListener) {
            listener = (RouteListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public void setRoutes(List<Route> routes, RouteListListener storeListListener){

        // The copy keeps later in-place changes to the caller's list out of the list given to the
        // adapter.
        List<Route> routes1 = new ArrayList<>(routes);

        // fall back to the given listener when none is attached
        if(this.listener == null){
            this.listener = storeListListener;
        }

        // The listener reaches the adapter only when the adapter is created here; an existing
        // adapter receives just the new routes.
        if(adapter == null){
            adapter = new RouteListAdapter(routes1,this.listener);
        }else{
            adapter.setRoutes(routes1);

        }

        // Any arrival of data ends the pull-to-refresh spinner, whether or not a pull started it.
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);;
        }
    }
}
