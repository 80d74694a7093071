/*
 * Binds a prize row of three text views that carries no data variables, so binding only clears its
 * dirty bit. invalidateAll sets bit 1 and requests a rebind; executeBindings resets it to 0, and
 * hasPendingBindings checks for that.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PrizeBindingImpl extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices for the three text ids; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PrizeBindingImpl.sViewsWithIds.put(R.id.titlePrize, 1);
        PrizeBindingImpl.sViewsWithIds.put(R.id.subTitlePrize, 2);
        PrizeBindingImpl.sViewsWithIds.put(R.id.contentPrize, 3);
    }

    public PrizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PrizeBindingImpl.sIncludes, PrizeBindingImpl.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private PrizeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots go to the base class as content, subtitle, then title, matching its parameter
        // order rather than slot order.
        super(bindingComponent, root, 0, (TextView)array[3], (TextView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every id is accepted and ignored, so setting any variable returns true without a rebind.
        return true;
    }
}
