/*
 * Backs a spinner or autocomplete list of competitor brands filled from a server search. Typing
 * runs the filter: performFiltering blocks on a Volley request for matching brands and drops
 * repeated brand names, then publishResults swaps the results into the adapter. A copy of the
 * constructor list lets a null search, or results that are not an ArrayList, restore the starting
 * items. Closed and dropdown rows both show the brand name, and a null item shows the
 * nothing-selected text.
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
import app.api.response.CompetitorBrandListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class ProductCompetitorBrandAdapter extends ArrayAdapter<ProductCompetitorBrand> {

    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked suggestion fills the input with the brand name, or with empty text for
            // null.
            ProductCompetitorBrand model = (ProductCompetitorBrand) resultValue;

            if (model != null) {
                return model.getProductBrand();
            }

            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Values stay null here, so publishResults falls back to the original brands.
            if (constraint == null) {
                return filterResults;
            }

            // Filter calls this off the UI thread, so future.get() can block until the request
            // ends. One future is both the success and the error listener.
            RequestFuture<JSONObject> future = RequestFuture.newFuture();

            // The pattern goes in the fourth criterion, so "abc" is sent as "%abc%", and the rest
            // are null.
            AppConfig.getInstance().createSyncTask().getSearchCompetitorsBrands(null, null, null, "%" + constraint.toString() + "%", future, future);

            List<ProductCompetitorBrand> responseItems = new ArrayList<>();

            try {
                JSONObject response = future.get();
                CompetitorBrandListResponse competitorListResponse = new CompetitorBrandListResponse(response);
                Logger.getInstance().logDebug(this.getClass().getSimpleName(), "Result: " + competitorListResponse.getRaw());
                // Keeps the first item for each brand name in response order, so brands A, B, A
                // yield A, B.
                HashSet<String> filterBrand = new HashSet<>();

                for (ProductCompetitorBrand competitor : competitorListResponse.getProductCompetitorBrands()) {
                    if (filterBrand.contains(competitor.getProductBrand()) == false) {
                        filterBrand.add(competitor.getProductBrand());
                        responseItems.add(competitor);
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
            clear();

            // Values that are not an ArrayList fall back to the originals. The list built in
            // performFiltering always is one.
            if (results != null && results.values != null && results.values instanceof ArrayList) {
                addAll((ArrayList<ProductCompetitorBrand>) results.values);
            } else {
                addAll(originalBrands);
            }

            notifyDataSetChanged();
        }
    };

    /**
     * Starting brands, kept apart because clear() empties the adapter's own items.
     */
    private List<ProductCompetitorBrand> originalBrands = new ArrayList<>();

    public ProductCompetitorBrandAdapter(Context context, int resource, List<ProductCompetitorBrand> objects) {
        super(context, resource, objects);
        originalBrands.addAll(objects);
        setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ProductCompetitorBrand item = getItem(i);
        View viewToUse = null;

        // A null entry means no selection and gets a freshly inflated row with the
        // nothing-selected text.
        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            viewToUse = super.getView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            tv.setText(item.getProductBrand());
        } else {
            tv.setText(viewToUse.getResources().getString(R.string.common_nothing_selected));
        }

        return viewToUse;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup parent) {
        ProductCompetitorBrand item = getItem(i);
        View viewToUse = null;

        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            viewToUse = super.getDropDownView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            tv.setText(item.getProductBrand());
        } else {
            tv.setText(viewToUse.getResources().getString(R.string.common_nothing_selected));
        }

        return viewToUse;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
