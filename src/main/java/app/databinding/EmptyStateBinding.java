/*
 * Holds typed references to the layout's views, found once by id through mapBindings. The layout
 * has no variables or expressions, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the core layout advo_empty_layout: the root, the inner empty view and its image and
 * two texts.
 */
public class EmptyStateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are the slots these views take in the bindings array; slot 0 is the root.
        sViewsWithIds.put(com.elsavex.advmulia.R.id.empty_layout, 1);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.empty_image, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.empty_title, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.empty_description, 4);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout emptyView;
    public final ImageView avatarImage;
    public final TextView subtitleBody;
    public final TextView titleBody;
    private long mDirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root and the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        this.emptyView = (LinearLayout) bindings[1];
        this.avatarImage = (ImageView) bindings[2];
        this.subtitleBody = (TextView) bindings[3];
        this.titleBody = (TextView) bindings[4];
        setRootTag(root);
        // The binding starts dirty, so a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because there is nothing separate to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag alone ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
