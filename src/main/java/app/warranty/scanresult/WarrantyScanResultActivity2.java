/*
 * Validates a scanned warranty QR code with the server, then opens the next screen or shows an
 * error. onInitViews binds the layout, then onInitData reads the code and scan type from the
 * launching intent, picks the list screen to return to, and starts an activation or claim request.
 * A successful reply opens the activation or claim form with the response data; a failed request
 * shows a status and message, and the retry button and item clicks lead back to the chosen list
 * screen. showLoading switches between the loading and error layouts.
 */
package app.warranty.scanresult;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.response.ClientWarrantyResponse;
import app.api.response.WarrantyProductResponse;
import app.databinding3.SectionBinding;
import qr.listeners.ItemClickListener;
import warranty.model.ScanResult;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyActivationFormActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyClaimFormActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyListActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyMerchantListActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WarrantyScanResultActivity2 extends ActivityNavigator implements ItemClickListener {

    /**
     * Model bound to the layout by showError; its status is what the retry button receives.
     */
    private ScanResult errorView;

    private LinearLayout contentLayout;
    private LinearLayout emptyLayout;
    private Button retryButton;
    private SectionBinding binding;

    private String scanType;
    /**
     * List screen to return to: WarrantyListActivity for activation scans,
     * WarrantyMerchantListActivity otherwise; set in loadFromIntent.
     */
    private Class targetActivity;

    public WarrantyScanResultActivity2(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_warranty_scan_result);
        // rootLayout is shown while loading and contentLayout once an error is shown; see
        // showLoading.
        contentLayout = binding.rootLayout;
        emptyLayout = binding.contentLayout;
        retryButton = binding.actionButton;
        setTitleRes(R.string.label_scan_warranty);
    }

    /**
     * Uses targetActivity, so it only has a destination after loadFromIntent has read the scan
     * type.
     */
    public void forceLogout() {

        createIntent(targetActivity);
        start2();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Runs after onInitViews, which matters because loadFromIntent toggles the bound layouts
        // straight away.
        loadFromIntent();
    }

    @Override
    public void onItemClick(View v, int position) {
        // Every position leads back to the warranty list for the current scan type
        if (1 == position) {
            createIntent(targetActivity);
            start2();

        } else {
            createIntent(targetActivity);
            start2();
        }
    }


    /**
     * When the error message is missing or not valid JSON, an internal error view replaces the
     * loading state.
     */
    private Response.ErrorListener createActivationErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null == error.getMessage()) {
                    showError(500, activity.getString(R.string.internal_error_label));
                    return;
                }
                try {

                    // The error message is expected to hold the server's JSON body, read with the
                    // same response class as a success to get its status code and message.
                    JSONObject errorPayload = new JSONObject(error.getMessage());
                    final WarrantyProductResponse warrantyResponse = new WarrantyProductResponse(errorPayload);
                    showError(warrantyResponse.getStatusCode(), warrantyResponse.getStatusMessage());

                } catch (JSONException e) {
                    e.printStackTrace();
                    showError(500, activity.getString(R.string.internal_error_label));
                }
            }
        };
    }

    private void queryWarranty(String qrCode) {

        // A scan type other than "activation" or "claim" sends no request, so the loading layout
        // stays visible.
        if (scanType.equals("activation")) {
            AppConfig.getInstance().createFallbackSyncTask().getValidateWarrantySerialActivation(
                    qrCode,
                    createActivationResponseListener(),
                    createActivationErrorListener()
            );
        } else if (scanType.equals("claim")) {
            AppConfig.getInstance().createFallbackSyncTask().validateWarrantySerialClaim(
                    qrCode,
                    createClaimResponseListener(),
                    createClaimErrorListener()
            );
        }
    }

    private Response.Listener<JSONObject> createActivationResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseBody) {
                final WarrantyProductResponse warrantyProductResponse = new WarrantyProductResponse(responseBody);

                // When the reply is not ok nothing else happens and the loading layout stays
                // visible.
                if (warrantyProductResponse.isOk()) {
                    // Five product fields from the response go to the activation form as extras.
                    createIntent(WarrantyActivationFormActivity.class);
                    putExtra("warrantyProductBrand", warrantyProductResponse.getBrandName());
                    putExtra("warrantyProductGroup", warrantyProductResponse.getProductGroupName());
                    putExtra("warrantySerialNumber", warrantyProductResponse.getSerialNumber());
                    putExtra("warrantySKU", warrantyProductResponse.getProductName());
                    putExtra("warrantyProductCode", warrantyProductResponse.getProductCode());
                    start2();
                }
            }
        };
    }

    /**
     * As in the activation listener, an error message that is missing or not valid JSON shows an
     * internal error view.
     */
    private Response.ErrorListener createClaimErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null == error.getMessage()) {
                    showError(500, activity.getString(R.string.internal_error_label));
                    return;
                }
                try {
                    JSONObject errorPayload = new JSONObject(error.getMessage());
                    final WarrantyProductResponse warrantyResponse = new WarrantyProductResponse(errorPayload);
                    showError(warrantyResponse.getStatusCode(), warrantyResponse.getStatusMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                    showError(500, activity.getString(R.string.internal_error_label));
                }
            }
        };
    }

    private Response.Listener<JSONObject> createClaimResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseBody) {
                final ClientWarrantyResponse warrantyResponse = new ClientWarrantyResponse(responseBody);

                if (warrantyResponse.isOk()) {
                    // Unlike the activation path, this builds a plain Intent; the treatment list
                    // is cast to Serializable so it can be put as an extra.
                    Intent intent = new Intent(activity, WarrantyClaimFormActivity.class);
                    intent.putExtra("warrantyClaimModel", warrantyResponse.getClientWarranty());
                    intent.putExtra("warrantyTreatmentList", (Serializable) warrantyResponse.getWarrantyTreatments());
                    activity.startActivity(intent);
                }
            }
        };
    }


    /**
     * The status comes from the error model bound in showError.
     */
    public View.OnClickListener createRetryClickListener(final int status) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both status values return to the warranty list
                if (1 == status) {
                    createIntent(targetActivity);
                    start2();

                } else {
                    createIntent(targetActivity);
                    start2();
                }
            }
        };
    }

    private void loadFromIntent() {
        // Shows the loading layout before reading the intent, so each branch below either starts a
        // request or replaces it with an error.
        showLoading(true);

        final Intent intent = activity.getIntent();
        String qrCode=null;
        if (null == intent) {
            showError(500, activity.getString(R.string.internal_error_label));
        } else {

            // A missing QR content extra ends here with an internal error, leaving scanType and
            // targetActivity unset.
            qrCode = intent.getStringExtra("TAG_CONTENT_INTENT");
            if(null == qrCode){
                showError(500, activity.getString(R.string.internal_error_label));
            }else{
                scanType = intent.getStringExtra("TAG_WARRANTY_SCAN_TYPE");
                // For example, scan type "claim" selects WarrantyMerchantListActivity, and
                // queryWarranty then calls the claim validation.
                if(scanType.equals("activation")){
                    targetActivity = WarrantyListActivity.class;
                }else{
                    targetActivity = WarrantyMerchantListActivity.class;
                }
                queryWarranty(qrCode);
            }
        }
    }

    private void showError(int status, String message) {
        errorView = new ScanResult(activity, status, message);
        binding.setItemModel(errorView);
        // Applies the new model at once, before the layouts are switched and the retry listener is
        // attached.
        binding.executePendingBindings();

        showLoading(false);

        // The listener is replaced on each error, so it carries the latest status.
        retryButton.setOnClickListener(createRetryClickListener(errorView.getStatus()));
    }

    private void showLoading(boolean loading) {
        // showLoading keeps the two layouts opposite: true shows contentLayout (the bound
        // rootLayout) and hides emptyLayout, and false reverses it.
        contentLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

}
