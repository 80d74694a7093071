/*
 * Binds a menu row with a RelativeLayout root, an icon and two TextViews, and writes no values to
 * them. The public constructor maps four views. The private constructor hands them to
 * ItemImageBinding, clears the root's tag and calls invalidateAll. executeBindings then only
 * resets the dirty mask, so hasPendingBindings turns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class MenuItemBinding extends ItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMenuIcon, 1);
        sViewsWithIds.put(R.id.tvMenuName, 2);
        // Slots 1 to 3 come from these ids and slot 0 is the root, giving the 4 slots requested in
        // the public constructor.
        sViewsWithIds.put(R.id.tvCounter, 3);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvCounter) is passed before slot 2 (tvMenuName), so the argument order does not
        // follow the id order in the static block.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing the value.
        return true;
    }
}
