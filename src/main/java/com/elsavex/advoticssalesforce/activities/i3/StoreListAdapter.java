/*
 * Backs a RecyclerView of stores with two lists: the full list set by the owner and a filtered
 * list that the rows actually display. filter rebuilds the filtered list by case-insensitive
 * substring match on name, address and client ref id, or resets it to the full list for an empty
 * keyword, then tells the listener and redraws. Each bound row shows one store's name, address,
 * last visit, id and formatted distance. The check-in icon and the whole row both hand the store
 * to the listener through onCheckin.
 */
package com.elsavex.advoticssalesforce.activities.i3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DistanceFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    /**
     * Unfiltered source that filter searches; it stays unchanged while filtering.
     */
    private List<Store> stores;
    /**
     * Drives getItemCount and binding; it starts as the same list object as stores, and setStores
     * and an empty keyword make it so again.
     */
    private List<Store> filteredStores;
    /**
     * Receives check-in taps and search-finished events; it is used without a null check.
     */
    private StoreListFragment.StoreListListener listener;

    public StoreListAdapter(List<Store> items, StoreListFragment.StoreListListener listener) {
        this.stores = items;
        this.filteredStores = items;
        this.listener = listener;
    }

    public List<Store> getFilteredStores() {
        return filteredStores;
    }

    public List<Store> getStores() {
        return this.stores;
    }

    @Override
    public void onBindViewHolder(final StoreViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The position indexes the filtered list, not the full one.
        final Store store = getFilteredStores().get(position);
        holder.storeNameView.setText(store.getStoreName());
        holder.addressView.setText(store.getAddress());
        holder.lastVisitedView.setText(store.getPrintableLastVisited());
        holder.clientRefIdView.setText("ID : " + store.getClientRefId());

        // A null distance clears both distance views.
        if (store.getDistance() != null) {
            holder.distanceView.setText(DistanceFormatter.getInstance()
                    .formatDistance(store.getDistance()));
            holder.distanceUnitView.setText(DistanceFormatter.getInstance()
                    .getDistanceUnit(store.getDistance()));
        } else {
            holder.distanceView.setText("");
            holder.distanceUnitView.setText("");
        }



        // A non-checkinable store gets the off icon, but its taps still reach onCheckin below; the
        // listener receives the store either way.
        if (!store.isCheckinable()) {
            holder.checkinButton.setImageResource(R.drawable.button_checkin_off);
        } else {
            holder.checkinButton.setImageResource(R.drawable.button_checkin);
        }

        holder.checkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckin(store);
            }
        });

        // Tapping anywhere on the row does the same as tapping the check-in icon.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onCheckin(store);
            }
        });
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.storelist_row, parent, false);

        return new StoreViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return filteredStores.size();
    }

    /**
     * Points both lists at the new list, so any active filter is dropped; this method does not
     * notify the RecyclerView of the change.
     */
    public void setStores(List<Store> ret) {
        this.stores = ret;
        this.filteredStores = ret;
    }

    /**
     * keyword must be non-null, and each store's name, address and client ref id must be non-null
     * for the lowercase match. Example: keyword "Jl" becomes "jl" and keeps a store whose address
     * is "JL. Merdeka".
     */
    public void filter(String keyword) {

        if (!keyword.isEmpty())
        {
            // if keyword isn't empty
            List<Store> searchedStores = new ArrayList<>();
            String lowerKeyword = keyword.toLowerCase();
            for (Store store : stores)
            {
                if (store.getStoreName().toLowerCase().contains(lowerKeyword)
                        || store.getAddress().toLowerCase().contains(lowerKeyword)
                        || store.getClientRefId().toLowerCase().contains(lowerKeyword))
                    searchedStores.add(store);
            }
            setFilteredStores(searchedStores);

            // onSearchFinished runs before notifyDataSetChanged, so getItemCount already reports
            // the new count while the views are not yet redrawn.
            listener.onSearchFinished();
        } else{
            // if keyword is empty
            setFilteredStores(getStores());

            listener.onSearchFinished();
        }
        notifyDataSetChanged();
    }


    public void setFilteredStores(List<Store> filteredStores) {
        this.filteredStores = filteredStores;
    }

    public void setLoading(boolean showLoading) {
    }

    /**
     * Looks up each row view once when the holder is created, so binding does not repeat
     * findViewById; itemView holds the same view passed to super.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkinButton;
        public TextView storeNameView;
        public TextView addressView;
        public TextView lastVisitedView;
        public TextView distanceView;
        public TextView distanceUnitView;
        public TextView clientRefIdView;
        public View itemView;


        public StoreViewHolder(View view) {
            super(view);
            checkinButton = (ImageView) view.findViewById(R.id.button_checkin);
            storeNameView = (TextView) view.findViewById(R.id.store_name_tv);
            addressView = (TextView) view.findViewById(R.id.store_address_tv);
            lastVisitedView = (TextView) view.findViewById(R.id.store_last_visited_tv);
            distanceView = (TextView) view.findViewById(R.id.store_distance_tv);
            distanceUnitView = (TextView) view.findViewById(R.id.store_distance_unit_tv);
            clientRefIdView = (TextView) view.findViewById(R.id.store_client_ref_id);
            itemView = view;
        }
    }
}
