/*
 * Feeds a RecyclerView with one row per visit, showing the login date, login and logout times and
 * the activity count. A row can expand to show the visit's activities in a nested ListView.
 * Expansion is kept in a map keyed by visit: setVisits resets every entry to collapsed, and
 * toggleVisit flips one entry and rebinds only that row. onBindViewHolder reads the map to choose
 * the dropdown icon and, for expanded rows, builds an ActivityAdapter and resizes the inner list.
 * Row clicks go to the listener with the bound visit.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitor.visitlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PerformanceVisit;
import com.elsavex.advoticssalesforce.models.PerformanceVisitActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.VisitViewHolder> {

    /**
     * The row list itself, replaced as a whole by setVisits; positions in it are the adapter
     * positions.
     */
    private List<PerformanceVisit> visits;
    /**
     * Expanded flag per visit, keyed by the visit's equals and hashCode; only visits from the
     * latest setVisits have entries, and equal visits share one.
     */
    private Map<PerformanceVisit, Boolean> expandedStates;
    /**
     * May be null, so the click handler checks it before use.
     */
    private final VisitListFragment.OnVisitListListener listener;

    /**
     * Keeps the given list as the rows and starts with an empty expansion map; entries are only
     * added by setVisits.
     */
    public VisitAdapter(List<PerformanceVisit> items, VisitListFragment.OnVisitListListener listener) {
        this.visits = items;
        expandedStates = new HashMap<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final VisitViewHolder holder, int position) {
        // The holder keeps the bound visit so the click handler reports the item shown now, not
        // one tied to a stale position.
        holder.visit = visits.get(position);
        holder.loginDateText.setText(visits.get(position).getPrintableLogInDate());
        holder.loginTimeText.setText(visits.get(position).getPrintableLogInTime());
        holder.logoutTimeText.setText(visits.get(position).getPrintableLogOutTime());
        holder.activitiesCountText.setText(String.valueOf(visits.get(position).getVisitActivityList().size()));

        final Context context = holder.itemView.getContext();
        final Boolean isExpanded = expandedStates.get(holder.visit);
        // GONE, not INVISIBLE, so a collapsed row takes no space for its activity section.
        holder.activityItems.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        if(isExpanded) {
            holder.dropdownIcon.setImageResource(R.drawable.ic_icon_performance_32a);

            // Each bind of an expanded row builds a new inner adapter over the visit's activities;
            // collapsed rows skip this work.
            final ActivityAdapter activityAdapter = new ActivityAdapter(holder.visit.getVisitActivityList(), context);
            holder.activityList.setAdapter(activityAdapter);
            // Runs after setAdapter, so it acts on the list with its new adapter in place.
            DialogHelper.getInstance()
                    .fitListViewHeight(holder.activityList);
        } else {
            holder.dropdownIcon.setImageResource(R.drawable.icon_performance_32);
        }

        // Set again on every bind; the handler reads holder.visit at click time, so a recycled
        // holder reports its current visit.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener comes from the list fragment's onAttach and can be null.
                if (null != listener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    listener.onVisitClicked(holder.visit);
                }
            }
        });
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_salesstaffactivity, parent, false);
        return new VisitViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    public class VisitViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView loginDateText;
        public final TextView loginTimeText;
        public final TextView logoutTimeText;
        public final TextView activitiesCountText;
        public final ImageView dropdownIcon;
        public final LinearLayout activityItems;
        public final ListView activityList;

        /**
         * Reassigned on every bind; it is the only link from a holder back to its data.
         */
        public PerformanceVisit visit;

        public VisitViewHolder(View view) {
            super(view);
            itemView = view;
            loginDateText = (TextView) view.findViewById(R.id.textView_loginDate);
            loginTimeText = (TextView) view.findViewById(R.id.textView_loginTime);
            logoutTimeText = (TextView) view.findViewById(R.id.textView_logoutTime);
            activitiesCountText = (TextView) view.findViewById(R.id.textView_activitiesCount);
            dropdownIcon = (ImageView) view.findViewById(R.id.imageView_activitiesDropdown);
            activityItems = (LinearLayout) view.findViewById(R.id.linearLayout_activityItems);
            activityList = (ListView) view.findViewById(R.id.listView_activities);
        }

        @Override
        public String toString() {
            // Adds the login time text to the default string, for debugging output.
            return super.toString() + " '" + loginTimeText.getText() + "'";
        }
    }

    /**
     * The list is kept here instead of being passed to the superclass, so getCount is overridden
     * to report its size.
     */
    private class ActivityAdapter extends ArrayAdapter<PerformanceVisitActivity> {
        private List<PerformanceVisitActivity> activities;

        public ActivityAdapter(List<PerformanceVisitActivity> activities, Context context) {
            super(context, R.layout.item_activity_list);
            this.activities = activities;
        }

        @Override
        public int getCount() {
            return activities.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;

            // Reuses convertView when the ListView supplies one, inflating only on first use.
            if(rowView == null) {
                rowView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_activity_list, parent, false);
            }

            final PerformanceVisitActivity activity = activities.get(position);

            final ImageView reviewedIcon = (ImageView) rowView.findViewById(R.id.imageView_reviewIndicator);
            if(activity.getReviewed()) {
                reviewedIcon.setImageResource(R.drawable.ic_icon_performance_35_reviewed);
            } else {
                reviewedIcon.setImageResource(R.drawable.ic_icon_performance_36_notreviewed);
            }

            final TextView storeNameText = (TextView) rowView.findViewById(R.id.textView_storeName);
            storeNameText.setText(activity.getStoreName());

            final TextView checkInTimeText = (TextView) rowView.findViewById(R.id.textView_checkInTime);
            checkInTimeText.setText(activity.getCheckInTime());

            final TextView checkOutTimeText = (TextView) rowView.findViewById(R.id.textView_checkOutTime);
            checkOutTimeText.setText(activity.getCheckOutTime());

            final ImageView salesOrderIcon = (ImageView) rowView.findViewById(R.id.imageView_salesOrder);
            // All five icons are hidden first because a reused row can still show icons from the
            // activity it showed before.
            salesOrderIcon.setVisibility(View.INVISIBLE);
            final ImageView stockInvIcon = (ImageView) rowView.findViewById(R.id.imageView_stockInventory);
            stockInvIcon.setVisibility(View.INVISIBLE);
            final ImageView prodCompIcon = (ImageView) rowView.findViewById(R.id.imageView_productComparison);
            prodCompIcon.setVisibility(View.INVISIBLE);
            final ImageView documentIcon = (ImageView) rowView.findViewById(R.id.imageView_documentation);
            documentIcon.setVisibility(View.INVISIBLE);
            final ImageView surveyIcon = (ImageView) rowView.findViewById(R.id.imageView_survey);
            surveyIcon.setVisibility(View.INVISIBLE);
            // Each known code shows its icon and unknown codes are ignored; for example ["SO",
            // "SU", "SO"] shows only the sales order and survey icons.
            for (int i = 0; i < activity.getAccomplishments().size(); i++) {
                final String type = activity.getAccomplishments().get(i);
                switch (type) {
                    case "SO":
                        salesOrderIcon.setVisibility(View.VISIBLE);
                        break;
                    case "SI":
                        stockInvIcon.setVisibility(View.VISIBLE);
                        break;
                    case "PC":
                        prodCompIcon.setVisibility(View.VISIBLE);
                        break;
                    case "DO":
                        documentIcon.setVisibility(View.VISIBLE);
                        break;
                    case "SU":
                        surveyIcon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ;
                }
            }

            return rowView;
        }
    }

    /**
     * Keeps the given list itself and builds a new map with every visit set to false, so all rows
     * collapse; notifyDataSetChanged then rebinds every row.
     */
    public void setVisits(List<PerformanceVisit> visits) {
        this.visits = visits;
        this.expandedStates = new HashMap<>();
        for(int i = 0; i < visits.size(); i++) {
            PerformanceVisit visit = visits.get(i);
            this.expandedStates.put(visit, false);
        }
        this.notifyDataSetChanged();
    }

    public void toggleVisit(PerformanceVisit visit) {
        // A null lookup means the visit was not in the list given to the last setVisits, and
        // nothing changes.
        Boolean isExpanded = expandedStates.get(visit);
        if(isExpanded != null) {
            // For example a collapsed visit becomes expanded, and rebinding that single row builds
            // its activity list and switches the dropdown icon.
            expandedStates.put(visit, !isExpanded);
            this.notifyItemChanged(visits.indexOf(visit));
        }
    }
}
