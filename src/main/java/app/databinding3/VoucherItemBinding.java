/*
 * Binds a voucher row to a VoucherViewModel: the vendor name goes into titleView, and a tap on
 * titleText forwards the clicked view to the model's dispatchSelection. The model is set through
 * setVariable id 174 or setLabelModel directly, which registers it as observed field 0 so that its
 * change notifications mark the row dirty. executeBindings then reads the model once and refreshes
 * only what the dirty bits call for.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.model.VoucherViewModel;
import com.elsavex.advmulia.R;

public class VoucherItemBinding extends LabelBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final TextView titleView;
    static {
        // Only the image view needs an id mapping, in slot 3; slots 0 to 2 are found by their
        // binding tags, which the constructor clears afterwards.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivVoucher, 3);
    }
    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; the constructor
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public VoucherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback21 = new ClickListener(this, 1);
        // This runs after the click listener is built, so the first pass, with bit 0x2 set,
        // attaches that listener to titleText.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setLabelModel((VoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoucherChanged((VoucherViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onVoucherChanged(VoucherViewModel obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherVendorName = null;
        VoucherViewModel voucher = this.mLabelModel;


        // Mask 0x3 covers both a model change and a full invalidation, so the vendor name is
        // re-read in either case; a null model leaves it null, and null is passed on as the title
        // text.
        if((dirtyFlags & 0x3L) != 0) {



                if (voucher != null) {
                    // read voucher.vendorName
                    voucherVendorName = voucher.getVendorName();
                }
        }
        // The listener is attached only on a full invalidation (0x2), not on every model change,
        // since onViewClicked reads the current model at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, voucherVendorName);
        }
    }
    // callback impl
    @Override
    public final void onViewClicked(int index, android.view.View callbackArg_0) {
        // The model is read when the click happens, so a tap reaches whatever model is current;
        // with no model set the click does nothing.
        VoucherViewModel voucher = this.mLabelModel;
        // voucher != null
        boolean voucherJavaLangObjectNull = false;



        voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {



            voucher.dispatchSelection(callbackArg_0);
        }
    }

    @Override
    public void setLabelModel(@Nullable final VoucherViewModel labelModel) {
        // Registering as field 0 first means later change notifications from this model reach
        // onFieldChange(0, ...), which sets bit 0x1 again.
        updateRegistration(0, labelModel);
        this.mLabelModel = labelModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
}
