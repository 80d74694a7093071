/*
 * Binding for a receipt layout that binds no variables; it only maps ten views and hands nine of
 * them to RecyclerListBinding. The root ConstraintLayout at slot 0 is kept in this class, and
 * slots 1 to 9 come from the id map built in the static block. With no expressions,
 * executeBindings just clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class ReceiptBinding extends RecyclerListBinding {

    private static final IncludedLayouts sIncludes = null;

	/**
	 * Assigned once in the static block, which runs at class load before any constructor reads it.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.documentationWrapper, 1);
        sViewsWithIds.put(R.id.documentationList, 2);
        sViewsWithIds.put(R.id.tempatPembelian, 3);
        sViewsWithIds.put(R.id.tanggalStruk, 4);
        sViewsWithIds.put(R.id.personInChargeName, 5);
        sViewsWithIds.put(R.id.reviewList, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.quantityDescription, 8);
        sViewsWithIds.put(R.id.total, 9);
    }
	// views
	private final ConstraintLayout rootLayout;

	// values
	private long mDirtyFlags = -1;

    public ReceiptBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        // Order expected by the base class: 2 documentationList, 1 documentationWrapper, 7 footer,
        // 5 personInChargeName, 8 quantityDescription, 6 reviewList, 4 tanggalStruk, 3
        // tempatPembelian, 9 total.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
            (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root, the only tagged view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // There are no variables, so every id is reported as set and the value is ignored.
        return variableSet;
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
