/*
 * Binds a layout with two spinners, each inside its own RelativeLayout wrapper, under a
 * LinearLayout root, and binds no variables. The constructor passes the four views it finds by id
 * to the superclass and keeps the root itself. invalidateAll and executeBindings only set and
 * clear pendingFlags, so a rebind changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ChannelBinding extends SpinnerPairBinding {
    private static final ViewDataBinding.IncludedLayouts keyTable = null;
    private static final SparseIntArray idTable;

    static {
        idTable = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the root, located through its tag, which is why
        // the array size is 5.
        idTable.put(R.id.channelWrapper, 1);
        idTable.put(R.id.channelSpinner, 2);
        idTable.put(R.id.subChannelWrapper, 3);
        idTable.put(R.id.subChannelSpinner, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1;

    public ChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, keyTable, idTable));
    }

    private ChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives each spinner before its wrapper: slot 2 then slot 1, then slot 4
        // then slot 3.
        super(bindingComponent, root, 0, (Spinner) bindings[2], (RelativeLayout) bindings[1],
            (Spinner) bindings[4], (RelativeLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns true for any id and stores nothing, because there are no variables to set.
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
