/*
 * Gives a parent tab binding references to an app bar, a back button, a title text, a tab strip
 * and a pager, all found by id, and keeps the root for itself. The public constructor runs
 * mapBindings once. The private one forwards the slots in the parent's argument order and starts
 * with a pending rebind, so hasPendingBindings() is true until the first executeBindings().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A layout with no variables. Views are looked up once and never updated by executeBindings().
 */
public class SalesDetailBinding extends TabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarSalesDetail, 1);
        viewsWithIds.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.textView25, 3);
        viewsWithIds.put(R.id.tabLayoutSalesDetail, 4);
        viewsWithIds.put(R.id.viewPagerSalesDetail, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SalesDetailBinding(@NonNull DataBindingComponent darkComponent, @NonNull View dark) {
        // Six slots: the root at 0 plus the five ids in the table above.
        this(darkComponent, dark, ViewDataBinding.mapBindings(darkComponent, dark, 6, includedLayouts, viewsWithIds));
    }

    private SalesDetailBinding(final DataBindingComponent darkComponent, View dark, Object[] atomicBoolean) {
        // The parent's argument order is slots 2, 4, 3, 1, 5. Each cast must match the view behind
        // that id, or construction fails with a ClassCastException.
        super(darkComponent, dark, 0, (ImageButton) atomicBoolean[2], (TabLayout) atomicBoolean[4], (TextView) atomicBoolean[3], (AppBarLayout) atomicBoolean[1], (ViewPager) atomicBoolean[5]);
        // Replaced by 1 when invalidateAll() runs at the end of this constructor.
        dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) atomicBoolean[0]).setTag(null);
        // Tags the root view so the binding can be looked up again from that view.
        setRootTag(dark);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; resetting the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings() report a pending pass until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No variables exist, so the flag is non-zero only after invalidateAll() and before
            // the next executeBindings().
            boolean b = this.dirtyFlags != 0L;
            return b;
        }
    }

}
