/*
 * Binds a profile address row: name and address strings go into two TextViews, and a Boolean shows
 * or hides an inner LinearLayout. Each setter stores its value and sets its own dirty bit: 0x1 for
 * checked, 0x2 for address and 0x4 for name, while 0x8 means a full invalidation. executeBindings
 * reapplies only the views whose own bit or the invalidation bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileAddressBinding extends AbstractProfileAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: all four slots are found by binding tags, slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final android.widget.TextView mNameView;
    private final android.widget.TextView mAddressView;
    private final android.widget.LinearLayout mContainer;

    public ProfileAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root container goes to the parent; the other three views are kept in fields
        // here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mAddressView = (android.widget.TextView) bindings[2];
        this.mAddressView.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies above the three variable bits, so every view mask below (0x9, 0xa, 0xc)
            // includes it.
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
        // Each id matches the one its setter notifies with; other ids return false.
        if (65 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (74 == variableId) {
            setAddress((String) variable);
        }
        else if (135 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(Boolean checked) {
        // Stores before marking bit 0x1, so a queued pass reads the new value.
        this.checkedValue = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAddress(String addressText) {
        this.addressText = addressText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setName(String nameText) {
        this.nameText = nameText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkedValue = this.checkedValue;
        java.lang.String addressText = this.addressText;
        java.lang.String nameText = this.nameText;
        int checkedValueViewVISIBLEViewGONE = 0;

        // 0x9 is a checked change (0x1) or a full pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // read checkedValue ? View.VISIBLE : View.GONE, a null value counts as false
                boolean checkedValue1 = ViewDataBinding.safeUnbox(checkedValue);
                if((dirtyFlags & 0x9L) != 0) {
                    if(checkedValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: checked true shows the container; false or null hides it with GONE.
                checkedValueViewVISIBLEViewGONE = checkedValue1 ? View.VISIBLE : View.GONE;
        }
        // 0xa is an address change (0x2) or a full pass; a null address clears the text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mAddressView, addressText);
        }
        // 0xc is a name change (0x4) or a full pass, so setting only the address leaves the name
        // view untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, nameText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mContainer.setVisibility(checkedValueViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
