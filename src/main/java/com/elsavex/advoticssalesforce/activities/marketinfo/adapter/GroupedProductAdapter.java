/*
 * Holds the adapter for product groups, where each item is a list of products, plus a holder type
 * that keeps each group row's title, selection counter and nested product list views.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public class GroupedProductAdapter extends RecyclerAdapter<List<ProductItem>> {

    public GroupedProductAdapter(List<List<ProductItem>> models, int itemLayoutId, Binder<List<ProductItem>> binder) {
        super(models, itemLayoutId, binder);
    }

    public static class GroupHolder {
        public TextView titleView;
        public TextView counterView;
        public RecyclerView contentList;

        /**
         * Looks up the three views inside the holder's row view and stores them in this holder's
         * fields, so each call replaces the views found by the previous one.
         */
        public void bindGroup(BindingViewHolder holder, List<ProductItem> productGroup) {
            titleView = holder.itemView.findViewById(R.id.title);
            counterView = holder.itemView.findViewById(R.id.selected_counter);
            contentList = holder.itemView.findViewById(R.id.main_content);
        }
    }
}
