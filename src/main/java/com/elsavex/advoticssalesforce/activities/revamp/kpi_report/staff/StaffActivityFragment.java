/*
 * Shows one collector's staff login records for a range of one or seven days ending today, and
 * opens a detail screen for a tapped record. onActivityCreated wires things in order: the view
 * model, the period label, the list with its observer (which also triggers a first load for
 * today), the range dialog and swipe-to-refresh. Picking a range or swiping recomputes the dates,
 * clears the list and asks the view model to fetch. The observer then fills the list or shows an
 * empty or connection-error state.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.CollectorPerformanceBinding2;
import app.databinding3.StaffLoginBinding2;
import app.databinding3.TitledListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.StaffActivityDetailActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.elsavex.advoticssalesforce.models.StaffLoginData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class StaffActivityFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the collector parcel and onCreateView reads it
     * back.
     */
    private static String argKey = "sales";
    /**
     * Page sent with range reloads; the first load made through loadStaffLogins asks for page 0
     * instead.
     */
    private Integer pageNumber = 0;

    private StaffActivityViewModel viewModel;
    private CollectorPerformanceBinding2 binding;
    private RecyclerAdapter<StaffLoginData> adapter;

    private FrontCollectorPerformance collector;
    /**
     * Expected to be one of the dialog options, "1 Hari" or "7 Hari". It drives the date span, the
     * title and the "range" extra.
     */
    private String range = "1 Hari";
    /**
     * Label text set by updatePeriodLabel and passed to the detail screen.
     */
    private String period;
    private BottomSheetDialog periodDialog;

    public static StaffActivityFragment newInstance(FrontCollectorPerformance sales) {
        StaffActivityFragment fragment = new StaffActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(argKey, sales);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Needs the arguments set by newInstance; the collector's id must parse as an integer for
        // every fetch below.
        collector = getArguments().getParcelable(argKey);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_laporan_aktivitas, container, false);
        binding.setPerformance(collector);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before setupStaffList, which observes the view model's LiveData;
        // updatePeriodLabel uses the binding made in onCreateView.
        viewModel = ViewModelProviders.of(this).get(StaffActivityViewModel.class);
        updatePeriodLabel();
        setupStaffList();
        setupPeriodSelector();
        setupSwipeRefresh();
    }


    private void loadStaffActivities() {
        pageNumber = 1;
        // Any range other than the two options leaves days at 0.
        int days = 0;
        switch (range) {
            case "1 Hari":
                days = 1;
                break;
            case "7 Hari":
                days = 7;
                break;
            default:
                break;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        // The observer appends with addAll, so the list is emptied first to keep old rows from
        // mixing with new ones.
        adapter.setItems(new ArrayList<>());
        long now = System.currentTimeMillis();
        String today = formatDate(now, "dd-MM-yyyy");
        // The start goes back days - 1 days so the span includes today. "7 Hari" goes back 6 *
        // 86,400,000 = 518,400,000 ms, which still fits in int arithmetic; "1 Hari" makes the
        // start equal to today.
        String startDate = formatDate(now - (days - 1) * 24 * 60 * 60 * 1000, "dd-MM-yyyy");
        viewModel.fetchStaffLogins(startDate, today, Integer.parseInt(collector.getId()), pageNumber);
    }

    private void updatePeriodLabel() {
        int days = 0;
        switch (range) {
            case "1 Hari":
                days = 1;
                break;
            case "7 Hari":
                days = 7;
                break;
            default:
                break;
        }
        long now = System.currentTimeMillis();
        String endDate = formatDate(now, "dd MMM yy");
        String startDate = formatDate(now - (days - 1) * 24 * 60 * 60 * 1000, "dd MMM yy");
        // For "1 Hari" start and end are the same day, so only one date is shown; otherwise the
        // label reads "start - end".
        period = days == 1 ? startDate : startDate + " - " + endDate;
        binding.setSubtitle(period);
    }

    private void setupSwipeRefresh() {
        // Swiping reloads with the current range, the same path as picking a range.
        binding.refreshLayout.setOnRefreshListener((direction -> loadStaffActivities()));
    }

    private void setupStaffList() {
        adapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.login_data_item, new RecyclerAdapter.Binder<StaffLoginData>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, StaffLoginData data) {
                ((StaffLoginBinding2) holder.getBinding()).setStaffLogin(data);
                setItemClickListener(holder.itemView, data);
            }

            private void setItemClickListener(View view, StaffLoginData data) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras carry the row's date and activity lists together with the
                        // collector, range and label as they are at tap time.
                        Intent intent = new Intent(getActivity(), StaffActivityDetailActivity.class);
                        intent.putExtra("date", data.getDate());
                        intent.putExtra("name", collector.getName());
                        intent.putExtra("id", collector.getId());
                        intent.putExtra("range", range);
                        intent.putExtra("period", period);
                        intent.putParcelableArrayListExtra("visit", data.getActivitiesInVisit());
                        intent.putParcelableArrayListExtra("visitless", data.getActivitiesInVisitless());
                        getActivity().startActivity(intent);
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The repository fetches today's logins when loadStaffLogins is called, so this observer
        // also receives the first result. null means the request failed, an empty list shows the
        // empty state, and anything else is appended and shown. Every branch hides the progress
        // bar and stops the refresh spinner.
        viewModel.loadStaffLogins(Integer.parseInt(collector.getId())).observe(getViewLifecycleOwner(), new Observer<List<StaffLoginData>>() {
            @Override
            public void onChanged(List<StaffLoginData> result) {
                if (result != null) {
                    if(result.size() > 0){
                        adapter.addAll(result);
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.container.setVisibility(View.GONE);
                    }else{
                        adapter.addAll(result);
                        adapter.notifyDataSetChanged();
                        binding.container.setVisibility(View.VISIBLE);
                        binding.imageView.setImageResource(R.drawable.ic_empty_state_kpi);
                        binding.titleText.setText("Laporan Aktivitas Tidak Tersedia");
                        binding.progressBar.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                    }
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imageView.setImageResource(R.drawable.ic_no_connection);
                    binding.titleText.setText("Gagal menghubungi server");
                    binding.refreshLayout.setRefreshing(false);
                }
            }
        });
    }


    private void setupPeriodSelector() {
        binding.setTitle(range);
        // These labels must match the switch cases in loadStaffActivities and updatePeriodLabel.
        ArrayList<String> options = new ArrayList<>(Arrays.asList("1 Hari", "7 Hari"));
        // The dialog is built once; the button shows the same dialog again.
        periodDialog = DialogHelper.getInstance().showStringChoiceDialog(getActivity(), R.string.period_performa_monitor, options, new DialogHelper.StringChoiceCallback() {
            @Override
            public String getSelectedString() {
                return getRange();
            }

            @Override
            public void onStringItemClicked(View view, String item) {
                // The range is stored before the label update and reload, so both use the new
                // value.
                setRange(item);
                binding.setTitle(item);
                updatePeriodLabel();
                loadStaffActivities();
            }

            @Override
            public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding bindingSheet) {

            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                periodDialog.show();
            }
        });
    }

    /**
     * Uses a new SimpleDateFormat per call with the default locale and time zone, so "MMM" month
     * abbreviations follow the device language.
     */
    public static String formatDate(long date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return sdf.format(c.getTime());
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
