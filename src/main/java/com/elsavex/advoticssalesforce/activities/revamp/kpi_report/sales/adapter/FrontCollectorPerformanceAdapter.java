/*
 * Feeds a RecyclerView with collector performances, showing only those whose name contains the
 * current keyword, ignoring case. The filtered list is rebuilt on every getItemCount and
 * onBindViewHolder call, so both always read the same stored list and keyword. setPerformances and
 * setKeyword only swap state and do not refresh the view, so the caller has to notify the adapter
 * afterwards. Tapping a row records the performance as the selected collector in
 * KpiReportRepository and then opens SalesDetailRevampActivity with it under the "sales" extra.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.sales.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.FrontCollectorBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.repository.KpiReportRepository;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.salesdetail.view.SalesDetailRevampActivity;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

import java.util.ArrayList;
import java.util.List;

public class FrontCollectorPerformanceAdapter extends RecyclerView.Adapter<FrontCollectorPerformanceAdapter.PerformanceViewHolder> {
    private List<FrontCollectorPerformance> performances;
    private String keyword;
    private Context context;

    public FrontCollectorPerformanceAdapter(Context context, List<FrontCollectorPerformance> performances) {
        this.context = context;
        this.performances = performances;
        // Starting with an empty keyword makes every name match, because any string contains "".
        keyword = "";
    }

    @Override
    public PerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrontCollectorBinding binding = DataBindingUtil.inflate(inflater, R.layout.sales_list_item, parent, false);
        return new PerformanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PerformanceViewHolder holder, int position) {
        // The position indexes the filtered list, not the stored one, so it matches the count from
        // getItemCount.
        FrontCollectorPerformance performance = filteredPerformances().get(position);
        holder.binding.setPerformance(performance);
        holder.bind(this.context, performance);
    }

    @Override
    public int getItemCount() {
        return filteredPerformances().size();
    }


    /**
     * Builds a new list on each call; e.g. keyword "ab" keeps "XAbc" and drops "Xyz", because both
     * sides are lower-cased before contains.
     */
    public List<FrontCollectorPerformance> filteredPerformances(){
        List<FrontCollectorPerformance> performances = new ArrayList<>();
        for(FrontCollectorPerformance fcp : this.performances) {
            if(fcp.getName().toLowerCase().contains(keyword.toLowerCase())) {
                performances.add(fcp);
            }
        }
        return performances;
    }

    /**
     * Replaces the stored list without notifying the RecyclerView.
     */
    public void setPerformances(List<FrontCollectorPerformance> performances) {
        this.performances = performances;
    }

    /**
     * Changes the filter only; the rows change after the caller notifies the adapter.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public class PerformanceViewHolder extends RecyclerView.ViewHolder {
        FrontCollectorBinding binding;
        public PerformanceViewHolder(FrontCollectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Replaces the row's click listener on each bind, so a reused holder always acts on the
         * performance it currently shows.
         */
        public void bind(Context context, final FrontCollectorPerformance performance) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored in the repository before the detail screen is
                    // started.
                    KpiReportRepository.getInstance(context).setSelectedCollector(performance);
                    Intent intent = new Intent(context, SalesDetailRevampActivity.class);
                    intent.putExtra("sales", performance);
                    context.startActivity(intent);
                }
            });
        }
    }
}
