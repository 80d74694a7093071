/*
 * Gives a parent binding references to the views of a layout with six image views, a row of text
 * views, a close container, a progress view and an image button. The public constructor runs
 * mapBindings once, and the private one forwards the slots in the parent's argument order and
 * keeps slot 0 as the root. Without variables, the rebind state is one flag that invalidateAll()
 * sets and executeBindings() clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * A layout with no variables. Slots 1 to 21 are found by id, the root is slot 0, and executeBindings() never
 * updates any view.
 */
public class PinCodeBinding extends DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.imgPin1, 3);
        viewsWithIds.put(R.id.imgPin2, 4);
        viewsWithIds.put(R.id.imgPin3, 5);
        viewsWithIds.put(R.id.imgPin4, 6);
        viewsWithIds.put(R.id.imgPin5, 7);
        viewsWithIds.put(R.id.imgPin6, 8);
        viewsWithIds.put(R.id.tvMessage, 9);
        viewsWithIds.put(R.id.tvUpdate, 10);
        viewsWithIds.put(R.id.tv1, 11);
        viewsWithIds.put(R.id.tv2, 12);
        viewsWithIds.put(R.id.tv3, 13);
        viewsWithIds.put(R.id.tv4, 14);
        viewsWithIds.put(R.id.tv5, 15);
        viewsWithIds.put(R.id.tv6, 16);
        viewsWithIds.put(R.id.tv7, 17);
        viewsWithIds.put(R.id.tv8, 18);
        viewsWithIds.put(R.id.tv9, 19);
        viewsWithIds.put(R.id.tv0, 20);
        viewsWithIds.put(R.id.backspace, 21);
    }

    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public PinCodeBinding(@NonNull DataBindingComponent darkComponent, @NonNull View dark) {
        // The count 22 sizes the slot array: the root at index 0 plus the 21 ids in the table
        // above.
        this(darkComponent, dark, ViewDataBinding.mapBindings(darkComponent, dark, 22, includedLayouts, viewsWithIds));
    }

    private PinCodeBinding(final DataBindingComponent darkComponent, View dark, Object[] atomicBoolean) {
        // The parent takes slot 21 first, then slots 2 to 8, then 1, then 20, then 11 to 19, and
        // last 9 and 10. Most arguments share a type, so swapping two indexes would compile but
        // wire the wrong view.
        super(darkComponent, dark, 0, (ImageButton) atomicBoolean[21], (LinearLayout) atomicBoolean[2], (ImageView) atomicBoolean[3], (ImageView) atomicBoolean[4], (ImageView) atomicBoolean[5], (ImageView) atomicBoolean[6], (ImageView) atomicBoolean[7], (ImageView) atomicBoolean[8], (View) atomicBoolean[1], (TextView) atomicBoolean[20], (TextView) atomicBoolean[11], (TextView) atomicBoolean[12], (TextView) atomicBoolean[13], (TextView) atomicBoolean[14], (TextView) atomicBoolean[15], (TextView) atomicBoolean[16], (TextView) atomicBoolean[17], (TextView) atomicBoolean[18], (TextView) atomicBoolean[19], (TextView) atomicBoolean[9], (TextView) atomicBoolean[10]);
        // Overwritten with 1 by invalidateAll() at the end of the constructor.
        dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) atomicBoolean[0]).setTag(null);
        // Tags the root view so the binding can be looked up again from that view.
        setRootTag(dark);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads any data here; clearing the flag is what ends the pending state that
            // hasPendingBindings() reports.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings() report a pending pass until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Schedules an executeBindings() pass, which only clears the flag.
        super.requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between an invalidateAll() and the next executeBindings().
            boolean b = this.dirtyFlags != 0L;
            return b;
        }
    }

}
