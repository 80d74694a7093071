/*
 * Holds the views of a one-time-code entry form: six EditTexts for the digits, a close control, a
 * status text, a message text and a resend text, under a LinearLayout root. No data is bound. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, so every behaviour of
 * the form comes from code that uses the exposed views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;

public class OtpEntryBinding extends SecondFormBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Eleven slots: the root is at 0, and these ten ids take slots 1 to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_close, 1);
        viewIdMap.put(R.id.status_txt, 2);
        viewIdMap.put(R.id.otp1, 3);
        viewIdMap.put(R.id.otp2, 4);
        viewIdMap.put(R.id.otp3, 5);
        viewIdMap.put(R.id.otp4, 6);
        viewIdMap.put(R.id.otp5, 7);
        viewIdMap.put(R.id.otp6, 8);
        viewIdMap.put(R.id.tvMessage, 9);
        viewIdMap.put(R.id.otpResend, 10);
    }

    @NonNull
    private final LinearLayout rootLayout6;
    private long dirtyFlags;

    public OtpEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private OtpEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The digit fields go in as slots 3 to 8 in order. The resend text (slot 10) is passed
        // before the status (2) and message (9) texts, so the parent's parameter order differs
        // from the slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.rootLayout6 = (LinearLayout) bindings[0];
        // Clears the marker that mapBindings used to find the root.
        this.rootLayout6.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * No observable is registered, because the local field count is 0, so every id is rejected.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings stays true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
