/*
 * Wires the views of a notification row into HeaderBinding3 after locating them by id. These are
 * the icon, date, url, badge, content, title and viewer count. No variables are bound, so each
 * rebind pass only clears its dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class NotificationItemBinding2 extends HeaderBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 9, with the root in slot 0, matching the array size of 10 passed
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemIcon, 1);
        sViewsWithIds.put(R.id.linearLayout13, 2);
        sViewsWithIds.put(R.id.itemDate, 3);
        sViewsWithIds.put(R.id.itemUrl, 4);
        sViewsWithIds.put(R.id.itemBadge, 5);
        sViewsWithIds.put(R.id.itemBadgeText, 6);
        sViewsWithIds.put(R.id.itemContent, 7);
        sViewsWithIds.put(R.id.itemTitle, 8);
        sViewsWithIds.put(R.id.viewerCount, 9);
    }

    // System
    private long mDirtyFlags = -1L;

    public NotificationItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HeaderBinding3's parameter order, not slot order, so each index must
        // pair with the id registered for it above. For example, bindings[5] is the itemBadge view
        // and bindings[0] is the root.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[9]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending flags, so hasPendingBindings turns false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        synchronized(this) {
                // 0x1 is the only flag; it marks just that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
