/*
 * Binding for a layout of six EditTexts, three TextViews and a LinearLayout that has no variables.
 * It only maps the views and hands them to the base class, so its rebind pass does nothing but
 * clear the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class OtpBinding extends ItemFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout5;

    /**
     * 0x1 is the only flag, and invalidateAll sets it; -1 keeps hasPendingBindings true until the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public OtpBinding(DataBindingComponent bindingComponent, View referenceCache) {
        // Eleven slots: slot 0 is the root LinearLayout, and slots 1 to 10 come from the ids
        // listed in the static block.
        this(bindingComponent, referenceCache, ViewDataBinding.mapBindings(bindingComponent, referenceCache, 11, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only consumes the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private OtpBinding(DataBindingComponent bindingComponent, View referenceCache, Object[] areas) {
        // Zero observable fields, since nothing is registered for change notifications.
        super(bindingComponent, referenceCache, 0
                , (LinearLayout) areas[1] , (EditText) areas[3] , (EditText) areas[4] , (EditText) areas[5] , (EditText) areas[6]
                , (EditText) areas[7] , (EditText) areas[8] , (TextView) areas[10] , (TextView) areas[2] , (TextView) areas[9] );
        this.rootLayout5 = (LinearLayout) areas[0];
        this.rootLayout5.setTag(null);
        setRootTag(referenceCache);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field.
        return false;
    }
    static {
        // Every non-root view is found by id, one per slot from 1 to 10.
        viewsWithIds
                = new SparseIntArray();
        viewsWithIds.put(R.id.btn_close, 1);
                viewsWithIds.put(R.id.status_txt, 2);
                viewsWithIds.put(R.id.otp1, 3);
                viewsWithIds.put(R.id.otp2, 4);
                viewsWithIds.put(R.id.otp3, 5);
                viewsWithIds.put(R.id.otp4, 6);
                viewsWithIds.put(R.id.otp5, 7);
                viewsWithIds.put(R.id.otp6, 8);
                viewsWithIds.put(R.id.tvMessage, 9);
                viewsWithIds.put(R.id.otpResend, 10);
    }

}
