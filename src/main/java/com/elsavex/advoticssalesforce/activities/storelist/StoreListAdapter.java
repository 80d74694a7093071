/*
 * Renders routes as store rows in a RecyclerView, showing the name, address, last visit and
 * distance together with a check-in icon. Two fields, routes and filteredRoutes, always point to
 * the same list, set by the constructor or setRoutes; rows and the item count are read from
 * filteredRoutes. Tapping either the row or the check-in icon passes the route to the listener's
 * onCheckin. A route last visited today gets a checkmark, primary-colored text and the "today"
 * string.
 */
package com.elsavex.advoticssalesforce.activities.storelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DistanceFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.storelist.StoreListFragment.OnStoreListInteractionListener;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    private List<Route> routes;
    /**
     * Rows are drawn from this list; nothing shown here makes it differ from routes.
     */
    private List<Route> filteredRoutes;
    private OnStoreListInteractionListener listener;

    public StoreListAdapter(List<Route> routes, OnStoreListInteractionListener listener) {
        this.routes = routes;
        // No copy is made, so changes to the caller's list show up in the rows on the next bind.
        this.filteredRoutes = routes;
        this.listener = listener;
    }

    public List<Route> getFilteredRoutes() {
        return filteredRoutes;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storelist_row, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreViewHolder holder, int position) {
        final Context context = holder.rowView.getContext();
        // The position indexes filteredRoutes, so it must stay within getItemCount.
        final Route route = getFilteredRoutes().get(position);

        holder.storeNameText.setText(route.getStoreName());
        holder.addressText.setText(route.getAddress());
        holder.lastVisitedText.setText(route.getPrintableLastVisited());
        // The prefix shows only when a last-visit value exists, so a route with none shows just
        // the printable text.
        if(route.getLastVisited() != null)
            holder.lastVisitedPrefixText.setVisibility(View.VISIBLE);
        else
            holder.lastVisitedPrefixText.setVisibility(View.GONE);
        // The number and its unit both come from the same distance, so they always describe one
        // value.
        holder.distanceText.setText(DistanceFormatter.getInstance().formatDistance(route.getDistance()));
        holder.distanceUnitText.setText(DistanceFormatter.getInstance().getDistanceUnit(route.getDistance()));
        // Only the icon reflects isCheckinable; both click handlers below call onCheckin for every
        // route.
        if (!route.isCheckinable()) {
            holder.checkinButton.setImageResource(R.drawable.button_checkin_off);
        } else {
            holder.checkinButton.setImageResource(R.drawable.button_checkin);
        }
        holder.checkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is the one given at construction; a null listener would throw here
                // on tap.
                listener.onCheckin(route);
            }
        });

        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckin(route);
            }
        });

        // Runs after the plain text is set above, so for today it replaces that text with the
        // common_today string.
        if (route.isLastVisitedToday()) {
            holder.visitedCheckmark.setVisibility(View.VISIBLE);
            holder.lastVisitedText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.lastVisitedText.setText(context.getString(R.string.common_today, route.getPrintableLastVisited()));
        } else {
            holder.visitedCheckmark.setVisibility(View.GONE);
            // Resetting the color matters because recycled holders may still carry the today color
            // from an earlier row.
            holder.lastVisitedText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, with no placeholder.
        return filteredRoutes.size();
    }

    /**
     * Replaces both lists with the same new list without calling any notify method, so the caller
     * decides when to redraw.
     */
    public void setRoutes(List<Route> newRoutes) {
        routes = newRoutes;
        filteredRoutes = newRoutes;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * Looks up each row's views once so that binding does no findViewById calls.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView storeNameText;
        public TextView addressText;
        public TextView lastVisitedPrefixText;
        public TextView lastVisitedText;
        public ImageView checkinButton;
        public TextView distanceText;
        public TextView distanceUnitText;
        public View rowView;
        public ImageView visitedCheckmark;

        public StoreViewHolder(View itemView) {
            super(itemView);

            checkinButton = (ImageView) itemView.findViewById(R.id.button_checkin);
            storeNameText = (TextView) itemView.findViewById(R.id.store_name_tv);
            addressText = (TextView) itemView.findViewById(R.id.store_address_tv);
            lastVisitedPrefixText = (TextView) itemView.findViewById(R.id.store_last_visited_tv_prefix);
            lastVisitedText = (TextView) itemView.findViewById(R.id.store_last_visited_tv);
            distanceText = (TextView) itemView.findViewById(R.id.store_distance_tv);
            distanceUnitText = (TextView) itemView.findViewById(R.id.store_distance_unit_tv);
            visitedCheckmark = (ImageView) itemView.findViewById(R.id.iv_visited_checkmark);
            rowView = itemView;
        }
    }
}
