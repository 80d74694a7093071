/*
 * Suggests competitor brands in an auto-complete field, searching the local database by brand text
 * for the current company each time the filter runs. Every row shows only the brand, and a null
 * item shows the nothing-selected text. The constructor's list is copied and kept as a fallback.
 * publishResults restores it only when the filter has no values, which happens for a null
 * constraint. A search with zero matches returns an empty list and leaves the dropdown empty. The
 * selected brand text is what gets written into the field.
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
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.ArrayList;
import java.util.List;

public class ProductCompetitorBrandAdapter extends ArrayAdapter<ProductCompetitorBrand> {

    /**
     * Copy of the initial brands. It is unaffected by the adapter's clear and addAll during
     * filtering and is used as the fallback list.
     */
    private List<ProductCompetitorBrand> brands = new ArrayList<>();

    public ProductCompetitorBrandAdapter(@NonNull Context context, int resource, @NonNull List<ProductCompetitorBrand> objects) {
        super(context, resource, objects);
        this.brands.addAll(objects);
        this.setDropDownViewResource(android.R.layout.simple_list_item_1);

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ProductCompetitorBrand entry = getItem(position);
        // Null entries get a new simple_list_item_1 row so the nothing-selected text can be shown.
        // Others reuse ArrayAdapter's drop-down view.
        View rootView = entry == null
                ? LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true)
                : super.getDropDownView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(android.R.id.text1);
        if(entry != null) {
            textView.setText(entry.getProductBrand());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ProductCompetitorBrand brand = getItem(position);
        // Same rule for the collapsed view, using small_spinner_item for null entries and the
        // constructor's resource otherwise. Both must contain android.R.id.text1.
        View rootView = brand == null
                ? LayoutInflater.from(getContext()).inflate(R.layout.small_spinner_item, null, true)
                : super.getView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(android.R.id.text1);
        if(brand != null) {
            textView.setText(brand.getProductBrand());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public Filter getFilter() {
        return brandFilter;
    }

    private Filter brandFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue != null) {
                ProductCompetitorBrand entry = (ProductCompetitorBrand) resultValue;
                return entry.getProductBrand();
            } else
                return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Returning results without values makes publishResults show the full initial brand
            // list.
            if (constraint == null)
                return new FilterResults();
            AdvosalesDatabaseDefinition databaseDefinition = AppConfig.getInstance().getDatabase();

            // The typed text is matched as "%text%", so it can appear anywhere in the brand.
            // Results are restricted to the company id from preferences.
            List<ProductCompetitorBrand> results = databaseDefinition
                    .getProductCompetitorBrandDao()
                    .findAllByBrand(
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
            ProductCompetitorBrandAdapter.this.clear();
            // A non-null empty list lands here and leaves the adapter empty, so the fallback
            // applies only to a null constraint.
            if (results != null && results.values != null) {
                ProductCompetitorBrandAdapter.this.addAll((ArrayList<ProductCompetitorBrand>) results.values);
            } else {
                ProductCompetitorBrandAdapter.this.addAll(brands);
            }
            ProductCompetitorBrandAdapter.this.notifyDataSetChanged();
        }
    };
}
