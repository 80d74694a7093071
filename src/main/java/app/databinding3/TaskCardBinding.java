/*
 * Binds a task card with a CardView root. The card holds an info header (icon, texts, progress
 * bar, count) and a collapsible section with a task list, an instructions list and dividers; no
 * values are written to the views. Construction maps fifteen views, passes fourteen of them to
 * ProgressListBinding and keeps the CardView root here. executeBindings only resets the dirty mask
 * that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.text.AdvoTextOverline;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advmulia.R;

public class TaskCardBinding extends ProgressListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * No initializer: the private constructor sets it to -1 after the superclass constructor
     * returns, and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;
    private final CardView cardRoot;

    public TaskCardBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the CardView root at 0 and the ids from the static block at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInfoLayout, 1);
        sViewsWithIds.put(R.id.imageViewInfoIcon, 2);
        sViewsWithIds.put(R.id.textViewInformation, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.textViewCount, 5);
        sViewsWithIds.put(R.id.imageViewCollapseExpandArrow, 6);
        sViewsWithIds.put(R.id.textViewPersentase, 7);
        sViewsWithIds.put(R.id.taskitemslayout, 8);
        sViewsWithIds.put(R.id.divider8, 9);
        sViewsWithIds.put(R.id.textViewTaskListHeader, 10);
        sViewsWithIds.put(R.id.recviewTaskItem, 11);
        sViewsWithIds.put(R.id.divider9, 12);
        sViewsWithIds.put(R.id.textViewInstructionHeader, 13);
        sViewsWithIds.put(R.id.recViewInstructions, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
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

    private TaskCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed out of slot order; for example, slots 9 and 12 (the dividers) come
        // second and third, and slot 14 (recViewInstructions) comes before slot 11
        // (recviewTaskItem).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[9], (View) bindings[12], (ImageView) bindings[6], (ImageView) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[14], (RecyclerView) bindings[11], (LinearLayout) bindings[8], (AdvoTextOverline) bindings[5], (AdvoTextSubtitle) bindings[3], (AdvoTextSubtitle) bindings[13], (AdvoTextOverline) bindings[7], (AdvoTextSubtitle) bindings[10]);
        this.mDirtyFlags = -1L;
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
