/*
 * Binds a payment keypad card that shows a checkout form's consumer details. setFormModel stores
 * the model, sets flag 0x1 and requests a rebind. executeBindings then reads four strings from the
 * model and writes them into four text views. The model is not registered as an observed field, so
 * later changes inside it reach the screen only when setFormModel is called again or the binding
 * is invalidated. The digit keys, erase key, price input and pay button are only mapped and handed
 * to the superclass; nothing here binds them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PaymentKeypadBinding extends TableFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 25. Slots 1 to 4 are the four text views that receive
        // model data and slot 0 is the root card, which adds up to the 26 slots requested below.
        viewsWithIds.put(R.id.ly_user_information, 5);
        viewsWithIds.put(R.id.devider, 6);
        viewsWithIds.put(R.id.btn_pay, 7);
        viewsWithIds.put(R.id.et_input_price, 8);
        viewsWithIds.put(R.id.ly_numpad, 9);
        viewsWithIds.put(R.id.tv_1, 10);
        viewsWithIds.put(R.id.tv_2, 11);
        viewsWithIds.put(R.id.tv_3, 12);
        viewsWithIds.put(R.id.tv_4, 13);
        viewsWithIds.put(R.id.tv_5, 14);
        viewsWithIds.put(R.id.tv_6, 15);
        viewsWithIds.put(R.id.tv_7, 16);
        viewsWithIds.put(R.id.tv_8, 17);
        viewsWithIds.put(R.id.tv_9, 18);
        viewsWithIds.put(R.id.tv_0, 19);
        viewsWithIds.put(R.id.tv_000, 20);
        viewsWithIds.put(R.id.tv_erase, 21);
        viewsWithIds.put(R.id.tv_total_title, 22);
        viewsWithIds.put(R.id.tv_change_title, 23);
        viewsWithIds.put(R.id.tv_total_price, 24);
        viewsWithIds.put(R.id.tv_change, 25);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;


    public PaymentKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private PaymentKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is tracked, so onFieldChange never has a field to
        // report and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags once mapping is done leaves these views' tags free for other use.
        this.cardView.setTag(null);
        this.balanceText.setTag(null);
        this.footerText.setTag(null);
        this.licenseText.setTag(null);
        this.accountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the all-bindings bit. executeBindings treats 0x2
                // the same as 0x1, so a pending model bit does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 137 is recognised, and any other id returns false. For id 137, a value that is
        // not a PosCheckoutViewModel makes the cast throw ClassCastException.
        if (137 == variableId) {
            setFormModel((app.pos.viewmodel.PosCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setFormModel(app.pos.viewmodel.PosCheckoutViewModel FormModel) {
        // There is no updateRegistration call, so the binding holds the reference but does not
        // listen for changes inside the model.
        this.formModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change notice goes to listeners on this binding. The views themselves update later,
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter called while the views
            // are being written therefore queues another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pos.viewmodel.PosCheckoutViewModel formModel = this.formModel;
        java.lang.String formReferenceNumber = null;
        java.lang.String formConsumerName = null;
        java.lang.String formLicenseNumber = null;
        java.lang.String formPhoneNumber = null;

        // Mask 0x3 is the model bit or the all-bindings bit. For example, setFormModel on a screen
        // already bound leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the four getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and each text view is given null.
                if (formModel != null) {
                    // read form.referenceNumber
                    formReferenceNumber = formModel.getReferenceNumber();
                    // read form.consumerName
                    formConsumerName = formModel.getConsumerName();
                    // read form.licenseNumber
                    formLicenseNumber = formModel.getLicenseNumber();
                    // read form.phoneNumber
                    formPhoneNumber = formModel.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // balanceText shows the phone number, footerText the reference number, licenseText the
            // consumer name and accountText the license number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, formPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, formReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, formConsumerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, formLicenseNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
