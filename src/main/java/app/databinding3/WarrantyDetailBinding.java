/*
 * Binds a warranty detail layout to one WarrantyInfo, copying nine of its string getters into nine
 * text views. setOption stores the object, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings reads every getter and writes every text view whenever that bit or the
 * invalidate-all bit is set. The claim button and action spinner are only located and passed to
 * the parent. Which getter feeds which view is set by the write step, not by the names of the
 * locals in between.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class WarrantyDetailBinding extends OptionSpinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner and the claim button, slots 10 and 11, come by id; the root and the
        // nine text views in slots 0 to 9 are found by tag.
        sViewsWithIds.put(R.id.warrantyAction, 10);
        sViewsWithIds.put(R.id.buttonClaim, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView noteText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView sellerText;
    @NonNull
    private final android.widget.TextView statusText;


    public WarrantyDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WarrantyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the claim button before the spinner, so slot 11 comes before slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Spinner) bindings[10]
            );
        // Each text view is kept here because executeBindings writes to it, and its tag is cleared
        // after lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[7];
        this.addressText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[9];
        this.noteText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[8];
        this.phoneText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.sellerText = (android.widget.TextView) bindings[6];
        this.sellerText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Only id 8 maps to setOption; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setOption((warranty.model.WarrantyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    /**
     * 0x2 passes the 0x3 mask, so the first pass runs with option still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 and the notified id 8 match the 0x3 mask and setVariable.
     */
    @Override
    public void setOption(@Nullable warranty.model.WarrantyInfo Option) {
        this.selectedOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        warranty.model.WarrantyInfo option = this.selectedOption;
        java.lang.String optionAddress = null;
        java.lang.String optionDeliveryDate = null;
        java.lang.String optionName = null;
        java.lang.String optionPhone = null;
        java.lang.String optionPurchaseDate = null;
        java.lang.String optionImei = null;
        java.lang.String optionWarrant = null;
        java.lang.String optionSeller = null;
        java.lang.String optionWarrantyStatus = null;

        // 0x3 is option 0x1 plus invalidate-all 0x2. When option is null the nine locals stay null
        // and are still written below, so every text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (option != null) {
                    optionAddress = option.getActivationDate();
                    optionDeliveryDate = option.getConsumerName();
                    optionName = option.getConsumerRefId();
                    optionPhone = option.getDueDate();
                    optionPurchaseDate = option.getProductName();
                    optionImei = option.getResponsiblePerson();
                    optionWarrant = option.getSerialNumber();
                    optionSeller = option.getStoreName();
                    optionWarrantyStatus = option.getWarrantyTypeName();
                }
        }
        // Same mask as the read step, so the views are written in exactly the passes that call the
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {

            // Resulting pairs: addressText gets the product name, dateText the consumer ref id,
            // priceText the store name, sellerText the responsible person, statusText the consumer
            // name, subtitleText the warranty type name, titleText the serial number, noteText the
            // due date and phoneText the activation date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, optionPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, optionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, optionSeller);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, optionImei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, optionDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, optionWarrantyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionWarrant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, optionPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, optionAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
