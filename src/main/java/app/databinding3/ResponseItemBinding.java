/*
 * Binds a response option row made of a container, a radio image and a name text. The three views
 * are passed to IconTextBinding2 and no data is bound. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings clears the bit without writing to any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ResponseItemBinding extends IconTextBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.responName, 1);
        // The name takes slot 1 and the image slot 2, and slot 0 is the root container.
        sViewsWithIds.put(R.id.rdb_img, 2);
    }

    public ResponseItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root and the two ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, ResponseItemBinding.sIncludes, ResponseItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Accepts every id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ResponseItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots are passed in IconTextBinding2's order of container, image, then name, which
        // differs from the slot order for the last two.
        super(bindingComponent, view, 0, (LinearLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the container's tag after mapBindings has placed it.
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
