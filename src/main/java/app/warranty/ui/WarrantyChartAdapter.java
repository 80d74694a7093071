/*
 * Draws one card per warranty item with its product name, days left and a ring chart of how much
 * of the warranty period remains. Tapping either the chart or the detail area opens a QR code
 * dialog for that item. That dialog needs the adapter's context to be a FragmentActivity.
 */
package app.warranty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import warranty.model.WarrantyItem;
import app.warranty.dialog.QrCodeDialogFragment;

import com.elsavex.advmulia.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class WarrantyChartAdapter extends RecyclerView.Adapter<WarrantyChartAdapter.ChartViewHolder> {
    private List<WarrantyItem> items;
    private Context context;

    public WarrantyChartAdapter(Context context, List<WarrantyItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView daysView;
        public final RelativeLayout detailLayout;
        public final PieChart chart;

        public ChartViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.warrantyItemName);
            daysView = (TextView) view.findViewById(R.id.warrantyItemDays);
            detailLayout = (RelativeLayout) view.findViewById(R.id.warrantyDetail);
            chart = (PieChart) view.findViewById(R.id.warrantyItemChart);
        }
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int i) {
        final WarrantyItem item = items.get(i);
        // Percentage of the warranty duration still left
        float red = ((float) item.getDaysLeft() / (float) item.getWarrantyDurationDays()) * 100;
        // Example: 30 days left of 120 gives red = 25, so the entries are 75 for the elapsed part
        // and 25 for the part still left.
        List<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(100 - red, 0));
        entries.add(new PieEntry(red, 1));

        // Colors are applied in entry order, so the elapsed slice is orange and the remaining
        // slice green.
        int[] contextColors = {context.getResources().getColor(R.color.orangeF99F18), context.getResources().getColor(R.color.green22AA56)};

        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int color : contextColors) {
            colors.add(color);
        }

        // The empty label and the disabled values, entry labels, description and legend leave only
        // the colored ring on the card.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        holder.chart.setData(data);
        holder.chart.setDrawEntryLabels(false);
        holder.chart.getDescription().setEnabled(false);
        holder.chart.getLegend().setEnabled(false);
        // A hole radius of 65 percent turns the pie into a ring.
        holder.chart.setHoleRadius(65f);
        holder.chart.setDrawSlicesUnderHole(true);
        holder.chart.setTouchEnabled(false);

        // Redraws the chart with the data just set, since a recycled holder may still show the
        // previous item's ring.
        holder.chart.invalidate();
        holder.nameView.setText(item.getProductName());
        // Wrapped in String.valueOf because an int passed to setText would be taken as a string
        // resource id.
        holder.daysView.setText(String.valueOf(item.getDaysLeft()));

        // Each bind sets a new listener that captures this item, replacing the one left from the
        // holder's previous item.
        holder.chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException unless the adapter was built with a
                // FragmentActivity context.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                QrCodeDialogFragment dialogFragment = QrCodeDialogFragment.newInstance(item);
                dialogFragment.show(fragmentManager, "tag");
            }
        });

        // Does the same as the chart listener, so either tap target opens the dialog.
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                QrCodeDialogFragment dialogFragment = QrCodeDialogFragment.newInstance(item);
                dialogFragment.show(fragmentManager, "tag");
            }
        });
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warranty_item_list, viewGroup, false);
        return new ChartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
