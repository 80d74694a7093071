/*
 * Abstract binding base for a report row with an image and five text views. It holds a
 * KpiReportAdapter.ReportItem variable that subclasses store in kpiItem and bind through
 * setKpiItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.adapter.KpiReportAdapter;

public abstract class KpiReportBaseBinding extends ViewDataBinding {
    protected KpiReportAdapter.ReportItem kpiItem;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The five TextView arguments map in order to firstText through fifthText, so the order in
     * which subclasses pass them decides which text shows where.
     */
    protected KpiReportBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    public abstract void setKpiItem(KpiReportAdapter.ReportItem reportItem);
}
