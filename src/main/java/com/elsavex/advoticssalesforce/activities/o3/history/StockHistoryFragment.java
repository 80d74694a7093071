/*
 * Shows stock history records as a line chart of quantity against visit sequence and as a row
 * list, and switches between contentLayout and filterLayout through a bottom sheet of options. The
 * host activity must implement TextResultCallback, which is bound into the layout as its model.
 * setHistory stores the records, updates the adapter and then rebuilds the chart. Dialog and
 * option calls act only when their type argument equals the string resource
 * tag_detail_product_history_stock. The sheet is opened under the tag "type_fragment".
 */
package com.elsavex.advoticssalesforce.activities.o3.history;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ChartBinding;
import app.databinding3.TextTripleBinding;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderHistoryAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.SalesOrderHistory;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.List;

public class StockHistoryFragment extends BaseFragment {
    /**
     * Records read by both the chart builder and the adapter; null until setHistory runs.
     */
    private List<SalesOrderHistory> historyList;
    private ChartBinding binding;
    private RecyclerAdapter<SalesOrderHistory> adapter;
    private TextResultCallback listener;
    /**
     * Sheet most recently opened by showTypeDialog, so the other methods can dismiss it.
     */
    private SalesOrderHistoryTypeSheet typeSheet;
    private List<String> typeOptions;

    public static StockHistoryFragment newInstance() {
        return new StockHistoryFragment();
    }

    /**
     * Builds one data set labelled "Qty" from buildChartEntries and configures the chart: white
     * background, no description, touch on, x axis at the bottom with granularity, x and left y
     * axes starting at 0, and the right axis hidden.
     */
    public void logout() {
        LineDataSet start = new LineDataSet(buildChartEntries(), "Qty");
        LineData livedata = new LineData(start);

        binding.chart.setData(livedata);
        binding.chart.setBackgroundColor(Color.WHITE);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(true);
        // Enable scaling and dragging
        binding.chart.setDrawGridBackground(false);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
        // Force refresh
        binding.chart.invalidate();

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisMinimum(0f);

        binding.chart.getAxisLeft().setAxisMinimum(0f);
        binding.chart.getAxisRight().setEnabled(false);
    }

    /**
     * Makes one Entry per record in list order, with x as the visit sequence and y as the
     * quantity; for example, visitSeq 2 and quantity 40 give Entry(2f, 40f). An empty list gives
     * empty chart data.
     */
    public List<Entry> buildChartEntries() {
        int size = historyList.size();
        List<Entry> chartEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            float firstItem = historyList.get(i).getVisitSeq();
            float seventhItem = historyList.get(i).getQuantity();
            Entry caloryEntry
                    = new Entry(firstItem, seventhItem);
            chartEntries.add(caloryEntry);
        }
        return chartEntries;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the returned root is placed by the fragment manager.
        binding = (ChartBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_salesorder_stock_history,
                container,
                false);
        return binding.getRoot();
    }

    /**
     * "Tabel" shows contentLayout and hides filterLayout, and "Grafik" does the reverse; an
     * unknown tag changes no visibility but still updates typeText and closes the sheet.
     */
    public void onOptionSelected(String tag, String optionType) {
        if (optionType != null && tag != null) {
            if (optionType.equals(getActivity().getString(R.string.tag_detail_product_history_stock))) {
                if (tag.equals("Tabel")) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.filterLayout.setVisibility(View.GONE);
                } else if (tag.equals("Grafik")) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.filterLayout.setVisibility(View.VISIBLE);
                }
                binding.typeText.setText(tag);
                // typeSheet is set by showTypeDialog; after recreation the restored sheet is
                // looked up by its tag instead.
                if (typeSheet == null) {
                    // Returns null when no fragment carries the tag, so the dismiss below is
                    // skipped.
                    typeSheet = (SalesOrderHistoryTypeSheet) getActivity().getSupportFragmentManager().findFragmentByTag("type_fragment");
                }
                if (typeSheet != null) {
                    typeSheet.dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed labels; onOptionSelected matches the same literal strings.
        typeOptions = new ArrayList<String>();
        typeOptions.add("Tabel");
        typeOptions.add("Grafik");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference on detach; onAttach restores it on the next attach.
        this.listener = null;
    }

    /**
     * Needs onViewCreated to have run first, because adapter and binding are both used here.
     */
    public void setHistory(List<SalesOrderHistory> salesOrderHistory) {
        this.historyList = salesOrderHistory;
        adapter.setItems(salesOrderHistory);
        adapter.refresh();
        logout();
    }

    /**
     * Closes only the sheet opened by this fragment; a sheet restored after recreation is not
     * found here, unlike in onOptionSelected.
     */
    public void dismissDialog(String type) {
        if (type != null && type.equals(getActivity().getString(R.string.tag_detail_product_history_stock))) {
            if (typeSheet != null) {
                typeSheet.dismiss();
            }
        }
    }

    /**
     * A new sheet replaces typeSheet on every call, with the stock tag passed as its option type.
     */
    public void showTypeDialog(String type) {
        if (type != null && type.equals(getActivity().getString(R.string.tag_detail_product_history_stock))) {
            typeSheet = SalesOrderHistoryTypeSheet.newInstance(typeOptions, getActivity().getString(R.string.tag_detail_product_history_stock));
            typeSheet.show(getActivity().getSupportFragmentManager(), "type_fragment");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rows show the visit sequence as the subtitle, the date as the title and the quantity as
        // the value.
        adapter = new SalesOrderHistoryAdapter(historyList, R.layout.item_sales_order_history, (holder, data) -> {
            final TextTripleBinding textTripleBinding = (TextTripleBinding) holder.getBinding();
            textTripleBinding.mSubtitle.setText(String.valueOf(data.getVisitSeq()));
            textTripleBinding.mTitle.setText(data.getDate());
            textTripleBinding.mValue.setText(String.valueOf(data.getQuantity()));
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);

        // The layout receives the host callback and the screen tag as its model and type
        // variables.
        binding.setModel(listener);
        binding.setType(getActivity().getString(R.string.tag_detail_product_history_stock));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host lacks TextResultCallback, so listener is non-null while attached.
        if (!(context instanceof TextResultCallback)) {
            throw new RuntimeException(context.toString()
                    + " must have to implement onFragmentListener");
        } else {
            listener = (TextResultCallback) context;
        }
    }
}
