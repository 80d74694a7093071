/*
 * Binds a ClickableItem to the inherited TextView messageText, setting its start drawable, its
 * text and a click listener from the item. setItem stores the item, registers it for change
 * notifications and sets a dirty bit; onFieldChange turns later notifications into narrower bits.
 * executeBindings takes and clears the bits under the lock and updates only the properties those
 * bits select. mDirtyFlags is the state shared by these steps, guarded by synchronized(this).
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ClickableItem;

public class ClickableTextBinding extends SingleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only mapped view is the TextView in slot 0 of the
        // one-entry array.
        sViewsWithIds = null;
    }
    // listeners
    private ClickHandler mItemClickHandler;

    public ClickableTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask used in executeBindings (0x9, 0xb and 0xd), so this one
                // bit refreshes the drawable, the text and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable accepted. A value that is not a ClickableItem throws
        // ClassCastException from the cast, while null passes through.
        if (8 == variableId) {
            setItem((ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ClickableItem Item) {
        // Registers the item as local field 0, which is how its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.errorModel = Item;
        synchronized(this) {
            // Bit 0x1 falls inside all three masks, so setting a new item, or null, rebinds
            // drawable, text and listener.
            mDirtyFlags |= 0x1L;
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
    /**
     * fieldId 0 is handled like replacing the item and sets 0x1. Fields 239 and 157 set narrower
     * bits, and any other id returns false without touching the flags.
     */
    private boolean onChangeItem(ClickableItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps any bit that another thread
            // sets during this pass for the next pass, so it is not lost.
            mDirtyFlags = 0;
        }
        ClickableItem Item = errorModel;
        ClickHandler ItemDispatchFail = null;
        java.lang.String itemErrorCodeToString = null;
        android.graphics.drawable.Drawable itemErrorMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (Item != null) {
                        // reuse the cached click handler, bound to the current item
                        ItemDispatchFail = (((mItemClickHandler == null) ? (mItemClickHandler = new ClickHandler()) : mItemClickHandler).setValue(Item));
                    }
            }
            // Example: a field 157 notification leaves dirtyFlags at 0x4. Then 0x4 & 0xd is
            // nonzero, so the text is read and set, while 0x4 & 0xb and 0x4 & 0x9 are zero, so the
            // drawable and the listener stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Item != null) {
                        // read (Item).getText()
                        itemErrorCodeToString = Item.getText();
                    }
            }
            // A field 239 notification (0x2) matches only this mask, so it refreshes only the
            // start drawable.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Item != null) {
                        // read (Item).getDrawable()
                        itemErrorMessage = Item.getDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.messageText, itemErrorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemErrorCodeToString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.messageText.setOnClickListener(ItemDispatchFail);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ClickableItem value;
        public ClickHandler setValue(ClickableItem value) {
            this.value = value;
            // Returning null for a null item lets the caller use the result directly as no
            // listener; the same handler object is reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item field 239
        flag 2 (0x4L): Item field 157
        flag 3 (0x8L): null
    flag mapping end*/
}
