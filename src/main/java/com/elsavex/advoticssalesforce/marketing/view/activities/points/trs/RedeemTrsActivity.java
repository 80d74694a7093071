/*
 * Landing screen of a TRS redemption: it reads the chosen points option from the intent, shows its
 * banner, fetches the redeemable item types for that campaign and vendor, and then routes to the
 * exchange-point, use-voucher or used-voucher screens. The campaign id and vendor code come only
 * from the parcelled option. Each forward action passes the view model's first item sequence, so
 * the routes carry meaningful data once the options response has arrived and set the flag that
 * reveals the panel. Back and the action bar's up arrow both open RevampPointsActivity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.ItemTypeResponse;
import app.databinding3.PointsPanelBinding;
import app.model.ItemTypeListViewModel;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class RedeemTrsActivity extends BaseActivity implements RedeemTrsActionListener {

    ImageView voucherImage;

    /**
     * Built over the binding and also installed as the binding's view model; fetchRedeemOptions
     * and the forward actions reach it through binding.getViewModel() rather than this field.
     */
    private ItemTypeListViewModel redeemViewModel;
    private PointsPanelBinding binding;
    /**
     * Both stay null when the intent lacks the option extra, and are then passed as they are to
     * the item-type request and to the next screens.
     */
    private Integer campaignId;
    private String vendorCode;

    private VoucherViewModel pointsOption;
    /**
     * False until the item-type response is handled; mirrored into the layout through setFlag.
     */
    private boolean initialized;

    private void initViewModel(PointsPanelBinding binding) {
        redeemViewModel = new ItemTypeListViewModel(binding);
    }

    private void readArguments() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // All three fields come from the one parcelled option, so a missing extra leaves all
            // of them null.
            if (extras.containsKey("ARG_POINTS_OPTION_VIEW_MODEL")) {
                pointsOption = extras.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL");
                campaignId = pointsOption.getCampaignId();
                vendorCode = pointsOption.getVendorCode();
            }

        }
    }

    private void fetchRedeemOptions() {

        // Within this class loading is cleared only by the success listener; failures go to the
        // base class's getErrorListener2.
        binding.getViewModel().setLoading(true);

        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        apiService.getItemTypes(campaignId, vendorCode, createOptionsListener(), getErrorListener2());

    }

    private Response.Listener<JSONObject> createOptionsListener() {
        return (Response.Listener<JSONObject>) response -> {

            // Runs on a successful response: loading is switched off first, then the parsed
            // item-type models are handed to the view model.
            binding.getViewModel().setLoading(false);

            ItemTypeResponse options = new ItemTypeResponse(response);
            binding.getViewModel().setItemTypes(options.buildItemTypeModels());
            // With the options in, the use-voucher panel (which sends their first sequence) shows.
            initialized = true;
            binding.setFlag(initialized);

        };
    }


    /**
     * Does not call super, so back does not finish this screen here; it starts
     * RevampPointsActivity on top instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RevampPointsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the layout is inflated so pointsOption is ready for the banner
        // check below.
        readArguments();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs);
        // Starts false, hiding the flag-bound part of the layout until the options load.
        binding.setFlag(initialized);

        initViewModel(binding);

        voucherImage = binding.iconImage;

        // Picasso is asked to load only a non-null, non-empty URL; otherwise nothing is loaded
        // into the icon.
        if (pointsOption != null && pointsOption.getBannerImageUrl() != null && !pointsOption.getBannerImageUrl().equals("")) {
            Picasso.with(this)
                    .load(pointsOption.getBannerImageUrl())
                    .into(voucherImage);
        }


        // The activity itself is bound as the handler for the three route actions. The view model
        // must be set before fetchRedeemOptions, which reads it back from the binding.
        binding.setListViewModel(this);
        binding.setViewModel(redeemViewModel);

        // change action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getString(R.string.title_redeem_trs_exchange_reward).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);

        }

        fetchRedeemOptions();
    }

    /**
     * Unlike the two voucher routes, this one also forwards the vendor code and the whole points
     * option; the exchange screen hands that option on to RedeemedTrsPointActivity after a
     * successful redeem.
     */
    @Override
    public void onExchangePoint(View view) {
        Intent intent = new Intent(this, RedeemTrsExchangePointActivity.class);
        intent.putExtra("redeemCampaignId", campaignId);
        intent.putExtra("redeemItemSeq", binding.getViewModel().getFirstSequence());
        intent.putExtra("vendorCode", vendorCode);

        intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", pointsOption);

        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it opens the same points screen as hardware
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passes only the campaign id and first sequence, which the use-voucher screen sends in its
     * voucher-list request.
     */
    @Override
    public void onUseVoucher(View view) {
        Intent intent = new Intent(this, RedeemTrsUseVoucherActivity.class);
        intent.putExtra("redeemCampaignId", campaignId);
        intent.putExtra("redeemItemSeq", binding.getViewModel().getFirstSequence());
        startActivity(intent);
    }

    @Override
    public void onUsedVoucher(View view) {
        Intent intent = new Intent(this, RedeemTrsUsedVoucherActivity.class);
        intent.putExtra("redeemCampaignId", campaignId);
        intent.putExtra("redeemItemSeq", binding.getViewModel().getFirstSequence());
        startActivity(intent);
    }


}
