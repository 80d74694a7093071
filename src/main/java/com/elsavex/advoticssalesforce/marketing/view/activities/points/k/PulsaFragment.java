/*
 * Lists phone-credit items the user can redeem with points in a two-column grid, keeping only
 * those whose name contains a digit. The user picks an item their stored point balance is greater
 * than, enters a phone number, and the redemption is posted. The host sets item type, sub type,
 * category id and price bounds before the view is created. The first onCreateView inflates the
 * view, binds it, wires the listeners and loads; later calls return the same view without
 * reloading. At redeem time the selection is read back from shared preferences, the balance is
 * checked again, and the number is sent with its spaces removed along with the vendor ref id. With
 * the RDM pin right, the button calls into the host through PinStateListener instead.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.k;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PulsaAdapter;
import app.api.response.VendorRedemptionResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerTapListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import app.pin.callbacks.PinStateListener;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemDetail.RedeemDetailsActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa.SepulsaSuccessPageActivity;
import com.elsavex.advoticssalesforce.models.PulsaModel;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PulsaFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PulsaAdapter adapter;
    public Button redeemButton;
    private EditText phoneInput;
    private View progressView;
    private View emptyLayout;
    private ImageView clearTextIcon;
    public View rootView;
    public View phoneLayout;
    List<VendorRedemptionModel> vendorRedemptions;
    private PinStateListener listener;
    /**
     * Both bounds are passed unchanged to postRedeemableItem and stay 0 if never set.
     */
    private double minPrice, maxPrice;
    /**
     * categoryId is used both to load the items and as the first argument of postRedeemableItem.
     */
    private int categoryId;
    private String itemType;
    private String itemSubType;
    /**
     * Overwritten from shared preferences on each redeemPulsa; the load listener's local of the
     * same name does not touch it.
     */
    private String vendorRefId;
    private String phoneNumber;
    private JSONObject requestBody;
    int redeemItemSeq;
    double redeemAmount;

    /**
     * The adapter is built over this same list, which each load clears and refills.
     */
    private ArrayList<PulsaModel> pulsaList = new ArrayList<>();

    private int spanCount = 2; // 2 columns

    /**
     * A response that is not ok leaves the list, adapter and empty layout unchanged.
     */
    private Response.Listener<JSONObject> createPulsaListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                VendorRedemptionResponse vendorRedemptionResponse = new VendorRedemptionResponse(jsonObject, "Pulsa");

                if (vendorRedemptionResponse.isOk()) {

                    vendorRedemptions = vendorRedemptionResponse.getVendorRedemptions();
                    // Clearing first means only items from the current response are shown.
                    pulsaList.clear();

                    if (vendorRedemptions.size() > 0) {

                        for (final VendorRedemptionModel vr : vendorRedemptions) {

                            final int redeemCampaignId = vr.getRedeemCampaignId();
                            final int redeemItemSeq = vr.getRedeemItemSeq();
                            final String itemTypeName = vr.getItemTypeName();
                            final String itemTypeCode = vr.getItemTypeCode();
                            final String vendorRefId = vr.getVendorRefId();
                            final String itemSubType = vr.getItemSubType();
                            final double itemCost = vr.getItemCost();

                            // Only items whose name contains a digit are listed
                            final Pattern final_pattern = Pattern.compile("([0-9])");
                            // find matches any single digit anywhere in the name, so a name such
                            // as Pulsa 10000 is kept and a name with no digits is skipped.
                            final Matcher final_matcher = final_pattern.matcher(itemTypeName);

                            if (final_matcher.find()) {

                                // PulsaModel takes name, code and then vendor ref id, an order
                                // that differs from PaketDataModel, and it has no description.
                                PulsaModel pm = new PulsaModel(redeemCampaignId, redeemItemSeq, itemTypeName, itemTypeCode, vendorRefId, itemCost);
                                pulsaList.add(pm);

                            }
                        }

                        // The empty layout depends on how many items pass the digit filter, so a
                        // response whose names contain no digits shows the empty layout.
                        emptyLayout.setVisibility(pulsaList.isEmpty() ? View.VISIBLE : View.GONE);
                        // A new adapter is built per load, so an earlier selection is not carried
                        // over.
                        adapter = new PulsaAdapter(getActivity(), pulsaList);
                        recyclerView.setAdapter(adapter);

                    } else {
                        // The response held no items at all, so the previous adapter stays in
                        // place behind the empty layout.
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Called only when the view is first inflated, so these visibility resets run once per
     * inflated view.
     */
    private void bindViews() {

        recyclerView = rootView.findViewById(R.id.recyclerview_main_redeem_pulsa);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        emptyLayout = rootView.findViewById(R.id.layNull);
        emptyLayout.setVisibility(View.GONE);
        RelativeLayout addLayout = rootView.findViewById(R.id.add_layout_redeem_pulsa);
        progressView = rootView.findViewById(R.id.progress);
        redeemButton = rootView.findViewById(R.id.btn_redeem_pulsa);
        redeemButton.setVisibility(View.GONE);
        phoneInput = rootView.findViewById(R.id.inp_phone_no_redeem_pulsa);
        phoneLayout = rootView.findViewById(R.id.layPhone);
        phoneLayout.setVisibility(View.GONE);
        clearTextIcon = rootView.findViewById(R.id.clearText);
        clearTextIcon.setVisibility(View.GONE);
    }

    /**
     * The progress view is shown before the checks, and the success listener hides it again.
     */
    private void redeemPulsa() {

        setProgressVisibility(View.VISIBLE);

        requestBody = new JSONObject();

        String redeemCampaignId = SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_CAMPAIGN_ID", "");
        redeemItemSeq = SharedPrefsHelper.getInstance(getActivity()).getInt("REDEEM_ITEM_SEQ", 0);
        vendorRefId = SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_VENDOR_REFID", "");
        // The stored amount must be a parseable number, otherwise Double.parseDouble throws
        // NumberFormatException.
        redeemAmount  = Double.parseDouble(SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_AMOUNT", "0.0"));

        int pointsBalance = SharedPrefsHelper.getInstance(getActivity()).getInt("POINT_BALANCE", 0);

        // A balance of 5000 is enough for an amount of 5000.0 here, while the tap handler needs a
        // balance strictly greater than the item value.
        if (pointsBalance < redeemAmount) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("statusCode", 480);
                jsonObject.put("status", getString(R.string.point_and_reward));
                jsonObject.put("description", getString(R.string.error_invalid_amount));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            defaultErrorListener().onErrorResponse(new VolleyError(jsonObject.toString()));

        } else {

            try {

                // phoneNumber already has its spaces removed by the redeem click, so 081 2345 6 is
                // sent as 08123456.
                requestBody.put("customer_number", phoneNumber);
                requestBody.put("product_id", vendorRefId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The first argument is the fragment's categoryId. Item seq and amount come from
            // preferences, and the price bounds come from the setters.
            AppConfig.getInstance().createFallbackSyncTask()
                    .postRedeemableItem(getCategoryId(), redeemItemSeq, redeemAmount, getMinPrice(), getMaxPrice(), requestBody.toString(), createRedeemSuccessListener(), defaultErrorListener());
        }

    }

    private Response.Listener<JSONObject> createRedeemSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                setProgressVisibility(View.GONE);

                // On success the success page opens and the host activity finishes.
                getActivity().startActivity(new Intent(getActivity(), SepulsaSuccessPageActivity.class));
                getActivity().finish();

            }
        };
    }
    
    public String getItemSubType() {
        return itemSubType;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * The request runs asynchronously. The progress view is hidden straight after it is issued,
     * not when the items arrive.
     */
    public void loadPulsaData() {
        AppConfig.getInstance().createFallbackSyncTask().getVendorRedemptionItems(getItemType(), getCategoryId(), getItemSubType(), createPulsaListener(), defaultErrorListener());
        setProgressVisibility(View.GONE);
    }

    /**
     * Lets the host run the redemption itself, using the phoneNumber from the last redeem click.
     */
    public void submitRedeem() {
        redeemPulsa();
    }

    /**
     * Releases the host listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    public void setItemSubType(String itemSubType) {
        this.itemSubType = itemSubType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    private void setProgressVisibility(int isVisible) {
        progressView.setVisibility(isVisible);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host listener is released in onDestroyView, so it is taken again from the host here.
        listener = (PinStateListener) getContext();

        // Only the first call inflates the view and loads the items. Later calls return the cached
        // view as it is, so the list is not fetched again.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.layout_main_redeem_pulsa, container, false);
            RedeemDetailsActivity redeemDetailsActivity = new RedeemDetailsActivity();

            bindViews();
            setupListeners();

            setProgressVisibility(View.VISIBLE);
            loadPulsaData();

        }
        return rootView;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    private void setupListeners() {

        // The pin rights are read once, at setup, and the redeem button uses that list for the
        // fragment's lifetime.
        List<String> pinRights = AppPreferences.getInstance().getPinRights();

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Formatting runs only for non-empty text. Clearing just hides the icon.
                if (s.length() > 0) {
                    clearTextIcon.setVisibility(View.VISIBLE);

                    String phoneNumberText = phoneInput.getText().toString();
                    int phoneNumberCharCount = phoneInput.getText().length();

                    // A trailing space, typed or left after a deletion, is not reformatted.
                    if (phoneNumberText.endsWith(" ")) {
                        return;
                    }

                    // Insert separating spaces into the number as it is typed
                    if (phoneNumberCharCount == 4 || phoneNumberCharCount == 9) {
                        // Inserting before the last character gives groups of 3, 4 and the rest:
                        // 0812 becomes 081 2, and 081 23456 becomes 081 2345 6. The nested
                        // callback sees length 5 or 10, so it does not insert again.
                        phoneInput.setText(new StringBuilder(phoneNumberText).insert(phoneNumberText.length()-1, " ").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    }

                } else {
                    clearTextIcon.setVisibility(View.GONE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        clearTextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text runs the watcher with length 0, which hides this icon.
                phoneInput.setText("");
            }
        });

        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The display spaces are removed before the empty check, so a field that holds
                // only spaces counts as empty and shows the toast.
                phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");

                if (phoneNumber.equals("")) {
                    Toast.makeText(getActivity(), "Isi nomor terlebih dulu", Toast.LENGTH_SHORT).show();
                } else if (pinRights.contains("RDM")) {
                    if (AppPreferences.getInstance().getHasPin()) {
                        listener.onProgress(105);
                    } else {
                        listener.onReset();
                    }
                } else {
                    // Without the RDM right the redemption runs at once.
                    redeemPulsa();
                }

            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerTapListener(getActivity(), new RecyclerTapListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {

                try {

                    int pointsBalance = SharedPrefsHelper.getInstance(getActivity()).getInt("POINT_BALANCE", 0);

                    // The comparison is strict: a balance of 10000 is rejected for an item valued
                    // at 10000 and accepted at 10001.
                    if (pointsBalance > (adapter.getPulsaValue(position))) {

                        adapter.selectItem(position);
                        phoneLayout.setVisibility(View.VISIBLE);
                        redeemButton.setVisibility(View.VISIBLE);
                        // The button is enabled again as well as shown, so it can be used after an
                        // affordable tap.
                        redeemButton.setEnabled(true);
                        redeemButton.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));

                    } else {

                        // A failure body is built locally and sent through the default error
                        // listener, and the selection stays as it was.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("statusCode", 480);
                            jsonObject.put("status", getString(R.string.point_and_reward));
                            jsonObject.put("description", getString(R.string.error_invalid_amount));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        defaultErrorListener().onErrorResponse(new VolleyError(jsonObject.toString()));
                    }

                } catch (Exception e) {
                    // Any exception thrown while checking or selecting is printed, and the tap is
                    // dropped.
                    e.printStackTrace();
                }

            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement PinStateListener, otherwise attaching throws a RuntimeException.
        if (context instanceof PinStateListener) {
            listener = (PinStateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
