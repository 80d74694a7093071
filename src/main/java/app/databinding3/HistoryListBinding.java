/*
 * Binds a history list layout and one included sub-layout to their views, and keeps the
 * includedToolbar binding in step with its own rebind cycle. The static tables tell mapBindings
 * which of the 12 slots each view with an id, and the included layout, should fill. The private
 * constructor then hands those slots to the superclass. No variables are bound here, so
 * mDirtyFlags only records a pending full refresh (bit 2) or a whole-object change from local
 * field 0 (bit 1). executeBindings clears these flags and then runs includedToolbar's pending
 * work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HistoryListBinding extends SwipeListBinding2 {
    /**
     * The root layout, index 0, includes one layout in slot 1. The 12 is the total number of
     * binding slots, 0 to 11, that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    static {
        // The binding of the included progress_layout goes into slot 1, which the private
        // constructor casts to SelectedIndexBinding.
        includes.setIncludes(0, new String[]{"progress_layout"}, new int[]{1}, new int[]{R.layout.progress_layout});
        // Maps each view id to its slot in the bindings array. Changing a number here means
        // changing the matching index in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_list_layout, 2);
        sViewsWithIds.put(R.id.layNotNull, 3);
        sViewsWithIds.put(R.id.search_editText, 4);
        sViewsWithIds.put(R.id.history_list, 5);
        sViewsWithIds.put(R.id.no_filter_result, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
        sViewsWithIds.put(R.id.history_empty_layout, 8);
        sViewsWithIds.put(R.id.history_empty_img, 9);
        sViewsWithIds.put(R.id.history_empty_title, 10);
        sViewsWithIds.put(R.id.history_empty_desc, 11);
    }

    public HistoryListBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree under root and returns the 12-slot array that the
        // private constructor unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, sViewsWithIds));
    }

    private HistoryListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. Slot 0 is the root
        // RelativeLayout and slot 1 is the included binding.
        super(component, root, 1, (TextView) bindings[11], (ImageView) bindings[9], (RelativeLayout) bindings[8], (TextView) bindings[10], (RecyclerView) bindings[5], (SwipyRefreshLayout) bindings[2], (NestedScrollView) bindings[3], (TextView) bindings[6], (RelativeLayout) bindings[0], (SelectedIndexBinding) bindings[1], (EditText) bindings[4], (LinearLayout) bindings[7]);
        // All bits start set; invalidateAll below replaces this with the full-refresh value.
        this.mDirtyFlags = -1;
        this.layoutFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 2 marks a full refresh. It is assigned, not ORed, so any earlier bits are replaced.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The includedToolbar binding has its own flags, so it is invalidated separately.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's flags or includedToolbar's bindings
        // are dirty; the lock is released before the included binding is asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, since this layout has no variable setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((SelectedIndexBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgress(SelectedIndexBinding Progress, int fieldId) {
        // Only field id 0, meaning a whole-object change, sets bit 1 and returns true, which lets
        // data binding schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so bits set during that run are
            // kept for the next pass.
            this.mDirtyFlags = 0;
        }
        // No view here is bound directly; the only work is executing includedToolbar's own pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
