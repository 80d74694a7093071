/*
 * Shows each KpiItem in a RecyclerView row by turning it into a ReportItem and handing that to the
 * row's data binding. The fragment creates the adapter with an empty list and later swaps in new
 * lists with setItems, then calls notifyDataSetChanged itself. Each row's percentage and gap are
 * worked out at bind time, so nothing computed is kept between binds.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.KpiReportBaseBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;

import java.util.List;

/**
 * Owns no copy of the list: it reads the list it was given, so changing that list outside also
 * changes what the rows show.
 */
public class KpiReportAdapter extends RecyclerView.Adapter<KpiReportAdapter.ReportViewHolder> {
    private List<KpiItem> items;
    private Context context;

    public KpiReportAdapter(Context context, List<KpiItem> items){
        this.context = context;
        this.items = items;
    }

    /**
     * View-side form of one KPI row, exposed to the row layout through the binding's kpiItem
     * variable; the constructor takes percentText before gap, unlike the field order.
     */
    public class ReportItem {
        private String label;
        private Double target;
        private Double actual;
        private Double gap;
        private String percentText;

        public ReportItem(String label, Double target, Double actual, String percentText, Double gap) {
            this.label = label;
            this.target = target;
            this.actual = actual;
            this.percentText = percentText;
            this.gap = gap;
        }

        public Double getGap() {
            return gap;
        }

        public String getLabel() {
            return label;
        }

        public String getPercentText() {
            return percentText;
        }

        public Double getActual() {
            return actual;
        }

        public Double getTarget() {
            return target;
        }
    }

    /**
     * Only swaps the reference; the caller must call a notify method afterwards or the
     * RecyclerView keeps drawing the old rows.
     */
    public void setItems(List<KpiItem> items) {
        this.items = items;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        KpiReportBaseBinding binding;
        public ReportViewHolder(KpiReportBaseBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public KpiReportAdapter.ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because the RecyclerView attaches the row view
        // itself.
        KpiReportBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.staff_kpi_report_item, parent, false);
        return new KpiReportAdapter.ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(KpiReportAdapter.ReportViewHolder holder, int position) {
        KpiItem item = items.get(position);
        // Unboxing to double throws NullPointerException if either total or value is null.
        double total = item.getTotal();
        double value = item.getValue();
        // Example: total 80, value 100 gives target 80, actual 100, percent "80.00" and gap 20; a
        // value of 0 gives a percent text of "Infinity" or "NaN", and the default locale may print
        // a comma as the decimal mark.
        ReportItem reportItem = new ReportItem(
                item.getName(),
                total,
                value,
                String.format("%.2f", (total / value) * 100.0),
                Math.abs(value - total)
        );
        holder.binding.setKpiItem(reportItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
