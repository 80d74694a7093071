/*
 * Binding for a searchable list whose only live variable is the filter flag, which is kept in the
 * inherited expanded field. Setting the flag marks bit 0x2 and requests a rebind. executeBindings
 * then sets the visibility of emptyLayout and footerLayout. The other three variables are accepted
 * by setVariable, but their setters do nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class SearchListBinding4 extends ExpandableListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x2 is the filter flag and 0x10 is a full rebind. -1 keeps hasPendingBindings true
     * until the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public SearchListBinding4(DataBindingComponent bindingComponent, View referenceCache) {
        // Nine slots: 0 is the root RelativeLayout, 1 and 2 are the tagged layouts, and 3 to 8 are
        // found by id.
        this(bindingComponent, referenceCache, ViewDataBinding.mapBindings(bindingComponent, referenceCache, 9, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // All four ids, 181, 88, 222 and 110, are reported as handled, but only 88 changes any
        // state.
        if (181 == variableId) {
            setSearchVisible((Boolean) variable);
        }
        else if (88 == variableId) {
            setFilterEnabled((Boolean) variable);
        }
        else if (222 == variableId) {
            setSortEnabled((Boolean) variable);
        }
        else if (110 == variableId) {
            setSearchText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterEnabled(boolean filterEnabled) {
        // Stores the flag in the base-class field expanded, which executeBindings reads.
        this.expanded = filterEnabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Empty body, and the two setters below are the same, so accepting these variables has no
     * effect on the views.
     */
    public void setSearchText(String searchText) {
    }

    public void setSearchVisible(boolean searchVisible) {
    }

    public void setSortEnabled(boolean searchEnabled) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of the 0x12 mask, so a full rebind reapplies both visibilities.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private SearchListBinding4(DataBindingComponent bindingComponent, View referenceCache, Object[] areas) {
        super(bindingComponent, referenceCache, 0
                , (LinearLayout) areas[8] , (LinearLayout) areas[7] , (RelativeLayout) areas[2] , (View) areas[6] , (RecyclerView) areas[4]
                , (LinearLayout) areas[1] , (EditText) areas[3] , (CardView) areas[5] );
        this.emptyLayout.setTag(null);
        this.rootLayout = (RelativeLayout) areas[0];
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(referenceCache);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsOrigin = 0;
        int footerLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;

        synchronized (this) {
            // Snapshot taken and cleared under the lock, so a setter that runs during the pass
            // schedules another pass.
            dirtyFlagsOrigin = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean expanded = this.expanded;

        // 0x12 joins the filter bit and the full-rebind bit. When neither bit is set, the
        // visibilities keep their default of 0 but are not applied either.
        long dirtyFlagsOR = dirtyFlagsOrigin & 0x12L;
        if (dirtyFlagsOR != 0L) {
            if (dirtyFlagsOR != 0L) {
                if (expanded) {
                    dirtyFlagsOrigin = dirtyFlagsOrigin | 0x40L;
                    dirtyFlagsOrigin = dirtyFlagsOrigin | 0x100L;
                }
                else {
                    dirtyFlagsOrigin = dirtyFlagsOrigin | 0x20L;
                    dirtyFlagsOrigin = dirtyFlagsOrigin | 0x80L;
                }
            }
            // When expanded is true, emptyLayout is hidden and footerLayout is shown; when
            // false, the reverse.
            emptyLayoutVisibility = expanded ? View.GONE : View.VISIBLE;
            footerLayoutVisibility = expanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsOrigin & 0x12L) != 0L) {

            // Both calls run together, so after any pass that reaches them, one layout is GONE and
            // the other is VISIBLE.
            emptyLayout.setVisibility(emptyLayoutVisibility);
            footerLayout.setVisibility(footerLayoutVisibility);
        }
    }
    static {
        // Six views are located by id into slots 3 to 8. The constructor passes them to the base
        // class without binding anything to them.
        viewsWithIds
                = new SparseIntArray();
        viewsWithIds.put(R.id.search_widget, 3);
                viewsWithIds.put(R.id.list_view, 4);
                viewsWithIds.put(R.id.tools, 5);
                viewsWithIds.put(R.id.divider4, 6);
                viewsWithIds.put(R.id.btn_sort, 7);
                viewsWithIds.put(R.id.btn_filter, 8);
    }

}
