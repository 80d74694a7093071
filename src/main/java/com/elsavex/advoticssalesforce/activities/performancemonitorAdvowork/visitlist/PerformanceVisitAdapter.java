/*
 * Shows visits in a RecyclerView, and each row can expand to show that visit's activities in a
 * nested ListView. The visits list and expandedMap are shared state. replaceVisits swaps the list
 * and marks every visit collapsed, and toggleVisit flips one visit's flag and rebinds that row.
 * onBindViewHolder reads the flag to pick the dropdown icon and to decide whether to build the
 * nested list. A row click goes to the interaction listener with the visit that row currently
 * shows.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.visitlist;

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
import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWork;
import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWorkActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that can display a {@link PerformanceVisitAdvoWork} and makes a call to the
 * specified {@link PerformanceVisitListFragment.InteractionListener}.
 */
public class PerformanceVisitAdapter extends RecyclerView.Adapter<PerformanceVisitAdapter.VisitViewHolder> {

    /**
     * Callback for row clicks; when it is null, a click does nothing.
     */
    private final PerformanceVisitListFragment.InteractionListener listener;
    private List<PerformanceVisitAdvoWork> visits;
    /**
     * Holds the expanded flag for each visit, keyed by the visit object itself, so lookups depend
     * on the model's equals and hashCode. Two equal visits share one flag.
     */
    private Map<PerformanceVisitAdvoWork, Boolean> expandedMap;


    /**
     * Feeds one visit's activities into the nested ListView. It passes no list to ArrayAdapter, so
     * it overrides getCount and reads rows from its own list.
     */
    private class ActivityItemAdapter extends ArrayAdapter<PerformanceVisitAdvoWorkActivity> {

        private List<PerformanceVisitAdvoWorkActivity> activities;

        public ActivityItemAdapter(List<PerformanceVisitAdvoWorkActivity> activities, Context context) {
            super(context, R.layout.item_activity_list_advowork);
            this.activities = activities;
        }

        @Override
        public int getCount() {
            return activities.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Reuses the recycled row when the ListView offers one and inflates a new one only
            // otherwise. Inflating with attach set to false lets the ListView add the row itself.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.item_activity_list_advowork,
                        viewGroup,
                        false
                );
            }

            PerformanceVisitAdvoWorkActivity activity = activities.get(i);

            ImageView reviewIcon = (ImageView)view.findViewById(R.id.imageView_reviewIndicator);
            if (activity.getReviewed()) {
                reviewIcon.setImageResource(R.drawable.ic_icon_performance_35_reviewed);
            } else {
                reviewIcon.setImageResource(R.drawable.ic_icon_performance_36_notreviewed);
            }

            ((TextView)view.findViewById(R.id.textView_storeName)).setText(activity.getStoreName());
            ((TextView)view.findViewById(R.id.textView_checkInTime)).setText(activity.getCheckInTime());
            ((TextView)view.findViewById(R.id.textView_checkOutTime)).setText(activity.getCheckOutTime());
            ((TextView)view.findViewById(R.id.textView_ovd)).setText(activity.getOvd().toString());
            ((TextView)view.findViewById(R.id.textView_result)).setText(activity.getResult());

            // Hides all four accomplishment icons first. A recycled row still carries the icons of
            // the activity it showed before, so without this reset they would appear on this row
            // too.
            ImageView imageView_payment = (ImageView)view.findViewById(R.id.imageView_payment);
            imageView_payment.setVisibility(View.INVISIBLE);
            ImageView imageView_FieldReport = (ImageView)view.findViewById(R.id.imageView_FieldReport);
            imageView_FieldReport.setVisibility(View.INVISIBLE);
            ImageView imageView_documentation = (ImageView)view.findViewById(R.id.imageView_documentation);
            imageView_documentation.setVisibility(View.INVISIBLE);
            ImageView imageView_customerInformation = (ImageView)view.findViewById(R.id.imageView_customerInformation);
            imageView_customerInformation.setVisibility(View.INVISIBLE);

            // Each recognised code makes one icon visible, unknown codes are ignored and a
            // repeated code changes nothing. Example: accomplishments ["DO", "CI"] show the
            // documentation and customer information icons and leave the other two hidden.
            for (int s = 0; s < activity.getAccomplishments().size(); s++) {

                switch (activity.getAccomplishments().get(s)) {
                    case "FR":
                        imageView_payment.setVisibility(View.VISIBLE);
                        break;
                    case "LP":
                        imageView_FieldReport.setVisibility(View.VISIBLE);
                        break;
                    case "DO":
                        imageView_documentation.setVisibility(View.VISIBLE);
                        break;
                    case "CI":
                        imageView_customerInformation.setVisibility(View.VISIBLE);
                        break;
                }
            }

            return view;
        }
    }

    /**
     * The given items get no expanded entries here; only replaceVisits fills expandedMap.
     */
    public PerformanceVisitAdapter(List<PerformanceVisitAdvoWork> items, PerformanceVisitListFragment.InteractionListener listener) {
        this.visits = items;
        this.expandedMap = new HashMap<>();
        this.listener = listener;
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_frontcollectoractivity, parent, false);
        return new VisitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VisitViewHolder holder, int position) {
        // Stores the visit on the holder, so the click listener below reports whichever visit the
        // holder shows at click time, not the one from its first bind.
        holder.visit = visits.get(position);
        holder.loginDateText.setText(visits.get(position).getPrintableLogInDate());
        holder.loginTimeText.setText(visits.get(position).getPrintableLogInTime());
        holder.logoutTimeText.setText(visits.get(position).getPrintableLogOutTime());
        holder.activitiesCountText.setText(String.valueOf(visits.get(position).getVisitActivityList().size()));
        Context context = holder.itemView.getContext();
        // This value is auto-unboxed below, so the visit must have an entry in expandedMap;
        // replaceVisits adds one, set to false, for every visit it receives.
        Boolean visitIsExpanded = expandedMap.get(holder.visit);
        holder.activityItemsLayout.setVisibility(visitIsExpanded ? View.VISIBLE : View.GONE);
        // Builds a fresh nested adapter on every bind of an expanded row, so the list reflects the
        // visit's current activities. Collapsed rows skip this and only hide the layout.
        if (visitIsExpanded) {
            holder.dropdownIcon.setImageResource(R.drawable.ic_icon_performance_32a);
            ActivityItemAdapter itemAdapter = new ActivityItemAdapter(holder.visit.getVisitActivityList(), context);
            holder.activityListView.setAdapter(itemAdapter);
            DialogHelper.getInstance().fitListViewHeight(holder.activityListView);
        } else {
            holder.dropdownIcon.setImageResource(R.drawable.icon_performance_32);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    listener.onVisitSelected(holder.visit);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    /**
     * Replaces the data and collapses everything: the map is rebuilt with false for each visit,
     * then the whole list is redrawn. An empty list gives an empty map and no rows.
     */
    public void replaceVisits(List<PerformanceVisitAdvoWork> visits) {
        this.visits = visits;
        this.expandedMap = new HashMap<>();
        for (int i = 0; i < visits.size(); i++) {
            PerformanceVisitAdvoWork visit = visits.get(i);
            expandedMap.put(visit, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Ignores visits with no entry in the map. Otherwise it flips the flag and rebinds only the
     * row at the visit's index. Example: a collapsed visit at index 3 becomes expanded, and
     * onBindViewHolder for position 3 then shows its activities.
     */
    public void toggleVisit(PerformanceVisitAdvoWork visit) {
        Boolean oldValue = expandedMap.get(visit);
        if (oldValue != null) {
            expandedMap.put(visit, !oldValue);
            int visitIndex = visits.indexOf(visit);
            notifyItemChanged(visitIndex);
        }
    }

    /**
     * Looks up the row's child views once per inflation, so binding does not search the view tree
     * each time.
     */
    public class VisitViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView loginDateText;
        public final TextView loginTimeText;
        public final TextView logoutTimeText;
        public final TextView activitiesCountText;
        public final ImageView dropdownIcon;
        public final LinearLayout activityItemsLayout;
        public final ListView activityListView;
        public PerformanceVisitAdvoWork visit;

        public VisitViewHolder(View view) {
            super(view);
            itemView = view;
            loginDateText = (TextView) view.findViewById(R.id.textView_loginDate);
            loginTimeText = (TextView) view.findViewById(R.id.textView_loginTime);
            logoutTimeText = (TextView) view.findViewById(R.id.textView_logoutTime);
            activitiesCountText = (TextView) view.findViewById(R.id.textView_activitiesCount);
            dropdownIcon = (ImageView) view.findViewById(R.id.imageView_activitiesDropdown);
            activityItemsLayout = (LinearLayout) view.findViewById(R.id.linearLayout_activityItems);
            activityListView = (ListView) view.findViewById(R.id.listView_activities);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + loginTimeText.getText() + "'";
        }
    }
}
