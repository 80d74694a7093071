/*
 * Binds each resolved service report to a row that shows its title, reference id, category,
 * submitted date and a priority indicator of one to three icons, and sends taps to a listener. The
 * fragment passes in the list and the listener when it creates the adapter. setReports later
 * replaces the list without any notification, so the caller must call notifyDataSetChanged. A tap
 * calls the listener's onReportSelected with that row's report and ignores further taps on the row
 * for one second.
 */
package com.elsavex.advoticssalesforce.activities.servicereport.resolved;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceReport;

import java.util.List;

public class ResolvedServiceReportAdapter extends RecyclerView.Adapter<ResolvedServiceReportAdapter.ResolvedServiceReportViewHolder>{

    /**
     * Fixed when the adapter is created. The adapter keeps using it after the fragment sets its
     * own field to null in onDetach.
     */
    private final com.elsavex.advoticssalesforce.activities.servicereport.resolved.ResolvedServiceReportListFragment.ResolvedServiceReportListener listener;
    /**
     * The list currently displayed; after filtering it is a subset of the fragment's full list,
     * and positions refer to this list.
     */
    private List<ServiceReport> reports;


    public ResolvedServiceReportAdapter(List<ServiceReport> reports, com.elsavex.advoticssalesforce.activities.servicereport.resolved.ResolvedServiceReportListFragment.ResolvedServiceReportListener listener) {
        this.reports = reports;
        this.listener = listener;
    }

    @Override
    public ResolvedServiceReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself, yet the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_service_report_resolved_item, parent, false);
        return new ResolvedServiceReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResolvedServiceReportViewHolder holder, int position) {
        // Each bind sets every view, because a recycled holder would otherwise show the previous
        // report's text or hidden priority icons.
        final ServiceReport report = reports.get(position);

        // The fallback applies only to null, so an empty client reference id leaves the label
        // blank.
        String refId = report.getClientRefId();

        // reports.get(position) returns the same report as above, so these reads all describe one
        // row.
        String title = reports.get(position).getTitle();
        if (refId == null) { // fall back to the ticket number when no client reference id is set
            refId = report.getTicketNo();
        }

        holder.report = reports.get(position);
        holder.titleText.setText(title);
        holder.refIdText.setText(refId);

        holder.categoryText.setText(reports.get(position).getCategoryName());
        holder.dateText.setText(CurrencyFormatter.getInstance().formatDateTime(reports.get(position).getSubmittedDate()));



        // Priority sets how many icons are shown: 1 shows one, 2 shows two, 3 shows all three, and
        // any other value shows none. All icons are made visible first, then this switch hides
        // the ones the priority does not show.
        holder.priorityOneIcon.setVisibility(View.VISIBLE);
        holder.priorityTwoIcon.setVisibility(View.VISIBLE);
        holder.priorityThreeIcon.setVisibility(View.VISIBLE);
        switch (reports.get(position).getPriority()) {
            case 1: {
                holder.priorityTwoIcon.setVisibility(View.GONE);
                holder.priorityThreeIcon.setVisibility(View.GONE);

                break;
            }
            case 2: {
                holder.priorityThreeIcon.setVisibility(View.GONE);
                break;
            }
            case 3: {
                break;
            }
            default: {
                holder.priorityOneIcon.setVisibility(View.GONE);
                holder.priorityTwoIcon.setVisibility(View.GONE);
                holder.priorityThreeIcon.setVisibility(View.GONE);

                break;
            }
        }

        // The listener is replaced on each bind so it captures the report now shown, not one from
        // an earlier position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View buttonView) {
                // Disabling the row makes repeated taps do nothing until it is enabled again, so
                // onReportSelected runs once per second at most for a row.
                buttonView.setEnabled(false);
                listener.onReportSelected(report);
                // The Handler is bound to the UI thread's looper, on which onClick runs, and
                // enables the row again 1000 ms later.
                new Handler().postDelayed(() -> buttonView.setEnabled(true), 1000);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list set last, so a filtered list shows fewer rows.
        return reports.size();
    }

    /**
     * Stores the list only; the fragment follows each call with notifyDataSetChanged so the rows
     * redraw.
     */
    public void setReports(List<ServiceReport> reports) {
        this.reports = reports;
    }

    public class ResolvedServiceReportViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleText;
        public final TextView refIdText;
        public final TextView categoryText;
        public final TextView dateText;
        public final ImageView priorityOneIcon;
        public final ImageView priorityTwoIcon;
        public final ImageView priorityThreeIcon;

        public ServiceReport report;

        /**
         * Finds the row's child views once per holder, so later binds reuse them.
         */
        public ResolvedServiceReportViewHolder(View view) {
            super(view);
            rootView = view;
            titleText = view.findViewById(R.id.textView_serviceReportName);
            refIdText = view.findViewById(R.id.textView_serviceReportClientRefId);
            categoryText = view.findViewById(R.id.textView_serviceReportCategory);
            dateText = view.findViewById(R.id.textView_serviceReportSubmitDate);
            priorityOneIcon = view.findViewById(R.id.imageView_priority_one);
            priorityTwoIcon = view.findViewById(R.id.imageView_priority_two);
            priorityThreeIcon = view.findViewById(R.id.imageView_priority_three);

        }

        @Override
        public String toString() {
            // Adds the title on screen to the default text, which helps identify the row when
            // logging.
            return super.toString() + " '" + titleText.getText() + "'";
        }
    }
}
