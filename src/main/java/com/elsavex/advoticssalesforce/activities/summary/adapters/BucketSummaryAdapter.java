/*
 * Lists customer segment buckets in a RecyclerView, showing each bucket's value formatted as
 * rupiah and a label built from a string resource and the bucket name. The context needed for that
 * resource is captured when a row is created, which RecyclerView always does before binding any
 * row.
 */
package com.elsavex.advoticssalesforce.activities.summary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.CustomerSegmentModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;

import java.util.List;

public class BucketSummaryAdapter extends RecyclerView.Adapter<BucketSummaryAdapter.BucketSummaryViewHolder> {
    /**
     * Set in onCreateViewHolder rather than the constructor, so it stays null until the first row
     * is created.
     */
    private Context context;
    private List<CustomerSegmentModel.Bucket> summaries;

    public class BucketSummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView valueView;
        public TextView labelView;
        
        public BucketSummaryViewHolder(View v) {
            super(v);
            labelView = (TextView) v.findViewById(R.id.tv_bucketDataLabel);
            valueView = (TextView) v.findViewById(R.id.tv_bucketDataValue);
        }
    }

    public BucketSummaryAdapter(List<CustomerSegmentModel.Bucket> summaries) {
        this.summaries = summaries;
    }

    @Override
    public void onBindViewHolder(BucketSummaryViewHolder holder, int position) {
        CustomerSegmentModel.Bucket bucketData = summaries.get(position);

        holder.valueView.setText(CurrencyFormatter.getInstance().formatRupiah(bucketData.getValue()));
        // The bucket name fills the placeholder of the label string resource.
        holder.labelView.setText(context.getString(R.string.lable_bucket_sumarry, bucketData.getBucketName()));
    }

    @Override
    public BucketSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bucket_balance_summary_layout, parent, false);
        // Keeping the parent's context here lets onBindViewHolder resolve the label string.
        context = parent.getContext();
        BucketSummaryViewHolder vh = new BucketSummaryViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }
}
