/*
 * Concrete binding for a screen made of a root RelativeLayout, a fragment container and a bottom
 * navigation bar. It maps those views once at construction and binds no variables, so its binding
 * cycle only sets and clears a single dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigationBinding2 extends MainNavigationBinding {

    // Views
    private final RelativeLayout rootLayout;

    // View map
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings: the fragment container goes to
     * 1 and the bottom navigation to 2. Slot 0 is the root layout.
     */
    private static final SparseIntArray sViews;

    // Long
    private long dirtyFlags = -1L;

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.fragmentContainer, 1);
        sViews.put(R.id.bottomNavigation, 2);
    }

    public MainNavigationBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViews));
    }

    private MainNavigationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variable, Object variableId) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound values, a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
