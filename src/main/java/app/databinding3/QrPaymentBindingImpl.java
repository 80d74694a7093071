/*
 * Binds a QR payment card. The PosCheckoutViewModel stored as cardItem supplies a vehicle type
 * that is formatted into the tag_pesanan_no string for mboundView1, and the cardTitle string goes
 * straight to mboundView2. The model setter sets dirty bit 0x1, the title setter 0x2, and
 * invalidateAll 0x4. executeBindings masks the flags it took, so each text view is rewritten only
 * when its own source or a full refresh is pending. Neither variable is observed, so only calling
 * a setter again updates the card.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;

public class QrPaymentBindingImpl  extends CardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are found by view id and are handed to the superclass. Slots 0 to 2 stay
        // private to this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_header, 3);
        sViewsWithIds.put(R.id.ly_price, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.tv_qr_message, 6);
        sViewsWithIds.put(R.id.tv_qr_sub_message, 7);
        sViewsWithIds.put(R.id.ly_pay, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public QrPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because neither variable is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings (0x5 and 0x6), so a full
                // refresh rewrites both text views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 137 and 225 only and returns false for others. A non-null value of the wrong
        // type for its id fails the cast with a ClassCastException.
        if (137 == variableId) {
            setCardItem((app.pos.viewmodel.PosCheckoutViewModel) variable);
        }
        else if (225 == variableId) {
            setCardTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable app.pos.viewmodel.PosCheckoutViewModel CardItem) {
        this.cardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setCardTitle(@Nullable java.lang.String CardTitle) {
        this.cardTitle = CardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentModelVehicleType = null;
        app.pos.viewmodel.PosCheckoutViewModel paymentModel = this.cardItem;
        java.lang.String cardTitle = this.cardTitle;
        java.lang.String mboundView1AndroidStringTagPesananNo = null;

        // Example: after setCardTitle alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block
        // is skipped and only the 0x6 block below runs. With no model the vehicle type stays null,
        // yet getString is still called with that null argument.
        if ((dirtyFlags & 0x5L) != 0) {

                // read paymentModel.vehicleType
                paymentModelVehicleType = paymentModel != null ? paymentModel.getVehicleType() : null;
            // read @string/tag_pesanan_no
            mboundView1AndroidStringTagPesananNo = mboundView1.getResources().getString(R.string.tag_pesanan_no, paymentModelVehicleType);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringTagPesananNo);
        }
        // Runs for a title change (0x2) or a full refresh (0x4). A model change alone (0x1 & 0x6 =
        // 0) leaves mboundView2 untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, cardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentModel
        flag 1 (0x2L): subtitle
        flag mapping end*/
}
