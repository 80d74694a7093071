/*
 * Shows the vouchers of one redemption option and lets the user pick one to redeem. onCreate reads
 * the option model and the point total from the intent, builds a VoucherPresenter, binds the
 * header, then asks the presenter to load. The presenter answers through the VoucherView
 * callbacks, and onVouchersLoaded fills the list. A tap, or an automatic pick when exactly one
 * voucher exists, checks the cost against the total and forwards to RedeemVoucherActivity.
 * onDestroy detaches the presenter so a late response is dropped.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.selectcvoucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding3.HeaderListBinding2;
import app.databinding3.ImageTextBinding2;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher.RedeemVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectVoucherActivity extends BaseActivity implements VoucherView {

    private RecyclerAdapter<VendorRedemptionModel> voucherAdapter;
    private HeaderListBinding2 activityBinding;
    private ImageTextBinding2 contentBinding;
    private VoucherViewModel optionModel;
    /**
     * Starts at 0 and is replaced by the intent's total in onCreate.
     */
    private Integer totalPoints = 0;
    private VoucherPresenter presenter;
    private int voucherCount = 0;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_voucher);
        contentBinding = activityBinding.headerBinding;

        Intent extras = getIntent();

        // setupViews and the presenter use optionModel without a null check, so the intent must
        // carry it. With the default total of 0, every voucher costing more than 0 is refused.
        optionModel = extras.getParcelableExtra("ARG_POINTS_OPTION_VIEW_MODEL");
        totalPoints = extras.getIntExtra("ARG_POINTS_TOTAL", 0);

        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        presenter = new VoucherPresenter(this, apiService, optionModel);

        // Views are bound before loading starts, so the load callbacks always find the header and
        // list ready.
        setupViews();
        setupBackListener();
        presenter.loadVouchers();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means a response that arrives later finds a null view
        // and does nothing.
        presenter.detach();
        super.onDestroy();
    }

    private void setupBackListener() {
        // The back icon goes through onBackPressed, so it behaves the same as the system back key.
        contentBinding.iconView.setOnClickListener((view) -> { this.onBackPressed(); });
    }

    private void setupViews() {
        contentBinding.labelView.setText("Voucher");

        if (optionModel.getImageUrl() != null && !optionModel.getImageUrl().isEmpty()) {
            Picasso.with(this).load(optionModel.getImageUrl()).into(activityBinding.iconView);
        }
        activityBinding.emptyText.setText("E-Voucher " + optionModel.getVendorName());
    }

    /**
     * A null error means the presenter got an empty voucher list. In that case the loading layout
     * is shown, and only a real error is passed on to the shared error listener.
     */
    @Override
    public void onVoucherError(VolleyError error) {
        this.activityBinding.loadingLayout.setVisibility(View.VISIBLE);

        if (error != null) {
            getErrorListener2().onErrorResponse(error);
        }
    }

    @Override
    public void onVouchersLoaded(final List<VendorRedemptionModel> vouchers) {
        // This count is kept so the single-voucher shortcut below can be detected.
        this.voucherCount = vouchers.size();

        this.voucherAdapter = new RecyclerAdapter<>(vouchers, R.layout.item_select_voucher, (view, vendorRedemptionModel) -> {
            final TextView labelView = view.itemView.findViewById(R.id.tvAmount);
            final TextView descriptionView = view.itemView.findViewById(R.id.tvPoint);

            labelView.setText(vendorRedemptionModel.getItemTypeName());

            String description;
            // For a floating cost such as 150.0 this first string reads "150.0 poin". It remains
            // the text if the conversion below throws.
            description = vendorRedemptionModel.getItemCost() + " poin";

            try {
                long itemCostLong;

                // Casting to long truncates any fraction, so 150.0 is shown as "150 poin" and 99.9
                // as "99 poin".
                itemCostLong = (long) vendorRedemptionModel.getItemCost();
                description = itemCostLong + " poin";

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            descriptionView.setText(description);

            view.itemView.setOnClickListener((viewView) -> selectVoucher(vendorRedemptionModel));
        });

        activityBinding.recyclerView.setAdapter(this.voucherAdapter);

        // With exactly one voucher, it is selected at once. This opens the redeem screen, or shows
        // the not-enough-points toast.
        if (this.voucherCount == 1) {
            VendorRedemptionModel onlyVoucher = vouchers.get(0);
            selectVoucher(onlyVoucher);
        }
    }

    /**
     * The check is inclusive, so 100 points can buy a voucher costing 100.
     */
    private void selectVoucher(VendorRedemptionModel vendorRedemptionModel) {
        // Make sure we have enough points to buy

        if (this.totalPoints.doubleValue() >= vendorRedemptionModel.getItemCost()) {
            Intent verificationIntent = new Intent(this, RedeemVoucherActivity.class);
            // The voucher goes to the next screen as a Gson JSON string, not as a Parcelable.
            verificationIntent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", new Gson().toJson(vendorRedemptionModel));
            verificationIntent.putExtra("ARG_POINTS_TOTAL", this.totalPoints);
            startActivity(verificationIntent);
            // Finishing here means backing out of the redeem screen does not return to this list.
            finish();
        } else {
            // Shown when the total is below the voucher's cost; the activity stays open.
            Toast.makeText(this, "Poin Anda tidak mencukupi", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens RevampPointsActivity and finishes this one, instead of returning to
        // whatever screen was below it.
        startActivity(new Intent(this, RevampPointsActivity.class));
        finish();
    }
    
}
