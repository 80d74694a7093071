/*
 * Lists product inventory rows for a planogram in a RecyclerView, each backed by an
 * InventoryItemViewModel. Binding wires three things: a button that reports deletion to the
 * listener, a text watcher that copies the typed amount into the item's unit price, and a network
 * product search. The search response attaches a product-name drop-down. Picking a product fills
 * the item's code, stock, name and price, and resets its quantity. Each holder keeps its bound
 * item, so late responses and picks on a recycled row are ignored. toDataModels converts the rows
 * for saving.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ProductListResponse2;
import app.databinding3.PlanogramProductItemBinding;
import app.model.InventoryItemViewModel;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ProductAutoCompleteAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MarketInventoryDataModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    private List<InventoryItemViewModel> items;
    private final PlanogramItemListener listener;
    /**
     * Shared by all rows and overwritten by each search response.
     */
    private List<Product> products = new ArrayList<>();
    private Context context;

    ProductListAdapter(List<InventoryItemViewModel> items, PlanogramItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * position must be a valid index, or List.remove throws before any notification is sent.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.planogram_product_list_item, parent, false);
        context = parent.getContext();
        return new ProductViewHolder(view);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        final InventoryItemViewModel planogramItem = items.get(position);
        // Set before any callback is created, so every callback below can compare against this
        // bind's item.
        holder.boundItem = planogramItem;
        holder.getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the click-time position because removals after binding shift rows; it is
                // NO_POSITION if the holder is detached.
                listener.onItemDeleted(1223,
                        holder.getAdapterPosition());
            }
        });
        // Detaches the watcher from the previous bind so that typing here no longer updates the
        // old item's unit price.
        if(holder.amountWatcher != null) {
            holder.binding.amountInput.removeTextChangedListener(holder.amountWatcher);
        }
        holder.amountWatcher = new TextWatcher() {
            int changeCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only on odd counts: change 0 is skipped, change 1 stores the price,
                // change 2 is skipped. The watcher is attached before the binding refresh, so any
                // text that refresh sets is counted.
                if(1 == changeCount % 2) {
                    planogramItem.setUnitPrice(holder.binding.amountInput.getCurrencyDouble());
                }
                changeCount++;
            }
        };
        holder.binding.amountInput.addTextChangedListener(holder.amountWatcher);
        // bind the item to the row layout and refresh it immediately
        holder.getBinding().setVariable(177, planogramItem);
        holder.getBinding().executePendingBindings();
        AppConfig.getInstance().createSyncTask().getSearchProduct(null, null, null, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response meant for an earlier bind of this holder is dropped.
                if(holder.boundItem != planogramItem) {
                    return;
                }
                ProductListResponse2 response1 = new ProductListResponse2(response);
                products = response1.getProductList();
                ProductAutoCompleteAdapter productNameAdapter = new ProductAutoCompleteAdapter(context, products);
                // The drop-down is the screen width less 85 pixels and is shifted 40 pixels left;
                // a 1080-pixel screen gives 995.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                holder.getBinding().elsavexInput.setAdapter(productNameAdapter);
                holder.getBinding().elsavexInput.setDropDownWidth(width - 85);
                holder.getBinding().elsavexInput.setDropDownHorizontalOffset(-40);
                holder.getBinding().elsavexInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Rechecks the bound item because the holder may have been rebound between
                        // the response and the pick.
                        if(position != AdapterView.INVALID_POSITION && holder.boundItem == planogramItem) {
                            Product item = (Product)parent.getAdapter().getItem(position);
                            planogramItem.setProductCode(item.getProductCode());
                            // Stock comes from the product's units per carton, and quantity
                            // restarts at zero for the newly picked product.
                            planogramItem.setStock(item.getUnitPerCarton());
                            planogramItem.setQuantity(0);
                            planogramItem.setProductName(item.getProductName());
                            // Price is formatted with the twoFloatingPointFormat string resource,
                            // so the item receives text rather than a number.
                            planogramItem.setPrice(String.format(view.getResources().getString(R.string.twoFloatingPointFormat), item.getPrice()));
                        }
                    }
                });
                holder.getBinding().setVariable(177, planogramItem);
                holder.getBinding().executePendingBindings();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.getInstance().logError(getClass().getSimpleName(), error.getLocalizedMessage());
            }
        });
    }

    /**
     * Produces one market inventory model per row, in row order, without filtering.
     */
    public List<MarketInventoryDataModel> toDataModels() {
        List<MarketInventoryDataModel> dataModels = new ArrayList<>();
        for(InventoryItemViewModel item : items) {
            dataModels.add(item.toMarketInventoryModel());
        }
        return dataModels;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Creates the list if it is null, appends the item and announces only the new last index; with
     * 4 rows, the new row is index 4.
     */
    public void addItem(InventoryItemViewModel inventoryViewModel) {
        if(items == null) {
            items = new ArrayList<>();
        }

        items.add(inventoryViewModel);
        notifyItemInserted(items.size() - 1);
    }

    public  class ProductViewHolder extends RecyclerView.ViewHolder {
        private PlanogramProductItemBinding binding;
        TextWatcher amountWatcher;
        InventoryItemViewModel boundItem;

        public ProductViewHolder(View itemView) {
            super(itemView);
            binding = PlanogramProductItemBinding.bindDefault(itemView);
        }

        PlanogramProductItemBinding getBinding() {
            return binding;
        }
    }
}
