/*
 * Lists data-package items the user can redeem with points in a one-column list. The user picks an
 * item whose cost the stored point balance covers, enters a phone number, and the redemption is
 * posted. The host sets item type, sub type, category id and price bounds through the setters
 * before the view is created. Each onCreateView binds the views and calls loadPaketData, whose
 * listener rebuilds paketDataList and the adapter. At redeem time the selection is read back from
 * shared preferences and the balance is checked again. When the user holds the RDM pin right, the
 * button hands control to the host through PinStateListener, and the host can later call
 * submitRedeem.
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
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaketDataAdapter;
import app.api.response.VendorRedemptionResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerTapListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import app.pin.callbacks.PinStateListener;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa.SepulsaSuccessPageActivity;
import com.elsavex.advoticssalesforce.models.PaketDataModel;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaketDataFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PaketDataAdapter adapter;
    public Button redeemButton;
    private EditText phoneInput;
    private View progressView;
    private View emptyLayout;
    private ImageView clearTextIcon;
    public View rootView;
    public View phoneLayout;
    /**
     * The item list from the last successful vendor-items response; each successful load replaces
     * it.
     */
    List<VendorRedemptionModel> vendorRedemptions;
    private PinStateListener listener;
    private String itemType;
    private String itemSubType;
    /**
     * Both bounds are passed unchanged to postRedeemableItem and stay 0 if the setters are never
     * called.
     */
    private double minPrice, maxPrice;
    private int categoryId;
    private String phoneNumber;
    private JSONObject requestBody;
    /**
     * These three fields are refilled from shared preferences on every call to redeemPaketData, so
     * values from an earlier redeem never carry over.
     */
    int redeemCampaignId;
    int redeemItemSeq;
    double redeemAmount;

    /**
     * The adapter is built over this same list object, so the list is cleared and refilled in
     * place on each load.
     */
    private ArrayList<PaketDataModel> paketDataList = new ArrayList<>();

    private int spanCount = 1;

    /**
     * A new listener is built for each load. If the response is not ok, the list, adapter and
     * empty layout are all left as they were.
     */
    private Response.Listener<JSONObject> createPaketDataListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                VendorRedemptionResponse vendorRedemptionResponse = new VendorRedemptionResponse(jsonObject, "Paket Data");

                if (vendorRedemptionResponse.isOk()) {

                    vendorRedemptions = vendorRedemptionResponse.getVendorRedemptions();
                    // Clearing first stops items from an earlier load from staying when
                    // onCreateView loads again.
                    paketDataList.clear();

                    if (vendorRedemptions.size() > 0) {

                        for (final VendorRedemptionModel vr : vendorRedemptions) {

                            // These locals shadow the fields of the same name; the fields
                            // redeemCampaignId, redeemItemSeq and itemSubType are not changed
                            // here.
                            final int redeemCampaignId = vr.getRedeemCampaignId();
                            final int redeemItemSeq = vr.getRedeemItemSeq();
                            final String itemTypeName = vr.getItemTypeName();
                            final String itemDescription = vr.getDescription();
                            final String itemTypeCode = vr.getItemTypeCode();
                            final String vendorRefId = vr.getVendorRefId();
                            final String itemSubType = vr.getItemSubType();
                            final double itemCost = vr.getItemCost();

                            PaketDataModel pdm = new PaketDataModel(redeemCampaignId, redeemItemSeq, vendorRefId, itemTypeCode, itemTypeName, itemDescription, itemCost);
                            paketDataList.add(pdm);
                        }

                        emptyLayout.setVisibility(View.GONE);
                        // Each load gets a new adapter over paketDataList, so a selection made in
                        // the previous adapter does not survive a reload.
                        adapter = new PaketDataAdapter(getActivity(), paketDataList);
                        recyclerView.setAdapter(adapter);

                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Runs on every onCreateView. It sets the redeem button, phone layout, clear icon and empty
     * layout to GONE, so a re-created view starts with all of them hidden even if an item was
     * selected before.
     */
    private void bindViews() {

        recyclerView = rootView.findViewById(R.id.recyclerview_main_redeem_paket_data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        progressView = rootView.findViewById(R.id.progress);
        emptyLayout = rootView.findViewById(R.id.layNull);
        emptyLayout.setVisibility(View.GONE);
        redeemButton = rootView.findViewById(R.id.btn_redeem_pulsa);
        redeemButton.setVisibility(View.GONE);
        phoneInput = rootView.findViewById(R.id.inp_phone_no_redeem_pulsa);
        phoneLayout = rootView.findViewById(R.id.layPhone);
        phoneLayout.setVisibility(View.GONE);
        clearTextIcon = rootView.findViewById(R.id.clearText);
        clearTextIcon.setVisibility(View.GONE);
    }

    /**
     * Reads the selection from shared preferences (campaign id, kept as text by the adapter, item seq, vendor ref id, amount),
     * with defaults 0, 0, "" and "0.0". The stored amount must be a parseable number, or
     * Double.parseDouble throws.
     */
    private void redeemPaketData() {

        requestBody = new JSONObject();

        // The campaign id is stored as text and parsed here, so stored text that is not a number
        // throws NumberFormatException.
        redeemCampaignId = Integer.parseInt(SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_CAMPAIGN_ID", "0"));
        redeemItemSeq = SharedPrefsHelper.getInstance(getActivity()).getInt("REDEEM_ITEM_SEQ", 0);
        String vendorRefId = SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_VENDOR_REFID", "");
        redeemAmount  = Double.parseDouble(SharedPrefsHelper.getInstance(getActivity()).getString("REDEEM_AMOUNT", "0.0"));

        int pointsBalance = SharedPrefsHelper.getInstance(getActivity()).getInt("POINT_BALANCE", 0);

        // The int balance is compared with the double amount. A balance of 5000 passes for an
        // amount of 5000.0 and fails for 5000.5, which matches the rule used when an item is
        // tapped.
        if (pointsBalance < redeemAmount) {

            // A failure body is built locally and sent through the same error listener used for
            // request failures, so no request is made.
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

                // phoneNumber is the raw field text taken by the last redeem click, including the
                // spaces the text watcher inserts.
                requestBody.put("customer_number", phoneNumber);
                requestBody.put("product_id", vendorRefId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Arguments in order are campaign id, item seq, amount, min price, max price, the JSON
            // body as a string, then the success and error listeners.
            AppConfig.getInstance().createFallbackSyncTask()
                    .postRedeemableItem(redeemCampaignId, redeemItemSeq, redeemAmount, getMinPrice(), getMaxPrice(), requestBody.toString(), createRedeemSuccessListener(), defaultErrorListener());
        }
    }

    private Response.Listener<JSONObject> createRedeemSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                // On success the success page opens and the host activity finishes, so the user
                // does not return to this screen.
                getActivity().startActivity(new Intent(getActivity(), SepulsaSuccessPageActivity.class));
                getActivity().finish();

            }
        };
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    /**
     * The request runs asynchronously. The progress view is hidden straight after the request is
     * issued, not when the response arrives.
     */
    public void loadPaketData() {
        AppConfig.getInstance().createFallbackSyncTask().getVendorRedemptionItems(
                itemType, categoryId, itemSubType, createPaketDataListener(), defaultErrorListener());
        setProgressVisibility(View.GONE);
    }

    /**
     * Lets the host run the redemption itself. It uses the phoneNumber captured by the last redeem
     * button click.
     */
    public void submitRedeem() {
        redeemPaketData();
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

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept across calls. Binding and loading run on every call, while
        // listener setup runs only when the view is first inflated.
        boolean firstCreate = rootView == null;
        if (firstCreate) {
            rootView = inflater.inflate(R.layout.layout_main_redeem_paket_data, container, false);
        }

        // onDestroyView cleared the listener, so it is taken again from the host here. onAttach
        // has already rejected hosts that are not a PinStateListener.
        listener = (PinStateListener) getContext();
        bindViews();
        // Because rootView is reused, bindViews finds the same view objects each time. Registering
        // the listeners again would stack a second text watcher, click handler and tap listener on
        // them.
        if (firstCreate) {
            setupListeners();
        }
        setProgressVisibility(View.VISIBLE);
        loadPaketData();

        return rootView;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    private void setupListeners() {

        // The pin rights are read once, when the listeners are set up, and the redeem button keeps
        // using that list.
        List<String> pinRights = AppPreferences.getInstance().getPinRights();

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    clearTextIcon.setVisibility(View.VISIBLE);
                } else {
                    clearTextIcon.setVisibility(View.GONE);
                }

                String phoneNumberText = phoneInput.getText().toString();
                int phoneNumberCharCount = phoneInput.getText().length();

                // A trailing space, whether typed or left after a deletion such as from 081 2 back
                // to 081 followed by a space, is left alone.
                if (phoneNumberText.endsWith(" ")) {
                    return;
                }

                // Insert separating spaces into the number as it is typed
                if (phoneNumberCharCount == 4 || phoneNumberCharCount == 9) {
                    // The space goes before the last character, which gives groups of 3, 4 and the
                    // rest: 0812 becomes 081 2, and 081 23456 becomes 081 2345 6. The nested
                    // callback this setText triggers sees length 5 or 10, so it inserts nothing
                    // more.
                    phoneInput.setText(new StringBuilder(phoneNumberText).insert(phoneNumberText.length()-1, " ").toString());
                    phoneInput.setSelection(phoneInput.getText().length());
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
                // Emptying the text runs the watcher with length 0, which hides this icon again.
                phoneInput.setText("");
            }
        });

        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phoneNumber = phoneInput.getText().toString();

                // An empty field only shows a toast asking for the number.
                if (phoneNumber.equals("")) {
                    Toast.makeText(getActivity(), "Isi nomor terlebih dulu", Toast.LENGTH_SHORT).show();
                } else if (pinRights.contains("RDM")) {
                    if (AppPreferences.getInstance().getHasPin()) {
                        listener.onProgress(104);
                    } else {
                        listener.onReset();
                    }
                } else {
                    // Without the RDM right the redemption runs at once.
                    redeemPaketData();
                }

            }
        });

        // Selecting an item requires a balance at least equal to its cost. Any exception in this
        // handler is printed and the tap is ignored.
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(getActivity(), new RecyclerTapListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {

                try {

                    // The balance is read again on every tap, so a changed stored balance takes
                    // effect on the next tap.
                    int pointsBalance = SharedPrefsHelper.getInstance(getActivity()).getInt("POINT_BALANCE", 0);

                    // A balance equal to the cost is accepted, e.g. 10000 points for an item
                    // costing 10000.
                    if (pointsBalance >= (adapter.getItemCost(position))) {

                        // The phone field and redeem button appear only after an affordable item
                        // is tapped.
                        adapter.selectItem(position);
                        phoneLayout.setVisibility(View.VISIBLE);
                        redeemButton.setVisibility(View.VISIBLE);
                        redeemButton.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));

                    } else {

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
