/*
 * Binds a sheet with two RecyclerViews, a signature area (pen icon, hint text, fixed image), an
 * underline, a register button and a confirmation panel, all under a CoordinatorLayout root. It
 * binds no variables and observes nothing. The public constructor maps ten slots through
 * sViewsWithIds. The private constructor passes nine views to MultiListBinding and keeps slot 0 as
 * rootLayout. The only dirty state is the invalidate-all bit 0x1, which executeBindings resets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class SignatureSheetBinding extends MultiListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 come from these ids; slot 0 is the root, which needs no entry.
        sViewsWithIds.put(R.id.rc_totalTarget, 1);
        sViewsWithIds.put(R.id.rc_programPrize, 2);
        sViewsWithIds.put(R.id.underLine, 3);
        sViewsWithIds.put(R.id.signView, 4);
        sViewsWithIds.put(R.id.imgPen, 5);
        sViewsWithIds.put(R.id.tvClick, 6);
        sViewsWithIds.put(R.id.signImgFix, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
        sViewsWithIds.put(R.id.sheetConfirmation, 9);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SignatureSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SignatureSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MultiListBinding's constructor, not slot order: for instance, the
        // button is slot 8 and the underline, passed as a plain View, is slot 3.
        super(bindingComponent, root, 0, (Button) bindings[8], (ImageView) bindings[5], (RecyclerView) bindings[2], (RecyclerView) bindings[1], (LinearLayout) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[6], (View) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        return bound;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
