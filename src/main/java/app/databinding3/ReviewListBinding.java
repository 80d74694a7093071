/*
 * Concrete binding for a review list screen. A relative-layout root holds an app bar with a
 * toolbar and title, a review list, a total-item label, and a footer with a quantity description,
 * a total and a submit button. It declares no variables and observes nothing, so its dirty-flag
 * word only marks that a pass is due and executeBindings just clears it. The child views are found
 * once by resource id and handed to the superclass in the order its constructor expects.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class ReviewListBinding extends ListScreenBinding5{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's id to its slot, 1 to 9; slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.reviewList, 4);
        sViewsWithIds.put(R.id.totalItem, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.quantityDescription, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.submitBtn, 9);
    }

    /**
     * Kept so its tag can be cleared after mapping.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReviewListBinding(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the root plus the nine ids listed above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10
                , sIncludes, sViewsWithIds));
    }

    private ReviewListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The superclass takes the views in its own order, not in slot order: app bar 1, footer 6,
        // quantity description 7, list 4, submit 9, toolbar 2, toolbar title 3, total 8, total
        // item 5. A wrong index either throws ClassCastException or silently hands over the wrong
        // text view.
        super(_bindingComponent, _root, 0, (AppBarLayout) _bindings[1], (LinearLayout) _bindings[6]
                , (TextView) _bindings[7], (RecyclerView) _bindings[4], (Button) _bindings[9]
                , (Toolbar) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[8]
                , (TextView) _bindings[5]);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and returns true, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views depend on variables, so this pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
