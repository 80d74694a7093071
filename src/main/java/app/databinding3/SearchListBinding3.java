/*
 * Binds a search screen made of an icon, a reset button, a search field, a result list and an
 * empty-state block, and routes a tap on the icon to a FilterListener. setListener writes the
 * inherited field mCategory and setCategory writes mCategoryName; each sets a dirty bit and
 * requests a rebind. executeBindings attaches the click listener only when bit 2 is set, which
 * invalidateAll does. A tap reaches onViewClicked through ClickListener, which reads both fields
 * at that moment.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;
import filter.FilterListener;

public class SearchListBinding3 extends CategoryBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: listener, bit 1: category, bit 2: click listener
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public SearchListBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the icon at 1 (it has no id entry), and ids 2 to 8 from the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_button, 2);
        sViewsWithIds.put(R.id.search_editText, 3);
        sViewsWithIds.put(R.id.search_list, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
        sViewsWithIds.put(R.id.empty_description, 7);
        sViewsWithIds.put(R.id.button_positive, 8);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 goes to setListener and 352 to setCategory; a value of the wrong type throws
        // ClassCastException, and other ids return false.
        if (12 == variableId) {
            this.setListener((FilterListener) variable);
            return true;
        } else if (352 == variableId) {
            this.setCategory((String) variable);
            return true;
        } else {
            return false;
        }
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
            // Only bit 2 is set, so the next executeBindings wires the icon's click listener.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(String category) {
        // The name is stored before the bit is set, so a rebind that sees the bit also sees the
        // new name.
        this.mCategoryName = category;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(352);
        super.requestRebind();
    }

    private SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (EditText) bindings[3], (RecyclerView) bindings[4]);
        this.mIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so that executeBindings attaches a listener that already
        // exists.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setListener(FilterListener listener) {
        this.mCategory = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 causes view work: setListener leaves the mask at 1, and 1 & 4 is 0, so no
        // listener is reattached.
        if ((dirtyFlags & 4L) != 0L) {
            this.mIcon.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // With no listener the tap does nothing; a null category is passed through as it is.
        FilterListener listener = this.mCategory;
        String category = this.mCategoryName;
        boolean hasListener = listener != null;

        if (hasListener) {
            listener.onFilterDismissed(category);
        }
    }
}
