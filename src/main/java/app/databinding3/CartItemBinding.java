/*
 * Binds a cart item layout made of a root LinearLayout and six child views, which InfoCardBinding
 * receives by position. It has no variables or observed fields, so its dirty flags only track
 * whether the single full invalidation has been applied.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CartItemBinding extends InfoCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings returns, with slot 0
     * holding the root. For example, R.id.remove lands in slot 5 and is cast to ImageView below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        SparseIntArray localSparseIntArray = sViewsWithIds;
        localSparseIntArray.put(R.id.productName, 1);
        localSparseIntArray.put(R.id.quantity, 2);
        localSparseIntArray.put(R.id.price, 3);
        localSparseIntArray.put(R.id.subTotal, 4);
        localSparseIntArray.put(R.id.remove, 5);
        localSparseIntArray.put(R.id.editWrapper, 6);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public CartItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Seven slots are needed: the root plus the six ids above.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The casts fix each slot's view type, so changing a view's type in the layout makes
        // inflation fail here with a ClassCastException.
        super(paramDataBindingComponent, paramView, 0, (LinearLayout) paramArrayOfObject[6], (TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[1], (TextView) paramArrayOfObject[2], (ImageView) paramArrayOfObject[5], (TextView) paramArrayOfObject[4]);
        this.rootLayout = (LinearLayout) paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // This runs after the field initializer, so the -1 start value is replaced by 1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
