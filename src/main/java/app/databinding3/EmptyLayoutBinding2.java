/*
 * Concrete binding for an empty-state screen that fills one description TextView from a string
 * template and a single text variable. setText or setVariable stores the text, sets dirty bit 0
 * and requests a rebind. executeBindings then formats the template resource with the text and
 * pushes the result to the view. The other views are located by id and passed to the superclass.
 * invalidateAll sets bit 1, so the constructor's initial pass also writes the description.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

@SuppressWarnings("unchecked")
public class EmptyLayoutBinding2 extends ToolbarScrollBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 go to id-located views. Slot 1 is left for descriptionView, which
        // mapBindings finds by its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.emptyWrapperSupplier, 5);
        sViewsWithIds.put(R.id.onlineSearch, 6);
        sViewsWithIds.put(R.id.mainContainer, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.supplyListWrapper, 10);
        sViewsWithIds.put(R.id.supplyList, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.okButton, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The only view executeBindings updates.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionView;

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long dirtyFlags = -1L;
    public EmptyLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots: the root at 0, descriptionView at 1, and the twelve id-mapped views at 2 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 110, the id setText notifies, is accepted. Any other id returns false,
        // so the caller learns this layout lacks that variable.
        if (110 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the invalidateAll flag; on its own it passes the 0x3 mask in
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags atomically. A setText racing with this pass sets bit 0
            // again and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringDataBindingStringTextTextViewResourcestringEmptyLayoutDescriptionTemplate2TextDOTTOSTRING = null;
        java.lang.String text = this.mText;

        // 0x3 covers both the text bit and the invalidateAll bit. For example, setText("abc")
        // leaves flags 0x1 and invalidateAll leaves 0x2, and either one recomputes the
        // description.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null text is still passed as the format argument; the view is updated either way.
            androidStringDataBindingStringTextTextViewResourcestringEmptyLayoutDescriptionTemplate2TextDOTTOSTRING = descriptionView.getResources().getString(R.string.empty_layout_description_template_2, text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, androidStringDataBindingStringTextTextViewResourcestringEmptyLayoutDescriptionTemplate2TextDOTTOSTRING);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private EmptyLayoutBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Stores the value, sets bit 0 under the lock, notifies observers of property 110 and
     * schedules a rebind. The view itself changes only when executeBindings runs.
     */
    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
}
