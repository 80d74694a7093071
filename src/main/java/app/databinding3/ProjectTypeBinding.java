/*
 * Binds a selection screen with a toolbar, a search field, a progress layout, a scrollable list
 * and an OK button under a RelativeLayout root, and binds no variables. Nine views are found by id
 * into slots 1 to 9 and passed to the superclass, while slot 0, the root, is kept here. Rebinding
 * only resets pendingFlags, so invalidateAll and executeBindings change no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class ProjectTypeBinding extends ItemListBinding {
    private static final ViewDataBinding.IncludedLayouts keyTable = null;
    private static final SparseIntArray idTable;

    static {
        // Every slot number here must stay below the array size of 10 given to mapBindings.
        idTable = new SparseIntArray();
        idTable.put(R.id.appbar, 1);
        idTable.put(R.id.toolbar, 2);
        idTable.put(R.id.toolbar_title, 3);
        idTable.put(R.id.mainContainer, 4);
        idTable.put(R.id.search, 5);
        idTable.put(R.id.progress, 6);
        idTable.put(R.id.projectTypeListWrapper, 7);
        idTable.put(R.id.projectTypeList, 8);
        idTable.put(R.id.okButton, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long pendingFlags = -1;

    public ProjectTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, keyTable, idTable));
    }

    private ProjectTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: app bar 1, main
        // container 4, button 9, progress 6, list 8, list wrapper 7, search 5, toolbar 2, title 3.
        // Each cast checks only the class, so swapping two slots of the same type would still run
        // but bind the wrong view.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[4],
            (Button) bindings[9], (LinearLayout) bindings[6], (RecyclerView) bindings[8],
            (NestedScrollView) bindings[7], (EditText) bindings[5], (Toolbar) bindings[2],
            (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root once it has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings pass.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no variables, so only the flags are reset
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
