/*
 * Recycler adapter that keeps a full source list and shows a keyword-filtered view of it. filter
 * hands each source item and the lowercased keyword to the FilterListener, and keeps whatever
 * non-null item comes back. It then reports the outcome through onMatched or onNoMatch and
 * redraws; an empty keyword restores the source list.
 */
package com.elsavex.advoticssalesforce.components;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter<T> extends RecyclerAdapter<T> {

    protected List<T> sourceItems;
    private FilterListener<T> filterListener;
    /**
     * Create adapter
     *
     * @param items       Items to be displayed
     * @param layoutResId Item View Layout
     * @param binder      Data Binder
     */
    public FilterableListAdapter(List<T> items, int layoutResId, Binder<T> binder, FilterListener<T> listener) {
        super(items, layoutResId, binder);
        // At first the shown list and the source are the same object, so edits to one appear in
        // the other until filter replaces items with a new list.
        this.sourceItems = items;
        this.filterListener = listener;
    }

    /**
     * Filter items based on keyword
     *
     * @param keyword to be used in filtering data.
     */
    public void filter(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            this.items = this.sourceItems;
            notifyDataSetChanged();
            return;
        }
        ArrayList<T> items = new ArrayList<T>();
        String lowerKeyword = keyword.toLowerCase();
        for (T result : this.sourceItems) {
            // With no listener nothing matches, so the view empties and no callback fires.
            if(filterListener != null) {
                // The listener may return the item itself, a different object to show, or null to
                // leave it out.
                T filtereditem = filterListener.matchItem(result, lowerKeyword);
                if(filtereditem == null) { continue; }
                items.add(filtereditem);
            }
        }
        if(items.isEmpty()) {
            if(this.filterListener != null) {
                filterListener.onNoMatch(keyword);
            }
        } else {
            if(this.filterListener != null) {
                filterListener.onMatched(items);
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<T> items) {
        this.sourceItems = items;
        super.setItems(items);
    }

    public List<T> getAllItems() {
        return this.sourceItems;
    }

    @Override
    public void addAll(List<T> items) {
        // Items already in the source by equals are skipped. After a filter the shown list is a
        // separate copy, so new items appear only once the filter is cleared or run again.
        for(T item : items) {
            if(this.sourceItems.contains(item)) {
                continue;
            } else {
                this.sourceItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Filter listener setter
     *
     * @param filterListener FilterListener
     */
    public void setFilterListener(FilterListener<T> filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener<T> {
        public T matchItem(T item, String filterCriteria);
        public void onMatched(ArrayList<T> matches);
        public void onNoMatch(String filterCriteria);
    }
}
