/*
 * Binds a tab screen whose layout has no data variables. The public constructor has mapBindings
 * collect six views into an array: slot 0 is the root, and slots 1 to 5 are found by the IDs in
 * sViewsWithIds. The private constructor passes slots 1 to 5 to the superclass as the app bar,
 * back button, header card, tab layout and pager. Because nothing is observed, the dirty flag only
 * records whether a binding pass is due: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

public class AssignmentTabsBinding extends ViewPagerTabsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout view ID to its index in the array that mapBindings returns; index 0 is the
     * root, so the IDs start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card_header, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tab_assignment, 4);
        sViewsWithIds.put(R.id.view_pager_assignment, 5);
    }

    public AssignmentTabsBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: the root plus the five ID-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a pass does nothing but clear the flag.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID and stores nothing.
        return true;
    }

    private AssignmentTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[1]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
