/*
 * Lists the sales orders tied to a source and reference id passed in the intent, and opens the
 * review screen for a tapped order. onCreate reads the extras, gives the page size to the view
 * model, binds a RecyclerAdapter to the list, and then observes the view model's LiveData to fill
 * it. The steps depend on this order: size must be read before the view model is configured, and
 * the adapter must exist before the observer can push orders into it.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.ImageButtonRecyclerBaseBinding;
import app.databinding3.SummaryBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderReviewOrderActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.SalesOrderHomeActivity2;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.SalesOrderForMonitor;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderMonitorActivity extends AppCompatActivity {

    private RecyclerAdapter<SalesOrderForMonitor> adapter;
    private SalesOrderMonitorViewModel viewModel;
    private ImageButtonRecyclerBaseBinding binding;

    private String source;
    private String sourceRefId;
    /**
     * Page size for the request; 10 when the intent has no "size" extra.
     */
    private Integer size;

    private void setupAdapter() {
        // Each row shows the order number as the label, the creation time as extra text and the
        // status name as the value.
        adapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_basic_design_2, new RecyclerAdapter.Binder<SalesOrderForMonitor>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, final SalesOrderForMonitor order) {
                // The cast holds only while item_basic_design_2 produces a SummaryBinding.
                SummaryBinding summaryBinding = (SummaryBinding) holder.getBinding();
                summaryBinding.tvLabel.setText(order.getSalesOrderNumber());
                summaryBinding.tvExtra.setText(order.getCreationTime());
                summaryBinding.tvValue.setText(order.getOrderStatusName());
                summaryBinding.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SalesOrderMonitorActivity.this, SalesOrderReviewOrderActivity.class);
                        // Offline, the review screen is started without an order number extra.
                        if (ConnectivityChecker.isConnected(SalesOrderMonitorActivity.this)) {
                            intent.putExtra("KEY_SALES_ORDER_NUMBER", order.getSalesOrderNumber());
                        }
                        // Started for a result so the review screen can report back under the
                        // request code shared with SalesOrderHomeActivity2.
                        startActivityForResult(intent, SalesOrderHomeActivity2.REQUEST_REVIEW_ORDER);
                    }
                });
            }
        });

        binding.listView.setAdapter(adapter);
    }

    private void setupBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void observeSalesOrders() {
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getSalesOrders(source, sourceRefId).observe(this, new Observer<List<SalesOrderForMonitor>>() {
            @Override
            public void onChanged(List<SalesOrderForMonitor> salesOrderForMonitors) {
                // Each emitted list is given to the adapter's addAll and the whole list is then
                // redrawn.
                adapter.addAll(salesOrderForMonitors);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        size = intent.getIntExtra("size", 10);
        sourceRefId = intent.getStringExtra("sourceRefId");
    }

    private void initViewModel() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(SalesOrderMonitorViewModel.class);
        viewModel.setSize(size);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_order_monitor);
        readIntentExtras();
        // Must follow readIntentExtras because it passes the size read there.
        initViewModel();
        // Must come before observeSalesOrders, whose callback uses the adapter.
        setupAdapter();
        observeSalesOrders();
        setupBackButton();
    }
}
