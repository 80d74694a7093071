/*
 * Binds a toolbar-and-tabs layout that has no variables. The constructor maps six views, passes
 * the back button, tab layout, app bar, ticket-number text and view pager to TabPagerBinding4, and
 * keeps the root here. With nothing to bind, executeBindings only clears the dirty flags set by
 * invalidateAll, which is what makes hasPendingBindings return false after the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ServiceTicketToolbarBinding extends TabPagerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 5; slot 0, the root, is not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageButtonBack, 2);
        sViewsWithIds.put(R.id.toolbarServiceTicketNo, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private final ConstraintLayout mRootLayout;

    public ServiceTicketToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one more than the highest slot index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ServiceTicketToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, so onFieldChange has nothing to report and
        // returns false.
        super(bindingComponent,
                root,
                0,
                (ImageButton) bindings[2],
                (TabLayout) bindings[4],
                (AppBarLayout) bindings[1],
                (TextView) bindings[3],
                (ViewPager) bindings[5]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    /**
     * Every bit set at first so a pass is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any bit, so the pass consists only of clearing the flags under the
        // lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
