/*
 * Lists products for a sales order through data binding. Each row gets the product, a fixed
 * selected flag, the ProductItemListener, the shared CurrencyFormatter and its position. items
 * holds what is shown. filteredItems holds the full list from the constructor or updateProducts,
 * and filterProducts searches that list on every call.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ProductItemBinding2;
import app.util.CurrencyFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderProductAdapter extends RecyclerView.Adapter<SalesOrderProductAdapter.SalesOrderProductViewHolder> {

    private List<Product> items;
    private List<Product> filteredItems;
    private ProductItemListener listener;
    /**
     * Applies to every row alike; it is set once in the constructor and nothing here changes it.
     */
    private boolean selected;

    public SalesOrderProductAdapter(List<Product> items, ProductItemListener listener, boolean selected) {
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public void onBindViewHolder(SalesOrderProductViewHolder holder, int position) {
        Product item = items.get(position);
        holder.binding.setProduct(item);
        holder.binding.setSelected(selected);
        holder.binding.setCategory(listener);
        holder.binding.setFilter(CurrencyFormatter.getInstance());
        holder.binding.setCount(position);
    }

    public List<Product> getProducts() {
        return items;
    }

    @Override
    public SalesOrderProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProductItemBinding2 productItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_sales_order_product, parent, false);
        return new SalesOrderProductViewHolder(productItemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces both the shown list and the searched list, so any active filter is cleared.
     */
    public void updateProducts(List<Product> products) {
        this.items = products;
        this.filteredItems = this.items;
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on the product name or code, so "abc" matches the code
     * "ABC-1". An empty query restores the full list. Each compared product writes a debug log
     * line with the query and the code. Names, codes and the query must be non-null.
     */
    public void filterProducts(String query) {
        List<Product> filteredProducts = new ArrayList<>();
        if (!query.isEmpty()) {
            query = query.toLowerCase();
            for (Product product : this.filteredItems) {
                String text = product.getProductName().toLowerCase();
                String code = product.getProductCode().toLowerCase();
                Logger.getInstance().logDebug("Search", query + " : " + code);
                if (text.contains(query) || code.contains(query)) {
                    filteredProducts.add(product);
                }
            }
        } else {
            filteredProducts.addAll(filteredItems);
        }
        this.items = filteredProducts;
        notifyDataSetChanged();
    }

    public class SalesOrderProductViewHolder extends RecyclerView.ViewHolder {

        public ProductItemBinding2 binding;

        public SalesOrderProductViewHolder(ProductItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
