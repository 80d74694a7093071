/*
 * Binds a list layout with a back button to one EventActionListener, whose onEventSelected runs
 * when the back button is clicked. Only the back button's click listener is bound. The progress,
 * error, empty, refresh and list views are located and handed to the parent but never changed
 * here. The listener is attached on the invalidate-all pass that the constructor starts. The
 * detail object is read at click time, so setDetail only has to run before the click.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class OptionListBinding2 extends CoordinatedListBinding implements app.binding.listener.ClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the back button) and slot 0 (the root) are found by tag; ids fill slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.errorLayout, 3);
        sViewsWithIds.put(R.id.refreshText, 4);
        sViewsWithIds.put(R.id.emptyEvent, 5);
        sViewsWithIds.put(R.id.mMainView, 6);
        sViewsWithIds.put(R.id.optList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;


    public OptionListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OptionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 1 comes first and
        // slot 7 fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Id 1 is the only source; onViewClicked ignores it.
        this.mCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Only id 12 is accepted; a value that is not an EventActionListener throws ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDetail((com.elsavex.advoticssalesforce.activities.projectmanagement.EventActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    /**
     * 0x2 alone is enough, as it is the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 is never tested in executeBindings; the new listener takes effect on the next click,
     * because onViewClicked reads the field directly.
     */
    @Override
    public void setDetail(@Nullable com.elsavex.advoticssalesforce.activities.projectmanagement.EventActionListener Detail) {
        this.detailItem = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on full invalidation; later setDetail calls do not
        // reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // detailItem
        com.elsavex.advoticssalesforce.activities.projectmanagement.EventActionListener detailItem = this.detailItem;
        // detailItem != null
        boolean detailItemJavaLangObjectNull = false;



        // A click with no detail set is ignored.
        detailItemJavaLangObjectNull = (detailItem) != (null);
        if (detailItemJavaLangObjectNull) {



            detailItem.onEventSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
