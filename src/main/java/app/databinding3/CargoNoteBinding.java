/*
 * Binds a card layout that has no variables. mapBindings puts the CardView root in slot 0 and nine
 * id-mapped views in slots 1 to 9. The private constructor passes those views to the TotalsBinding
 * fields. Because nothing is bound, each rebind pass only clears the dirty flag that invalidateAll
 * set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CargoNoteBinding extends TotalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ly_detail_cargo_note, 2);
        sViewsWithIds.put(R.id.tvCargoNote, 3);
        sViewsWithIds.put(R.id.tvDeliveryNo, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.btnComplain, 7);
        sViewsWithIds.put(R.id.tvTotalComplain, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public CargoNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CargoNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter order, not the slot numbers, so slot
        // 7 comes first. Swapping two slots of the same type would compile but store the wrong
        // views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit and requests a rebind, so a first pass is scheduled as soon
        // as the binding exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
