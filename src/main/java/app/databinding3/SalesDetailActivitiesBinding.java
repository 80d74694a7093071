/*
 * Binds a tabbed sales-detail layout to a date string, shown in the title view after the literal
 * prefix "Aktivitas: ". setDate stores the string, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings rebuilds the title when that bit or the invalidate-all bit is set. The
 * back button, tab layout, app bar and pager are only located and passed to the parent.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class SalesDetailActivitiesBinding extends DatePagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (the title text) and slot 0 (the root) are found by tag.
        sViewsWithIds.put(R.id.toolbarSalesDetail, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.tabLayoutActivities, 4);
        sViewsWithIds.put(R.id.viewPagerActivities, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public SalesDetailActivitiesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SalesDetailActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 3 first, then slots 4, 1, 2 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Only id 266 maps to a setter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (266 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // 0x2 passes the 0x3 mask, so the first pass writes the title even before any date is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The notified id matches setVariable's 266, and bit 0x1 matches the 0x3 mask.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.dateText = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateText = this.dateText;
        java.lang.String stringFormatDateTextTvSalesDetailActivitiesTitle = null;

        // 0x3 is date 0x1 plus invalidate-all 0x2. Java string concatenation turns a null date
        // into "null", so a pass before setDate shows the prefix followed by null. Example:
        // setDate("Mon") gives the title "Aktivitas: Mon".
        if ((dirtyFlags & 0x3L) != 0) {

                // read "Aktivitas: " + dateText
                stringFormatDateTextTvSalesDetailActivitiesTitle = "Aktivitas: " + dateText;
        }
        // Same mask as above, so the title is computed and written in the same passes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatDateTextTvSalesDetailActivitiesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
