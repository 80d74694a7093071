/*
 * Shows whether a PIN exists, based on AppPreferences getHasPin, and picks the button text, titles
 * and icon to match. The action button opens PINPasswordActivity without finishing this screen. A
 * container tap finishes it.
 */
package app.pin.screens;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ActionCardBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;

public class PinStatusController extends ActivityNavigator {

    private ActionCardBinding2 binding;

    public PinStatusController(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pin);
        binding.container.setOnClickListener(view -> forceLogout());
        // This screen stays on the back stack, so returning to it shows the texts set at creation
        // until refreshPinStatus runs again.
        binding.actionButton.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PINPasswordActivity.class);
            activity.startActivity(intent);
        });
        refreshPinStatus();
    }

    public void forceLogout() {
        activity.finish();
    }

    /**
     * Only the has-PIN branch changes the button background. Without a PIN, the button keeps
     * whatever background the layout or an earlier call set.
     */
    public void refreshPinStatus() {
        if(com.elsavex.advoticssalesforce.configurations.AppPreferences.getInstance().getHasPin()){
            binding.actionButton.setText(R.string.ubah_pin);
            binding.actionButton.setBackground(activity.getDrawable(R.drawable.asset_elsavex_negative_button_alert_red));
            binding.subtitleView.setText(R.string.pin_sudah_dibuat);
            binding.titleView.setText(R.string.anda_dapat_mengubah_pin_jika_diperlukan);
            binding.iconView.setImageResource(R.drawable.ic_telah_membuat_pin);
        } else {
            binding.actionButton.setText(R.string.buat_pin);
            binding.subtitleView.setText(R.string.anda_belum_membuat_pin);
            binding.titleView.setText(R.string.silakan_buat_pin_anda_terlebih_dahulu);
            binding.iconView.setImageResource(R.drawable.ic_belum_membuat_pin);
        }
    }

}
