/*
 * RecyclerView adapter for stores that shows either the full list or a filtered subset. filter
 * builds a new subset from a case-insensitive substring match on name or address, or restores the
 * full list on an empty query. It then calls the listener's onListReset and redraws everything.
 * updateItem and addItems pass change notifications on for callers that edit the list themselves.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.StoreRouteBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.StoreListFragment;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    /**
     * filteredStores is either the same instance as stores or a new list built by filter.
     */
    private List<Store> stores, filteredStores;
    private StoreListFragment.StoreListListener listener;

    public StoreListAdapter(List<Store> stores, StoreListFragment.StoreListListener listener) {
        this.stores = stores;
        this.filteredStores = stores;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        final Store store = getFilteredStores().get(position);
        holder.binding.setStore(store);
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(store));
    }

    public List<Store> getFilteredStores() {
        return filteredStores;
    }

    public List<Store> getStores() {
        return stores;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final StoreRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.advowork_storelist_row, parent, false);
        return new StoreViewHolder(binding);
    }

    public void filter(String filterString) {
        // An empty query restores the full list; a null query throws NullPointerException here.
        if (!filterString.isEmpty()) {
            List<Store> filteredStores = new ArrayList<>();

            for (Store store : stores) {
                // Name and address must be non-null. Example: query "jaya" matches the name "Jaya
                // Mart" or the address "Jl. JAYA 5".
                if (store.getStoreName().toLowerCase().contains(filterString.toLowerCase()) ||
                        store.getAddress().toLowerCase().contains(filterString.toLowerCase())) {
                    filteredStores.add(store);
                }
            }

            setFilteredStores(filteredStores);
            // The listener is called before the redraw below.
            listener.onListReset();

        } else {
            setFilteredStores(getStores());
            listener.onListReset();
        }
        // A full redraw, because filtering can change rows anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredStores.size();
    }

    /**
     * Also drops any active filter, since both fields are reset to the new list.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
        this.filteredStores = stores;
    }

    public void setFilteredStores(List<Store> filteredStores) {
        this.filteredStores = filteredStores;
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public void addItems(int oldSize, int newSize) {
        // Example: oldSize 20 and newSize 30 announce 10 rows inserted from position 20; the list
        // must already hold them.
        notifyItemRangeInserted(oldSize, newSize - oldSize);
    }

    public void setRefreshing(boolean refreshing) {

    }


    public class StoreViewHolder extends RecyclerView.ViewHolder {
        private StoreRouteBinding binding;

        public StoreViewHolder(StoreRouteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
