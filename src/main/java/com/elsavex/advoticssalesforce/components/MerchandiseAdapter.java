/*
 * Backs an auto-complete or spinner of merchandise whose suggestions come from the local database
 * rather than from the list in memory. performFiltering runs on the Filter's worker thread and
 * calls the merchandise DAO's findAllByNameOrCode with the typed text and the company id from
 * preferences. publishResults then swaps the adapter's rows for that result. The list given to the
 * constructor is copied into items and comes back only when a run yields no result list, as with a
 * null constraint. The closed view shows the code and name on two lines, while dropdown rows show
 * only the name.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseAdapter extends ArrayAdapter<MerchandiseModel> {

    private Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The text for a picked suggestion is the merchandise name, and a null value gives an
            // empty string.
            MerchandiseModel merchandiseModel = (MerchandiseModel) resultValue;
            if (merchandiseModel != null) {
                return merchandiseModel.getMerchandiseName();
            } else {
                return "";
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint skips the query and leaves values null, so publishResults restores
            // the full copy in items.
            if (constraint == null) {
                return new FilterResults();
            }
            // The typed text is wrapped in percent signs: for example, "pen" becomes "%pen%", and
            // an empty constraint becomes "%%".
            String param = "%" + constraint.toString() + "%";
            // This database read runs on the filter's worker thread, not the UI thread, and is
            // limited by the company id held in AppPreferences.
            List<MerchandiseModel> merchandiseList = AppConfig.getInstance().getDatabase().getMerchandiseDao()
                    .findAllByNameOrCode(param, AppPreferences.getInstance().getCompanyId());
            Logger.getInstance().logInfo(getClass().getSimpleName(), constraint.toString());
            FilterResults filterResults = new FilterResults();
            filterResults.values = merchandiseList;
            filterResults.count = merchandiseList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The query result replaces the rows wholesale, and null values fall back to the copy
            // in items.
            clear();
            if (results != null && results.values != null) {
                addAll((ArrayList<MerchandiseModel>) results.values);
            } else {
                addAll(items);
            }
            MerchandiseAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * The full list from the constructor, kept separate from the shown rows so that clear() leaves
     * it intact.
     */
    private List<MerchandiseModel> items = new ArrayList<>();

    public MerchandiseAdapter(Context context, int resourceId, List<MerchandiseModel> items) {
        super(context, resourceId, items);
        this.items.addAll(items);

        // Dropdown rows for real items use this layout, the same one the null case inflates.
        this.setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        MerchandiseModel item = getItem(position);

        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            view = super.getDropDownView(position, convertView, parent);
        }

        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            label.setText(item.getMerchandiseName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        MerchandiseModel item = getItem(position);

        // The closed view uses simple_spinner_item only for a null item; real items use the
        // constructor's resourceId, which must hold a text1 TextView.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            view = super.getView(position, convertView, parent);
        }

        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            label.setText(item.getMerchandiseName());

            // The closed view shows the code above the name. For example, code "M01" and name
            // "Pen" display as "M01" with "Pen" on the next line.
            label.setText(item.getMerchandiseCode() + "\n" + item.getMerchandiseName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }
}
