/*
 * Lists the products of one cargo note in a RecyclerView, one row per CargoItem, inflating
 * item_delivery_order_product and filling it through TextGridBinding. Each row shows the product
 * code, the name and the shipped carton and unit quantities. When the status passed in is
 * DELIVERED, the row also shows a second quantity line with the delivered amounts.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TextGridBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;

import java.util.List;

public class CargoItemAdapter extends RecyclerView.Adapter<CargoItemAdapter.ItemViewHolder> {

    private List<CargoItem> items;
    /**
     * Status of the parent cargo, compared only against DELIVERED, ignoring case.
     */
    private String status;

    CargoItemAdapter(final List<CargoItem> items, final String status) {
        this.items = items;
        this.status = status;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.binding.labelFour.setText("SKU : " + items.get(position).getProductCode());
        holder.binding.labelTwo.setText("Produk " + items.get(position).getProductName());
        // Both quantities go into one string, so 3 cartons and 5 units read "3 Karton 5 Unit".
        holder.binding.labelThree.setText(items.get(position).getCartonQuantity() + " Karton " + items.get(position).getUnitQuantity() +" Unit");

        // Delivered counts are shown only for a delivered cargo. For other statuses, labelOne and
        // labelFive keep whatever visibility the layout gives them.
        if (status.equalsIgnoreCase("DELIVERED")) {
            holder.binding.labelOne.setVisibility(View.VISIBLE);
            holder.binding.labelFive.setVisibility(View.VISIBLE);

            holder.binding.labelFive.setText(items.get(position).getDeliveredCartonQuantity() + " Karton " + items.get(position).getDeliveredUnitQuantity() +" Unit");
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delivery_order_product, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextGridBinding binding;

        /**
         * The binding is looked up once per holder and reused on every bind.
         */
        ItemViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
