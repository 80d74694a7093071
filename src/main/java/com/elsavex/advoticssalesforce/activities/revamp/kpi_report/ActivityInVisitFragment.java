/*
 * Shows a KPI report screen listing the activities done inside visits, built from a parcelled list
 * and four header strings passed as fragment arguments. newInstance packs the arguments,
 * onCreateView inflates the layout into the binding field, and onActivityCreated then fills the
 * header and the outer list, so the binding must exist before onActivityCreated runs. Each outer
 * row gets a show/hide button and, when its total count is nonzero, a nested list of its visit
 * activities with a count above zero. Tapping a nested "SOR" entry opens SalesOrderMonitorActivity
 * with source "VIS" and the enclosing visit's reference id and total count.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding3.ActivityInVisitBinding;
import app.databinding3.SummaryDetailBinding;
import app.databinding3.VisitActivityBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ActivityInVisit;
import com.elsavex.advoticssalesforce.models.VisitActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityInVisitFragment extends Fragment {
    /**
     * Set in onCreateView and read by bindArguments and onActivityCreated, so neither may run
     * before the view is inflated.
     */
    private SummaryDetailBinding binding;
    private RecyclerAdapter<ActivityInVisit> activityAdapter;

    /**
     * Copies the header strings out of the arguments; the keys must match those written by
     * newInstance, and "range" fills the description while "period" fills the subtitle.
     */
    private void bindArguments() {
        Bundle args = getArguments();
        binding.setTitle(args.getString("nama"));
        binding.setId(args.getString("id"));
        binding.setDescription(args.getString("range"));
        binding.setSubtitle(args.getString("period"));
    }

    /**
     * Stores the list under "list" and the four strings under their own keys in the arguments
     * bundle, so they survive fragment re-creation.
     */
    public static ActivityInVisitFragment newInstance(ArrayList<ActivityInVisit> activityInVisits, String nama, String id, String ramge, String period) {
        Bundle activityBundle = new Bundle();
        activityBundle.putParcelableArrayList("list", activityInVisits);
        activityBundle.putString("nama", nama);
        activityBundle.putString("id", id);
        activityBundle.putString("range", ramge);
        activityBundle.putString("period", period);
        ActivityInVisitFragment activityVisitedFragment = new ActivityInVisitFragment();
        activityVisitedFragment.setArguments(activityBundle);
        return activityVisitedFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindArguments();
        // Reads back the list stored under "list" by newInstance.
        List<ActivityInVisit> activityInVisits = getArguments().getParcelableArrayList("list");
        // Starts with an empty list; the rows arrive later through setItems once the adapter is
        // attached.
        activityAdapter = new RecyclerAdapter<ActivityInVisit>(new ArrayList<>(),
                R.layout.activity_in_visit_item, new RecyclerAdapter.Binder<ActivityInVisit>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, ActivityInVisit model) {
                ActivityInVisitBinding bind = (ActivityInVisitBinding) holder.getBinding();
                bind.setActivityInVisit(model);
                bindToggle(bind);
                bindVisitActivities(bind, model);
            }

            // Uses abs(visibility - GONE) as the toggle: from GONE (8) it gives |8-8| = 0,
            // VISIBLE, and from INVISIBLE (4) it gives |4-8| = 4, which leaves the list INVISIBLE
            // and matches neither switch case, so the button text stays as it was.
            private void bindToggle(ActivityInVisitBinding bind) {
                bind.visitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // flips the list between VISIBLE (0) and GONE (8)
                        bind.visitRecyclerView.setVisibility(Math.abs(bind.visitRecyclerView.getVisibility() - View.GONE));
                        // Reads the visibility back after the change so the button label and arrow
                        // match the new state.
                        switch (bind.visitRecyclerView.getVisibility()) {
                            case View.VISIBLE:
                                bind.visitButton.setText("Sembunyikan Aktivitas");
                                bind.visitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_collapse_up, 0);
                                break;
                            case View.GONE:
                                bind.visitButton.setText("Tampilkan Aktivitas");
                                bind.visitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_down, 0);
                                break;
                        }
                    }
                });
            }

            private void bindVisitActivities(ActivityInVisitBinding bind, ActivityInVisit inVisit) {
                // With a zero total, the button is hidden and no nested adapter is set, so the
                // nested list cannot be opened from this row.
                if(inVisit.getTotalVisitActivityCount() == 0) {
                    bind.visitButton.setVisibility(View.GONE);
                } else {
                    bind.visitButton.setVisibility(View.VISIBLE);
                    // Each outer row gets its own nested adapter, which starts empty and is filled
                    // by the loop below.
                    RecyclerAdapter visitActivityAdapter = new RecyclerAdapter<VisitActivity>(new ArrayList<>(), R.layout.activities_in_visit_item,
                            new RecyclerAdapter.Binder<VisitActivity>() {
                                @Override
                                public void bind(RecyclerAdapter.BindingViewHolder holder, VisitActivity vA) {
                                    VisitActivityBinding visitBind = (VisitActivityBinding) holder.getBinding();
                                    visitBind.setVisitActivity(vA);

                                    bindIcon(visitBind, vA);
                                    bindClick(holder, vA);
                                }

                                private void bindIcon(VisitActivityBinding viewBinding, VisitActivity activity) {
                                    // Switching on a String throws NullPointerException when
                                    // activityTypeCode is null. Codes outside these five clear the
                                    // icon. Only "SOR" shows mRightIcon.
                                    viewBinding.mRightIcon.setVisibility(View.GONE);
                                    switch (activity.activityTypeCode) {
                                        case "SOR":
                                            viewBinding.mLeftIcon.setImageResource(R.drawable.ic_sales_order_activity);
                                            viewBinding.mRightIcon.setVisibility(View.VISIBLE);
                                            break;
                                        case "AAR":
                                            viewBinding.mLeftIcon.setImageResource(R.drawable.ic_asset);
                                            break;
                                        case "MAI":
                                            viewBinding.mLeftIcon.setImageResource(R.drawable.ic_market_info_activity);
                                            break;
                                        case "DOC":
                                            viewBinding.mLeftIcon.setImageResource(R.drawable.ic_dokumentasi_activity);
                                            break;
                                        case "FRE":
                                            viewBinding.mLeftIcon.setImageResource(R.drawable.ic_pengecekan_activity);
                                            break;
                                        default:
                                            viewBinding.mLeftIcon.setImageDrawable(null);
                                            break;
                                    }
                                }

                                private void bindClick(RecyclerAdapter.BindingViewHolder holder, VisitActivity visitActivity) {
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only "SOR" entries react to a tap; any other code
                                            // falls through the switch and does nothing.
                                            switch (visitActivity.activityTypeCode) {
                                                case "SOR":
                                                    Intent intent = new Intent(getActivity(), SalesOrderMonitorActivity.class);
                                                    intent.putExtra("source", "VIS");
                                                    // The reference id and size come from the enclosing
                                                    // visit, not from the tapped entry, so every "SOR"
                                                    // entry in one visit opens the same data, with size
                                                    // set to the visit's total activity count.
                                                    intent.putExtra("sourceRefId", inVisit.getSourceRefId());
                                                    intent.putExtra("size", inVisit.getTotalVisitActivityCount());
                                                    ActivityInVisitFragment.this.startActivity(intent);
                                                    break;
                                            }
                                        }
                                    });
                                }
                            });
                    bind.visitRecyclerView.setAdapter(visitActivityAdapter);
                    // A bound row's RecyclerView can be reused for another row, so the divider is
                    // added only when none exists; otherwise each rebind would stack another
                    // divider.
                    if (bind.visitRecyclerView.getItemDecorationCount() == 0) {
                        bind.visitRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
                    }
                    // Entries with a count of zero are skipped, so a visit with a nonzero total
                    // can still show fewer nested rows than it holds.
                    for (VisitActivity visitActivity : inVisit.getVisitActivities()) {
                        if(visitActivity.getActivityCount() > 0) {
                            visitActivityAdapter.add(visitActivity);
                        }
                    }
                    // Refreshes the nested list once, after all entries have been added.
                    visitActivityAdapter.notifyDataSetChanged();
                }
            }
        });
        // The adapter is attached first and only then given the argument list.
        binding.itemList.setAdapter(activityAdapter);
        activityAdapter.setItems(activityInVisits);
        activityAdapter.notifyDataSetChanged();
        // The placeholder logo and label are only ever made visible here, when the argument list
        // is empty; nothing in this code hides them again.
        if(activityInVisits.isEmpty()) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the binding in the field so the later lifecycle callback can fill it.
        binding = DataBindingUtil.inflate(inflater, R.layout.staff_activities_in_visit_fragment, container, false);
        return binding.getRoot();
    }

}
