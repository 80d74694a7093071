/*
 * Binds a static menu card layout whose card, icon, counter and name views are located by id
 * through mapBindings and handed to the superclass. There are no variables and no observed fields,
 * so the dirty flag only records whether the first pass has run. invalidateAll sets it to 1 and
 * schedules a rebind, and executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class MenuCardBinding extends CardOverlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivMenuIcon, 2);
        sViewsWithIds.put(R.id.tvCounter, 3);
        // Slots 1 to 4 must match the indices cast in the private constructor; slot 0 is the root,
        // for five slots in total.
        sViewsWithIds.put(R.id.tvMenuName, 4);
    }

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public MenuCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MenuCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.obroza.ui.text.AdvoTextOverline) bindings[4]
        );
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.overlineContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

     @Override
     protected void executeBindings() {
         synchronized (this) {
             mDirtyFlags = 0;
         }
     }
}
