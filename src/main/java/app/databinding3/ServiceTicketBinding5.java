/*
 * Concrete data binding for a refreshable ticket list that derives the visibility of a search
 * field, a container and an empty-state layout from two Boolean variables. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then computes the three
 * visibilities in a fixed order, because the container step depends on a helper bit that the
 * loading step sets. mDirtyFlags is guarded by synchronized blocks and uses bit 1 for the empty
 * field, bit 2 for the loading field and bit 4 for a full rebind; bits from 0x8 upward exist only
 * in the local copy inside executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ServiceTicketBinding5 extends RefreshListBinding7 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 4–8 are found by layout id; slots 0–3 are located by binding tags, which the
     * constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fab, 4);
        VIEWS_WITH_IDS.put(R.id.progressBar5, 5);
        VIEWS_WITH_IDS.put(R.id.mainViewOnProgressServiceTicket, 6);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 8);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ServiceTicketBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ServiceTicketBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (ConstraintLayout) bindings[1], (FloatingActionButton) bindings[4], (RecyclerView) bindings[8], (ConstraintLayout) bindings[6], (ProgressBar) bindings[5], (ConstraintLayout) bindings[2], (SwipyRefreshLayout) bindings[7]);
        this.searchText.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (163 == variableId) {
            setLoading((Boolean) value);
        } else if (211 == variableId) {
            setEmpty((Boolean) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.empty = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        this.loading = empty;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean empty = this.empty;
        Boolean loading = this.loading;

        int visibility = 0;

        if ((dirtyFlags & 5L) != 0L) {
            // safeUnbox turns a null Boolean into false. Example: empty = true makes searchText
            // GONE, while false or null leaves it VISIBLE.
            boolean emptyBool = ViewDataBinding.safeUnbox(empty);
            if ((dirtyFlags & 0x40L) != 0L) {
                if (emptyBool)
                    dirtyFlags |= 0x10L;
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            boolean mainViewBool = !emptyBool;
            if ((dirtyFlags & 5L) != 0L) {
                if (mainViewBool)
                    dirtyFlags |= 0x100L;
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (!mainViewBool) {
                visibility = View.GONE;
            }else{
                visibility = View.VISIBLE;
            }
        }

        boolean notLoading = false;
        int emptyVisibility = 0;

        // This block runs on any change. notLoading is kept for the container step and, when true,
        // sets bit 0x40 in the local flags, which gates the container block below.
        if ((dirtyFlags & 7L) != 0L) {
            boolean loadingBool = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (loadingBool)
                    dirtyFlags |= 0x400L;
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            notLoading = !loadingBool;
            if ((dirtyFlags & 7L) != 0L) {
                if (notLoading)
                    dirtyFlags |= 0x40L;
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // emptyLayout is written only when bit 2 or 4 is set, so in effect loading false or
            // null hides it and loading true shows it.
            emptyVisibility = (dirtyFlags & 6L) != 0L && !loadingBool ? View.GONE : View.VISIBLE;
        }

        int containerViewVisibility = 0;
        // Bit 0x40 is set above only when loading is false or null, so this block runs only then;
        // here empty true gives VISIBLE and empty false or null gives GONE.
        long containerFlags = dirtyFlags & 0x40L;

        if (containerFlags != 0L) {
            boolean emptyBool = ViewDataBinding.safeUnbox(empty);
            if (containerFlags != 0L) {
                if (emptyBool)
                    dirtyFlags |= 0x10L;
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (!emptyBool) {
                containerViewVisibility = View.GONE;
            }else{
                containerViewVisibility = View.VISIBLE;
            }
        }

        long allFlags = dirtyFlags & 7L;
        // With loading true the container is always GONE; otherwise it takes the value computed
        // above. Example: loading false with empty true gives VISIBLE, and loading false with
        // empty false gives GONE.
        int visibility1 = allFlags != 0L ? (notLoading ? containerViewVisibility : View.GONE) : 0;

        // Each view is written only when a bit it depends on has changed: searchText on bit 1 or
        // 4, containerLayout on any bit, and emptyLayout on bit 2 or 4.
        if ((dirtyFlags & 5L) != 0L) {
            this.searchText.setVisibility(visibility);
        }

        if (allFlags != 0L) {
            this.containerLayout.setVisibility(visibility1);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }

    }

}
