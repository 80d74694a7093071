/*
 * RecyclerView adapter for routes. Each row is filled through data binding, and a tap goes to the
 * listener's onItemSelected. It keeps a full list and a filtered list. Both are set together in
 * the constructor and in setRoutes, so they point to the same list. Rows come from the filtered
 * list, and setRoutes does not notify the view, so the caller must trigger a redraw.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.StoreRouteBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.RouteListFragment;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {
    /**
     * Both fields hold the same list instance, so changes made through one show in the other.
     */
    private List<Route> routes, filteredRoutes;
    private RouteListFragment.RouteListListener listener;

    public RouteListAdapter(List<Route> routes, RouteListFragment.RouteListListener listener) {
        this.routes = routes;
        this.filteredRoutes = routes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        // Position indexes the filtered list, the same list getItemCount sizes.
        final Route route = getFilteredRoutes().get(position);
        holder.binding.setRoute(route);
        // The lambda captures the route bound now; a recycled holder gets a new listener on its
        // next bind.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(route));
    }

    public List<Route> getFilteredRoutes() {
        return filteredRoutes;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as StoreListAdapter; the row is not attached to the parent
        // because RecyclerView adds it.
        final StoreRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.advowork_storelist_row, parent, false);
        return new RouteViewHolder(binding);
    }

    /**
     * Replaces both lists without notifying the RecyclerView.
     */
    public void setRoutes(List<Route> routes) {
        this.routes = routes;
        this.filteredRoutes = routes;
    }


    @Override
    public int getItemCount() {
        return filteredRoutes.size();
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        private StoreRouteBinding binding;

        public RouteViewHolder(StoreRouteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
