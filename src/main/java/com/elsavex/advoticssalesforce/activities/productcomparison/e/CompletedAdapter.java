/*
 * Binds product comparisons to clickable rows that show a name and a code, and supports
 * case-insensitive searching. Two lists are kept: allItems is the source set by the constructor or
 * by setItems, and items is what is displayed, which filter replaces with a new list of matches. A
 * row click reports the bound comparison to the listener, which setListener can swap or clear.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ProductComparison} and makes a call to the
 * specified {@link CompletedFragment.CompletedListener}.
 */
public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.CompletedViewHolder> {

    /**
     * The displayed list, read by getItemCount and onBindViewHolder; after filter it is a
     * separate, newly built list.
     */
    private List<ProductComparison> items;
    /**
     * The unfiltered source; filter always searches this list, so narrowing and then widening a
     * query brings rows back.
     */
    private List<ProductComparison> allItems;
    private CompletedFragment.CompletedListener listener;

    public CompletedAdapter(List<ProductComparison> items, CompletedFragment.CompletedListener listener) {
        this.items = items;
        // Both fields start out as the same list object, until filter replaces items.
        this.allItems  = items;
        this.listener = listener;
    }

    public List<ProductComparison> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(CompletedViewHolder holder, int position) {
        final ProductComparison productComparison = items.get(position);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, not at bind time, so a setListener
                // call takes effect without rebinding.
                listener.onProductSelected(productComparison);
            }
        });
        holder.productNameView.setText(productComparison.getProductName());
        holder.productCodeView.setText(productComparison.getProductCode());
    }

    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_productcomparison_completed_item_row, parent, false);
        return new CompletedViewHolder(view);
    }

    public void setListener(CompletedFragment.CompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ProductComparison> productComparisons) {
        // Sets both lists, which drops any active filter: every row shows even if a query is still
        // typed.
        this.items = productComparisons;
        this.allItems = productComparisons;
        // A full refresh, because the whole list was replaced.
        notifyDataSetChanged();
    }

    public void filter(String query) {
        List<ProductComparison> filteredProducts = new ArrayList<>();
        // An empty query copies all source items.
        if (!query.isEmpty()) {
            // Both sides are lowercased, so the query "AB" matches the code "xab12".
            String formattedQuery = query.toLowerCase();
            for (ProductComparison productComparison : allItems) {
                // Substring match on either the code or the name.
                if (productComparison.getProductCode().toLowerCase().contains(formattedQuery) || productComparison.getProductName().toLowerCase().contains(formattedQuery)) {
                    filteredProducts.add(productComparison);
                }
            }
        } else {
            // Copied into a new list, so items never becomes the allItems object itself.
            filteredProducts.addAll(allItems);
        }
        this.items = filteredProducts;
        notifyDataSetChanged();
    }


    public class CompletedViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView productNameView;
        public final TextView productCodeView;

        /**
         * Looks up the row's text views once per holder, so binding only sets text.
         */
        public CompletedViewHolder(View view) {
            super(view);
            rootView = view;
            productCodeView = (TextView) view.findViewById(R.id.product_code_completed_tv);
            productNameView = (TextView) view.findViewById(R.id.product_name_completed_tv);
        }
    }
}
