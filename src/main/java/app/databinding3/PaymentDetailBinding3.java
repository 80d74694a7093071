/*
 * Concrete data binding for a payment detail screen that fills seventeen text views from a
 * PaymentDetailNew model. The constructor maps the inflated layout into a 29-slot array, passes
 * most slots to PaymentDetailBinding2, keeps the root and a store-name text locally, clears
 * binding tags and calls invalidateAll. setPaymentDetail registers the model in observable slot 1,
 * so later whole-object change notifications reach onFieldChange and mark it dirty again.
 * executeBindings reads every string getter once and writes the results to the views whenever the
 * payment-detail or full-rebind bit is set. mDirtyFlags is guarded by synchronized blocks and uses
 * bit 1 for the store, bit 2 for the payment detail and bit 4 for a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Store;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PaymentDetailBinding3 extends PaymentDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 18–28 are found by layout id; slots 0–17 have no entry here and are located by their
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.invoice_number_container, 18);
        VIEWS_WITH_IDS.put(R.id.tv_invoiceNumber, 19);
        VIEWS_WITH_IDS.put(R.id.progressInvoiceNumber, 20);
        VIEWS_WITH_IDS.put(R.id.tv_title, 21);
        VIEWS_WITH_IDS.put(R.id.ll_fullPayment, 22);
        VIEWS_WITH_IDS.put(R.id.ll_check, 23);
        VIEWS_WITH_IDS.put(R.id.ll_partialPayment, 24);
        VIEWS_WITH_IDS.put(R.id.tv_sisaPaymentTitle, 25);
        VIEWS_WITH_IDS.put(R.id.ll_refuseToPay, 26);
        VIEWS_WITH_IDS.put(R.id.ll_note, 27);
        VIEWS_WITH_IDS.put(R.id.btn_Submit, 28);
    }

    private final LinearLayout rootLayout;
    private final TextView storeNameView;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    public PaymentDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaymentDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observable slots: 0 for the store and 1 for the
        // payment detail, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[28], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[27], (LinearLayout) bindings[24], (LinearLayout) bindings[26], (TextView) bindings[4], (CircularProgressBar) bindings[20], (TextView) bindings[1]
                , (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameView = (TextView) bindings[3];
        this.storeNameView.setTag(null);
        this.titleText.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);
        this.taxLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.paidLabel.setTag(null);
        this.paidValue.setTag(null);
        this.changeLabel.setTag(null);
        this.changeValue.setTag(null);
        this.dueLabel.setTag(null);
        this.dueValue.setTag(null);
        this.notesText.setTag(null);
        this.dateText.setTag(null);
        this.invoiceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 78 and 189 select the store and payment detail variables; any other id returns
        // false.
        if (78 == variableId) {
            setStore((Store) value);
        } else if (189 == variableId) {
            setPaymentDetail((PaymentDetailNew) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setStore(Store store) {
    }

    @Override
    public void setPaymentDetail(PaymentDetailNew paymentDetail) {
        // Registration comes first, so the binding listens to the new observable object, and drops
        // the previous one in slot 1, before the object is stored and a rebind is requested.
        updateRegistration(1, paymentDetail);
        this.paymentDetail = paymentDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeStore((Store) object, fieldId);
            case 1:
                return onChangePaymentDetail((PaymentDetailNew) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStore(Store Store, int fieldId) {
        // fieldId 0 is the whole-object id (BR._all), so only a change of the entire observable
        // sets the store bit; changes to single properties return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentDetail(PaymentDetailNew PaymentDetailNew, int fieldId) {
        // The same rule holds for the payment detail: a whole-object change sets bit 2, which
        // makes executeBindings re-read every getter.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String paymentDetailNextMethodName = null;
        String paymentDetailNextAmountStr = null;
        String paymentDetailNextSubject = null;
        String paymentDetailNote = null;
        String paymentDetailDateFormatted = null;
        String paymentDetailNextDateFormatted = null;
        String paymentDetailMethodName = null;
        String paymentDetailNextLocation = null;
        String paymentDetailCollectorName = null;
        String paymentDetailPaymentNumber = null;
        String paymentDetailContractNumber = null;
        String paymentDetailRequestToCollectorStr = null;
        String storeName = null;
        String paymentDetailCreatedDate = null;
        String paymentDetailStatusName = null;
        String paymentDetailAmountStr = null;

        PaymentDetailNew paymentDetail = this.paymentDetail;
        // Mask 6 covers bit 2 (payment detail) and bit 4 (full rebind) but not bit 1, so a store
        // change alone leaves the texts untouched. Example: after setPaymentDetail the flags are
        // 2, and 2 & 6 = 2, so all texts refresh; after only a store change they are 1, and 1 & 6
        // = 0.
        long storeMask = dirtyFlags & 6L;
        if (storeMask != 0L) {
            // With a null payment detail every local stays null, so the setText calls below blank
            // all seventeen views instead of keeping stale text.
            if (paymentDetail != null) {
                paymentDetailNextMethodName = paymentDetail.getNextMethodName();
                paymentDetailNextAmountStr = paymentDetail.getNextAmountStr();
                paymentDetailNextSubject = paymentDetail.getNextSubject();
                paymentDetailNote = paymentDetail.getNote();
                paymentDetailDateFormatted = paymentDetail.getDateFormatted();
                paymentDetailNextDateFormatted = paymentDetail.getNextDateFormatted();
                paymentDetailMethodName = paymentDetail.getMethodName();
                paymentDetailNextLocation = paymentDetail.getNextLocation();
                paymentDetailCollectorName = paymentDetail.getCollectorName();
                paymentDetailPaymentNumber = paymentDetail.getPaymentNumber();
                paymentDetailContractNumber = paymentDetail.getContractNumber();
                paymentDetailRequestToCollectorStr = paymentDetail.getRequestToCollectorStr();
                storeName = paymentDetail.getStoreName();
                paymentDetailCreatedDate = paymentDetail.getCreatedDate();
                paymentDetailStatusName = paymentDetail.getStatusName();
                paymentDetailAmountStr = paymentDetail.getAmountStr();
            }
        }

        // Each getter feeds the view it is paired with here, whatever that view field's name
        // suggests; for example, totalLabel receives the status name and totalValue the amount
        // string. The store name also comes from the payment detail, not from a Store object.
        if (storeMask != 0L) {
            TextViewBindingAdapter.setText(this.storeNameView, storeName);
            TextViewBindingAdapter.setText(this.titleText, paymentDetailCollectorName);
            TextViewBindingAdapter.setText(this.totalLabel, paymentDetailStatusName);
            TextViewBindingAdapter.setText(this.totalValue, paymentDetailAmountStr);
            TextViewBindingAdapter.setText(this.taxLabel, paymentDetailPaymentNumber);
            TextViewBindingAdapter.setText(this.discountLabel, paymentDetailNextAmountStr);
            TextViewBindingAdapter.setText(this.discountValue, paymentDetailNextDateFormatted);
            TextViewBindingAdapter.setText(this.paidLabel, paymentDetailNextMethodName);
            TextViewBindingAdapter.setText(this.paidValue, paymentDetailContractNumber);
            TextViewBindingAdapter.setText(this.changeLabel, paymentDetailNote);
            TextViewBindingAdapter.setText(this.changeValue, paymentDetailMethodName);
            TextViewBindingAdapter.setText(this.dueLabel, paymentDetailRequestToCollectorStr);
            TextViewBindingAdapter.setText(this.dueValue, paymentDetailCreatedDate);
            TextViewBindingAdapter.setText(this.notesText, paymentDetailDateFormatted);
            TextViewBindingAdapter.setText(this.dateText, paymentDetailNextDateFormatted);
            TextViewBindingAdapter.setText(this.invoiceText, paymentDetailNextLocation);
            TextViewBindingAdapter.setText(this.statusText, paymentDetailNextSubject);
        }

    }

}
