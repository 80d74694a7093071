/*
 * Shows a list of label and value pairs from a loan detail response in a RecyclerView, one row per
 * item, using the additional information row layout. The adapter stores the list reference it is
 * given rather than a copy, so the caller must notify the adapter after changing that list.
 */
package com.elsavex.advoticssalesforce.activities.summary.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.LoanDetailResponse;

import com.elsavex.advmulia.R;

import java.util.List;

public class AdditionalInfoAdapter extends RecyclerView.Adapter<AdditionalInfoAdapter.AdditionalInfoViewHolder> {
    private List<LoanDetailResponse.AdditionalDataItem> items;

    /**
     * Looks up both text views once per inflated row, so binding only sets text.
     */
    public class AdditionalInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView valueView;
        public TextView labelView;

        public AdditionalInfoViewHolder(View v) {
            super(v);
            labelView = (TextView) v.findViewById(R.id.tv_additionalDataLabel);
            valueView = (TextView) v.findViewById(R.id.tv_additionalDataValue);
        }
    }

    public AdditionalInfoAdapter(List<LoanDetailResponse.AdditionalDataItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(AdditionalInfoViewHolder holder, int position) {
        // The position indexes straight into the stored list, so it must stay below getItemCount.
        LoanDetailResponse.AdditionalDataItem bucketData = items.get(position);
        holder.labelView.setText(bucketData.getLabel());
        holder.valueView.setText(bucketData.getValue());
    }

    @Override
    public AdditionalInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.additional_information_layout, parent, false);
        AdditionalInfoViewHolder vh = new AdditionalInfoViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
