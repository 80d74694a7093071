/*
 * Binds one PaymentDetailNew object to a payment detail screen. The public constructor maps the
 * inflated views into a 42-slot array, and the private one hands those views to the parent class
 * and clears their tags. Setters record pending work as bits in mDirtyFlags: 0x1 means the payment
 * detail changed and 0x2 means everything was invalidated. requestRebind later runs
 * executeBindings, which reads the getters once and writes the values into two checkboxes and many
 * text views. The object is observed through local field 0, so its change notices come back
 * through onFieldChange.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

public class PaymentDetailBinding extends PaymentDetailBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 25 to 41 for views that are only referenced, not bound; the
     * slots below 25 are filled by mapBindings from the layout itself, not from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views held only by this class: the root layout and two text views that both show the payment
     * number.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView paymentNumberLabel;
    private final android.widget.TextView paymentNumberText;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.tv_payment_type_title, 26);
        sViewsWithIds.put(R.id.ll_RPF, 27);
        sViewsWithIds.put(R.id.layKwitansiRPF, 28);
        sViewsWithIds.put(R.id.iv_UploadPic_RPF, 29);
        sViewsWithIds.put(R.id.tv_emptyPhotoRPF, 30);
        sViewsWithIds.put(R.id.ll_RPP, 31);
        sViewsWithIds.put(R.id.layKwitansiRPP, 32);
        sViewsWithIds.put(R.id.tv_text_no_kwitansi_RPP, 33);
        sViewsWithIds.put(R.id.iv_UploadPic_RPP, 34);
        sViewsWithIds.put(R.id.tv_emptyPhotoRPP, 35);
        sViewsWithIds.put(R.id.ll_PTP, 36);
        sViewsWithIds.put(R.id.ll_RTP, 37);
        sViewsWithIds.put(R.id.btnCheckInvoice, 38);
        sViewsWithIds.put(R.id.ll_tanda_terima_payment, 39);
        sViewsWithIds.put(R.id.tv_viewTandaTerima, 40);
        sViewsWithIds.put(R.id.container, 41);
    }

    public PaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the slot count of the array, one more than the highest slot, 41, used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 used
        // for the payment detail.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // mapBindings finds these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag empty.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.paymentNumberLabel = (android.widget.TextView) bindings[5];
        this.paymentNumberLabel.setTag(null);
        this.paymentNumberText = (android.widget.TextView) bindings[10];
        this.paymentNumberText.setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.subtotalText.setTag(null);
        this.noteText.setTag(null);
        this.bankText.setTag(null);
        this.accountText.setTag(null);
        this.transferText.setTag(null);
        this.referenceText.setTag(null);
        this.feeText.setTag(null);
        this.dueText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.methodText.setTag(null);
        this.channelText.setTag(null);
        this.codeText.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so an earlier 0x1 bit is replaced; 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; once executeBindings clears the flags this returns false until a
            // setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 195 is the only id this binding accepts and the same id that setPaymentDetail reports;
        // any other id leaves the binding unchanged and returns false.
        if (195 == variableId) {
            setPaymentDetail((com.elsavex.advoticssalesforce.models.PaymentDetailNew) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setPaymentDetail(PaymentDetailNew paymentDetail) {
        // Registering first moves the observer from any previous object to the new one, so notices
        // from the old object stop reaching this binding; a null argument unregisters without
        // adding a new observer.
        updateRegistration(0, paymentDetail);
        this.paymentDetail = paymentDetail;
        synchronized(this) {
            // ORed, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the payment detail registered in setPaymentDetail; there is no other
        // local field, so every other case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetail((PaymentDetailNew) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentDetail(PaymentDetailNew PaymentDetail, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice about one specific property returns false and leaves the flags unchanged, so
        // only a whole-object notice marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter running during this pass sets new
        // bits and requests another rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.PaymentDetailNew paymentDetail = this.paymentDetail;
        boolean generateReport = false;
        java.lang.Boolean paymentDetailGenerateReport = null;
        java.lang.String paymentNumber = null;
        java.lang.String amountStr = null;
        java.lang.String nextMethodName = null;
        java.lang.String contractNumber = null;
        java.lang.String nextSubject = null;
        java.lang.String dateFormatted = null;
        java.lang.String nextAmountStr = null;
        java.lang.String note = null;
        java.lang.String methodName = null;
        java.lang.String nextDateFormatted = null;
        boolean requestToCollector = false;
        java.lang.String nextLocation = null;

        // 0x3 is true when the payment detail changed (0x1) or everything was invalidated (0x2);
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean paymentDetailRequestToCollector = null;

                // With a null payment detail every string stays null and both Boolean flags stay
                // null.
                if (paymentDetail != null) {
                    nextDateFormatted = paymentDetail.getNextDateFormatted();
                    nextLocation = paymentDetail.getNextLocation();
                    amountStr = paymentDetail.getAmountStr();
                    nextMethodName = paymentDetail.getNextMethodName();
                    paymentDetailGenerateReport = paymentDetail.getGenerateReport();
                    paymentDetailRequestToCollector = paymentDetail.getRequestToCollector();
                    contractNumber = paymentDetail.getContractNumber();
                    paymentNumber = paymentDetail.getPaymentNumber();
                    nextSubject = paymentDetail.getNextSubject();
                    dateFormatted = paymentDetail.getDateFormatted();
                    nextAmountStr = paymentDetail.getNextAmountStr();
                    note = paymentDetail.getNote();
                    methodName = paymentDetail.getMethodName();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag leaves its checkbox
                // unchecked instead of throwing.
                generateReport = ViewDataBinding.safeUnbox(paymentDetailGenerateReport);
                requestToCollector = ViewDataBinding.safeUnbox(paymentDetailRequestToCollector);
        }
        // Views are written only under the same 0x3 condition, so a pass with no relevant dirty
        // bits leaves every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the checkbox when its current
            // state differs, so an unchanged value does not fire a checked-change callback again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, generateReport);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, requestToCollector);
            // Most values go to more than one view: the note to four, the next formatted date to
            // three, and the payment number, amount, next amount, next method name, method name
            // and formatted date to two each; the contract number, next location and next subject
            // go to one view each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNumberText, paymentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNumberLabel, paymentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, contractNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, nextAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, nextAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, nextMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, nextMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, nextDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, nextDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankText, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferText, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, methodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueText, methodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, dateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, dateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodText, nextDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, nextLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, nextSubject);
        }
    }
}
