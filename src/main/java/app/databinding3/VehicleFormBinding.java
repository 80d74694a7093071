/*
 * Binds a dialog form with the inputs et_no_polisi (an AutoCompleteTextView), et_motor_type,
 * et_nama_pelanggan and et_no_telp. Each input has an error TextView, and the form also has a
 * length counter, a phone icon and cancel and submit buttons. The layout has no variables, so the
 * class only finds sixteen views by id, passes them to the superclass and keeps the
 * ConstraintLayout root. invalidateAll sets pendingFlags to 1 and executeBindings clears it
 * without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class VehicleFormBinding extends FormDialogBinding {
    private static final ViewDataBinding.IncludedLayouts keyTable = null;
    private static final SparseIntArray idTable;

    static {
        // Ids map to slots 1 to 16; slot 0 is the root, found through its tag, which is why
        // mapBindings is given an array size of 17.
        idTable = new SparseIntArray();
        idTable.put(R.id.scroll_container, 1);
        idTable.put(R.id.title, 2);
        idTable.put(R.id.subtitle, 3);
        idTable.put(R.id.et_no_polisi, 4);
        idTable.put(R.id.licence_number_error, 5);
        idTable.put(R.id.et_motor_type, 6);
        idTable.put(R.id.vehicle_type_error, 7);
        idTable.put(R.id.et_nama_pelanggan, 8);
        idTable.put(R.id.nama_pelaggan_error, 9);
        idTable.put(R.id.iv_consumer_phone, 10);
        idTable.put(R.id.et_no_telp, 11);
        idTable.put(R.id.tv_length_counter, 12);
        idTable.put(R.id.no_telp_error, 13);
        idTable.put(R.id.ly_button, 14);
        idTable.put(R.id.btn_cancel, 15);
        idTable.put(R.id.btn_submit, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;

    public VehicleFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, keyTable, idTable));
    }

    private VehicleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: buttons 15 and 16, inputs 6, 8, 4
        // and 11, icon 10, text 5, row 14, texts 9 and 13, scroll view 1, then texts 3, 2, 12 and
        // 7. Each cast checks only the class, so swapping two TextView slots would still run but
        // bind the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[15], (Button) bindings[16],
            (EditText) bindings[6], (EditText) bindings[8], (AutoCompleteTextView) bindings[4],
            (EditText) bindings[11], (ImageView) bindings[10], (TextView) bindings[5],
            (LinearLayout) bindings[14], (TextView) bindings[9], (TextView) bindings[13],
            (ScrollView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
            (TextView) bindings[12], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than ORing is enough, because this binding uses no other bits.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no variables, so only the flags are reset
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
