/*
 * Renders each sales order item as a row with a 1-based row number, product code, carton and unit
 * quantities, unit price, line total and discount. The list given to the constructor is kept as is
 * and handed back by getItems, which SalesOrderItemFragment uses to sum the order total.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.e.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link SalesOrderItem}.
 */
public class SalesOrderItemAdapter extends RecyclerView.Adapter<SalesOrderItemAdapter.SalesOrderItemViewHolder> {

    /**
     * The same list object the constructor received; getItems returns it as well.
     */
    private List<SalesOrderItem> items;

    public SalesOrderItemAdapter(List<SalesOrderItem> items, SalesOrderItemFragment.SalesOrderItemListener listener) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final SalesOrderItemViewHolder holder, int position) {
        final SalesOrderItem item = items.get(position);

        // Unit price and line total come already formatted from the model, while the discount is
        // formatted here as rupiah through CurrencyFormatter.
        holder.pricePerItemText.setText(item.getPrintablePrice());
        holder.totalPriceText.setText(item.getPrintableTotalPrice());
        holder.discountText.setText(CurrencyFormatter.getInstance().formatRupiah(item.getDiscount()));
        // Row numbers start at 1: position 0 shows "1", position 4 shows "5".
        holder.numberText.setText(String.valueOf(position+1));
        holder.skuText.setText(String.valueOf(item.getProductCode()));
        holder.cartonText.setText(String.valueOf(item.getCartonQuantity()));
        // A null unit quantity clears the unit text.
        if (item.getUnitQuantity() != null) {
            holder.unitText.setText(String.valueOf(item.getUnitQuantity()));
        } else {
            holder.unitText.setText("");
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see the same items the rows show.
     */
    public List<SalesOrderItem> getItems() {
        return items;
    }

    @Override
    public SalesOrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_salesorderitem, parent, false);
        return new SalesOrderItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text.
     */
    public class SalesOrderItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView pricePerItemText;
        public final TextView totalPriceText;
        public final TextView numberText;
        public final TextView skuText;
        public final TextView unitText;
        public final TextView cartonText;
        public final TextView discountText;

        public SalesOrderItemViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(R.id.sales_order_item_number);
            pricePerItemText = (TextView) view.findViewById(R.id.sales_order_per_item_price);
            totalPriceText = (TextView) view.findViewById(R.id.sales_order_per_item_total_price);
            skuText = (TextView) view.findViewById(R.id.sales_order_item_sku);
            cartonText = (TextView) view.findViewById(R.id.sales_order_item_carton_sum);
            unitText = (TextView) view.findViewById(R.id.sales_order_item_unit_sum);
            discountText = (TextView) view.findViewById(R.id.sales_order_item_discount);
        }
    }
}
