/*
 * Binds the filter panel layout without any variables: it locates seven views, hands six of them
 * to the superclass and keeps the root ConstraintLayout. The dirty-flag cycle still runs, so
 * invalidateAll sets one bit and executeBindings just clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class FilterPanelBinding extends AppBarRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FilterPanelBinding(@NonNull DataBindingComponent fVar, @NonNull View view) {
        // Of the seven slots, index 0 is the root and indices 1 to 6 are the views looked up by id
        // through viewIdMap.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 7, includedLayouts, viewIdMap));
    }

    private FilterPanelBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 0, (AppBarLayout) objArr[1], (TextView) objArr[3], (Button) objArr[6], (RecyclerView) objArr[5], (ImageView) objArr[4], (TextView) objArr[2]);
        // Starts fully dirty, then invalidateAll sets the flags to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // There are no layout includes, so mapBindings gets null for that table.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBarLayout2, 1);
        viewIdMap.put(R.id.textView12, 2);
        viewIdMap.put(R.id.buttonReset, 3);
        viewIdMap.put(R.id.imageButtonBack, 4);
        viewIdMap.put(R.id.customFilterList, 5);
        viewIdMap.put(R.id.buttonTerapkanFilter, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // True only between invalidateAll and the next executeBindings pass.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observed fields to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
