/*
 * Shows a list of FilterItem rows in a RecyclerView, with a search that narrows the shown rows and
 * a tap that toggles each row's selection. items holds the full list and filteredItems holds the
 * rows on screen. Positions passed to onBindViewHolder and recorded by collectSelection index
 * filteredItems. filter reports each non-empty query to the SearchListener, then refreshes the
 * whole list.
 */
package com.elsavex.advoticssalesforce.components.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.FilterListItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ItemViewHolder> {

    private ArrayList<FilterItem> items = new ArrayList<>();
    private ArrayList<FilterItem> filteredItems = new ArrayList<>();

    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public AtomicBoolean selectionApplied = new AtomicBoolean();
    private SearchListener listener;

    public FilterAdapter(ArrayList<FilterItem> items, SearchListener listener) {
        this.items = items;
        this.listener = listener;
        // filteredItems starts as a copy, so narrowing it never changes items; an empty query
        // later makes both names refer to the same list.
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FilterItem item = filteredItems.get(position);

        // The click toggles the item captured at bind time; the row redraws through the binding
        // because setSelected sends a property-change notice.
        holder.itemView.setOnClickListener(view -> {
            item.setSelected(!item.getSelected());
        });
        holder.binding.setFilterModel(item);
        holder.binding.executePendingBindings();
    }

    public ArrayList<FilterItem> getItems() {
        return items;
    }

    /** Records the positions of the selected items, then clears their selection. */
    public void collectSelection() {
        Integer index = 0;
        for (FilterItem item : filteredItems) {
            if (item.getSelected()) {
                // Indices are appended to any earlier ones, since selectedPositions is not cleared
                // here.
                selectedPositions.add(index);
            }
            item.setSelected(false);
            index++;
        }
        selectionApplied.set(true);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_filter_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public void filter(String query) {
        // query must be non-null. Example: items Apple and Banana with query "AN" lowercase to
        // "an", which matches only Banana, so onResultsChanged gets [Banana]. Query "xyz" matches
        // nothing, so onQueryChanged("xyz") is called and the list shows no rows.
        if (query.isEmpty()) {
            filteredItems = items;
        } else {
            ArrayList<FilterItem> filteredList = new ArrayList<>();
            String lowerCaseQuery = query.toLowerCase();
            for (FilterItem item : items) {
                if (item.getName().toLowerCase().contains(lowerCaseQuery)) {
                    filteredList.add(item);
                }
            }
            if (filteredList.isEmpty()) {
                if (listener != null) {
                    listener.onQueryChanged(query);
                }
            } else {
                if (listener != null) {
                    listener.onResultsChanged(filteredList);
                }
            }
            filteredItems = filteredList;
        }
        notifyDataSetChanged();
    }

    public interface SearchListener {
        void onQueryChanged(String query);

        void onResultsChanged(ArrayList<FilterItem> filteredItems);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private FilterListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = FilterListItemBinding.bind(itemView);
        }
    }
}
