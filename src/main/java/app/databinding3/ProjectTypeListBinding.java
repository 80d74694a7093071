/*
 * Holds the views of a project type list screen without binding any data. The root plus five views
 * found by id are mapped and passed to ScrollListBinding. The binding methods only set and clear a
 * single dirty bit, so nothing is ever written to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class ProjectTypeListBinding extends ScrollListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ProjectTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and slots 1 to 5 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ProjectTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on viewIdMap: title must be a TextView, content and progress
        // LinearLayouts, the wrapper a NestedScrollView and the list a RecyclerView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding pending; executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.progress, 3);
        viewIdMap.put(R.id.projectTypeListWrapper, 4);
        viewIdMap.put(R.id.projectTypeList, 5);
    }
}
