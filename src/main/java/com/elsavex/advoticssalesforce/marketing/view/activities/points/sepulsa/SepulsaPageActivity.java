/*
 * Lets the user choose a provider (item type) for one vendor campaign and then opens
 * RedeemDetailsActivity. Intent extras supply the option model, item type code, operator name and
 * point total. They are read in both onCreate and onResume, and each of those also requests the
 * item types for the campaign id and vendor code. A successful response stores the providers,
 * builds an adapter, and records each alias-to-code pair in shared preferences. Tapping the
 * provider row opens that list in a bottom sheet dialog. Picking a provider saves its alias and
 * code and enables the next button, which forwards all four values.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemImageTextAdapter;
import app.adapters.ItemProviderAdapter;
import app.api.response.ItemTypeResponse;
import app.model.VoucherViewModel;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemDetail.RedeemDetailsActivity;
import com.elsavex.advoticssalesforce.models.ItemDataImageText;
import com.elsavex.advoticssalesforce.models.ItemTypeModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SepulsaPageActivity extends BaseActivity implements ItemProviderAdapter.OnProviderSelectedListener {

    private Spinner operatorSpinner;
    private ArrayList<ItemDataImageText> vendorItems;
    private Button nextButton;
    /**
     * Set to false in initViews. When true, the next button shows a toast instead of opening the
     * details screen.
     */
    private boolean operatorUnselected;
    private String itemTypeCode;
    private String vendorCode;
    private int campaignId;
    private String operatorName;
    /**
     * Stays null until the first successful item-types response. The provider row checks it before
     * opening the sheet.
     */
    private List<ItemTypeModel> providerTypes = null;
    private BottomSheetDialog providerDialog;
    VoucherViewModel pointsOption;
    BottomSheetBehavior bottomSheet;
    View bottomSheetView;
    ItemProviderAdapter providerAdapter;
    ImageView bannerView;
    TextView providerNameView;
    View providerListView;
    /**
     * Stays null when the intent has no point total, and is then forwarded as null.
     */
    private Integer totalPoints;

    /**
     * The next button starts grey here, and setupListeners also disables it until an operator is
     * known.
     */
    private void initViews() {
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        providerListView = findViewById(R.id.providerList);
        providerNameView = findViewById(R.id.nameProvider);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.grey));
        operatorUnselected = false;
        operatorSpinner = (Spinner) findViewById(R.id.sp_operator_seluler);
        operatorSpinner.setPrompt("PILIH OPERATOR");
        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);
        bannerView = findViewById(R.id.banner_sepulsa);
        this.getSupportActionBar();
    }

    /**
     * Each extra is optional, and a missing bundle leaves every field unchanged. The point total
     * is cast to Integer, so it must have been stored as an int.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("ARG_POINTS_OPTION_VIEW_MODEL")) {
            // The option model supplies the campaign id and vendor code that later item-types
            // requests use.
            pointsOption = extras.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL");
            setCampaignId(pointsOption.getCampaignId());
            setVendorCode(pointsOption.getVendorCode());
        }

        if (extras.containsKey("ARG_REDEEM_ITEM_TYPE_CODE")) {
            setItemTypeCode((String) extras.get("ARG_REDEEM_ITEM_TYPE_CODE"));
        }

        if (extras.containsKey("OPERATOR")) {
            setOperatorName((String) extras.get("OPERATOR"));
        }

        if (extras.containsKey("ARG_POINTS_TOTAL")) {
            setTotalPoints((Integer) extras.get("ARG_POINTS_TOTAL"));
        }

    }

    /**
     * The adapter is built only for an ok response with a non-null list. That is what lets
     * showProviderSheet assume providerAdapter exists whenever providerTypes is set.
     */
    private Response.Listener<JSONObject> createItemTypesListener() {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                final ItemTypeResponse itemTypeResponse = new ItemTypeResponse(response);
                if (itemTypeResponse.isOk()) {
                    List<ItemTypeModel> itemTypeModels = itemTypeResponse.buildItemTypeModels();
                    if (itemTypeModels != null) {
                        providerTypes = itemTypeModels;
                        // The current item type code is passed to the adapter, so a rebuilt list
                        // reflects the provider already chosen.
                        providerAdapter = new ItemProviderAdapter(providerTypes, SepulsaPageActivity.this, SepulsaPageActivity.this, getItemTypeCode2());
                        providerAdapter.notifyDataSetChanged();
                        for (int i = 0; i < itemTypeModels.size(); i++) {
                            itemTypeModels.get(i).getItemTypeCode();
                            // Stores each provider's alias as a key mapped to its item type code,
                            // overwriting any earlier value for the same alias.
                            SharedPrefsHelper.getInstance(getApplicationContext()).putString(itemTypeModels.get(i).getAlias(), itemTypeModels.get(i).getItemTypeCode());
                            ItemImageTextAdapter vendorAdapter = new
                                    ItemImageTextAdapter(SepulsaPageActivity.this,
                                    R.layout.spinner_vendor_layout,
                                    R.id.txt_vendor, vendorItems);
                            // The spinner gets an adapter over vendorItems, which onCreate creates
                            // as an empty list.
                            operatorSpinner.setAdapter(vendorAdapter);
                        }
                    }
                }
            }
        };
    }


    private void setupListeners() {
        nextButton.setEnabled(false);
        nextButton.setBackgroundColor(getResources().getColor(R.color.grey));
        // pointsOption must be set by the intent before this runs. The banner is loaded only when
        // its URL has a value, scaled with fit and centerCrop.
        if (ValidationUtils.hasValue(pointsOption.getBannerImageUrl())) {
            RequestCreator requestCreator = Picasso.with(this).load(pointsOption.getBannerImageUrl());
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(bannerView);
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operatorUnselected) {
                    Toast.makeText(getApplicationContext(), "pilih operator pulsa terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    Intent redeemIntent = new Intent(SepulsaPageActivity.this, RedeemDetailsActivity.class);
                    // The option model is forwarded as the Parcelable it arrived as, together with
                    // the current code, operator and total.
                    redeemIntent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", pointsOption);
                    redeemIntent.putExtra("ARG_REDEEM_ITEM_TYPE_CODE", getItemTypeCode2());
                    redeemIntent.putExtra("OPERATOR", getOperatorName());
                    redeemIntent.putExtra("ARG_POINTS_TOTAL", getTotalPoints());
                    startActivity(redeemIntent);
                }

            }
        });

        providerListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item-types response arrives later through the listener. So the providerTypes
                // check below sees the result of an earlier request. On an empty first tap a
                // please-wait message is shown and another request is sent.
                if (ConnectivityChecker.isConnected(SepulsaPageActivity.this)) {
                    fetchItemTypes();
                    if (providerTypes != null && providerTypes.size() > 0) {
                        showProviderSheet();
                    } else {
                        DialogHelper.getInstance().showInfoMessageDefault(getResources().getString(R.string.text_pleaseWait),
                                SepulsaPageActivity.this);
                        fetchItemTypes();
                    }
                } else {
                    DialogHelper.getInstance().
                            showInfoMessage(getResources().getString(R.string.error_no_network_connection),
                                    (Context) SepulsaPageActivity.this);
                }
            }
        });


        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }
        });

    }

    private void fetchItemTypes() {
        // The request uses the campaign id and vendor code read from the extras. Its success and
        // error are handled by the listener and the shared error listener.
        AppConfig.getInstance().createFallbackSyncTask().getItemTypes(getCampaignId(), getVendorCode(), createItemTypesListener(), getErrorListener2());
        // When an operator name is already known, from the extras or an earlier pick, the next
        // button is enabled at once without waiting for the response.
        if (this.getOperatorName() != null && !this.getOperatorName().equals("")) {
            providerNameView.setText(getOperatorName());
            nextButton.setEnabled(true);
            nextButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    private void showProviderSheet() {
        // An expanded persistent sheet is collapsed before the provider dialog is shown over it.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // A new dialog is built on each open around the current providerAdapter. Dismissing it
        // clears the reference.
        providerDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet_sepulsa_provider_bottom, null);
        RecyclerView providerRecyclerView = (RecyclerView) view.findViewById(R.id.rvProvider);
        providerRecyclerView.setHasFixedSize(true);
        providerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        providerAdapter.notifyDataSetChanged();
        providerRecyclerView.setAdapter(providerAdapter);
        providerDialog.setContentView(view);
        providerDialog.show();

        providerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                providerDialog = null;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sepulsa_brand);
        vendorItems = new ArrayList<>();
        // Extras are read here on every create, including recreation. onResume reads them again in
        // every case.
        this.readIntentExtras();
        initViews();
        setupListeners();
        // Offline, only a message is shown here. onResume, which follows, still sends the request.
        if (ConnectivityChecker.isConnected(this)) {
            fetchItemTypes();
        } else {
            DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_no_network_connection),
                    (Context) SepulsaPageActivity.this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the intent carries OPERATOR or ARG_REDEEM_ITEM_TYPE_CODE, re-reading the extras
        // replaces any provider chosen on this screen each time the activity resumes.
        this.readIntentExtras();
        fetchItemTypes();
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public int getCampaignId() {
        return this.campaignId;
    }

    /**
     * Returns the item type code from the extras or from the last provider picked.
     */
    public String getItemTypeCode2() {
        return this.itemTypeCode;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public Integer getTotalPoints() {
        return this.totalPoints;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }


    public void setItemTypeCode(String code) {
        this.itemTypeCode = code;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Called by the adapter while the dialog is open. The alias becomes the operator name and the
     * item type code is stored, and both go to the next screen. providerDialog must still be
     * non-null here, because the dismiss listener only clears it after this call.
     */
    @Override
    public void onProviderSelected(ItemTypeModel itemType) {
        setOperatorName(itemType.getAlias());
        setItemTypeCode(itemType.getItemTypeCode());
        providerNameView.setText(getOperatorName());
        nextButton.setEnabled(true);
        nextButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        providerDialog.dismiss();
    }


}
