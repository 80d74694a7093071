/*
 * Shows checkout figures from a POS view model in four labels of a payment item layout.
 * setPaymentModel stores the model, sets bit 0x1 and schedules a rebind. executeBindings clears
 * the bits under the lock and copies four strings into the labels. The local field count is zero
 * and onFieldChange always returns false, so changes inside the model only reach the screen when
 * setPaymentModel or invalidateAll is called again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class PaymentMethodBinding extends PaymentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = null;
        // Six views are found by id into slots 5 to 10. Slots 0 to 4 come from views tagged for
        // binding, which gives the 11 slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ly_main, 5);
        viewIdMap.put(R.id.iv_payment_pic, 6);
        viewIdMap.put(R.id.tv_payment_method, 7);
        viewIdMap.put(R.id.rv_order_item, 8);
        viewIdMap.put(R.id.card_price, 9);
        viewIdMap.put(R.id.btn_pay, 10);
    }
    // views
    private final LinearLayout container;
    private final TextView paymentLabel;
    // dirty flag
    private  long dirtyFlags = -1;
    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters. Slots 4, 3, 7 and 2 all go in as
        // TextViews, so swapping two of them still compiles but wires the wrong label.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (CardView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.paymentLabel = (TextView) bindings[1];
        this.paymentLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so invalidateAll re-reads
            // all four strings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (137 == variableId) {
            setPaymentModel((app.pos.viewmodel.PosCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentModel(app.pos.viewmodel.PosCheckoutViewModel PaymentModel) {
        this.viewModel = PaymentModel;
        synchronized(this) {
            // Setting a new model only marks the binding dirty; the getters run later, in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelVehicleType = null;
        String viewModelTotalPaidText = null;
        String viewModelChangeAmount = null;
        String viewModelFormattedTotal = null;
        app.pos.viewmodel.PosCheckoutViewModel viewModel = this.viewModel;
        // For example, setPaymentModel sets 0x1, and 0x1 & 0x3 is nonzero, so all four getters run
        // together. With a null model, all four strings stay null and each label is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleType
                    viewModelVehicleType = viewModel.getVehicleType();
                    // read viewModel.totalPaidText
                    viewModelTotalPaidText = viewModel.getTotalPaidText();
                    // read viewModel.changeAmount
                    viewModelChangeAmount = viewModel.getChangeAmount();
                    // read viewModel.formattedTotal
                    viewModelFormattedTotal = viewModel.getFormattedTotal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.paymentLabel, viewModelVehicleType);
            TextViewBindingAdapter.setText(this.firstLabel, viewModelChangeAmount);
            TextViewBindingAdapter.setText(this.secondLabel, viewModelFormattedTotal);
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelTotalPaidText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
