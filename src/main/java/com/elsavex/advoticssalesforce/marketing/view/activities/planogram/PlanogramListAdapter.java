/*
 * Shows planogram product rows in a RecyclerView, one ProductItem per row, each with a brand
 * search field. Binding pushes the item into the row's data binding. For editable items it then
 * requests the competitor brand list over the network. When that response arrives it attaches a
 * brand drop-down, and a pick from it appends another empty row through addItem. Non-editable rows
 * get a read-only field and send no request. toPlanogramData turns the rows back into data models.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.CompetitorBrandListResponse;
import app.databinding3.SearchFieldBinding3;
import app.model.ProductItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.spinner.adapters.ProductCompetitorBrandAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PlanogramDataModel;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class PlanogramListAdapter extends RecyclerView.Adapter<PlanogramListAdapter.PlanogramViewHolder> {
    /**
     * This is the list object the caller passed in, not a copy, so addItem also changes the
     * caller's list.
     */
    private List<ProductItem> items;
    /**
     * Captured in onCreateViewHolder and read later by the network callback; it stays null until
     * the first row view is created.
     */
    private Context context;

    public PlanogramListAdapter(List<ProductItem> dataModels) {
        this.items = dataModels;
    }

    @Override
    public PlanogramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.planogram_list_item, parent, false);
        context = parent.getContext();
        return new PlanogramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlanogramListAdapter.PlanogramViewHolder holder, int position) {
        final ProductItem productItem = items.get(position);

        // bind the item to the row layout and refresh it immediately
        holder.getBinding().setVariable(8, productItem);
        holder.getBinding().executePendingBindings();

        // A recycled holder keeps whatever flags its previous row set, so both branches set all
        // four flags explicitly.
        if(productItem.isEditable()) {
            holder.getBinding().elsavexEditText.setClickable(true);
            holder.getBinding().elsavexEditText.setCursorVisible(true);
            holder.getBinding().elsavexEditText.setFocusable(true);
            holder.getBinding().elsavexEditText.setFocusableInTouchMode(true);

            // Each editable bind sends its own request, and the response may arrive after the
            // holder has scrolled away or been rebound.
            AppConfig.getInstance().createSyncTask().getSearchCompetitorsBrands(null, null, null, null, response -> {
                int boundPos = holder.getAdapterPosition();
                // Drops the response when the holder is detached or now shows a different item, so
                // a late response does not attach a drop-down to another row's field.
                if (boundPos == RecyclerView.NO_POSITION || items.get(boundPos) != productItem) {
                    return;
                }
                final CompetitorBrandListResponse listResp = new CompetitorBrandListResponse(response);
                List<ProductCompetitorBrand> productBrandList = listResp.getProductCompetitorBrands();
                ProductCompetitorBrandAdapter adapter = new ProductCompetitorBrandAdapter(context, R.layout.simple_list_item, productBrandList);

                // widthPixels is widened to float so the subtraction keeps getDimension's
                // fractional pixels until the cast; for example, 1080 minus 16.5 gives 1063.5,
                // which is stored as 1063.
                final float width = context.getResources().getDisplayMetrics().widthPixels;
                // The drop-down width is the screen width minus the half horizontal margin in
                // pixels.
                int offsetPx = (int) (width-
                        context.getResources().getDimension(R.dimen.activity_horizontal_margin_half));

                holder.getBinding().elsavexEditText.setAdapter(adapter);
                holder.getBinding().elsavexEditText.setDropDownWidth(offsetPx);
                // The listener gets this adapter and this holder, so a brand pick fills this row's
                // field and adds a row to this list.
                holder.getBinding().elsavexEditText.setOnItemClickListener(new BrandItemClickListener(PlanogramListAdapter.this, holder));

                holder.getBinding().setVariable(8, productItem);
                holder.getBinding().executePendingBindings();
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        } else {
            holder.getBinding().elsavexEditText.setClickable(false);
            holder.getBinding().elsavexEditText.setCursorVisible(false);
            holder.getBinding().elsavexEditText.setFocusable(false);
            holder.getBinding().elsavexEditText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Builds one data model per row in row order and leaves out rows whose toDataModel returns
     * null; an empty list gives an empty result.
     */
    public List<PlanogramDataModel> toPlanogramData() {
        List<PlanogramDataModel> planogramDataModelList = new ArrayList<>();
        for(ProductItem item : items) {
            PlanogramDataModel planogramDataModel = item.toDataModel();
            if(planogramDataModel != null) {
                planogramDataModelList.add(planogramDataModel);
            }
        }
        return planogramDataModelList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Creates the list on first use if it is null, appends at the end and announces only that last
     * index; with 3 rows, the new row is announced at index 3.
     */
    public void addItem(ProductItem item) {
        if(items == null) {
            items = new ArrayList<>();
        }

        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public class PlanogramViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public PlanogramViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The cast holds only when the row layout binds to SearchFieldBinding3; otherwise a
         * ClassCastException is thrown here.
         */
        SearchFieldBinding3 getBinding() {
            return (SearchFieldBinding3) binding;
        }
    }
}
