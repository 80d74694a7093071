/*
 * Holds the views of a tab screen: a TabLayout, a progress LinearLayout and a ViewPager, under a
 * LinearLayout root that is passed to the parent as container. No variables or observed fields are
 * bound, so the dirty flag only records whether the initial pass has run. invalidateAll sets the
 * flag, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

public class CommunityTabsBinding extends TabPagerBinding2 {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The root is slot 0, and these ids fill slots 1 to 3 of the four-slot array built in the
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.community_progress, 2);
        viewIdMap.put(R.id.community_viewpager, 3);
    }

    private long dirtyFlags;

    public CommunityTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CommunityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered, so onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ViewPager) bindings[3], (LinearLayout) bindings[0], (TabLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the marker that mapBindings used to find the root container.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit: when set, a pass is pending. hasPendingBindings reports it until
            // executeBindings resets it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
