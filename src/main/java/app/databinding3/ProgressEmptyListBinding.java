/*
 * Binds a list screen that has progress, empty-state and search views. Its only bound value is the
 * RecyclerAdapter placed on the list view. setComponentModel, also reached through setVariable id
 * 205, stores the adapter, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings calls setAdapter whenever either bit is set, so a null componentModel is passed
 * to the list as it is.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class ProgressEmptyListBinding extends ExpandableListBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The root view, kept privately because the superclass does not take it.
     */
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at start, so the binding counts as pending until invalidateAll sets the
     * flag to 2.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.lytEmpty, 3);
        viewIdMap.put(R.id.tvEmptyTitle, 4);
        viewIdMap.put(R.id.tvEmptyMessage, 5);
        viewIdMap.put(R.id.search, 6);
    }

    public ProgressEmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the list at 1 (no entry in viewIdMap), and ids 2 to 6 from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ProgressEmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3],
                (View) bindings[2],
                (RecyclerView) bindings[1],
                (RelativeLayout) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list is the one view this class updates, so its marker tag is cleared once it has
        // been found.
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the adapter that was checked is the one applied.
        RecyclerAdapter componentModel = this.componentModel;
        // Mask 3 covers bit 1 (new adapter) and bit 2 (full invalidate). For example, the first
        // pass after setComponentModel has flags 3 and sets the adapter once.
        if ((dirtyFlags & 3) != 0) {

            this.listView.setAdapter(componentModel);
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
            // Bit 2 passes the mask 3 check, so a full invalidate sets the current adapter again.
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
        // 205 is the variable id for componentModel, and other ids report false.
        if (205 == variableId) {

            setComponentModel((RecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentModel(RecyclerAdapter componentModel) {
        this.componentModel = componentModel;
        synchronized (this) {
            // Bit 1 marks the adapter as changed for the next executeBindings call.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
}
