/*
 * Binds activity_store_menu for DetailTextBinding: mapBindings fills a sixteen-slot array with the
 * root in slot 0, and the constructor casts slots 1 to 15 and passes them in slot order to the
 * superclass. It then clears the root's plain tag and invalidates. executeBindings writes no view,
 * so the single flag only decides what hasPendingBindings reports.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextSubtitle;

/**
 * Binding of activity_store_menu: the root view and the views of DetailTextBinding, found by the tags binding_1 to binding_15. It binds no expressions of its own.
 */
public class ActivityStoreMenuBinding extends DetailTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ActivityStoreMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen is the root plus fifteen tagged views, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityStoreMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the type its slot must hold, such as CardView for slot 1 and
        // AdvoTextSubtitle for slot 14; a view of another type fails here with a
        // ClassCastException, and the argument order must match the superclass constructor's.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (AdvoTextH3) bindings[10]
                , (AdvoTextH3) bindings[11]
                , (AdvoTextH3) bindings[12]
                , (AdvoTextBody) bindings[13]
                , (AdvoTextSubtitle) bindings[14]
                , (AdvoTextH3) bindings[15]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag and asks for a rebind, so one binding pass is scheduled.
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
        // Returns false for every id, as there is no variable to set.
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
