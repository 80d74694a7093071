/*
 * Binds the filter-value selection screen. The public constructor has mapBindings collect the root
 * and seven tagged views into an eight-slot array, then passes slots 1 to 7 to the
 * SearchListBinding constructor in a fixed order and keeps slot 0 as the root. No variable or
 * observable field feeds the views, so the only dirty bit is the one invalidateAll sets, and
 * executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_filter_value_select: the root view and the views of SearchListBinding, found by the tags binding_1 to binding_7. It binds no expressions of its own.
 */
public class SearchToolbarBinding extends SearchListBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * finds every view by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 8: index 0 for the root plus indices 1 to 7 for the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that tag; a layout whose tags hold other view
        // types throws ClassCastException here.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                );
        this.mboundView0 = (View) bindings[0];
        // The root's lookup tag is cleared once it has been found, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
