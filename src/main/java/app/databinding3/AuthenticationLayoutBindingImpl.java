/*
 * Binds the authentication layout, an expandable list with a title and an enabled state.
 * Construction finds the root and seven tagged views and passes them to ExpandableListBinding2.
 * Each of the three setters stores its value and sets its own dirty bit before scheduling a
 * rebind, and invalidateAll sets a fourth bit. executeBindings only clears the flags and pushes
 * none of the stored values to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obroza.ui.button.AdvoButtonSecondary;
import com.obroza.ui.text.AdvoTextSubtitle;

/**
 * Binding of authentication_layout: the root view and the views of ExpandableListBinding2, found by the tags binding_1 to binding_7. It binds no expressions of its own.
 */
public class AuthenticationLayoutBindingImpl extends ExpandableListBinding2 {
    /**
     * Stored by setExpanded; the enabled and title values go to fields declared in the superclass.
     */
    private Boolean mExpanded;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bits: 0x1 enabled, 0x2 title, 0x4 expanded, 0x8 full rebind; -1 is replaced by 0x8 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public AuthenticationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 and the seven tagged views at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AuthenticationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ExpandableListBinding2's constructor, and each cast must fit
        // the view found at that tag.
        super(bindingComponent, root, 0
                , (AdvoButtonSecondary) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AdvoTextSubtitle) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // The three values can be set only through their typed setters; every id passed here is
        // rejected.
        return false;
    }

    @Override
    public void setEnabled(Boolean value) {
        this.mEnabled = value;
        synchronized(this) {
            // Example: setEnabled then setTitle before a frame leaves the flags at 0x3, with a
            // single pending rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setTitle(String value) {
        this.mTitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean value) {
        this.mExpanded = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all four bits at once, so hasPendingBindings returns false until the next
            // setter call or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
