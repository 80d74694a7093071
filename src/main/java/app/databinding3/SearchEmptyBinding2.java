/*
 * Binds a search screen with a toolbar, a close button, a search field, progress and empty-state
 * views, an online-search button and a result list. Its one bound value fills the empty-state
 * text. setQuery, also reached through setVariable id 110, stores the query in the inherited title
 * field, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. On either bit,
 * executeBindings formats the string resource empty_layout_description_template_2 with title and
 * sets the result on emptyText.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchEmptyBinding2 extends SearchToolbarBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * These two views are kept privately because the superclass constructor does not take them.
     */
    private final ConstraintLayout rootLayout;
    private final TextView emptyText;
    /**
     * All bits are set at start, so the binding counts as pending until invalidateAll sets the
     * flag to 2.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.toolbar_title, 4);
        viewIdMap.put(R.id.imageButtonClose, 5);
        viewIdMap.put(R.id.mainContainer, 6);
        viewIdMap.put(R.id.search, 7);
        viewIdMap.put(R.id.progress, 8);
        viewIdMap.put(R.id.emptyWrapper, 9);
        viewIdMap.put(R.id.onlineSearch, 10);
        viewIdMap.put(R.id.itemList, 11);
    }

    public SearchEmptyBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, emptyText at 1 (no entry in viewIdMap), and ids 2 to 11
        // from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private SearchEmptyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2],
                (LinearLayout) bindings[9],
                (ImageButton) bindings[5],
                (RecyclerView) bindings[11],
                (LinearLayout) bindings[6],
                (Button) bindings[10],
                (LinearLayout) bindings[8],
                (EditText) bindings[7],
                (Toolbar) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // emptyText is the one view this class updates, so its marker tag is cleared here.
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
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
        // Stays null unless mask 3 matches. The text is set only under the same mask, so this
        // default never reaches the view.
        java.lang.String emptyTextAndroidStringEmptyLayoutDescriptionTemplate2AndroidGetResourcesMTitleMQuery = null;
        // title holds the value passed to setQuery, read once for this pass.
        String title = this.title;
        // Mask 3 is bit 1 (new query) or bit 2 (full invalidate). Either bit rebuilds the
        // sentence.
        if ((dirtyFlags & 3) != 0) {


            // Resources come from the view itself, so the template resolves for that view's
            // current configuration, with title as its format argument.
            emptyTextAndroidStringEmptyLayoutDescriptionTemplate2AndroidGetResourcesMTitleMQuery = this.emptyText.getResources().getString(R.string.empty_layout_description_template_2, title);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringEmptyLayoutDescriptionTemplate2AndroidGetResourcesMTitleMQuery);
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
            // Bit 2 passes the mask 3 check, so a full invalidate rebuilds the empty-state text.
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
        // 110 is the variable id for query, and other ids report false.
        if (110 == variableId) {

            setQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuery(String query) {
        // The query goes into title, which executeBindings reads as the format argument.
        this.title = query;
        synchronized (this) {
            // Bit 1 marks the query as changed for the next executeBindings call.
            dirtyFlags |= 1;
        }
        // Notifies property observers of this binding that id 110 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
}
