package com.elsavex.advoticssalesforce.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A Generic Recycler Adapter Implementation
 *
 * @param <T>
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.BindingViewHolder> {

    /**
     * Items to be displayed
     */
    protected List<T> items;
    /**
     * Item View Layout
     */
    private int layoutResId;
    /**
     * Data Binder
     */
    private Binder<T> binder;

    /**
     * Create adapter
     *
     * @param items       Items to be displayed
     * @param layoutResId Item View Layout
     * @param binder      Data Binder
     */
    public RecyclerAdapter(List<T> items, int layoutResId, Binder<T> binder) {
        this.items = items;
        this.layoutResId = layoutResId;
        this.binder = binder;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not read. RecyclerView attaches the view
        // itself, hence attachToRoot false.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        // Passing the adapter lets a binder reach the list from the holder.
        return new BindingViewHolder(view, getBinder(), this);
    }

    /**
     * Bind Item View with Data
     *
     * @param holder   Current Item View Holder
     * @param position Current Item Position
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Binding is left entirely to the Binder, which receives the holder and its item.
        T item = items.get(position);
        getBinder().bind(holder, item);
    }

    /**
     * Item Count
     *
     * @return total number of items displayed
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items arrive.
        return items == null ? 0 : items.size();
    }

    /**
     * Get Item based on position
     *
     * @param position Item position
     * @return item
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Add item
     *
     * @param t item to be added
     */
    public void add(T t) {
        // Appending is an insert at the current size; a null list starts empty.
        if (items == null) {
            items = new ArrayList<>();
        }
        insert(t, items.size());
    }

    /**
     * Insert item based on position
     *
     * @param t     item to be added
     * @param index position of added item
     */
    public void insert(T t, int index) {
        // These mutators change the list only; no notify call is made here.
        items.add(index, t);
    }

    /**
     * Add all items
     *
     * @param t items to be added
     */
    public void addAll(List<T> t) {
        items.addAll(t);
    }

    /**
     * Remove Item by position
     *
     * @param position Item Position
     */
    public void removeAt(int position) {
        // removeAt takes an index and remove takes an element, which keeps the two List.remove
        // overloads apart.
        items.remove(position);
    }

    /**
     * Remove Item
     *
     * @param t Item to be deleted
     */
    public void remove(T t) {
        items.remove(t);
    }

    /**
     * Get all items in this adapter
     *
     * @return all items in this adapter
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Set items for this adapter
     * @param items the items
     */
    public void setItems(List<T> items) {
        // The given list is held directly, so later changes to it show in this adapter.
        this.items = items;
    }

    /**
     * Redraws every row from the current items.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Remove all data
     */
    public void clear() {
        // A null list stays null. Otherwise the same list object is emptied, which also empties it
        // for any caller holding it.
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Layout View Resource Id
     *
     * @return layout view resource Id
     */
    public int getLayoutResId() {
        return layoutResId;
    }

    /**
     * Layout View Resource Id
     *
     * @param layoutResId layout view resource Id
     */
    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Get View Binder
     *
     * @return Get View Binder
     */
    public Binder<T> getBinder() {
        return binder;
    }

    /**
     * Binder Method
     *
     * @param binder Binder
     */
    public void setBinder(Binder<T> binder) {
        this.binder = binder;
    }

    /**
     * View Holder with Generic Binding
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private RecyclerAdapter adapter;

        /**
         * Holder without an adapter reference; getAdapter then returns null.
         */
        public BindingViewHolder(View itemView, Binder binder) {
            this(itemView, binder, null);
        }

        /**
         * Create View Holder
         *
         * @param itemView View to be binded with data
         * @param binder   Data Binder
         * @param adapter  this
         */
        public BindingViewHolder(View itemView, Binder binder, RecyclerAdapter adapter) {
            // binder is not stored; rows are bound through the adapter's Binder in
            // onBindViewHolder.
            super(itemView);
            try {
                this.adapter = adapter;
                // If this throws IllegalArgumentException, the trace is printed and binding stays
                // null, so getBinding can return null.
                this.binding = DataBindingUtil.bind(itemView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        /**
         * Get View Binding
         *
         * @return View Binding
         */
        public ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * Get Current Adapter
         *
         * @return Current Adapter
         */
        public RecyclerAdapter getAdapter() {
            return adapter;
        }
    }

    /**
     * Data Binder for RecyclerAdapter
     *
     * @param <T>
     */
    public interface Binder<T> {
        /**
         * Called once per bound row, with that row's item.
         */
        public void bind(BindingViewHolder viewHolder, T t);
    }
}
