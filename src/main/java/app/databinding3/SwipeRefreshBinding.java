/*
 * Binds a layout of an app bar with an included toolbar, a swipe-to-refresh area holding a results
 * list and an empty-data view, and an included progress layout. The static INCLUDES table tells
 * mapBindings where the two included layouts sit, and the constructor hands them to the parent as
 * nested bindings and observed fields 0 and 1. This binding has no variables of its own;
 * invalidateAll, hasPendingBindings and executeBindings each forward to both nested bindings, so
 * refreshing this object refreshes the toolbar and progress parts as well.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractToolbarBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SwipeRefreshBinding extends ToolbarListBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * -1 sets all bits, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout contentLayout;

    static {
        // Sized to the same ten slots that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 holds the progress_layout include, whose binding goes in slot 3; the
        // next line puts the toolbar include from the view in slot 1 into slot 2.
        INCLUDES.setIncludes(0, new String[]{"progress_layout"}, new int[]{3}, new int[]{R.layout.progress_layout});
        INCLUDES.setIncludes(1, new String[]{"advo_toolbar_light"}, new int[]{2}, new int[]{R.layout.advo_toolbar_light});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 4);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 5);
        VIEW_IDS.put(R.id.layNotNull, 6);
        VIEW_IDS.put(R.id.content, 7);
        VIEW_IDS.put(R.id.rv_search_result, 8);
        VIEW_IDS.put(R.id.ll_no_data, 9);
    }

    public SwipeRefreshBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, INCLUDES, VIEW_IDS));
    }

    private SwipeRefreshBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // 2 observed fields, one for each included binding, so a change reported by either is
        // routed through onFieldChange.
        super(_bindingComponent, _root, 2
            , (AppBarLayout) _bindings[4]
            , (LinearLayout) _bindings[7]
            , (SelectedIndexBinding) _bindings[3]
            , (NestedScrollView) _bindings[6]
            , (LinearLayout) _bindings[9]
            , (RecyclerView) _bindings[8]
            , (SwipyRefreshLayout) _bindings[5]
            , (Toolbar) _bindings[1]
            , (AbstractToolbarBinding) _bindings[2]
            );
        this.contentLayout = (LinearLayout) _bindings[0];
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here, even when this
        // binding's own flags are clear.
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (appBarController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; bits 0x1 and 0x2 are set by the two nested
                // bindings' change handlers.
                dirtyFlags = 4;
        }
        // Both nested bindings are invalidated here too, otherwise a full rebind would leave their
        // views unchanged.
        includedToolbarBinding.invalidateAll();
        appBarController.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbarState(AbstractToolbarBinding ToolbarState, int fieldId) {
        // Only fieldId 0, the any-property notification, marks this binding dirty; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeProgressState(SelectedIndexBinding ProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 the progress binding; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((AbstractToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgressState((SelectedIndexBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since no view of this binding depends on them; all
        // view work happens in the nested bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbarBinding);
        ViewDataBinding.executeBindingsOn(this.appBarController);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
