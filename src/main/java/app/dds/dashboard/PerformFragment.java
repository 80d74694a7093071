/*
 * Drives a performance dashboard tab. It shows two grids of KpiBadgeItem badges (SO and PL, each
 * with an AchievementAdapter) and a list of KpiTargetProgress rows. A CombinedChart draws
 * achievement bars against a flat target line. onViewCreated must build the adapters, bar list and
 * chart data before bindViews attaches them, so the public setters and updateSoChart need the view
 * to exist. showDetail opens a bottom sheet dialog for one badge. For the "sor" group it shows a
 * chart with totals; for other groups it shows a list. The host activity must implement
 * PerformFragmentListener, whose instance both grid adapters receive.
 */
package app.dds.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.AchievementAdapter;
import app.adapters2.AchievementPlAdapter;
import kpi.detail.model.KpiBadgeItem;
import kpi.detail.model.KpiTargetProgress;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class PerformFragment extends BaseFragment {

    // Fields
    private PerformFragmentListener listener;
    private List<KpiBadgeItem> soItems;
    private List<KpiTargetProgress> chartItems;
    private List<KpiBadgeItem> plItems;
    private String monthLabel;
    private String quarterLabel;
    /**
     * Passed to DialogHelper.getColumnCountForWidth to pick the column count of both achievement
     * grids.
     */
    private Integer spanCount = 125;
    private List<Double> barValues;
    private List<Double> detailBarValues;
    private CombinedData combinedData;
    private CombinedData detailCombinedData;
    private AchievementAdapter soAdapter;
    private AchievementAdapter plAdapter;

    /**
     * Filled with three labels in onViewCreated and read by the x-axis formatter, which indexes it
     * by the truncated x value.
     */
    private ArrayList<String> quarterLabels = new ArrayList<>();

    private AchievementPlAdapter chartAdapter;

    // Foundation
    private RecyclerView soAchievementList;
    private RecyclerView plAchievementList;
    private RecyclerView plChartList;
    private TextView quarterTag;
    private TextView monthTag;
    private TextView currentDateSO;
    private TextView currentDatePL;
    private CombinedChart soChart;
    private CombinedChart soDetailChart;
    private RecyclerView plDetailList;
    private BottomSheetDialog sheetDialog;
    private BottomSheetBehavior sheetBehavior;
    private View sheetView;
    private TextView rewardText;
    private TextView timeTag;
    private TextView targetText;
    private TextView achieveText;
    private TextView detailTag;
    private LinearLayout soDetailLayout;

    public interface PerformFragmentListener {
        void onItemSelected(KpiBadgeItem item);
    }

    public static PerformFragment newInstance() {
        PerformFragment fragment = new PerformFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View view) {
        // Fragment Component
        soAchievementList = view.findViewById(R.id.soAchievement);
        plAchievementList = view.findViewById(R.id.plAchievement);
        plChartList = view.findViewById(R.id.plAchievementChart);
        sheetView = view.findViewById(R.id.sheetAchievementDetail);
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params carry a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(sheetView);

        soChart = view.findViewById(R.id.soAchievementChart);
        quarterTag = view.findViewById(R.id.tagQuartal);
        monthTag = view.findViewById(R.id.tagMonth);
        currentDateSO = view.findViewById(R.id.currentDateSO);
        currentDatePL = view.findViewById(R.id.currentDatePL);

        // SO Achievement set RV
        soAchievementList.setLayoutManager(new GridLayoutManager(getActivity(), DialogHelper.getInstance().getColumnCountForWidth(getActivity(), spanCount)));
        soAchievementList.setAdapter(soAdapter);

        // PL Achievement set RV
        plAchievementList.setLayoutManager(new GridLayoutManager(getActivity(), DialogHelper.getInstance().getColumnCountForWidth(getActivity(), spanCount)));
        plAchievementList.setAdapter(plAdapter);

        plChartList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        plChartList.setAdapter(chartAdapter);

        // Labels are read once here, so calling setMonthLabel or setQuarterLabel after the view is
        // created changes only showDetail's texts, not these tags.
        monthTag.setText(getMonthLabel().toUpperCase());
        quarterTag.setText(getQuarterLabel());

        currentDateSO.setText(DateFormatter.getInstance().formatLongMonthNow());
        currentDatePL.setText(DateFormatter.getInstance().formatLongMonthNow());
    }

    /**
     * Places one bar every 0.5 on the x axis starting at 0.5, so the first three bars fall at 0.5,
     * 1.0 and 1.5. These lie between the two target-line points that buildLineData puts at 0 and
     * 2.
     */
    private BarData buildBarData(List<Double> barValues) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        float iteration = 0.5f;
        for (Double value : barValues) {
            // intValue truncates: a value of 1200.7 becomes a bar of height 1200.
            barEntries.add(new BarEntry(iteration, value.intValue()));
            iteration = iteration + 0.5f;
        }

        BarDataSet bDataSet = new BarDataSet(barEntries, "");
        bDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.green23BA7B));
        // A text size of zero hides the per-bar value labels.
        bDataSet.setValueTextSize(0f);

        ArrayList barDataSets = new ArrayList<>();
        barDataSets.add(bDataSet);

        BarData bData = new BarData(barDataSets);
        // A width of 0.25 is half the 0.5 spacing, leaving a 0.25 gap between neighbouring bars.
        bData.setBarWidth(0.25f);

        return bData;
    }

    /**
     * Each list getter creates an empty list on first use so onViewCreated can hand a non-null
     * list to its adapter.
     */
    public List<KpiTargetProgress> getChartItems() {
        if (chartItems == null) {
            chartItems = new ArrayList<>();
        }
        return chartItems;
    }

    public List<KpiBadgeItem> getPlItems() {
        if (plItems == null) {
            plItems = new ArrayList<>();
        }
        return plItems;
    }

    public List<KpiBadgeItem> getSoItems() {
        if (soItems == null) {
            soItems = new ArrayList<>();
        }
        return soItems;
    }

    /**
     * A null label is stored as an empty string so callers can uppercase or concatenate it without
     * a null check.
     */
    public String getMonthLabel() {
        if (monthLabel == null) {
            monthLabel = "";
        }
        return monthLabel;
    }

    public String getQuarterLabel() {
        if (quarterLabel == null) {
            quarterLabel = "";
        }
        return quarterLabel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dds_perform, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setChartItems(List<KpiTargetProgress> items) {
        chartItems = items;
        chartAdapter.setItems(items);
        chartAdapter.notifyDataSetChanged();
    }

    public void setPlItems(List<KpiBadgeItem> items) {
        plItems = items;
        plAdapter.setItems(items);
        plAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing on an empty list, so the chart keeps its previous data. Otherwise targetSo ends
     * as the last item's target value, and the bars are rebuilt from every item's achievement.
     */
    public void updateSoChart(List<KpiTargetProgress> items) {
        Double targetSo = 0.0;
        if (items.size() > 0) {
            barValues.clear();

            for(KpiTargetProgress item : items) {
                targetSo = item.getTargetValue();
                barValues.add(item.getTargetAchievement());
            }

            // CombinedData keeps one data object per chart type, so these two calls replace the
            // earlier line and bar data instead of adding to them.
            combinedData.setData(buildLineData(targetSo));
            combinedData.setData(buildBarData(barValues));

            soChart.setData(combinedData);
            soChart.invalidate();
        }
    }

    public void setSoItems(List<KpiBadgeItem> items) {
        soItems = items;
        soAdapter.setItems(items);
        soAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        soAdapter = new AchievementAdapter(getActivity(), getSoItems(), listener);
        plAdapter = new AchievementAdapter(getActivity(), getPlItems(), listener);
        chartAdapter = new AchievementPlAdapter(getActivity(), getChartItems());
        // barValues and combinedData must exist before updateSoChart is called, which is why they
        // are created here rather than lazily.
        barValues = new ArrayList<>();
        combinedData = new CombinedData();
        quarterLabels.add("Q1");
        quarterLabels.add("Q2");
        quarterLabels.add("Q3");
        bindViews(view);
        // Styling runs after bindViews because soChart is only looked up there.
        styleChart(soChart);
    }

    public void setMonthLabel(String label) {
        monthLabel = label;
    }

    public void setQuarterLabel(String label) {
        quarterLabel = label;
    }

    private void styleChart(CombinedChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        // Bars are drawn first so the target line stays visible on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Left-axis labels step in units of 500000 from a floor of zero. LargeValueFormatter
        // shortens them with a magnitude suffix.
        leftAxis.setGranularity(500000f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new LargeValueFormatter());

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // The x axis is hidden, so the quarter formatter below only takes effect if the axis is
        // enabled again.
        xAxis.setEnabled(false);
        xAxis.setGranularity(0.5f);
        // The (int) cast truncates, so a bar at x = 1.5 maps to index 1 ("Q2").
        xAxis.setValueFormatter((value, axis) -> quarterLabels.get((int) value));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.getLegend().setEnabled(false);
    }

    private LineData buildLineData(Double targetSo) {
        LineData data = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();

        // The index takes the values 0 and 2 only, giving two points at the same height: a flat
        // line from x = 0 to x = 2. The cubic mode cannot bend it because both points are equal.
        for (int index = 0; index < 3; index = index + 2) {
            entries.add(new Entry(index, targetSo.intValue()));
        }

        LineDataSet dataSet = new LineDataSet(entries, "Line DataSet");
        dataSet.setColor(ContextCompat.getColor(getActivity(), R.color.colorFF3A3A));
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorFF3A3A));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);

        data.addDataSet(dataSet);

        return data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof PerformFragmentListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        listener = (PerformFragmentListener) context;
    }

    public void showDetail(KpiBadgeItem item, List<KpiTargetProgress> details) {
        // Collapses the bottom sheet embedded in the fragment layout before the separate dialog
        // opens.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        sheetDialog = new BottomSheetDialog(getActivity());
        // This local view shadows the sheetView field. Every lookup below reads the dialog's own
        // layout, and the detail fields are reassigned on each call.
        View sheetView = getActivity().getLayoutInflater()
                .inflate(R.layout.bottom_dialog_dds_detail_pl_achievement, null);

        plDetailList = sheetView.findViewById(R.id.pl_detail_achievement);
        plDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        soDetailChart = sheetView.findViewById(R.id.so_detail_achievement);
        soDetailLayout = sheetView.findViewById(R.id.laySoDetail);
        rewardText = sheetView.findViewById(R.id.tvReward);
        timeTag = sheetView.findViewById(R.id.tagTime);
        targetText = sheetView.findViewById(R.id.textTarget);
        achieveText = sheetView.findViewById(R.id.textAchieve);
        detailTag = sheetView.findViewById(R.id.tagDetail);

        // Stays 0.0 for non-"sor" groups and for an empty details list, so the reward text then
        // shows zero.
        Double detailReward = 0.0;

        // The group is lowercased, so "SOR" and "sor" both take this branch.
        if (item.getKpiGroup().toLowerCase().equals("sor")) { // KPI TYPE SO

            plDetailList.setVisibility(View.GONE);
            soDetailLayout.setVisibility(View.VISIBLE);

            detailTag.setText(getActivity().getString(R.string.dds_dashboard_tab_perform_so_history_tag));
            styleChart(soDetailChart);

            if (details.size() > 0) {
                Double getMonthlyTarget = 0.0;
                Double detailAchieve = 0.0;

                detailCombinedData = new CombinedData();
                detailBarValues = new ArrayList<>();

                // The target and reward come from the last item, while the achievement is summed.
                // For example, achievements 300 and 450 give bars at 0.5 and 1.0 and an achieved
                // total of 750.
                for (KpiTargetProgress items : details) {
                    getMonthlyTarget = items.getTargetValue();
                    detailReward = items.getTargetReward();
                    detailBarValues.add(items.getTargetAchievement());
                    detailAchieve += items.getTargetAchievement();
                }

                // A period type of "qty", compared case-insensitively, uses the quarter label; any
                // other type uses the month label.
                String tagTime = item.getPeriodeType().toLowerCase().equals("qty") ? getQuarterLabel() : getMonthLabel();
                targetText.setText(tagTime + " : " + CurrencyFormatter.getInstance().formatIndonesianRupiah(getMonthlyTarget));
                achieveText.setText(tagTime + " : " + CurrencyFormatter.getInstance().formatIndonesianRupiah(detailAchieve));

                detailCombinedData.setData(buildLineData(getMonthlyTarget));
                detailCombinedData.setData(buildBarData(detailBarValues));

                soDetailChart.setData(detailCombinedData);
                soDetailChart.invalidate();
            }

        } else { // KPI TYPE PL

            plDetailList.setVisibility(View.VISIBLE);
            soDetailLayout.setVisibility(View.GONE);

            detailTag.setText(getActivity().getString(R.string.dds_dashboard_tab_perform_pl_history_tag));

            // The detail list gets a new adapter on each call, built from the details list passed
            // in.
            AchievementPlAdapter detailAdapter = new AchievementPlAdapter(getActivity(), details);

            plDetailList.setAdapter(detailAdapter);

        }

        timeTag.setText(item.getPeriodeType().toLowerCase().equals("qty") ? getQuarterLabel() : getMonthLabel());
        rewardText.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(detailReward));

        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
        // Clearing the reference on dismiss lets the dialog be collected; the next showDetail call
        // builds a new one anyway.
        sheetDialog.setOnDismissListener(dialog -> sheetDialog = null);
    }
}
