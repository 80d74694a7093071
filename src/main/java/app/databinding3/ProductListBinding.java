/*
 * Binds a list layout with a label and a RecyclerView to a RecyclerAdapter and a
 * MessageDisplayListener. setPickerModel stores the adapter and sets bit 0x2, and executeBindings
 * installs it on the RecyclerView when bit 0x2 or 0x4 is set. The label's click listener is
 * attached on the pass after invalidateAll sets 0x4. Clicks go through ClickListener to
 * onViewClicked, which reads selectedItem at click time, so setSelectedItem's bit 0x1 causes no
 * view update of its own.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class ProductListBinding extends PickerBinding implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, all three views are found by their binding tags.
     */
    private static final SparseIntArray VIEW_IDS = null;
    
    private final LinearLayout rootLayout;
    private final TextView labelView;
    private final RecyclerView recyclerView;
    private final View.OnClickListener clickListener;
    
    private long dirtyFlags = -1;
    
    public ProductListBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root, the label and the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setSelectedItem((MessageDisplayListener) variable);
        } else if (116 == variableId) {
            setPickerModel((RecyclerAdapter) variable);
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
            // 0x4 is the only bit that attaches the click listener; the constructor sets it before
            // the first pass.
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
        RecyclerAdapter pickerModel = this.pickerModel;
        // This mask is non-zero after setPickerModel (0x2) or invalidateAll (0x4). For example,
        // flags of 0x2 give 0x2, so only the adapter is replaced.
        long pickerModelDirtyFlag = 0x6 & dirtyFlags;
        
        if ((dirtyFlags & 0x4) != 0) {
            this.labelView.setOnClickListener(this.clickListener);
        }
        if (pickerModelDirtyFlag != 0) {
            // A null pickerModel is passed as is, which detaches any adapter from the list.
            this.recyclerView.setAdapter(pickerModel);
        }
    }
    
    private ProductListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) views[1];
        this.labelView.setTag(null);
        this.recyclerView = (RecyclerView) views[2];
        this.recyclerView.setTag(null);
        setRootTag(view);
        // The listener is assigned before invalidateAll, so the pass that invalidateAll schedules
        // finds it set.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setSelectedItem(MessageDisplayListener selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the listener is used only when the label
            // is clicked.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public void setPickerModel(RecyclerAdapter pickerModel) {
        this.pickerModel = pickerModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClicked(int viewId, View view) {
        MessageDisplayListener selectedItemCb = this.selectedItem;
        boolean selectedItemCbJavaLangObjectNull = false;
        selectedItemCbJavaLangObjectNull = (selectedItemCb) != (null);
        if (selectedItemCbJavaLangObjectNull) {
            selectedItemCb.onLoadStarted();
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
