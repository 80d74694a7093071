/*
 * Binds a LinearLayout holding a clickable text view and a RecyclerView, and forwards taps on the
 * text to the item listener. The item, text and component setters each store their value, set one
 * dirty bit, notify observers and request a rebind. executeBindings then clears the bits and uses
 * them to decide whether to attach the adapter and the click listener. The click path reads item
 * and text at tap time, so it uses the latest values even if no rebind has run yet.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;

public class CanvassingListBinding extends FormBinding implements ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no includes and no extra ids, and mapBindings places the three
        // tagged views at slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView textValue;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit layout: 0x1 item, 0x2 text, 0x4 component, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public CanvassingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
private CanvassingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textValue = (android.widget.TextView) bindings[1];
        this.textValue.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);

        setRootTag(root);

        // Created once with callback id 1. onViewClicked receives that id as flag but does not
        // inspect it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, which both masks in executeBindings accept, so the first pass
            // attaches both the adapter and the click listener.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 100 and 116 route to setItem, setText and setComponent. Any other id returns
        // false so the caller knows the variable was not taken. A value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        if (12 == variableId) {

        setItem((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener) variable);
        }
        else {
            if (100 == variableId) {

        setText((java.lang.String) variable);
        }
        else {
            if (116 == variableId) {

        setComponent((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running at the same time marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.components.RecyclerAdapter component = this.mComponent;

        // 0xc is 0x4 | 0x8, meaning a component change or a full invalidation. Example: after
        // setComponent alone the flags are 0x4, and 0x4 & 0xc = 0x4, so only the adapter is
        // replaced. A null component passes through and removes the RecyclerView's adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(component);
        }
        // Only full invalidation attaches the listener. The listener instance is created once and
        // never replaced, so later rebinds have no need to attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textValue.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setItem(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to setItem,
        // then schedules a rebind. The 0x1 bit triggers no view update in executeBindings, because
        // the item is read only on click.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so setting the text changes no view. The
            // value is read only when the text view is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setComponent(com.elsavex.advoticssalesforce.components.RecyclerAdapter Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public final void onViewClicked(int flag, android.view.View root) {
    // localize variables for thread safety
    com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener item = this.mItem;
    java.lang.String text = this.mText;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // With no item set, a tap does nothing. The text is passed through as is and may be null.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {



        item.onReasonSelected(text);
    }
    }
}
