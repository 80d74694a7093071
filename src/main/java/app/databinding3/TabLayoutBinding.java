/*
 * Binds a layout that holds a TabLayout and a ViewPager and has no variables or expressions. The
 * two views are captured from fixed slots and passed to the parent, and the root's tag is cleared.
 * The dirty flag exists only so that hasPendingBindings is true between invalidateAll and the next
 * executeBindings, which just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // tabLayout and viewPager take slots 1 and 2 of the three-slot array; slot 0 is the root
        // ConstraintLayout.
        TabLayoutBinding.sViewsWithIds.put(R.id.tabLayout, 1);
        TabLayoutBinding.sViewsWithIds.put(R.id.viewPager, 2);
    }

    public TabLayoutBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, TabLayoutBinding.sIncludes, TabLayoutBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, so any non-zero value means one pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TabLayoutBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // The casts go by slot index, so reordering the static map means changing these indexes
        // too.
        super(bindingComponent, view, 0, (TabLayout) objects[1], (ViewPager) objects[2]);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }
}
