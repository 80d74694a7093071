/*
 * Binds a list row whose RelativeLayout holds a position text, an item text and a delete icon. The
 * public constructor maps four slots through sViewsWithIds. The private constructor hands them to
 * ListItemBinding2, clears the container tag and calls invalidateAll. Dirty bits follow the flag
 * mapping at the end of the class: 0x1 is set by a whole-object change of the observable in slot
 * 0, and 0x2 by full invalidation. executeBindings writes no view values; it only resets the bits,
 * so hasPendingBindings turns false after each pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkItem;

public class QueueItemBinding2 extends ListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPosition, 1);
        sViewsWithIds.put(R.id.tvItem, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public QueueItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = false;
        // 305 is the generated id of the item variable
        if (305 == variableId) {
            setItem((QueueWorkItem) variable);
            bound = true;
        }
        return bound;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private QueueItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: container is 0,
        // delete icon 3, item text 2 and position text 1.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((QueueWorkItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(QueueWorkItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void setItem(QueueWorkItem item) {
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
