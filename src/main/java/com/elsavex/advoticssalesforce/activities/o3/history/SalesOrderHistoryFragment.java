/*
 * Shows a list of SalesOrderHistory records both as a line chart of quantity against visit
 * sequence and as a row list, and lets the user switch between the two through a bottom sheet of
 * options. The host activity must implement TextInputCallback, which is bound into the layout as
 * its model. setHistory stores the records, rebuilds the chart through logout and hands the same
 * list to the adapter. showTypeDialog opens a SalesOrderHistoryTypeSheet under the tag
 * "type_fragment", and onOptionSelected applies the picked option and closes that sheet. Each
 * public entry point acts only when its type argument equals the string resource
 * tag_detail_product_history_so, so calls carrying another tag are ignored.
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

import app.databinding3.LineChartBinding;
import app.databinding3.TextTripleBinding;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderHistoryAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextInputCallback;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.SalesOrderHistory;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderHistoryFragment extends BaseFragment {
    private LineChartBinding binding;
    private RecyclerAdapter<SalesOrderHistory> adapter;
    /**
     * Records shared by the chart builder and the adapter; null until setHistory runs, and
     * setHistory needs the binding and adapter made in onCreateView and onViewCreated.
     */
    private List<SalesOrderHistory> historyList;
    private TextInputCallback listener;
    /**
     * Sheet most recently opened by showTypeDialog, kept so onOptionSelected and dismissDialog can
     * close it.
     */
    private SalesOrderHistoryTypeSheet typeSheet;
    /**
     * Option labels filled in onCreate; onOptionSelected compares against these same literal
     * strings.
     */
    private List<String> typeOptions;

    public static SalesOrderHistoryFragment newInstance() {
        return new SalesOrderHistoryFragment();
    }

    /**
     * Wraps the entries in a single data set labelled "Qty" and sets up the chart: white
     * background, no description, touch, drag and scale on, x axis at the bottom with granularity,
     * x and left y axes starting at 0, and the right axis hidden.
     */
    public void logout() {
        LineDataSet start = new LineDataSet(buildChartEntries(), "Qty");
        LineData livedata = new LineData(start);

        binding.chart.setData(livedata);
        binding.chart.setBackgroundColor(Color.WHITE);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(true);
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
     * quantity; a record with visitSeq 3 and quantity 12 becomes Entry(3f, 12f). An empty list
     * gives no entries.
     */
    public List<Entry> buildChartEntries() {
        int size = historyList.size();
        List<Entry> chartEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            float firstItem = historyList.get(i).getVisitSeq();
            float seventhItem = historyList.get(i).getQuantity();
            Entry caloryEntry = new Entry(firstItem, seventhItem);
            chartEntries.add(caloryEntry);
        }
        return chartEntries;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // view itself.
        binding = (LineChartBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_salesorder_history,
                container,
                false);
        return binding.getRoot();
    }

    /**
     * "Tabel" shows the footer and hides the header, and "Grafik" does the reverse; any other tag
     * leaves visibility alone but is still written to typeText and still closes the sheet.
     */
    public void onOptionSelected(String tag, String optionType) {
        if (optionType != null && tag != null) {
            if (optionType.equals(getActivity().getString(R.string.tag_detail_product_history_so))) {
                if (tag.equals("Tabel")) {
                    binding.footer.setVisibility(View.VISIBLE);
                    binding.header.setVisibility(View.GONE);
                } else if (tag.equals("Grafik")) {
                    binding.footer.setVisibility(View.GONE);
                    binding.header.setVisibility(View.VISIBLE);
                }
                binding.typeText.setText(tag);
                // typeSheet is set by showTypeDialog; a sheet restored after a configuration change
                // is looked up by its tag instead.
                if (typeSheet == null) {
                    Object restored = getActivity().getSupportFragmentManager().findFragmentByTag("type_fragment");
                    // The instanceof check matters because StockHistoryFragment also opens its
                    // sheet under "type_fragment"; a fragment of any other class under that tag is
                    // ignored.
                    if (restored instanceof SalesOrderHistoryTypeSheet) {
                        typeSheet = (SalesOrderHistoryTypeSheet) restored;
                    }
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
        // Built here, before any view exists, so showTypeDialog always has both options to pass
        // on.
        typeOptions = new ArrayList<String>();
        typeOptions.add("Tabel");
        typeOptions.add("Grafik");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host callback so it is not kept after detaching; onAttach sets it again on
        // the next attach.
        this.listener = null;
    }

    /**
     * The chart is rebuilt before the adapter is updated; both read the same list that is stored
     * here.
     */
    public void setHistory(List<SalesOrderHistory> salesOrderHistory) {
        this.historyList = salesOrderHistory;
        int size = salesOrderHistory.size();
        logout();

        adapter.setItems(salesOrderHistory);
        adapter.refresh();
    }

    public void dismissDialog(String type) {
        if (type != null && type.equals(getActivity().getString(R.string.tag_detail_product_history_so))) {
            if (typeSheet != null) {
                typeSheet.dismiss();
            }
        }
    }

    /**
     * Each call builds a new sheet and overwrites typeSheet. The screen tag goes to the sheet as
     * its OPTION_TYPE argument, which the sheet shows as its label.
     */
    public void showTypeDialog(String type) {
        if (type != null && type.equals(getActivity().getString(R.string.tag_detail_product_history_so))) {
            typeSheet = SalesOrderHistoryTypeSheet.newInstance(typeOptions, getActivity().getString(R.string.tag_detail_product_history_so));
            typeSheet.show(getActivity().getSupportFragmentManager(), "type_fragment");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each row shows the visit sequence as the subtitle, the date as the title and the
        // quantity as the value.
        adapter = new SalesOrderHistoryAdapter(historyList, R.layout.item_sales_order_history, (holder, data) -> {
            final TextTripleBinding textTripleBinding = (TextTripleBinding) holder.getBinding();
            textTripleBinding.mSubtitle.setText(String.valueOf(data.getVisitSeq()));
            textTripleBinding.mTitle.setText(data.getDate());
            textTripleBinding.mValue.setText(String.valueOf(data.getQuantity()));
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // The layout receives the screen tag and the host callback as its type and model
        // variables.
        binding.setType(getActivity().getString(R.string.tag_detail_product_history_so));
        binding.setModel(listener);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot receive this fragment's callbacks; the message text
        // names a different listener than the interface that is checked.
        if (!(context instanceof TextInputCallback)) {
            throw new RuntimeException(context.toString()
                    + " must have to implement onFragmentListener");
        } else {
            listener = (TextInputCallback) context;
        }
    }
}
