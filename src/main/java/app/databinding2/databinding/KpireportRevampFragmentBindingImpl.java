/*
 * Passes the KPI report fragment's nine child views to KpiReportBinding3 and keeps dirty-flag
 * state for a single variable. setKpiItem stores the view model and sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings clears both bits without writing to any view. Flag reads and
 * writes are done under this binding's lock.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.KpiReportBinding3;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2.KpiReportViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding of kpireport_revamp_fragment: the root view and the views of KpiReportBinding3, found by the tags binding_1 to binding_9. It binds no expressions of its own.
 */
public class KpireportRevampFragmentBindingImpl extends KpiReportBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public KpireportRevampFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, then slots 1 to 9, cast in turn to the image, the progress
        // bar, the list, the refresh layout and five texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private KpireportRevampFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipyRefreshLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits just above the kpiItem bit, so it marks a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The kpiItem variable is not reachable by id here, so callers must use setKpiItem.
        return false;
    }

    /**
     * The view model lands in the base class field; no view here reads it, so the scheduled pass
     * has nothing to draw.
     */
    @Override
    public void setKpiItem(KpiReportViewModel value) {
        this.kpiItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the 0 passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits, so hasPendingBindings reports false until the next setter or
        // invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
