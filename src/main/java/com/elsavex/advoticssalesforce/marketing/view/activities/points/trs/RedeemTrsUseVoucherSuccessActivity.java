/*
 * Shows the outcome of a used voucher, namely its code, formatted amount and reference code, read
 * from intent extras into an AmountViewModel that the layout binds to. Leaving by back or by the
 * done action sets result 300 before finishing.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ActivityPointsTrsBinding;
import app.model.AmountViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class RedeemTrsUseVoucherSuccessActivity extends BaseActivity implements VoucherUsageDoneListener {

    private ActivityPointsTrsBinding binding;
    private AmountViewModel voucherModel;

    private void readExtras() {
        // Created before the extras are checked, so the binding always gets a model, with the
        // fields for any missing extras left unset.
        voucherModel = new AmountViewModel();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("voucherCode")) {
                String voucherCode = extras.getString("voucherCode");
                voucherModel.setCurrencyCode(voucherCode);
            }

            if (extras.containsKey("amount")) {
                Integer amount = extras.getInt("amount");
                // Formatted as Indonesian currency with a space added after the symbol; for
                // example, a formatted Rp50.000 becomes Rp 50.000.
                String value = NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format((double) amount);
                value = value.replace("Rp", "Rp ");
                voucherModel.setAmount(value);
            }

            if (extras.containsKey("referenceCode")) {
                String referenceCode = extras.getString("referenceCode");
                // Stored with a literal label prefix in the formatted-amount field.
                voucherModel.setFormattedAmount("KODE REFERENSI: " + referenceCode);
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_use_voucher_success);

        // Must run before setPoints, which binds the model that readExtras creates.
        readExtras();

        binding.setPoints(voucherModel);
        binding.setTrsViewModel(this);

        // change action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getString(R.string.title_redeem_trs_voucher).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }


    }

    @Override
    public void onBackPressed() {
        // 300 is the value on which RedeemTrsUseVoucherActivity.onActivityResult also finishes
        // itself.
        setResult(300);
        finish();
    }

    @Override
    public void onVoucherUsageDone(View view) {
        onBackPressed();
    }

}
