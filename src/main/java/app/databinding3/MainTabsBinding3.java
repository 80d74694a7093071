/*
 * Concrete binding for a tabbed screen that binds a title string into a TextView and a Boolean
 * into the visibility of contentLayout. Setters store the value in a parent field, set a dirty
 * bit, notify and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

import app.util.CurrencyFormatter;

public class MainTabsBinding3 extends AppBarTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 12 of the bindings array. Slots 0 to 2 are not listed; they
     * are the three views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.fab_saved_order, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.fabmenus, 10);
        sViewsWithIds.put(R.id.orderFab, 11);
        sViewsWithIds.put(R.id.merchandiseFab, 12);
    }
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Dirty bits: 0x1 title, 0x4 enabled, 0x8 full refresh. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    private final TextView titleView;

    public MainTabsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 13 slots, indexes 0 to 12, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainTabsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observable object. The cast
        // slots must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the tags on the three views that take bound values: contentLayout, the root and
        // the title.
        this.contentLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);

        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the bits rather than ORing them in. It falls in both masks 0xc and
                // 0x9, so the next executeBindings refreshes visibility and title together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes ids 271 to the title, 354 to setItem and 300 to enabled. Any other id returns
        // false so the caller knows it was not handled.
        boolean variableSet = true;
        if (271 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (354 == variableId) {
            setItem((CurrencyFormatter) variable);
        }
        else if (300 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // Bit 0x1 matches only the title mask 0x9, so visibility is left alone. For example, 0x1 &
        // 0xc = 0.
        this.mLabel = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        // Bit 0x4 matches only the visibility mask 0xc, so the title text is not rewritten.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a setter running during the bind sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studioTitle = this.mLabel;
        java.lang.Boolean StudioItemEnabled = this.mEnabled;
        boolean javaLangBooleanStudioItemEnabledBooleanTrue = false;
        int studioItemEnabledViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so setEnabled(null) ends as View.GONE. true
        // gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            // read safeUnbox(StudioItemEnabled)
            javaLangBooleanStudioItemEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(StudioItemEnabled);
        if((dirtyFlags & 0xcL) != 0) {
            if(javaLangBooleanStudioItemEnabledBooleanTrue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(StudioItemEnabled) ? View.VISIBLE : View.GONE
            studioItemEnabledViewVISIBLEViewGONE = ((javaLangBooleanStudioItemEnabledBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // With only 0x4 or 0x8 set the visibility is written; after setTitle alone, 0x1 & 0xc = 0
        // and it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setVisibility(studioItemEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, studioTitle);
        }
    }
        @Override
        public void setItem(CurrencyFormatter formatter) {
        }
}
