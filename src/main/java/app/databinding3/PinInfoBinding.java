/*
 * Maps six view ids to slots 1 to 6 of a seven-slot array, casts the slots into
 * ActionCardBinding2's constructor and keeps slot 0 as the root RelativeLayout. The six views are
 * a toolbar, close control, image, two text views and a button. Nothing is bound, so the dirty
 * flag only marks a pending pass: -1 at start, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PinInfoBinding extends ActionCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public PinInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.image_pin, 3);
        sViewsWithIds.put(R.id.title_pin, 4);
        sViewsWithIds.put(R.id.subtitle_pin, 5);
        sViewsWithIds.put(R.id.button_pin, 6);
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    private PinInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is the superclass's, not the slots'. Slot 2 (btn_close) comes first as a
        // LinearLayout and slot 1 (toolbar) comes last as a RelativeLayout.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true without storing the value.
        switch (variableId) {
            default: {
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so no change ever requests a rebind.
        return false;
    }
}
