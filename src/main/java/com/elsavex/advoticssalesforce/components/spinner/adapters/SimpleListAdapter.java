/*
 * Backs a spinner or autocomplete list of sub-distributors of type "TRS" filled from a server
 * search. Typing runs the filter: performFiltering blocks on a Volley request for matching names
 * and keeps one entry per name, then publishResults swaps the results into the adapter. A copy of
 * the constructor list lets a null search restore the starting items. Both row kinds show the
 * sub-distributor name, and a null item shows the nothing-selected text.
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
import app.api.response.SubDistributorResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.SubDistributorModel;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class SimpleListAdapter extends ArrayAdapter<SubDistributorModel> {
    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked suggestion fills the input with the sub-distributor name, or with empty
            // text for null.
            SubDistributorModel model = (SubDistributorModel) resultValue;

            if (model != null) {
                return model.getSubDistributorName();
            }

            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Values stay null here, so publishResults restores the original items.
            if (constraint == null) {
                return filterResults;
            }

            // Filter calls this on a worker thread, so waiting on the future does not block the
            // UI. The future is both the success and the error listener.
            RequestFuture<JSONObject> future = RequestFuture.newFuture();

            // The same "TRS" code is given to the request and to the response parser below, and
            // the term is sent as "%term%".
            AppConfig.getInstance().createSyncTask().requestSubDistributors("TRS", "%" + constraint.toString() + "%", future, future);

            List<SubDistributorModel> responseItems = new ArrayList<>();

            try {
                JSONObject response = future.get();
                SubDistributorResponse competitorListResponse = new SubDistributorResponse(response, "TRS");
                Logger.getInstance().logDebug(this.getClass().getSimpleName(), "Result: " + competitorListResponse.getRaw());
                // Keeps the first entry for each name in response order, so names X, Y, X yield X,
                // Y.
                HashSet<String> filterSub = new HashSet<>();

                for (SubDistributorModel subDistributor : competitorListResponse.getSubDistributors()) {
                    if (filterSub.contains(subDistributor.getSubDistributorName()) == false) {
                        filterSub.add(subDistributor.getSubDistributorName());
                        responseItems.add(subDistributor);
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
            // Runs on the UI thread and replaces every item before notifying the view.
            clear();

            if (results != null && results.values != null) {
                addAll((ArrayList<SubDistributorModel>) results.values);
            } else {
                addAll(originalItems);
            }

            notifyDataSetChanged();
        }
    };

    /**
     * Starting items, held separately because clear() empties the adapter's own items.
     */
    private List<SubDistributorModel> originalItems = new ArrayList<>();

    public SimpleListAdapter(Context context, int resource, List<SubDistributorModel> objects) {
        super(context, resource, objects);
        originalItems.addAll(objects);
        setDropDownViewResource(android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        SubDistributorModel item = getItem(i);
        View viewToUse = null;

        // A null entry means no selection and gets its own inflated row with the nothing-selected
        // text.
        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            viewToUse = super.getView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            tv.setText(item.getSubDistributorName());
        } else {
            tv.setText(viewToUse.getResources().getString(R.string.common_nothing_selected));
        }

        return viewToUse;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup parent) {
        SubDistributorModel item = getItem(i);
        View viewToUse = null;

        if (item == null) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            viewToUse = mInflater.inflate(android.R.layout.simple_list_item_1, null, true);
        } else {
            viewToUse = super.getDropDownView(i, convertView, parent);
        }

        TextView tv = (TextView) viewToUse.findViewById(android.R.id.text1);

        if (item != null) {
            tv.setText(item.getSubDistributorName());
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
