/*
 * Binds a screen whose layout embeds three other layouts: a progress layout, an error layout and a
 * light toolbar, each given its own child binding by mapBindings. The parent adds no expressions
 * of its own, so its work is to keep the children in step. invalidateAll invalidates each child,
 * hasPendingBindings is true if the parent or any child has work left, and executeBindings runs
 * each child's pending bindings in the same pass. onFieldChange maps a change on each child to a
 * separate dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractToolbarBinding;
import com.elsavex.advmulia.R;

public class MainBinding extends HomeBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the root view (slot 0), the progress and error layouts become child bindings in
        // slots 3 and 4. The names, slot numbers and layout ids are parallel arrays and must stay
        // in the same order.
        sIncludes.setIncludes(0, new String[]{"progress_layout", "advowork_error_layout_checkin"}, new int[]{3, 4},
                new int[]{R.layout.progress_layout, R.layout.advowork_error_layout_checkin});
        // The toolbar view in slot 1 includes the light toolbar layout, whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"advo_toolbar_light"}, new int[]{2}, new int[]{R.layout.advo_toolbar_light});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // 3 reserves local fields 0 to 2, one per child binding, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                , (SelectedIndexBinding) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (DualLayoutBinding) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (AbstractToolbarBinding) bindings[2]
        );
        this.coordinatorRoot.setTag(null);

        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((DualLayoutBinding) object, fieldId);
            case 1:
                return onChangeToolbarLight((AbstractToolbarBinding) object, fieldId);
            case 2:
                return onChangeProgressLayout((SelectedIndexBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's own flag is checked first; the children are asked only when it is
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        if (includedViewModel.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, a bit outside the three per-child bits 0x1, 0x2 and 0x4, and it marks a
            // full rebind.
            mDirtyFlags = 8;
        }
        pageState.invalidateAll();
        includedViewModel.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private boolean onChangeErrorLayout(DualLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0, a change of the whole child binding, is accepted; any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLight(AbstractToolbarBinding ToolbarLight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressLayout(SelectedIndexBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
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
        // The parent's flags are already cleared, and each child is executed here as part of this
        // pass.
        ViewDataBinding.executeBindingsOn(pageState);
        ViewDataBinding.executeBindingsOn(includedViewModel);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
