/*
 * Shows the KPI report list for one screen, driven by KpiReportViewModel's LiveData. After the
 * binding is inflated, onActivityCreated builds an empty adapter, gets the view model, and then
 * registers the refresh and observer hooks. Each reports emission either shows a network-failure
 * bottom alert (on null), an empty-state picture (on an empty list) or the filled list. Any
 * emission also ends the swipe spinner and sets loading back to false, and that in turn hides the
 * progress bar through the loading observer.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.KpiReportBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.adapter.KpiReportAdapter;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class KpiReportFragment extends BaseFragment {
    private KpiReportBinding3 binding;
    private KpiReportViewModel viewModel;
    /**
     * Kept so that a second null emission can check whether the earlier alert is still up, and so
     * avoid stacking alerts.
     */
    private CountdownBottomAlert messageSheet;
    private KpiReportAdapter adapter;

    public static KpiReportFragment newInstance() {
        return new KpiReportFragment();
    }

    private void observeLoading() {
        // Observes with the fragment as owner, so updates keep arriving only while the fragment is
        // started and stop when it is destroyed.
        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.progress.setVisibility(View.VISIBLE);
                } else {
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    private void observeReports() {
        // Taken once at registration and used later to build the alert, so the fragment must still
        // be attached when the observer registers.
        Context context = getContext();

        viewModel.getReports().observe(this, new Observer<List<KpiItem>>() {
            @Override
            public void onChanged(List<KpiItem> items) {
                // A null list is taken as a failed fetch; the adapter keeps its old rows in this
                // case.
                if (items == null) {
                    // an alert is already on screen
                    if (messageSheet != null && messageSheet.isShowing()) {
                        return;
                    }
                    CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                    builder.setIconResId(R.drawable.ic_no_connection);
                    builder.setTitle("Gagal mengambil data, periksa jaringan anda");
                    builder.setConfirmText("OK");
                    builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                        @Override
                        public void onConfirm(View v, BottomSheetDialog dialog) {
                            dialog.dismiss();
                        }

                        // Empty on purpose; only the confirm button closes the sheet.
                        @Override
                        public void onCancel(View v, BottomSheetDialog dialog) {

                        }
                    });
                    messageSheet = builder.create(context);
                    messageSheet.show();
                } else {
                    // The same list object is handed to the adapter, so it must not be changed
                    // afterwards without another notify.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    // menampilkan teks dan gambar ada tabel kosong jika items empty
                    if (items.isEmpty()) {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.targetLabel.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.image.setVisibility(View.GONE);
                        binding.targetLabel.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                // Runs for null, empty and filled lists alike, so a refresh always ends the
                // spinner and the progress bar.
                binding.refreshLayout.setRefreshing(false);
                viewModel.setLoading(false);

            }
        });
    }

    private void setupRefresh() {
        SwipyRefreshLayout interactor = binding.refreshLayout;
        // Pull in either direction triggers the same reload; the result comes back through the
        // reports observer.
        interactor.setOnRefreshListener((direction -> {
            viewModel.refresh();
        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView has set binding, and before observeReports, whose callback
        // calls adapter.setItems.
        adapter = new KpiReportAdapter(getContext(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // The provider keeps one view model per fragment across configuration changes, so the
        // repository load in its constructor is not repeated on rotation.
        viewModel = ViewModelProviders.of(this).get(KpiReportViewModel.class);
        binding.setKpiItem(viewModel);
        // Shown straight away because the first load starts in the view model constructor; the
        // first reports emission hides it again.
        binding.progress.setVisibility(View.VISIBLE);
        setupRefresh();
        observeReports();
        observeLoading();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.kpireport_revamp_fragment, container, false);
        return binding.getRoot();
    }
}
