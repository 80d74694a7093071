/*
 * Binds a summary card whose two text views show numbers set through setPageIndex and setPageSize.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * unboxes the values and writes each one into its text view only when that value's bit or the
 * all-bindings bit 0x4 is set. The body, list, form, scroll view and title containers are only
 * mapped and handed to the superclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SummaryCardBinding extends SearchResultBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 7. Slots 1 and 2 are the two text views written in
        // executeBindings and slot 0 is the root layout, so eight slots are mapped.
        viewsWithIds.put(R.id.mainContainer, 3);
        viewsWithIds.put(R.id.body, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.form, 6);
        viewsWithIds.put(R.id.documentationList, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView bodyView;


    public SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 106 goes to setPageIndex and id 9 to setPageSize, and any other id returns false. A
        // value that is not an Integer fails the cast with ClassCastException.
        if (106 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setPageSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setPageIndex(java.lang.Integer pageIndex) {
        this.pageSize = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setPageSize(java.lang.Integer pageSize) {
        this.pageIndex = pageSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the writes below queues another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = this.pageSize;
        java.lang.Integer pageSize = this.pageIndex;

        int pageIndexInt0 = 0;
        int pageSizeInt1 = 0;
        // Mask 0x5 is bit 0x1 or the all-bindings bit and drives bodyView. Mask 0x6 is bit 0x2 or
        // 0x4 and drives titleView. For example, after only setPageSize(20) the flags are 0x2.
        // Then 0x2 & 0x6 = 0x2, so titleView is refreshed with 20, and 0x2 & 0x5 = 0, so bodyView
        // is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset value gives 0 and does not throw
            // NullPointerException when unboxed.
            pageIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            pageSizeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(pageSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setText(pageSizeInt1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bodyView.setText(pageIndexInt0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): pageSize
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
