/*
 * Binds one ClickableItem to a single TextView. setItem stores and observes the item, and setItem
 * and onChangeItem record what changed as bits in dirtyFlags. executeBindings later takes those
 * bits and updates only the affected properties: the start drawable, the text and the click
 * listener. One reusable ClickHandler forwards clicks on the view to the item. Every read and
 * write of dirtyFlags happens under the instance lock.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ClickableItem;

public class ProductStockBinding2 extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 item replaced or changed as a whole, 0x2 field 239, 0x4 field 157, 0x8 full
     * refresh. Starting at -1 keeps everything pending until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1L;
    private ClickHandler mHandler;

    public ProductStockBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, and a value for id 8 that is
        // not a ClickableItem fails the cast.
        if (8 == variableId) {
            setItem((ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside every mask in executeBindings, so the
                // next pass redoes the drawable, the text and the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private ProductStockBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
            , (TextView) bindings[0]
            );
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setItem(ClickableItem item) {
        // Observer slot 0 is moved to the new item, so that item's changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, item);
        this.errorModel = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ClickableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ClickableItem oldValue
            , int fieldId) {
        // Field id 0 marks the whole item dirty. Ids 239 and 157 set narrower bits, and any other
        // id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views update
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickableItem item = this.errorModel;
        android.graphics.drawable.Drawable icon = null;
        ProductStockBinding2.ClickHandler handlerSetItem;
        String text;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null item leaves handlerSetItem null, which removes the click listener. The
                // single ClickHandler is created lazily and then reused.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    ProductStockBinding2.ClickHandler handler = this.mHandler;
                    if (handler == null) {
                        handler = new ClickHandler();
                        this.mHandler = handler;
                    }
                    handlerSetItem = handler.setItem(item);
                } else {
                    handlerSetItem = null;
                }
                // Example: a change under field 157 sets only 0x4. Since 0x4 & 0xd is nonzero, the
                // text is reread. Since 0x4 & 0xb and 0x4 & 0x9 are zero, the drawable and
                // listener stay as they are.
                text = (dirtyFlags & 0xdL) != 0 && item != null ? item.getText() : null;
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    icon = item.getIcon();
                }
        } else {
            handlerSetItem = null;
            text = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.messageText, icon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.messageText.setOnClickListener(handlerSetItem);
        }
    }
    /**
     * setItem returns the handler itself for a non-null item and null otherwise, so its result can
     * go straight to setOnClickListener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ClickableItem item;

        public ClickHandler setItem(ClickableItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item's own onClick.
            this.item.onClick(arg0);
        }
    }
}
