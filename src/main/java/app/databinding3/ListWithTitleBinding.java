/*
 * Binds a titled list layout to a title string and a loading flag. The title goes into a text
 * view, and the flag switches between an empty-state wrapper and the scrolling list container.
 * Setters store a field, set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes the bits and updates only the views whose inputs changed. The two
 * visibility values it computes are opposites, so each pass leaves exactly one of the two
 * containers shown.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class ListWithTitleBinding extends TitledListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView, slot 4, is found by id; slots 0 to 3 are the tagged root, title,
        // empty wrapper and list container.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout emptyWrapper;
    @NonNull
    private final androidx.core.widget.NestedScrollView listContainer;


    public ListWithTitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // These four views are kept here because the bindings write to them, and their tags are
        // cleared after lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.emptyWrapper = (android.widget.LinearLayout) bindings[2];
        this.emptyWrapper.setTag(null);
        this.listContainer = (androidx.core.widget.NestedScrollView) bindings[3];
        this.listContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Maps id 9 to the title and 211 to loading; any other id returns false, and a wrong-typed
     * value fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks loading; the notified id 211 matches setVariable.
     */
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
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
    public void invalidateAll() {
        // 0x4 passes both the title mask 0x5 and the visibility mask 0x6, so the first pass writes
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 is tested only by the 0x5 mask, so changing the title leaves visibility alone.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.titleValue = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = this.titleValue;
        java.lang.Boolean loading = this.loading;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        boolean loadingBoolean = false;

        // 0x6 is loading 0x2 plus invalidate-all 0x4; safeUnbox turns a null loading into false.
        if ((dirtyFlags & 0x6L) != 0) {
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: loading true gives VISIBLE for the empty wrapper and GONE for the list
            // container; loading false or null gives the reverse, so the list shows by default.
            loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            loadingViewGONEViewVISIBLE = ((loadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setTitle alone leaves 0x1, which passes 0x5 but not 0x6, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyWrapper.setVisibility(loadingViewVISIBLEViewGONE);
            this.listContainer.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): loading
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): loading is false
        flag 4 (0x10L): loading is true
        flag 5 (0x20L): loading is false
        flag 6 (0x40L): loading is true
    flag mapping end*/
}
