/*
 * Shows a KPI report screen listing activities done outside visits, taken from a parcelled list
 * and four header strings passed as fragment arguments. onCreateView inflates the binding, and
 * onActivityCreated then fills the header and builds the list, keeping only entries with an
 * activity count above zero. When nothing is left after that filter, a placeholder icon and view
 * are shown. Tapping an "SOR" entry opens SalesOrderMonitorActivity with source "ATV" and that
 * entry's own reference id and count.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding3.ActivityInVisitlessBinding;
import app.databinding3.SalesListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ActivityInVisitless;

import java.util.ArrayList;
import java.util.List;

public class ActivityInVisitlessFragment extends Fragment {
    /**
     * Created in onCreateView and used by both binding helpers, which therefore depend on the view
     * being inflated first.
     */
    private SalesListBinding binding;
    private RecyclerAdapter<ActivityInVisitless> adapter;

    /**
     * "nama" fills the first label, "period" the second and "range" the third; the keys must match
     * those written by newInstance.
     */
    private void bindArguments() {
        Bundle args = getArguments();
        binding.setFirstLabel(args.getString("nama"));
        binding.setId(args.getString("id"));
        binding.setThirdLabel(args.getString("range"));
        binding.setSecondLabel(args.getString("period"));
    }


    private void bindVisitlessList(){
        // Reads the list that newInstance stored under "list".
        List<ActivityInVisitless> activityInVisitlesses = getArguments().getParcelableArrayList("list");
        adapter = new RecyclerAdapter<ActivityInVisitless>(new ArrayList<>(),
                R.layout.visitless_activity_monitor_item, new RecyclerAdapter.Binder<ActivityInVisitless>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, ActivityInVisitless model) {
                ActivityInVisitlessBinding bind = (ActivityInVisitlessBinding) holder.getBinding();
                bind.setActivity(model);
                bindIcon(bind, model);
                bindClick(holder, model);
            }

            private void bindIcon(ActivityInVisitlessBinding viewBinding, ActivityInVisitless activity) {
                // A null activityTypeCode throws on this String switch. Unknown codes clear
                // the icon.
                switch (activity.activityTypeCode) {
                    case "SOR":
                        viewBinding.statusImage.setImageResource(R.drawable.ic_sales_order_activity);
                        break;
                    case "AAR":
                        viewBinding.statusImage.setImageResource(R.drawable.ic_asset);
                        break;
                    case "MAI":
                        viewBinding.statusImage.setImageResource(R.drawable.ic_market_info_activity);
                        break;
                    case "DOC":
                        viewBinding.statusImage.setImageResource(R.drawable.ic_dokumentasi_activity);
                        break;
                    case "FRE":
                        viewBinding.statusImage.setImageResource(R.drawable.ic_pengecekan_activity);
                        break;
                    default:
                        viewBinding.statusImage.setImageDrawable(null);
                        break;
                }
            }

            private void bindClick(RecyclerAdapter.BindingViewHolder holder, ActivityInVisitless activity) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only "SOR" entries respond to a tap; other codes do nothing.
                        switch (activity.activityTypeCode) {
                            case "SOR":
                                Intent intent = new Intent(getActivity(), SalesOrderMonitorActivity.class);
                                intent.putExtra("source", "ATV");
                                // Unlike the in-visit screen, the id and size come from the tapped
                                // entry itself.
                                intent.putExtra("sourceRefId", activity.getSourceRefId());
                                intent.putExtra("size", activity.getActivityCount());
                                ActivityInVisitlessFragment.this.startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });
        // Only entries with a count above zero are added, e.g. counts 3, 0 and 1 give two rows.
        for (ActivityInVisitless activityInVisitless : activityInVisitlesses) {
            if(activityInVisitless.getActivityCount() > 0) {
                adapter.add(activityInVisitless);
            }
        }
        // Attached after filling, so the adapter already holds the filtered rows when the list
        // first draws.
        binding.itemsList.setAdapter(adapter);
        // Checks the filtered count, so a list made only of zero-count entries also shows the
        // placeholder.
        if(adapter.getItemCount() == 0) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.extraView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Packs the list and the four header strings into the arguments bundle under the keys that
     * bindArguments and bindVisitlessList read.
     */
    public static ActivityInVisitlessFragment newInstance(ArrayList<ActivityInVisitless> activityInVisitlesses, String nama,
                                                          String id, String ramge, String period) {
        Bundle activityBundle = new Bundle();
        activityBundle.putParcelableArrayList("list", activityInVisitlesses);
        activityBundle.putString("nama", nama);
        activityBundle.putString("id", id);
        activityBundle.putString("range", ramge);
        activityBundle.putString("period", period);
        ActivityInVisitlessFragment activityVisitedFragment = new ActivityInVisitlessFragment();
        activityVisitedFragment.setArguments(activityBundle);
        return activityVisitedFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header is bound before the list; both rely on the binding created in onCreateView.
        bindArguments();
        bindVisitlessList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.staff_activity_in_visitless_fragment, container, false);
        return binding.getRoot();
    }
}
