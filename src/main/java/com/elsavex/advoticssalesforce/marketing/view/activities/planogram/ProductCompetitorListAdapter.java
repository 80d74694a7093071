/*
 * Lists competitor-product rows for a planogram in a RecyclerView, each backed by a
 * PlanogramViewModel. Binding wires three things: a delete button that reports to the listener, a
 * text watcher that copies the typed amount into the item, and a network request for competitor
 * products. The response attaches a product drop-down to the note field, which is filtered by the
 * brand typed in the name field. Each holder records its bound item, so late responses for a
 * recycled row are ignored. toDataModels converts the rows for saving.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ProductCompetitorResponse;
import app.databinding3.PlanogramCompetitorItemBinding;
import app.model.PlanogramViewModel;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.spinner.adapters.ProductCompetitorAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MarketInventoryCompetitorDataModel;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductCompetitorListAdapter extends RecyclerView.Adapter<ProductCompetitorListAdapter.ProductCompetitorViewHolder> {
    private List<PlanogramViewModel> items;
    /**
     * Receives delete requests; the adapter removes a row only when removeItem is called.
     */
    private final PlanogramItemListener listener;
    /**
     * Shared by all rows and replaced by each response, so it holds whatever list arrived last.
     */
    private List<ProductCompetitor> products = new ArrayList<>();
    private Context context;

    ProductCompetitorListAdapter(List<PlanogramViewModel> items, PlanogramItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * position must be in 0..size-1; otherwise List.remove throws before any notification is sent.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ProductCompetitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.planogram_product_competitor_list_item, parent, false);
        context = parent.getContext();
        return new ProductCompetitorViewHolder(view);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ProductCompetitorViewHolder holder, int position) {
        final PlanogramViewModel planogramItem = items.get(position);
        holder.binding.pclDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time rather than the bind-time index, because
                // removals after binding shift the rows.
                listener.onItemDeleted(3016,
                        holder.getAdapterPosition());
            }
        });
        holder.boundItem = planogramItem;
        // Removes the watcher left from this holder's previous bind; if it stayed attached it
        // would keep writing into the old row's item.
        if(holder.amountWatcher != null) {
            holder.binding.amountEdit.removeTextChangedListener(holder.amountWatcher);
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
                // Only odd counts write: the first change (count 0) is skipped, the second (count
                // 1) stores the amount, the third is skipped, and so on. The watcher is attached
                // before the binding refresh below, so any text that refresh writes is counted
                // too.
                if(1 == changeCount % 2) {
                    planogramItem.setAmount(holder.binding.amountEdit.getCurrencyDouble());
                }
                changeCount++;
            }
        };
        holder.binding.amountEdit.addTextChangedListener(holder.amountWatcher);
        // bind the item to the row layout and refresh it immediately
        holder.getBinding().setVariable(108, planogramItem);
        holder.getBinding().executePendingBindings();
        AppConfig.getInstance().createSyncTask().getSearchProductCompetitor(null, null, null,
                null, null, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Ignores the response if this holder has since been bound to another item.
                if(holder.boundItem != planogramItem) {
                    return;
                }
                ProductCompetitorResponse response1 = new ProductCompetitorResponse(response);
                products = response1.getProductCompetitors();
                ProductCompetitorAdapter productCompetitorAdapter = new ProductCompetitorAdapter(context, R.layout.simple_list_item, products);
                // Both drop-downs span the screen width less 85 pixels, so a 1080-pixel screen
                // gives 995. The name field only gets a size and an offset here, while the note
                // field also gets the adapter.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                holder.getBinding().nameEdit.setDropDownWidth(width - 85);
                holder.getBinding().nameEdit.setDropDownHorizontalOffset(-40);
                holder.getBinding().noteEdit.setAdapter(productCompetitorAdapter);
                holder.getBinding().noteEdit.setDropDownWidth(width - 85);
                holder.getBinding().noteEdit.setDropDownHorizontalOffset(60);
                // Tapping the note field narrows its product list to the brand currently typed in
                // the name field.
                holder.getBinding().noteEdit.setOnClickListener(view -> {
                    if(holder.getBinding().nameEdit.getText() != null) {
                        productCompetitorAdapter.setBrandFilter(holder.getBinding().nameEdit.getText().toString());
                    }
                });
                holder.getBinding().noteEdit.setOnItemClickListener((parent, view, position, id) -> {
                    if(position != AdapterView.INVALID_POSITION) {
                        WeakReference<ProductCompetitor> item = new WeakReference<>(productCompetitorAdapter.getItem(position));
                        // The chosen product's brand is copied only into an empty name field, so a
                        // brand the user typed is kept.
                        if(holder.getBinding().nameEdit.getText().toString().isEmpty()) {
                            holder.getBinding().nameEdit.setText(item.get().getProductBrand());
                        }
                    }
                });
                holder.getBinding().setVariable(108, planogramItem);
                holder.getBinding().executePendingBindings();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no drop-down is attached and the error is only logged.
                Logger.getInstance().logError(getClass().getSimpleName(), error.getLocalizedMessage());
            }
        });
    }

    /**
     * Produces one data model per row in row order, with no filtering.
     */
    public List<MarketInventoryCompetitorDataModel> toDataModels() {
        List<MarketInventoryCompetitorDataModel> dataModels = new ArrayList<>();
        for(PlanogramViewModel item : items) {
            dataModels.add(item.toDataModel());
        }
        return dataModels;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Creates the list if it is null, appends the item and announces only the new last index.
     */
    public void addItem(PlanogramViewModel competitorViewModel) {
        if(items == null) {
            items = new ArrayList<>();
        }

        items.add(competitorViewModel);
        notifyItemInserted(items.size() - 1);
    }

    public  class ProductCompetitorViewHolder extends RecyclerView.ViewHolder {
        private PlanogramCompetitorItemBinding binding;
        private TextWatcher amountWatcher;
        /**
         * Holds the item from the latest bind; the response callback compares against it to tell
         * that the holder was reused.
         */
        private PlanogramViewModel boundItem;

        public ProductCompetitorViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        PlanogramCompetitorItemBinding getBinding() {
            return binding;
        }

    }
}
