/*
 * Makes a LinearLayout container clickable and, when it is clicked, reports the stored type and
 * label to a ValueListener. setItem, setType and setLabel store their values and set bits 1, 2 and
 * 4, but executeBindings acts only on bit 8 from invalidateAll, where it installs the single click
 * listener. onViewClicked reads the values at click time, so setting them later changes what the
 * next click reports without any rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener;

public class TypeBinding extends TypeSelectionBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor with source id 1. onViewClicked does not check the id, since
     * this is the only listener.
     */
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tv_type, 1);
    }

    public TypeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, sViewsWithIds));
    }

    private TypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit and the only bit that executeBindings tests.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12, 183 and 233 select the item, type and label; any other id returns false.
        if (12 == variableId) {
            setItem((ValueListener) variable);
        } else if (183 == variableId) {
            setType((String) variable);
        } else if (233 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ValueListener Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 1, 2 and 4 from the setters never match here, so setting variables attaches
        // nothing; the listener is set only on a full refresh.
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean hasItem = true;
        ValueListener Item = this.mItem;
        String Label = this.mLabel;
        String Type = this.mType;
        if (Item == null) {
            hasItem = false;
        }
        if (hasItem) {
            Item.onValueChanged(Type, Label);
        }
    }
}
