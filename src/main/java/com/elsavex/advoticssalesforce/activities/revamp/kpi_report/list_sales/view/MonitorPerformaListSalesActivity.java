/*
 * Lists front collector performance rows with a search box, a swipe refresh and a period filter,
 * all fed by CollectorPerformanceViewModel. onCreate wires the recycler first, then the view model
 * observers, then the input listeners, since the observers and listeners use the adapter and view
 * model. A refresh hides the list until the next performances emission shows it again. Filter
 * choices come back from FilterPeriodeDialog through applyFilter, which hands them to the view
 * model.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding3.SearchListBinding6;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.sales.adapter.FrontCollectorPerformanceAdapter;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel.CollectorPerformanceViewModel;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class MonitorPerformaListSalesActivity extends BaseActivity {
    SearchListBinding6 binding;
    CollectorPerformanceViewModel viewModel;
    FrontCollectorPerformanceAdapter adapter;

    private void bindBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Passes the view model's current period into the dialog so it opens with the spinners on the
     * active filter.
     */
    private void bindFilterButton() {
        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterPeriodeDialog
                        .newInstance(
                                viewModel.getStartMonth(),
                                viewModel.getEndMonth(),
                                viewModel.getYear()
                        ).show(getSupportFragmentManager(), "filter");
            }
        });
    }

    private void bindNoOpClick(){
        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void setupSwipeRefresh(){
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The list stays invisible until the performances observer sets it visible again
                // after the reload.
                binding.itemsRecyclerView.setVisibility(View.INVISIBLE);
                viewModel.refresh();
            }
        });
    }

    private void setupRecycler() {
        adapter = new FrontCollectorPerformanceAdapter(this, new ArrayList<>());
        // Uses the recycler's own context so the divider takes on its theme.
        DividerItemDecoration decoration = new DividerItemDecoration(binding.itemsRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        binding.itemsRecyclerView.addItemDecoration(decoration);
        binding.itemsRecyclerView.setAdapter(adapter);
    }

    private void setupSearch() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Called on every keystroke; the adapter uses the keyword while binding, so each
                // change redraws every row.
                adapter.setKeyword(charSequence.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void observeViewModel() {
        getBaseContext();
        // The provider keeps one view model per activity across configuration changes.
        viewModel = ViewModelProviders.of(this).get(CollectorPerformanceViewModel.class);

        // The activity is the lifecycle owner, so updates are delivered only while it is started.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });


        viewModel.getPerformances().observe(this, new Observer<List<FrontCollectorPerformance>>() {
            @Override
            public void onChanged(List<FrontCollectorPerformance> items) {
                // Ketika items null, adapter set item ulang
                if (items == null) {
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    adapter.setPerformances(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                    binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    adapter.setPerformances(items);
                    adapter.notifyDataSetChanged();
                    binding.toolbarLayout.setVisibility(View.GONE);
                    binding.itemsRecyclerView.setVisibility(View.VISIBLE);
                }
                // Runs for both branches, so every emission ends the progress bar and the swipe
                // spinner.
                viewModel.setLoading(false);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Called from FilterPeriodeDialog after the user submits a filter.
     */
    public void applyFilter(String periodType, String startMonth, String year) {
        viewModel.applyFilter(periodType, startMonth, year);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the setup calls below, since all of them reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_performa_list_sales);
        binding.searchEditText.setSelected(false);
        setupRecycler();
        observeViewModel();
        setupSearch();
        setupSwipeRefresh();
        // A view keeps only one click listener, so the listener set by bindFilterButton on the
        // next line is the one that stays on filterButton.
        bindNoOpClick();
        bindFilterButton();
        bindBackButton();
    }
}
