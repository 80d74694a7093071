/*
 * Finds the views of a card layout with id, name, vehicle number, date and delete views, and hands
 * them to the superclass; it binds no data itself. mapBindings fills six slots: slot 0 is the
 * CardView root, and slots 1 to 5 follow the id table below. The constructor's casts must follow
 * that numbering. The dirty flag only moves from 1 after invalidateAll to 0 after executeBindings,
 * and hasPendingBindings reports whether it is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PosItemBinding extends CardInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    static {
        // These slot numbers must match the bindings indexes cast in the private constructor.
        sViewsWithIds.put(R.id.tv_pos_id, 1);
        sViewsWithIds.put(R.id.tv_pos_consumer_name, 2);
        sViewsWithIds.put(R.id.tv_pos_vehicle_number, 3);
        sViewsWithIds.put(R.id.tv_pos_date, 4);
        sViewsWithIds.put(R.id.ic_delete_inprogress_pos, 5);
    }

    public PosItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, sViewsWithIds));
    }

    private PosItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the views in its own order: delete icon, card, name, date, id,
        // vehicle number. This is not slot order.
        super(component, root, 0, (ImageView) bindings[5], (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cardView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
