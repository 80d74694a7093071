/*
 * Binds a product row holding an image, name, price, delete icon and a quantity editor with
 * increase and decrease buttons. It does this by view references only, and no data is written. The
 * constructor places nine slots into SearchBarBinding2 and keeps the root privately. The
 * dirty-flag methods then follow the usual cycle: invalidateAll sets bit 1 and schedules a rebind,
 * and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProductItemBinding6 extends SearchBarBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is held here because SearchBarBinding2's constructor takes only the eight child
     * views.
     */
    private final ConstraintLayout mLayoutRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 1 to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_price, 3);
        sViewsWithIds.put(R.id.ic_delete_product, 4);
        sViewsWithIds.put(R.id.ly_quantity, 5);
        sViewsWithIds.put(R.id.btn_reduce_product_quantity, 6);
        sViewsWithIds.put(R.id.et_product_quantity, 7);
        sViewsWithIds.put(R.id.btn_increase_product_quantity, 8);
    }

    public ProductItemBinding6(final DataBindingComponent bindingComponent, final View view) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, ProductItemBinding6.sIncludes, ProductItemBinding6.sViewsWithIds));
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

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Every variable id is accepted and ignored.
        return true;
    }

    private ProductItemBinding6(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts must follow SearchBarBinding2's parameter order, which differs from the slot
        // order. For example, the increase button from slot 8 comes first and the image from slot
        // 1 comes fifth.
        super(bindingComponent, view, 0, (TextView)bindings[8], (TextView)bindings[6], (EditText)bindings[7], (ImageView)bindings[4], (ImageView)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        // -1 lasts only until invalidateAll at the end sets bit 1.
        this.mDirtyFlags = -1L;
        this.mLayoutRoot = (ConstraintLayout)bindings[0];
        // Clears the root tag after mapBindings has used it.
        this.mLayoutRoot.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
