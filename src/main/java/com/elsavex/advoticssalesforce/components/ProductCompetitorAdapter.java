/*
 * Suggests competitor products in an auto-complete field, searching the local database by name for
 * the current company each time the filter runs. The list given to the constructor is copied and
 * used as a fallback. publishResults shows it when the filter returns no values, which happens
 * only for a null constraint. A query with zero matches still returns an empty list, so the
 * adapter then shows nothing. Collapsed rows show the SKU above the name, dropdown rows show only
 * the name, and a null item shows the nothing-selected text.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.ArrayList;
import java.util.List;

public class ProductCompetitorAdapter extends ArrayAdapter<ProductCompetitor> {

    /**
     * Snapshot of the constructor's list. It survives the clear in publishResults and is restored
     * on fallback.
     */
    private List<ProductCompetitor> competitors = new ArrayList<>();

    public ProductCompetitorAdapter(@NonNull Context context, int resource, @NonNull List<ProductCompetitor> objects) {
        super(context, resource, objects);
        this.competitors.addAll(objects);
        // Dropdown rows come from simple_list_item_1, which is why getDropDownView looks up
        // android.R.id.text1.
        this.setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ProductCompetitor entry = getItem(position);

        // A null item gets a freshly inflated row instead of ArrayAdapter's view, with the
        // nothing-selected text filled in below.
        View rootView = entry == null
                ? LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true)
                : super.getDropDownView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(android.R.id.text1);
        if(entry != null) {
            textView.setText(entry.getProductName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ProductCompetitor competitor = getItem(position);
        // Non-null rows use the resource passed to the constructor, and the text1 lookup below
        // assumes that layout has an android.R.id.text1 view.
        View rootView = competitor == null
                ? LayoutInflater.from(getContext()).inflate(R.layout.small_spinner_item, null, true)
                : super.getView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(android.R.id.text1);
        if(competitor != null) {
            textView.setText(competitor.getProductSku() + "\n" + competitor.getProductName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public Filter getFilter() {
        return competitorFilter;
    }

    private Filter competitorFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Sets the text written into the field when a competitor is chosen. The product name
            // is used, not the SKU.
            if (resultValue != null) {
                ProductCompetitor entry = (ProductCompetitor) resultValue;
                return entry.getProductName();
            } else
                return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint skips the database. It returns results with null values, which
            // makes publishResults fall back to the full list.
            if (constraint == null)
                return new FilterResults();
            AdvosalesDatabaseDefinition databaseDefinition = AppConfig.getInstance().getDatabase();

            // The pattern wraps the typed text in % on both sides, so "abc" becomes "%abc%" and
            // matches it anywhere in the name. Rows are also limited to the stored company id.
            List<ProductCompetitor> results = databaseDefinition
                    .getProductCompetitorDao()
                    .findAllByName(
                            "%" + constraint.toString() + "%",
                            AppPreferences.getInstance().getCompanyId());

            Logger.getInstance().logInfo(getClass().getSimpleName(), constraint.toString());
            FilterResults filterResults = new FilterResults();
            filterResults.values = results;
            filterResults.count = results.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ProductCompetitorAdapter.this.clear();
            // An empty but non-null result list takes this branch, so a search with no matches
            // empties the dropdown and does not refill it.
            if (results != null && results.values != null) {
                ProductCompetitorAdapter.this.addAll((ArrayList<ProductCompetitor>) results.values);
            } else {
                ProductCompetitorAdapter.this.addAll(competitors);
            }
            ProductCompetitorAdapter.this.notifyDataSetChanged();
        }
    };
}
