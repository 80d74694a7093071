/*
 * Binds a product price row whose root is a LinearLayout and which declares no variables. The nine
 * id-mapped views in slots 1 to 9 go to the SearchFieldBinding2 fields in that class's parameter
 * order, and the root fills slot 0. Rebinding does nothing except clear the pending flag, so every
 * view content is set elsewhere through the public fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ChangePriceBinding extends SearchFieldBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.btn_change_price, 3);
        sViewsWithIds.put(R.id.btn_submit_change_price, 4);
        sViewsWithIds.put(R.id.et_change_harga, 5);
        sViewsWithIds.put(R.id.iv_product, 6);
        sViewsWithIds.put(R.id.tv_product_price, 7);
        sViewsWithIds.put(R.id.ly_quantity, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChangePriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChangePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are both cast to ImageView, and several slots to TextView. Reordering
        // these arguments would compile but point fields at the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // The root is kept privately. Only its layout tag is cleared before setRootTag links this
        // binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There is no variable to accept, yet every id returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work per pass is resetting the flag so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
