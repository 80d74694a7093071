/*
 * Binds a list layout: a RecyclerView that shows a supplied adapter, and a text view whose clicks
 * are forwarded to a listener. Two setters store the listener and the adapter; each sets its own
 * dirty bit and requests a rebind. executeBindings attaches the adapter when the adapter or
 * everything is dirty, and sets the click listener only on a full invalidation. onViewClicked
 * reads the listener field at click time, so a later setListItem takes effect without rebinding
 * any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.UnitMeasurementListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class DismissListBinding extends ItemBinding3 implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener mCallback;
    
    private final LinearLayout mRoot;
    
    private final RecyclerView mList;
    
    /**
     * Bit 1 is the listener, bit 2 the adapter and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    private final TextView mEmptyText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DismissListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean status = true;
        if (12 == variableId) {
            setListItem((UnitMeasurementListener) object);
        } else if (116 != variableId) {
            status = false;
        } else {
            setComponentItem((RecyclerAdapter) object);
        }
        return status;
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

    private DismissListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mEmptyText = (TextView) bindings[1];
        this.mEmptyText.setTag(null);
        this.mList = (RecyclerView) bindings[2];
        this.mList.setTag(null);
        setRootTag(root);
        // One callback with source id 1 serves the empty-text view and calls back into
        // onViewClicked on this object.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setListItem(UnitMeasurementListener ListItem) {
        this.listItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setComponentItem(RecyclerAdapter ComponentItem) {
        this.componentItem = ComponentItem;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerAdapter ComponentItem = this.componentItem;



        // Only bit 4 sets the listener. Because the constructor calls invalidateAll, this happens
        // in the first pass, and later setter calls do not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mEmptyText.setOnClickListener(mCallback);
        }
        // Mask 0x6 means a new adapter (bit 2) or a full invalidation; setting only the listener
        // gives flags 0x1, and 0x1 & 0x6 = 0 skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mList.setAdapter(ComponentItem);
        }
    }
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // ListItem != null
        boolean ListItemJavaLangObjectNull = false;
        UnitMeasurementListener ListItem = this.listItem;



        // With a null listener the click does nothing instead of throwing.
        ListItemJavaLangObjectNull = (ListItem) != (null);
        if (ListItemJavaLangObjectNull) {


            ListItem.onDismissClick(callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
