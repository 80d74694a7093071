/*
 * Binds one selectable type row, made of a clickable container and a type text view, with a type
 * string and a MessageDisplayListener. The only view work in executeBindings is attaching the
 * click listener on the pass after invalidateAll sets bit 0x4. setType and setSelectedItem store
 * their values and set bits 0x2 and 0x1, but no view update reads those bits. onViewClicked reads
 * both values at click time and passes the type to the listener's showError.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

import app.binding.listener.ClickListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;

public class TypeItemBinding extends TypeSelectBinding implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps tv_type to slot 1; slot 0, the container, is found by its tag.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    private final View.OnClickListener clickListener;
    
    private long dirtyFlags = -1;
    
    static {
        VIEW_IDS.put(R.id.tv_type, 1);
    }
    
    public TypeItemBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the container and the type text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 183 are handled; any other id returns false.
        if (12 == variableId) {
            setSelectedItem((MessageDisplayListener) variable);
        } else if (183 == variableId) {
            setType((String) variable);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is tested in executeBindings, so this is what attaches the click
            // listener.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        if ((dirtyFlags & 0x4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
    
    private TypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (LinearLayout) views[0], (TextView) views[1]);
        this
            .container.setTag(null);
        setRootTag(view);
        // The listener is assigned before invalidateAll, so the scheduled pass finds it set.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setSelectedItem(MessageDisplayListener selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public void setType(String type) {
        // The value is kept only for clicks; this class does not write it to the type text view.
        this.typeName = type;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClicked(int viewId, View view) {
        // Both fields are read at click time, so the latest setType counts. A null selectedItem
        // makes the click do nothing, while a null type is passed on as is.
        MessageDisplayListener selectedItem = this.selectedItem;
        String type = this.typeName;
        boolean selectedItemJavaLangObjectNull = false;
        selectedItemJavaLangObjectNull = (selectedItem) != (null);
        if (selectedItemJavaLangObjectNull) {
            selectedItem.showError(type);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
