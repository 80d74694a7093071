/*
 * Binds a search panel made of a search field and close button matched by id, plus a counter text
 * and a list found by tag. It holds two variables, a MerchandiseSelectListener and a
 * RecyclerAdapter. Setting the adapter schedules a rebind that puts it on the list. Setting the
 * listener only marks bit 0x1, because clicks read the current listener when they happen. Bit 0x2
 * marks a new adapter and 0x4 a full invalidation, which also attaches the click listener.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding2 extends app.databinding3.SearchInputBinding implements app.binding.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // close_button is slot 3 and et_search slot 4. Slots 0 to 2 (the root, counterText and the
        // RecyclerView) are located by binding tag.
        sViewsWithIds.put(com.elsavex.advmulia.R.id.close_button, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.et_search, 4);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    /**
     * Kept here rather than passed to the parent; it takes slot 2 of the bindings array.
     */
    private final androidx.recyclerview.widget.RecyclerView listView;

    private final android.view.View.OnClickListener mcallback0;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12 and 116 select the two setters; any other id returns false.
        if (12 == variableId) {
            setQuestionModel((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener) variable);
        } else if (116 == variableId) {
            setComponentModel((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parent order differ: the close button (3) goes first, then the search
        // field (4), then the counter text (1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // listeners
        mcallback0 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setQuestionModel(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener questionModel) {
        this.questionModel = questionModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setComponentModel(com.elsavex.advoticssalesforce.components.RecyclerAdapter componentModel) {
        this.componentModel = componentModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.elsavex.advoticssalesforce.components.RecyclerAdapter componentModel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        componentModel = this.componentModel;

        // 0x6 is the adapter bit plus invalidate-all. For example, setComponentModel(adapter) sets
        // 0x2, which refreshes the list here while the listener block below is skipped. A null
        // adapter is passed to setAdapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listView.setAdapter(componentModel);
        }
        // The click listener goes on counterText, the slot 1 view, and only on the invalidate-all
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.counterText.setOnClickListener(mcallback0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener questionModel = this.questionModel;
        // questionModel != null
        boolean questionModelJavaLangObjectNull = false;


        // sourceId is ignored. With no listener set the click does nothing; otherwise onDismiss
        // runs on the listener that is current at click time.
        questionModelJavaLangObjectNull = (questionModel) != (null);
        if (questionModelJavaLangObjectNull) {


            questionModel.onDismiss();
        }
    }
}
