/*
 * Binds a LinearLayout holding a back ImageView, a ViewPager and a TabLayout to one variable, a
 * TabPagerAdapter handler. setHandler stores it, sets bit 0x1 and requests a rebind.
 * executeBindings then hands the handler to the pager through ViewUtils.setPagerAdapter; on a full
 * rebind (0x2) it also links the tabs to the pager with ViewUtils.setupTabs. The handler is a
 * plain field rather than an observable, so changes inside it don't trigger rebinds.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class TabbedPagerBinding4 extends ImagePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.widget.LinearLayout mboundView0;

    static {
        // Only the back view has an id, in slot 3. The pager and the tabs sit in slots 2 and 1,
        // which have no entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.back, 3);
    }

    private long mDirtyFlags = -1;

    public TabbedPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 32 is the only variable accepted; any other id returns false.
        if (32 == variableId) {
            setHandler((com.elsavex.advoticssalesforce.base.TabPagerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.elsavex.advoticssalesforce.base.TabPagerAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches both masks in executeBindings, so the first pass sets the adapter and
            // also links the tabs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.base.TabPagerAdapter handler = mHandler;
        // Runs for a new handler or a full rebind, and passes the handler through as it is, even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elsavex.advoticssalesforce.base.ViewUtils.setPagerAdapter(this.viewPager, handler);
        }
        // setupTabs runs after setPagerAdapter in the same pass, so the pager already has its
        // adapter when the tabs are linked. A handler change alone (0x1) does not relink the tabs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elsavex.advoticssalesforce.base.ViewUtils.setupTabs(this.tabLayout, this.viewPager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
