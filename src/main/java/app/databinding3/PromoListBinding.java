/*
 * Maps eight view ids to slots 1 to 8 of a nine-slot array, casts the slots into
 * RefreshListBinding3's constructor and keeps slot 0 as the root LinearLayout. The eight views are
 * a title bar, a back button, title text, a swipe-refresh layout, a recycler view, the
 * LinearLayouts ly_no_promo and ly_no_connection, and a progress bar. No variables or observed
 * fields are bound, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PromoListBinding extends RefreshListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public PromoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 covers slot 0 plus the eight table entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.rv_promo, 5);
        sViewsWithIds.put(R.id.ly_no_promo, 6);
        sViewsWithIds.put(R.id.ly_no_connection, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    private PromoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Follows the superclass's parameters: slot 2 (btn_back) goes first as an ImageView and
        // slot 1 (title_bar) last as a ConstraintLayout.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and the value is discarded.
        switch (variableId) {
            default: {
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this never asks for a rebind.
        return false;
    }
}
