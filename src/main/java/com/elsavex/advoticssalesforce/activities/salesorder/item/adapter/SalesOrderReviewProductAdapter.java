/*
 * Shows each line of a sales order under review with its quantities and prices. A bind first
 * totals the item's unit measurements into base units and picks out the level 1 and level 2
 * quantities. calculateDiscount then takes the unit discounts off the chosen price and the
 * subtotal discounts off the line amount. The resulting net amount is bound, and the gross amount
 * is added only when discounts changed it.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.OrderItemBinding2;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderReviewProductAdapter extends RecyclerView.Adapter<SalesOrderReviewProductAdapter.SalesOrderReviewProductViewHolder> {

    private List<SalesOrderItem2HighOrderModel> items;
    /**
     * These are recomputed from zero at the start of every bind and carry no meaning between rows.
     */
    private Integer totalQuantity;
    private Integer level1Quantity;
    private Integer level2Quantity;

    public SalesOrderReviewProductAdapter(List<SalesOrderItem2HighOrderModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SalesOrderReviewProductViewHolder holder, int position) {
        SalesOrderItem2HighOrderModel item = items.get(position);

        // Total quantity in base units, plus the level 1 and level 2 quantities
        totalQuantity = 0;
        level1Quantity= 0;
        level2Quantity= 0;
        // Null entries and entries missing a quantity or a conversion factor are skipped. For
        // example, level 1 with 2 units at factor 12 and level 2 with 3 units at factor 1 give a
        // total of 27, a level 1 quantity of 2 and a level 2 quantity of 3. A repeated level keeps
        // the last entry's quantity.
        for (SalesOrderItemUnitMeasurement measurement : item.getItemUnitList()) {
            if(measurement !=null){
                if(measurement.getConversionFactor() !=null && measurement.getQuantity() != null){
                    totalQuantity = totalQuantity + (measurement.getQuantity() * measurement.getConversionFactor());
                    if(measurement.getLevel() == 1){
                        level1Quantity = measurement.getQuantity();
                    }else if(measurement.getLevel() == 2){
                        level2Quantity = measurement.getQuantity();
                    }
                }
            }
        }

        Double itemTotalNetPrice;
        Double itemNetPriceDiscount;
        // Example: a price of 100 with a unit discount of PER 10 gives 10. Three units then come
        // to 270, and a subtotal discount of AMN 20 leaves 250 net against 300 gross.
        Double itemDiscount = calculateDiscount(item.getOriginalOrChosenPrice(), item.getUnitDiscountModelList());
        Double totalPriceDiscount = calculateDiscount((item.getOriginalOrChosenPrice() - itemDiscount) * totalQuantity,
                item.getSubTotalDiscountModelList());
        itemTotalNetPrice = ((item.getOriginalOrChosenPrice() - itemDiscount) * totalQuantity) - totalPriceDiscount;
        itemNetPriceDiscount = item.getOriginalOrChosenPrice() * totalQuantity ;

        holder.binding.setCount(totalQuantity);
        holder.binding.setQuantity(level2Quantity);
        holder.binding.setPosition(level1Quantity);
        holder.binding.setItem(item);
        holder.binding.setViewModel(CurrencyFormatter.getInstance());
        holder.binding.setDiscountRate(itemTotalNetPrice);

        // Only when net and gross differ is the gross amount bound and editable set to true; equal
        // amounts set editable to false.
        if(!itemNetPriceDiscount.equals(itemTotalNetPrice)){
            holder.binding.setPrice(itemNetPriceDiscount);
            holder.binding.setEditable(true);
        }else {
            holder.binding.setEditable(false);
        }
    }

    @Override
    public SalesOrderReviewProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OrderItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_sales_order_review_product, parent, false);
        return new SalesOrderReviewProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<SalesOrderItem2HighOrderModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Applies discounts in list order, taking each percentage from the price left after the
     * earlier ones. For example, 100 with PER 10 then PER 10 gives 10 then 9, a total of 19; AMN 5
     * then PER 10 gives 5 then 9.5, a total of 14.5. Other value types add nothing, and a null
     * list returns 0.
     */
    private Double calculateDiscount(Double price, ArrayList<SalesOrderItemDiscountModel> discounts) {
        Double totalDiscount = 0d;
        Double seekingPrice = price;

        if (discounts != null)
            for (SalesOrderItemDiscountModel discount : discounts) {
                if (discount.getValueType().equals("PER")) {
                    totalDiscount += (seekingPrice * (discount.getValue() / 100.0));
                } else if (discount.getValueType().equals("AMN")) {
                    totalDiscount += discount.getValue();
                }
                seekingPrice = price - totalDiscount;
            }

        return totalDiscount;
    }

    public class SalesOrderReviewProductViewHolder extends RecyclerView.ViewHolder {

        public OrderItemBinding2 binding;

        public SalesOrderReviewProductViewHolder(OrderItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
