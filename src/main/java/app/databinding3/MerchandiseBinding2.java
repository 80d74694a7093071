/*
 * Binds a list screen whose only variable is a RecyclerAdapter. setComponent stores it, sets dirty
 * bit 1 and requests a rebind, and executeBindings then installs it on the RecyclerView. The
 * parent receives the add-merchandise layout, progress bar and submit button from fixed slots of
 * the bindings array. invalidateAll sets bit 2, so the adapter is also applied again on a full
 * rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class MerchandiseBinding2 extends ProgressButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mRootLayout;
    private final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 hold views that have ids but no expressions; slot 0 is the root and slot 1
        // is the RecyclerView.
        MerchandiseBinding2.sViewsWithIds.put(R.id.addMerchandise, 2);
        MerchandiseBinding2.sViewsWithIds.put(R.id.submitMerchandise, 3);
        MerchandiseBinding2.sViewsWithIds.put(R.id.progressBar, 4);
    }

    public MerchandiseBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, MerchandiseBinding2.sIncludes, MerchandiseBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Variable id 136 is the only one accepted; any other returns false.
        if (136 == variableId) {
            this.setComponent((RecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private MerchandiseBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // The indexes must match the static map: 2 is the add layout, 4 the progress bar and 3 the
        // submit button.
        super(bindingComponent, view, 0, (LinearLayout) objects[2], (ProgressBar) objects[4], (Button) objects[3]);
        mRootLayout = (RelativeLayout) objects[0];
        mRootLayout.setTag(null);
        recyclerView = (RecyclerView) objects[1];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setComponent(RecyclerAdapter adapter) {
        this.component = adapter;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecyclerAdapter component = this.component;

        // Mask 3 covers bit 1 (a new adapter) and bit 2 (a full rebind). A null adapter is passed
        // to setAdapter as is, which detaches any current adapter.
        if ((dirtyFlags & 3L) != 0) {

            recyclerView.setAdapter(component);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }
}
