package app.databinding2.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import app.databinding3.VoucherItemBinding;

/**
 * Binding of item_vendor_reward: the reward row, bound as the VoucherItemBinding the reward list
 * reads (vendor name, redeem button, voucher image).
 */
public class ItemVendorRewardBindingImpl extends VoucherItemBinding {

    public ItemVendorRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
