/*
 * Extends FilterableListAdapter with a loading row for paged lists, where a null entry in the list
 * stands for the loading indicator. getItemViewType marks null entries with loadingViewType. For
 * that type, onCreateViewHolder inflates item_loading with no binding. onBindViewHolder skips such
 * holders, so the parent binder is called only for real items.
 */
package com.elsavex.advoticssalesforce.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding3.ProgressBarBinding;

import com.elsavex.advmulia.R;

import java.util.List;

public class PaginatedAdapter<T> extends FilterableListAdapter<T> {

    /**
     * These are the type numbers getItemViewType returns, and any type other than itemViewType
     * gets the loading layout.
     */
    public static int itemViewType = 1;
    public static int loadingViewType = 0;

    public PaginatedAdapter(List<T> data, int itemTemplateId, RecyclerAdapter.Binder<T> binder, FilterableListAdapter.FilterListener<T> filterListener) {
        super(data, itemTemplateId, binder, filterListener);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter.BindingViewHolder holder, int position) {
        // Holders with no binding, or whose binding is a ProgressBarBinding, are not bound.
        if (holder.getBinding() != null && !(holder.getBinding() instanceof ProgressBarBinding)) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
        return new RecyclerAdapter.BindingViewHolder(loadingView, null);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with items [a, b, null], positions 0 and 1 get type 1 and position 2 gets
        // type 0, the loading row.
        return this.getAllItems().get(position) == null ? PaginatedAdapter.loadingViewType : PaginatedAdapter.itemViewType;
    }
}
