/*
 * Binds the cargo list item layout by references only: six id-mapped views plus the root are
 * placed in a seven-slot array and passed to CheckableItemBinding. No data is bound. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CargoItemBinding extends CheckableItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 is reserved for the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvCargoNote, 1);
        sViewsWithIds.put(R.id.tvDeliveryNo, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
    }

    public CargoItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Seven slots: the root plus the six registered ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, CargoItemBinding.sIncludes, CargoItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Any variable id is reported as handled, but the value is discarded.
        return true;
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private CargoItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The array slots are cast and passed in the exact parameter order of
        // CheckableItemBinding, so reordering the ids in the static block requires changing this
        // call to match.
        super(bindingComponent, view, 0, (ImageView)bindings[5], (CheckBox)bindings[6], (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
        // -1 is a placeholder that invalidateAll, called at the end, overwrites with bit 1.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
