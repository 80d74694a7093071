/*
 * Shows the store routes in a RecyclerView with pull-to-refresh, while the hosting component does
 * the loading and check-in. The host must implement OnStoreListInteractionListener; a pull calls
 * refreshRoutes(true), which asks the host to reload, and the host pushes the new list back
 * through updateRoutes. updateRoutes may run before the view exists, so the adapter can be created
 * there and reused when the view is built. stopRefreshing and updateRoutes both hide the spinner
 * once data or an answer arrives.
 */
package com.elsavex.advoticssalesforce.activities.storelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends Fragment {
    private StoreListAdapter adapter;
    private OnStoreListInteractionListener listener;
    private SwipeRefreshLayout swipeRefreshLayout;

    public StoreListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the listener interface fails at once with a
        // RuntimeException, not later on a tap.
        if (context instanceof OnStoreListInteractionListener) {
            listener = (OnStoreListInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores_list, container, false);

        // Keeps an adapter made earlier by updateRoutes, so routes pushed before the view existed
        // are not lost.
        if (adapter == null) {
            // The adapter keeps the listener it is given, so a listener cleared in onDetach is not
            // cleared inside an existing adapter.
            adapter = new StoreListAdapter(new ArrayList<Route>(), listener);
        }

        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(createRefreshListener());

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read but not used.
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, refreshRoutes would throw until a listener is set again through onAttach
        // or updateRoutes.
        listener = null;
    }

    public StoreListAdapter getAdapter() {
        return adapter;
    }

    public List<Route> getRoutes() {
        // Returns the adapter's full route list, or a new empty list before any adapter exists.
        if (adapter != null) {
            return adapter.getRoutes();
        }else {
            return new ArrayList<>();
        }
    }

    public void stopRefreshing() {
        // The spinner only exists once onCreateView has run, so calls before that do nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void refreshRoutes(boolean isRefreshListChecked) {
        // Every refresh from this fragment sends the fixed code 786231 to the host.
        listener.onRefreshRequested(isRefreshListChecked, 786231);
    }

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRoutes(true);
            }
        };
    }

    /**
     * The host's contract: reload the routes when asked, and start check-in for a tapped route.
     */
    public interface OnStoreListInteractionListener {
        void onRefreshRequested(boolean isRefreshListChecked, int requestRefreshListResultCode);

        void onCheckin(ICheckinable checkinable);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static StoreListFragment newInstance() {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void updateRoutes(List<Route> newRoutes, OnStoreListInteractionListener listener) {
        // Copies the list so later changes to the caller's list do not reach the adapter.
        List<Route> routes = new ArrayList<Route>(newRoutes);

        // The given listener is used only when none is attached yet; an attached host always wins.
        if(this.listener == null) {
            this.listener = listener;
        }

        if (adapter == null) {
            adapter = new StoreListAdapter(routes, this.listener);
        } else {
            // The existing adapter takes the copy without being told to redraw.
            adapter.setRoutes(routes);
        }

        // Stops the pull-to-refresh spinner because the requested data has arrived.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
