/*
 * Binds a search dialog to a RecyclerAdapter and a MerchandiseSelectListener. The adapter is set
 * on the result list, and clicks on the count text call the listener's onDismiss. Setters store a
 * field, set a bit in mDirtyFlags under the lock and request a rebind; executeBindings works from
 * the snapshot of those bits. The click listener is attached on the invalidate-all pass that the
 * constructor starts, while the listener object is looked up at click time.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class SearchDialogBinding extends SearchListBinding5 implements app.binding.listener.ClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The close button and search field come by id in slots 3 and 4; the root, count text and
        // result list are found by tag in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.et_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;


    public SearchDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is close button, search field, result list, count text, hence slots 3,
        // 4, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        // Id 1 is the only click source; onViewClicked ignores it.
        this.mCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Id 12 maps to the item listener and 116 to the adapter; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener) variable);
        }
        else if (116 == variableId) {
            setAdapter((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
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
    @Override
    public void invalidateAll() {
        // 0x4 passes both the adapter mask 0x6 and the listener mask 0x4, so the first pass sets
        // the adapter, possibly null, and attaches the listener.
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
     * Bit 0x1 is never tested in executeBindings; the new listener is seen on the next click.
     */
    @Override
    public void setItem(@Nullable com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener Item) {
        this.itemRecord = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass set this adapter on the result list; a null adapter is passed on
     * as it is.
     */
    @Override
    public void setAdapter(@Nullable com.elsavex.advoticssalesforce.components.RecyclerAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.components.RecyclerAdapter adapter = this.adapter;

        // 0x6 is adapter 0x2 plus invalidate-all 0x4. Example: setItem alone leaves 0x1, so 0x1 &
        // 0x6 is 0 and the list's adapter is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.resultList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on the count text view and is attached only on full
            // invalidation.
            this.countText.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // itemRecord
        com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener itemRecord = this.itemRecord;
        // itemRecord != null
        boolean itemRecordJavaLangObjectNull = false;



        // Clicks with no listener set do nothing.
        itemRecordJavaLangObjectNull = (itemRecord) != (null);
        if (itemRecordJavaLangObjectNull) {



            itemRecord.onDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
