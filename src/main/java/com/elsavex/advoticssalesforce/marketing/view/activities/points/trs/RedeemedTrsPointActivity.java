/*
 * Shows the result of a points redemption, built from a detail JSON string passed in the intent
 * together with the redeemed id, a type string bound to the layout, and two fixed banner images in
 * a slider. onCreate parses the JSON into a transaction view model and binds it; a parse failure
 * shows an error dialog instead. The layout's click listener, the home button and the system back
 * key all go through onBackPressed. That method returns to RedeemTrsActivity when the
 * SUBMIT_ACTION extra was true and an option view model was passed, and otherwise goes back
 * normally.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.response.RedemptionDetailResponse;
import app.databinding3.SliderBinding3;
import app.model.TransactionViewModel;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemedTrsPointActivity extends BaseActivity {

    /**
     * Set from the SUBMIT_ACTION extra, false when absent. Together with optionViewModel it
     * decides where back leads.
     */
    private boolean submitAction;

    /**
     * Parcelable passed in and forwarded to RedeemTrsActivity on back. It may be null.
     */
    private VoucherViewModel optionViewModel;

    /**
     * Builds a slider page that shows a drawable resource.
     */
    private com.glide.slider.library.slidertypes.DefaultSliderView createSliderImage(int image) {
        com.glide.slider.library.slidertypes.DefaultSliderView sliderImage = new com.glide.slider.library.slidertypes.DefaultSliderView(this);
        sliderImage.image(image);
        return sliderImage;
    }

    /**
     * Reads the REDEEMED_RESPONSE extra. Text that is not a JSON object throws JSONException,
     * which onCreate handles.
     */
    private RedemptionDetailResponse parseRedeemedResponse() throws JSONException {
        String response = getIntent().getStringExtra("REDEEMED_RESPONSE");
        return new RedemptionDetailResponse(new JSONObject(response));
    }

    @Override
    public void onBackPressed() {
        if(this.submitAction) {
            if(this.submitAction && this.optionViewModel != null) {
                Intent intent = new Intent(this, RedeemTrsActivity.class);
                intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", this.optionViewModel);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SliderBinding3 binding = DataBindingUtil.setContentView(this, R.layout.success_exchanged_points_activity);
        try {
            String types = getIntent().getStringExtra("REDEEMED_TYPE");
            String redeemedId = getIntent().getStringExtra("REDEEMED_ID");
            submitAction = getIntent().getBooleanExtra("SUBMIT_ACTION", false);
            optionViewModel = getIntent().getParcelableExtra("ARG_POINTS_OPTION_VIEW_MODEL");
            TransactionViewModel viewModel = buildViewModel(parseRedeemedResponse(), redeemedId);
            binding.setSliderModel(viewModel);
            binding.setType(types);
            // The layout's button takes the same route as the back key.
            binding.setClickListener(view -> {
                RedeemedTrsPointActivity.this.onBackPressed();
            });
            setupView(binding);
        } catch (JSONException e) {
            // Bindings set before the failure stay in place; the dialog's callback finishes the
            // screen.
            e.printStackTrace();
            showErrorDialog(new com.android.volley.VolleyError(e), () -> finish());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int action = item.getItemId();
        if (action == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an unbound model from the response. A non-null nominal is stored twice: as a
     * whole-number string via intValue, which drops any fraction, and as rupiah currency text. A
     * null nominal leaves both unset.
     */
    private TransactionViewModel buildViewModel(RedemptionDetailResponse response, String redeemedId) {
        final TransactionViewModel viewModel = new TransactionViewModel();
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        viewModel.setRedeemId(redeemedId);
        viewModel.setStoreName(response.getOutletName());
        viewModel.setStrikerName(response.getStrikerName());
        viewModel.setStoreCode(response.getStoreRefId());
        viewModel.setInvoiceCode(response.getExternalId());
        viewModel.setRedeemDate(response.getRedeemDate());
        viewModel.setStrikerCode(response.getStrikerRefId());
        viewModel.setSmartId(response.getClientRefId());
        viewModel.setReferenceNo(response.getRefId());

        if(response.getNominal() != null) {
            viewModel.setNominal(String.valueOf(response.getNominal().intValue()));
            viewModel.setFormattedNominal(formatter.format(response.getNominal()));
        }

        return viewModel;
    }

    private void setupView(SliderBinding3 binding) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.detailed_voucher_txt));
        }

        // Two fixed banners, added in this order.
        binding.slider.addSlider(createSliderImage(R.drawable.banner_09));
        binding.slider.addSlider(createSliderImage(R.drawable.image_trs_header));
    }
}
