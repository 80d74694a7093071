/*
 * Backs a spinner or autocomplete list of competitor products whose contents are replaced by a
 * server search. Typing runs the filter: performFiltering blocks on a Volley request for matching
 * products and can keep only the brand set through setBrandFilter, then publishResults swaps the
 * results into the adapter. A copy of the constructor list lets a null search restore the starting
 * items. Closed rows show code and name, dropdown rows show the name only, and a null item shows
 * the nothing-selected text.
 */
package com.elsavex.advoticssalesforce.components.spinner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.util.Logger;
import app.api.response.ProductCompetitorResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class ProductCompetitorAdapter extends ArrayAdapter<ProductCompetitor> {

    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked suggestion fills the input with the product name, or with empty text for
            // null.
            ProductCompetitor model = (ProductCompetitor) resultValue;

            if (model != null) {
                return model.getProductName();
            }

            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Returns results with null values, which publishResults reads as a request to restore
            // the original items.
            if (constraint == null) {
                return filterResults;
            }

            // Filter calls this on a worker thread, so blocking on the future does not stall the
            // UI. The same future serves as both the success and the error listener.
            RequestFuture<JSONObject> future = RequestFuture.newFuture();

            // The term is wrapped in % on both sides, so "cola" becomes "%cola%", and the other
            // criteria are null.
            AppConfig.getInstance().createSyncTask().getSearchProductCompetitor(null, "%" + constraint.toString() + "%", null, null, null, null, future, future);

            List<ProductCompetitor> responseItems = new ArrayList<>();

            try {
                JSONObject response = future.get();
                ProductCompetitorResponse competitorListResponse = new ProductCompetitorResponse(response);
                Logger.getInstance().logDebug(this.getClass().getSimpleName(), "Result: " + competitorListResponse.getRaw());

                // An empty brand filter keeps every result. Otherwise only products whose brand
                // equals it exactly, including case, are kept.
                if (brandFilter.isEmpty()) {
                    responseItems = competitorListResponse.getProductCompetitors();
                } else {
                    for (ProductCompetitor competitor : competitorListResponse.getProductCompetitors()) {
                        if (competitor.getProductBrand().equals(brandFilter)) {
                            responseItems.add(competitor);
                        }
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }

            filterResults.values = responseItems;
            filterResults.count = responseItems.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and replaces the whole item list before notifying the view.
            clear();

            if (results != null && results.values != null) {
                addAll((ArrayList<ProductCompetitor>) results.values);
            } else {
                addAll(originalCompetitors);
            }

            notifyDataSetChanged();
        }
    };

    /**
     * Starting items, held in a separate list because clear() in publishResults empties the
     * adapter's own items.
     */
    private List<ProductCompetitor> originalCompetitors = new ArrayList<>();
    private String brandFilter = "";

    public ProductCompetitorAdapter(Context context, int resource, List<ProductCompetitor> objects) {
        super(context, resource, objects);
        originalCompetitors.addAll(objects);
        setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ProductCompetitor item = getItem(i);
        View viewToUse = null;

        // A null entry stands for no selection and gets a freshly inflated row showing the
        // nothing-selected text.
        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(R.layout.small_spinner_item, null, true);
        } else {
            viewToUse = super.getView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            // The closed spinner shows two lines: the product code above the name.
            tv.setText(item.getProductCode() + "\n" + item.getProductName());
        } else {
            tv.setText(viewToUse.getResources().getString(R.string.common_nothing_selected));
        }

        return viewToUse;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup parent) {
        ProductCompetitor item = getItem(i);
        View viewToUse = null;

        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            viewToUse = super.getDropDownView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            tv.setText(item.getProductName());
        } else {
            tv.setText(viewToUse.getResources().getString(R.string.common_nothing_selected));
        }

        return viewToUse;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Null is stored as empty, which turns brand filtering off. The value takes effect from the
     * next performFiltering call.
     */
    public void setBrandFilter(String brandFilter) {
        if (brandFilter == null) {
            brandFilter = "";
        }

        this.brandFilter = brandFilter;
    }
}
