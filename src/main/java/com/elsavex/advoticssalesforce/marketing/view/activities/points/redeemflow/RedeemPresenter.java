/*
 * Drives the redeem screen for one vendor option. onInitViews binds the layout and spinner.
 * onInitData reads the option and location from the intent extras, loads the banner image, and
 * starts loading data. When vendorCode equals itemTypeCode, item types are fetched first and
 * vendors second; otherwise vendors are fetched directly. The vendor list fills the spinner, and
 * the chosen VendorRedemptionModel is posted on submit. Success shows a dialog and then opens
 * PointsActivity. Errors go through the base error listener, and code 480 is rewritten first.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.api.response.ItemTypeResponse;
import app.api.response.VendorRedemptionResponse;
import app.databinding3.PointsSpinnerBinding;
import app.model.VoucherViewModel;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.PointsActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemadapters.VendorRedemptionAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners.RedeemClickListener;
import com.elsavex.advoticssalesforce.models.ItemTypeModel;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemPresenter extends ActivityNavigator implements RedeemClickListener {

    /**
     * Whether vendorCode equals itemTypeCode decides both the load order and whether a JSON body
     * is built on submit.
     */
    private String vendorCode;
    private String itemTypeCode;

    private Spinner vendorSpinner;

    /**
     * Holds the option's banner image URL, which is loaded into imageView.
     */
    private String itemId;

    // Redeem Parameters
    private double locationLat;
    /**
     * Stays 0.0 when the extra is missing; it is still sent with the redeem request.
     */
    private double locationLng;

    private ImageView imageView;

    private int campaignId;

    VoucherViewModel option;

    ItemTypeModel itemType;

    /**
     * Set by the spinner listener and right after the vendor list loads; submit is refused while
     * it is null.
     */
    VendorRedemptionModel selectedRedemption;

    // RestApi
    private ApiService api;

    private PointsSpinnerBinding binding;

    public RedeemPresenter(AppCompatActivity activity, Bundle bundle) {
        super(activity, bundle);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The intent must carry extras, including ARG_POINTS_OPTION_VIEW_MODEL; otherwise
        // vendorCode stays null and the equals check below throws.
        Bundle extras = activity.getIntent().getExtras();
        if (extras.containsKey("ARG_POINTS_OPTION_VIEW_MODEL")) {
            option = extras.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL");
            campaignId = option.getCampaignId();
            vendorCode = option.getVendorCode();
            itemTypeCode = option.getItemTypeCode();
            itemId = option.getBannerImageUrl();
            setTitle(option.getVendorName());
        }
        if (extras.containsKey("ARG_LOCATION_LAT")) {
            locationLat = extras.getDouble("ARG_LOCATION_LAT");
        }
        if (extras.containsKey("ARG_LOCATION_LNG")) {
            locationLng = extras.getDouble("ARG_LOCATION_LNG");
        }
        // imageView comes from onInitViews, so views must be set up before this runs.
        if (itemId != null && !itemId.equals("")) {
            Picasso.with(activity).load(itemId).into(imageView);
        }

        api = AppConfig.getInstance().createFallbackSyncTask();

        // For example, vendorCode "A" and itemTypeCode "A" take the item-type path, which then
        // calls loadVendors; "A" and "B" load vendors at once.
        if (vendorCode.equals(itemTypeCode)) {
            loadItemType();
        } else {
            loadVendors();
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Sets the activity content and exposes this presenter to the layout, which routes the
        // submit button to onSubmitClick.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_default_flow);
        binding.setPresenter(this);
        setHomeAsUpEnabled(true);
        LinearLayout linearLayout = binding.contentLayout;
        imageView = binding.iconImage;
        vendorSpinner = binding.pointsSpinner;
        vendorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the selected object, not the position, so it matches whatever adapter is
                // currently set.
                selectedRedemption = (VendorRedemptionModel) adapterView.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Only starts PointsActivity; this activity is not finished here.
     */
    public void forceLogout() {
        activity.startActivity(new Intent(activity, PointsActivity.class));
    }


    public void loadVendors() {
        api.getVendorRedemptionItems(vendorCode, campaignId, itemTypeCode, vendorListListener(), errorListener());
    }

    public void loadItemType() {
        api.getItemTypes(campaignId, vendorCode, itemTypeListener(), errorListener());
    }


    @Override
    public void onSubmitClick(View view) {
        // Starts from the payload AppConfig supplies and is replaced by the JSON body only when
        // the codes differ and an item is selected.
        String submitBody = AppConfig.getInstance().buildDummyPayload();
        if (!vendorCode.equals(itemTypeCode) && selectedRedemption != null) {
            submitBody = buildSubmitBody();
        }

        // Cost, campaign and item sequence all come from the selected item; the location is the
        // one read from the extras.
        if (selectedRedemption != null) {
            api.postRedeemableItem(selectedRedemption.getRedeemCampaignId(), selectedRedemption.getRedeemItemSeq(), selectedRedemption.getItemCost(), locationLat, locationLng, submitBody, submitSuccessListener(), errorListener());
        } else {
            Toast.makeText(activity, "Gagal submit, silahkan pilih item", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the submit body with a fixed quantity of "1" and the selected item's type code and
     * redeem item id.
     */
    private String buildSubmitBody() {
        JSONObject response = new JSONObject();

        try {
            response.put("customer_number", "");
            response.put("product_id", selectedRedemption.getItemTypeCode());
            response.put("variant_id", selectedRedemption.getRedeemItemId());
            response.put("quantity", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response.toString();
    }

    private Response.Listener<JSONObject> submitSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the user dismisses the success dialog.
                        forceLogout();
                    }
                };
                DialogHelper.getInstance().showInfoWithCallback(activity.getResources().getString(R.string.label_exchangePointSuccess), activity, r);
            }
        };
    }

    private Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // errorParser comes from ActivityNavigator.
                int errorType = errorParser.getErrorCode(error);
                // 480: the redeemed amount was rejected
                if (errorType == 480) {
                    // Replaces the original error with one whose message is JSON carrying the
                    // code, a title and the localized invalid-amount text.
                    JSONObject errResponse = new JSONObject();
                    try {
                        errResponse.put("statusCode", errorType);
                        errResponse.put("status", activity.getString(R.string.point_and_reward));
                        errResponse.put("description", activity.getString(R.string.error_invalid_amount));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    error = new VolleyError(errResponse.toString());
                }

                // Every error, rewritten or not, ends in the shared handler from
                // ActivityNavigator.
                RedeemPresenter.super.createErrorListener().onErrorResponse(error);
            }
        };
    }

    private Response.Listener<JSONObject> itemTypeListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ItemTypeResponse itemTypeResponse = new ItemTypeResponse(response);
                if (itemTypeResponse.isOk()) {
                    // Only the first item type is used; an empty list or a failed status stops
                    // here, so the spinner stays empty and submit shows the toast.
                    if (itemTypeResponse.buildItemTypeModels().size() > 0) {
                        itemType = itemTypeResponse.buildItemTypeModels().get(0);
                        // itemType only gates the vendor load; loadVendors still queries with the
                        // fields read from the option.
                        if (itemType.getItemTypeCode() != null && !itemType.getItemTypeCode().equals("")) {
                            loadVendors();
                        }
                    }
                }
            }
        };
    }

    private Response.Listener<JSONObject> vendorListListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                VendorRedemptionResponse vendorRedemptionResponse = new VendorRedemptionResponse(response);
                if (vendorRedemptionResponse.isOk()) {
                    List<VendorRedemptionModel> vendors = vendorRedemptionResponse.getVendorRedemptions();
                    // A new adapter replaces any earlier one on each successful reply.
                    VendorRedemptionAdapter vendorAdapter = new VendorRedemptionAdapter(activity, vendors);
                    vendorSpinner.setAdapter(vendorAdapter);
                    // Setting an adapter selects position 0, so the first vendor counts as chosen
                    // even if the user never opens the spinner; an empty list leaves it null.
                    selectedRedemption = (VendorRedemptionModel) vendorSpinner.getSelectedItem();
                }
            }
        };
    }
}
