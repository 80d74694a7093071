/*
 * Gives a parent binding direct references to the views of a header-and-tabs layout. The public
 * constructor walks the view tree once through mapBindings, and the private one passes the
 * resulting slots to the parent in the parent's argument order. After that, the binding only
 * tracks whether a rebind is pending, through one flag that invalidateAll() sets and
 * executeBindings() clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A layout with no variables. Slots 1 to 5 are found by id, the root is slot 0, and executeBindings() never
 * updates any view.
 */
public class DetailPagerBinding extends CardTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_header, 1);
        viewsWithIds.put(R.id.appbar, 2);
        viewsWithIds.put(R.id.btn_back, 3);
        viewsWithIds.put(R.id.tab_do, 4);
        viewsWithIds.put(R.id.view_pager_do, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DetailPagerBinding(@NonNull DataBindingComponent darkComponent, @NonNull View dark) {
        // The count 6 sizes the slot array: index 0 for the root plus the five ids in the table
        // above.
        this(darkComponent, dark, ViewDataBinding.mapBindings(darkComponent, dark, 6, includedLayouts, viewsWithIds));
    }

    private DetailPagerBinding(final DataBindingComponent darkComponent, View dark, Object[] atomicBoolean) {
        // Arguments follow the parent constructor's order, not slot order, so slot 2 goes first
        // and slot 1 third. Swapping two slots would hand a view to the wrong parent field or fail
        // its cast.
        super(darkComponent, dark, 0, (ConstraintLayout) atomicBoolean[2], (ImageView) atomicBoolean[3], (CardView) atomicBoolean[1], (TabLayout) atomicBoolean[4], (ViewPager) atomicBoolean[5]);
        // The -1 is replaced by 1 when invalidateAll() runs at the end of this constructor.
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
            // Both this method and invalidateAll() lock on this, so a reset cannot interleave with
            // a new invalidation.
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
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            boolean b = this.dirtyFlags != 0L;
            return b;
        }
    }

}
