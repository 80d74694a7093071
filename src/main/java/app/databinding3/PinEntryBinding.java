/*
 * Wires a layout's twenty-two views with ids into ProfileCardBinding's constructor and keeps the
 * root RelativeLayout. Those views include six image views, ten text views with ids tv0 to tv9 and
 * a backspace button. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 for the root, and the private constructor casts the slots into the
 * superclass's parameter order. No variables or observed fields are bound, so the dirty flag only
 * marks a pending pass: it starts at -1, invalidateAll sets it to 1 and executeBindings clears it
 * to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PinEntryBinding extends ProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll and the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PinEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 23 sizes the array: slot 0 for the root plus slots 1 to 22 from sViewsWithIds. A table
        // entry with index 23 or more would fall outside the array, so this count must grow with
        // the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.viewPin, 3);
        sViewsWithIds.put(R.id.viewConfirm, 4);
        sViewsWithIds.put(R.id.imgPin1, 5);
        sViewsWithIds.put(R.id.imgPin2, 6);
        sViewsWithIds.put(R.id.imgPin3, 7);
        sViewsWithIds.put(R.id.imgPin4, 8);
        sViewsWithIds.put(R.id.imgPin5, 9);
        sViewsWithIds.put(R.id.imgPin6, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.tv7, 18);
        sViewsWithIds.put(R.id.tv8, 19);
        sViewsWithIds.put(R.id.tv9, 20);
        sViewsWithIds.put(R.id.tv0, 21);
        sViewsWithIds.put(R.id.backspace, 22);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only clears the flag, under the same lock
        // as the other reads and writes of this long.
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

    private PinEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // backspace is mapped to slot 22 and is passed first as an ImageButton. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, view, 0
                , (android.widget.ImageButton) bindings[22]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only a default branch exists: any id returns true and the value is dropped.
        switch (variableId) {
            default: {
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
