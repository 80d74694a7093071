/*
 * Binds a dashboard screen made of a scroll container, info and activity sections, menu and banner
 * fragment containers, and an included header layout whose binding is held as toolbarBinding.
 * There are no data variables; the work is keeping the included binding in step with this one.
 * invalidateAll, hasPendingBindings and executeBindings each forward to toolbarBinding, so
 * invalidating, checking or running the dashboard covers the header too. A whole-object change
 * from the header sets dirty bit 0x1 through onChangeToolbarBinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DashboardBindingImpl  extends DetailScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included dashboard_header_layout sits inside the view at slot 1, and its binding is
        // placed at slot 2 of the 19-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_header_layout"},
            new int[] {2},
            new int[] {com.elsavex.advmulia.R.layout.dashboard_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 18 are found by view id and are cast by the constructor in the superclass
        // parameter order, not in this order.
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.lytInfo, 4);
        sViewsWithIds.put(R.id.tvGreeting, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ll_home_info_wrapper, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.lytTodayActivities, 9);
        sViewsWithIds.put(R.id.ivTodayActivities, 10);
        sViewsWithIds.put(R.id.tvTodayActivities, 11);
        sViewsWithIds.put(R.id.ivTodayActivitiesMoreDetail, 12);
        sViewsWithIds.put(R.id.lytTotalCheckIn, 13);
        sViewsWithIds.put(R.id.ivCheckIn, 14);
        sViewsWithIds.put(R.id.tvCheckInLabel, 15);
        sViewsWithIds.put(R.id.tvCheckInSummary, 16);
        sViewsWithIds.put(R.id.fragmentMenuContainer, 17);
        sViewsWithIds.put(R.id.fragmentBannerContainer, 18);
    }

    public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included header binding handled in
        // onFieldChange. bindings[2] is that header's binding object, not a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (app.databinding3.CardImageBinding2) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.obroza.ui.text.AdvoTextBody) bindings[15]
            , (com.obroza.ui.text.AdvoTextBody) bindings[16]
            , (com.obroza.ui.text.AdvoTextBody) bindings[6]
            , (com.obroza.ui.text.AdvoTextH1) bindings[5]
            , (com.obroza.ui.text.AdvoTextBody) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.mScrollContainer.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the header, so a full refresh of the dashboard redraws the included
        // layout as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the header still has unbound changes, even if this binding's
        // own flag is clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((app.databinding3.CardImageBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding3.CardImageBinding2 ToolbarBinding, int fieldId) {
        // 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is set only for fieldId 0. executeBindings never reads the bits, so
                    // any set bit simply causes another pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only binding work is running
            // the header's pending bindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header binding's pending work right away, inside this pass,
        // instead of waiting for a separate rebind of the header.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag mapping end*/
}
