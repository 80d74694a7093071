/*
 * Fills four text labels of a KPI report screen from a KpiReportViewModel: an ID line and a name
 * taken from the view model's performance object, and a period line and a time-range line built
 * from its month and year strings. Setting the view model marks dirty bit 0x2, a whole-object
 * change on the observed performance object marks bit 0x1, and invalidateAll marks bit 0x4.
 * executeBindings reads and clears those bits under the lock, then recomputes and writes only the
 * label groups whose bits are set. The refresh layout, list, progress bar and empty-state views
 * are only handed to the superclass and are never written here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class KpiReportBindingImpl extends KpiReportBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its slot in the array mapBindings builds; slots 0 to 4 are not
     * listed here and hold the root and the four bound labels, which is why mapBindings is asked
     * for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshKPIReport, 5);
        sViewsWithIds.put(R.id.recViewKPIReport, 6);
        sViewsWithIds.put(R.id.progressBarListKPI, 7);
        sViewsWithIds.put(R.id.imageViewNoItem, 8);
        sViewsWithIds.put(R.id.textViewNoItem, 9);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Pending-work bits: 0x1 means the performance object changed, 0x2 means a new view model was
     * set, and 0x4 means everything was invalidated.
     */
    private long mDirtyFlags;

    public KpiReportBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 258 is accepted; for any other id this returns false.
        if (258 == variableId) {
            setKpiItem((com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 sets only the invalidate bit, which lies inside both the 0x7 and the 0x6
            // masks in executeBindings, so all four labels are rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private KpiReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[6]
                , (SwipyRefreshLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Starts fully dirty; the invalidateAll call at the end of the constructor narrows this to
        // bit 0x4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.titleLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.targetLabel.setTag(null);
        this.percentLabel.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setKpiItem(com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel kpiItem) {
        // The view model itself is not registered as an observable; only its performance child is.
        // The month and year text therefore refreshes only through another setKpiItem or
        // invalidateAll call.
        this.kpiItem = kpiItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePerformance((FrontCollectorPerformance) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePerformance(FrontCollectorPerformance cartHolder, int fieldId) {
        // Field id 0 is the whole-object change; a change to any single property returns false and
        // leaves the labels as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String idFormatted = null;
        String data = null;
        String nameFormatted = null;
        String rangeFormatted = null;

        com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel kpiItem = this.kpiItem;
        // 0x7 matches any of the three bits, since the ID and name labels depend on the
        // performance object, which can change through any of them.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // The period and range text needs a new view model (0x2) or a full invalidation (0x4);
            // with dirtyFlags 0x1, 0x1 & 0x6 is 0, so these labels keep their old text.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                String year = null;
                String endMonth = null;
                String startMonth = null;
                if (kpiItem != null) {
                    year = kpiItem.getYear();
                    endMonth = kpiItem.getEndMonth();
                    startMonth = kpiItem.getStartMonth();
                }
                // With a null view model the month and year stay null and are still passed as
                // format arguments.
                data = this.targetLabel.getResources().getString(R.string.sales_detail_periode, endMonth);

                rangeFormatted = this.percentLabel.getResources().getString(R.string.sales_detail_range_waktu, startMonth, year);
            }

            FrontCollectorPerformance performance = null;
            if (kpiItem != null) {
                performance = kpiItem.getPerformance();
            }

            // Runs on each pass and moves listener slot 0 onto the current performance object, so
            // its later whole-object changes set bit 0x1; a null performance leaves the slot with
            // nothing to watch.
            this.updateRegistration(0, performance);

            String id = null;
            String name = null;
            if (performance != null) {
                id = performance.getId();
                name = performance.getName();
            }
            idFormatted = this.titleLabel.getResources().getString(R.string.sales_detail_ID, id);
            // The name is shown as is, with no resource formatting.
            nameFormatted = name;
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleLabel, idFormatted);
            TextViewBindingAdapter.setText(this.statusLabel, nameFormatted);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.targetLabel, data);
            TextViewBindingAdapter.setText(this.percentLabel, rangeFormatted);
        }
    }
}
