/*
 * Shows a sales order's chosen items as RecyclerView rows, each with a subtotal worked out here
 * and a stock figure fetched asynchronously per row through the API handler. Two list fields are
 * kept: items holds the rows on screen and filteredItems holds the full list that filterItems
 * searches, and replaceItems resets both. Taps on a row's remove, increase and decrease views are
 * passed to the ProductItemListener. A removal also edits the shown list and notifies the adapter
 * before the listener hears of it.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ProductItemBinding3;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.CurrencyFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockOnHand;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedProductAdapter extends RecyclerView.Adapter<SelectedProductAdapter.ProductViewHolder> {
    private Context context;
    /**
     * Rows currently shown; binding, getItemCount and containsProductCode read this list, and
     * filterItems replaces it with a new one.
     */
    private List<SalesOrderItem2HighOrderModel> items;
    /**
     * Starts as the same list object as items and is reset together with it in replaceItems.
     */
    private List<SalesOrderItem2HighOrderModel> filteredItems;
    private ProductItemListener listener;

    /**
     * Sent to every product lookup and also bound as the row's selected flag.
     */
    private boolean showStock;

    /**
     * Built once from AppConfig and reused for every row's product lookup.
     */
    private SalesforceApi productRepository;

    public SelectedProductAdapter(Context context, List<SalesOrderItem2HighOrderModel> items, ProductItemListener listener, boolean showStock) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
        this.showStock = showStock;
        productRepository = AppConfig.getInstance().createRequestHandler(context);
    }

    public List<SalesOrderItem2HighOrderModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        final SalesOrderItem2HighOrderModel item = items.get(position);

        Double totalDiscount = 0D;
        Double afterDiscount = 0D;
        Double subTotal = 0D;
        Double amountDiscount = 0D;

        holder.binding.setOrderItem(item);
        // The lookup answers later, so the row is bound to its item first; on error nothing
        // happens and the row keeps no product or stock text.
        productRepository.getProductByCodeFlag(item.getProductCode(), showStock, new ResultCallback<Product>() {
            @Override
            public void onSuccessResponse(Product result) {
                // Holders are recycled, so a late answer for an item this holder no longer shows
                // is dropped by comparing object references.
                if (holder.binding.getOrderItem() != item) {
                    return;
                }
                StockOnHand selectedOnHand = result.getOnHand();
                holder.binding.setProduct(result);
                // The stock text replaces the price label only when the product carries on-hand
                // data.
                if (selectedOnHand != null) {
                    String availableStock = CurrencyFormatter.getInstance().formatThousands(selectedOnHand.getAvailableQuantity());
                    String stock = String.format(context.getString(R.string.available_stock_with_unit_number), availableStock);
                    holder.binding.priceLabel.setText(stock);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        });

        // Example: price 100 with a 10 percent unit discount gives 10 off, so afterDiscount is 90;
        // with 3 units the subtotal is 270.
        totalDiscount = calculateDiscount(item.getOriginalOrChosenPrice(), item.getUnitDiscountModelList());

        afterDiscount = item.getOriginalOrChosenPrice() - totalDiscount;

        subTotal = item.getTotalQty() * afterDiscount;

        //calculate sub total discount
        amountDiscount = calculateDiscount(subTotal, item.getSubTotalDiscountModelList());

        subTotal -= amountDiscount;
        holder.binding.setSelected(showStock);
        holder.binding.setQuantity(position);
        holder.binding.setPrice(subTotal);
        holder.binding.setCartHolder(listener);
        holder.binding.setPromoModel(CurrencyFormatter.getInstance());
        /**
         * On remove click
         */
        holder.binding.image.setOnClickListener(view -> {
            // The position captured at bind time is used for removing, for both notifications that
            // shift later rows, and for the listener.
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, items.size());

            listener.onOrderItemRemoved(position, item);
        });

        /**
         * On increase click
         */
        holder.binding.increaseButton.setOnClickListener(view ->
                listener.onOrderItemChanged(item, holder.binding.getProduct(), position)
        );

        /**
         * On decrease click
         */
        holder.binding.decreaseButton.setOnClickListener(view -> listener.onProductClicked(view, holder.binding.getProduct()));

        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.binding.executePendingBindings();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; RecyclerView attaches the view itself.
        ProductItemBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_sales_order_product_selected,
                parent,
                false
        );

        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Matching is a case-insensitive substring test on name or code, always over the full list, so
     * each search starts fresh rather than narrowing the last result.
     */
    public void filterItems(String search) {
        List<SalesOrderItem2HighOrderModel> newItems = new ArrayList<>();

        if (!search.isEmpty()) {
            search = search.toLowerCase();

            for (SalesOrderItem2HighOrderModel item : filteredItems) {
                String name = item.getProductName().toLowerCase();
                String code = item.getProductCode().toLowerCase();

                Logger.getInstance().logDebug("Search", search + " : " + code);

                if (name.contains(search) || code.contains(search)) {
                    newItems.add(item);
                }
            }
        } else {
            // An empty search shows a new list with every item in the full list.
            newItems.addAll(filteredItems);
        }

        items = newItems;

        notifyDataSetChanged();
    }

    /**
     * Discounts apply in list order, each percent taken on the base less what is already taken,
     * e.g. base 100 with PER 10, AMN 5, PER 10 gives 10, then 5, then 8.5, returning 23.5; a null
     * list returns 0.
     */
    private Double calculateDiscount(Double subTotal, List<SalesOrderItemDiscountModel> discountModelList) {
        Double totalDiscount = 0D;
        Double basePrice = subTotal;
        if (discountModelList != null) {
            /*
                Calculate discount on product
             */
            //calculate percent

            for (SalesOrderItemDiscountModel itemDiscount : discountModelList) {
                // Value types other than PER and AMN add nothing.
                if (itemDiscount.getValueType().equals("PER")) {
                    totalDiscount += subTotal * (itemDiscount.getValue() / 100.0);
                } else if (itemDiscount.getValueType().equals("AMN")) {
                    totalDiscount += itemDiscount.getValue();
                }
                // Running base that the next percent discount is taken from.
                subTotal = basePrice - (totalDiscount);
            }
        }
        return totalDiscount;
    }

    /**
     * Both lists now point to the given list object, so a later empty search shows it all again.
     */
    public void replaceItems(Integer position, List<SalesOrderItem2HighOrderModel> items) {
        this.items = items;
        this.filteredItems = items;

        notifyDataSetChanged();
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Only the rows currently shown are checked, so after filtering a product that is hidden is
     * not found; case is ignored.
     */
    public boolean containsProductCode(String Code) {
        for (SalesOrderItem2HighOrderModel itemHOModel : this.items) {
            if (itemHOModel.getProductCode().equalsIgnoreCase(Code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the row's binding so that binding can update the same inflated views.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ProductItemBinding3 binding;

        public ProductViewHolder(ProductItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
