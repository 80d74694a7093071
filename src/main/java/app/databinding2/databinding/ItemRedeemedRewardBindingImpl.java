package app.databinding2.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import app.databinding3.VoucherItemBinding2;

/**
 * Binding of item_redeemed_reward: the redeemed-item row, bound as the VoucherItemBinding2 (a
 * UserProfileBinding) the transactions tab reads.
 */
public class ItemRedeemedRewardBindingImpl extends VoucherItemBinding2 {

    public ItemRedeemedRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
