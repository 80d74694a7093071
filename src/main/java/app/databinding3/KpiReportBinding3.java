/*
 * Abstract binding for a KPI report view made of an image, a progress bar, a refresh layout around
 * a recycler, and title, status, value, target and percent labels. A subclass implements
 * setKpiItem to receive the KPI view model.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class KpiReportBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipyRefreshLayout refreshLayout;

    @NonNull
    public final TextView statusLabel;

    @Nullable
    public final TextView valueLabel;

    @Nullable
    public final TextView targetLabel;
    @Nullable
    public final TextView percentLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * The KPI item is null until setKpiItem assigns it.
     */
    @Nullable
    protected KpiReportViewModel kpiItem;

    protected KpiReportBinding3(Object bindingComponent, View root, int localFieldCount,
                                ImageView image, ProgressBar progress, RecyclerView recyclerView,
                                SwipyRefreshLayout refreshLayout, TextView titleLabel, TextView statusLabel,
                                TextView valueLabel, TextView targetLabel, TextView percentLabel) {
        // The parent constructor runs first, then each view is kept in a final field.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLabel = statusLabel;
        this.valueLabel = valueLabel;
        this.targetLabel = targetLabel;
        this.percentLabel = percentLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setKpiItem(@Nullable KpiReportViewModel kpiItem);
}
