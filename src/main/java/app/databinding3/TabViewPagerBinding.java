/*
 * Binds a screen of a TabLayout and a ViewPager under a LinearLayout root, plus an included
 * base_toolbar layout whose binding is held as toolbarInclude. onFieldChange treats local field 0
 * as that included binding and turns its field 0 changes into bit 0. invalidateAll and
 * hasPendingBindings pass through to the included binding. executeBindings clears this binding's
 * mask and then runs the include's bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

public class TabViewPagerBinding extends TabbedPagerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The include takes slot 1 of the four-slot array; the tab layout and the pager take slots
        // 2 and 3, and the root takes slot 0.
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // The object is cast to ImageTextBinding2, so local field 0 must always be the toolbar
            // include.
            return this.onChangeToolbarInclude((ImageTextBinding2) object, fieldId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar also counts, so this returns true while either binding is
        // dirty.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated as well, so a single rebind refreshes both bindings.
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (ImageTextBinding2) bindings[1], (ViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeToolbarInclude(ImageTextBinding2 binding, int fieldId) {
        // Only field id 0 marks bit 0; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // This binding's mask is cleared first, then the include executes its own pending
        // bindings.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing it.
        return true;
    }
}
