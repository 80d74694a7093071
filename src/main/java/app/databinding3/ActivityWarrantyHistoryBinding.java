/*
 * Binds the warranty history screen, a tabbed pager with a scan button, to a PagerModel.
 * Construction finds the root and six tagged views and passes the six to TabbedPagerBinding3.
 * setPagerModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each
 * later rebind that sees either bit sets the button's click listener from the current model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.warranty.pager.PagerModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_warranty_history: the root view and the views of TabbedPagerBinding3, found by the tags binding_1 to binding_6. The scan button's click calls the model's openScanner.
 */
public class ActivityWarrantyHistoryBinding extends TabbedPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bit 0x1 marks a new pager model and bit 0x2 a full rebind; -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityWarrantyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0, then the app bar, pager, button, coordinator, linear
        // layout and tabs at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWarrantyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match TabbedPagerBinding3's constructor; a view of another type at
        // any tag fails its cast.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ViewPager) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TabLayout) bindings[6]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it is assigned rather than ORed, so any pending model
            // bit is dropped, which is harmless because executeBindings reads pagerModel afresh.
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
        // The model is set only through setPagerModel; every id passed here is rejected.
        return false;
    }

    @Override
    public void setPagerModel(PagerModel value) {
        this.pagerModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the rebind; the listener changes when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock together means a setter running in between still
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPagerModel on a clean binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // Copied to a final local so the lambda keeps the model that was current at bind time;
            // a null model leaves the button with no click listener.
            final PagerModel model = pagerModel;
            // the scan button opens the model's scanner
            this.fab.setOnClickListener(model == null ? null : v -> model.openScanner());
        }
    }
}
