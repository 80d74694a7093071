/*
 * Binds a counter card that has remove and add buttons, a count text and a positive button, and
 * sends clicks on the icon view to the categoryItem listener. setCategoryItem, also reached
 * through setVariable id 12, stores the listener, sets bit 1 and requests a rebind. invalidateAll
 * sets bit 2, and only bit 2 makes executeBindings attach the shared ClickListener. onViewClicked
 * reads categoryItem at click time, so replacing the listener needs no rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;

public class CounterBinding extends ButtonCardBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * One listener instance is created with source id 1. It forwards each click to onViewClicked.
     */
    private final View.OnClickListener clickListener;
    /**
     * All bits are set at start, so the binding counts as pending until invalidateAll sets the
     * flag to 2.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.btn_remove, 2);
        viewIdMap.put(R.id.item_count, 3);
        viewIdMap.put(R.id.btn_add, 4);
        viewIdMap.put(R.id.button_positive, 5);
    }

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the icon view (bound without an entry in viewIdMap), and
        // 2 to 5 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (Button) bindings[5],
                (TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass attaches a non-null listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener. For example, after construction and
        // a setCategoryItem call the flags are 3, so the listener is attached. A later
        // setCategoryItem alone gives 1, and the icon is not touched.
        if ((dirtyFlags & 2) != 0) {

            this.iconImage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller can tell the value was not used.
        if (12 == variableId) {

            setCategoryItem((QuantityBottomSheetFragment.OnQuantitySelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryItem(QuantityBottomSheetFragment.OnQuantitySelectedListener categoryItem) {
        this.categoryItem = categoryItem;
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true, but executeBindings does no view work
            // for this bit alone.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View callbackArg0) {

        // Copied to a local so the null check and the call both use the same reference.
        QuantityBottomSheetFragment.OnQuantitySelectedListener categoryItem = this.categoryItem;

        boolean categoryItemJavaLangObjectNull = (categoryItem != null);
        if (categoryItemJavaLangObjectNull) {

            // A click while no listener is set does nothing.
            categoryItem.onCancelled();
        }
    }
}
