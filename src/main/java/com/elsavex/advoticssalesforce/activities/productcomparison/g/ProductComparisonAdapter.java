/*
 * Lists product comparisons by name and code and lets a search string narrow them.
 * allProductComparisons holds the full set last supplied through the constructor or replaceItems,
 * while productComparisons holds the rows currently shown. filter rebuilds the shown list from the
 * full one, so successive searches do not narrow each other. Tapping a row hands its comparison to
 * the listener.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import java.util.List;

public class ProductComparisonAdapter extends RecyclerView.Adapter<ProductComparisonAdapter.ProductViewHolder> {

    /**
     * The rows on screen. It starts as the same list object as allProductComparisons and becomes a
     * separate list after filter.
     */
    private List<ProductComparison> productComparisons;
    private List<ProductComparison> allProductComparisons;
    private ProductComparisonListFragment.ProductComparisonListener listener;

    public ProductComparisonAdapter(List<ProductComparison> productComparisons, ProductComparisonListFragment.ProductComparisonListener listener){
        this.productComparisons = productComparisons;
        this.allProductComparisons = productComparisons;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View productView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.fragment_productcomparison_row,
                parent, false);

        ProductViewHolder productViewHolder = new ProductViewHolder(productView);

        return productViewHolder;
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        // The comparison is captured at bind time, so a tap reports the item that was at this
        // position when the row was last bound.
        final ProductComparison productComparison = productComparisons.get(position);
        holder.productNameText.setText(productComparison.getProductName());
        holder.productCodeText.setText(productComparison.getProductCode());
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductComparisonSelected(productComparison);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productComparisons.size();
    }

    /**
     * Matches the text as a case-insensitive substring of either code or name, searching the full
     * list; "ab" matches a product coded "AB-12". Empty text shows a copy of the full list rather
     * than the list itself. It ends with a full refresh because rows may be added or removed
     * anywhere.
     */
    public void filter(String text){
        List<ProductComparison> filteredProductComparisons = new ArrayList<>();
        if(!text.isEmpty()){
            text = text.toLowerCase();
            for (ProductComparison productComparison: allProductComparisons) {
                if (productComparison.getProductCode().toLowerCase().contains(text) || productComparison.getProductName().toLowerCase().contains(text)) {
                    filteredProductComparisons.add(productComparison);
                }
            }
            this.productComparisons = filteredProductComparisons;
        }else{
            filteredProductComparisons.addAll(allProductComparisons);
            this.productComparisons = filteredProductComparisons;
        }
        notifyDataSetChanged();
    }


    /**
     * Points both lists at the given one, which drops any active filter until filter is called
     * again.
     */
    public void replaceItems(List<ProductComparison> productComparisons){
        this.productComparisons = productComparisons;
        this.allProductComparisons = productComparisons;
        notifyDataSetChanged();
    }

    public void setListener(ProductComparisonListFragment.ProductComparisonListener listener) {
        this.listener = listener;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder{
        public View rowView;

        public TextView productCodeText;
        public TextView productNameText;

        public ProductViewHolder(View view){
            super(view);
            this.rowView = view;
            productCodeText = (TextView) rowView.findViewById(R.id.product_code_inprogress_tv);
            productNameText = (TextView) rowView.findViewById(R.id.product_name_inprogress_tv);
        }
    }
}
