/*
 * Shows the details of one warranty claim, identified by warrantyId and warrantySeq from the
 * launching intent, and optionally offers a button to complete it. onInitViews binds the text
 * views and claim button. onInitData reads the extras, shows or hides the button, and requests the
 * detail unless either id is 0, in which case it shows a network-error message instead. The
 * success listener copies response fields into the text views. The claim button opens a
 * confirmation popup whose primary action starts the claim QR scan with both ids under
 * REQUEST_CODE_CLAIM_SCAN.
 */
package app.warranty.scanresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DetailRowsBinding;
import app.ui.widget.dialog.PopupDialog;
import app.util.DialogHelper;
import app.warranty.pager.WarrantyDetailListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyClaimQRScanActivity;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

public class WarrantyHistoryDetailActivity extends ActivityNavigator implements WarrantyDetailListener {

    private TextView referenceIdText;
    private TextView warrantyTypeText;
    private TextView storeNameText;
    private TextView storeAddressText;
    private TextView claimDateText;
    private TextView treatmentNameText;
    private Button claimButton;
    private int warrantyId;
    private int warrantySeq;
    /**
     * The result of the claim scan is delivered to the host activity's result callback under this
     * code.
     */
    public static final Integer REQUEST_CODE_CLAIM_SCAN = 8;
    private boolean showClaimButton;
    private Context context;
    private DetailRowsBinding binding;
    /**
     * Only read and written through its getter and setter; it does not change the claim button's
     * visibility here.
     */
    private boolean claimEnabled = false;

    public WarrantyHistoryDetailActivity(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        context = activity;
    }

    private Response.Listener<JSONObject> createDetailSuccessListener(){

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // optString returns an empty string for a missing key, so absent fields show as
                // blank text rather than failing.
                referenceIdText.setText(response.optString("warrantyRefId"));
                warrantyTypeText.setText(response.optString("warrantyTypeName"));
                storeNameText.setText(response.optString("storeName"));
                // A missing or empty address shows the placeholder text instead of a blank row.
                if(response.optString("storeAddress").equals("")) {
                    storeAddressText.setText("Alamat belum dimasukkan");
                }else{

                    storeAddressText.setText(response.optString("storeAddress"));
                }
                claimDateText.setText(response.optString("claimDate"));
                treatmentNameText.setText(response.optString("treatmentName"));
            }
        };
    }

    private Response.ErrorListener createDetailErrorListener(){

        // Returns the base class listener unchanged, so detail errors are handled like other
        // screen errors.
        return super.createErrorListener();
    }

    private void showClaimDialog(){

        PopupDialog.PopupDialogBuilder alertBuilder = new PopupDialog.PopupDialogBuilder();
        alertBuilder.setIcon(R.drawable.ic_warranty_claim_dialog);
        alertBuilder.setTitle("Selesaikan Klaim Garansi");
        alertBuilder.setSubtitle("Patikan barang sudah anda terima sebelum menyelesaikan klaim garansi ini");
        alertBuilder.setPrimaryButtonText("SELESAIKAN KLAIM");
        alertBuilder.setSecondaryButtonText("KEMBALI");
        alertBuilder.setListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onActionClick(View clickedView, BottomSheetDialog dialog) {

                // confirming opens the QR scan that completes the claim
                Intent claimQrIntent = new Intent(WarrantyHistoryDetailActivity.this.activity, WarrantyClaimQRScanActivity.class);
                claimQrIntent.putExtra("warrantyId",warrantyId);
                claimQrIntent.putExtra("warrantySeq",warrantySeq);
                WarrantyHistoryDetailActivity.this.activity.startActivityForResult(claimQrIntent, REQUEST_CODE_CLAIM_SCAN);
                dialog.dismiss();
            }

            @Override
            public void onDismissClick(View clickedView, BottomSheetDialog dialog) {

                dialog.dismiss();
            }
        });

        PopupDialog popupDialog = alertBuilder.build(context);
        // The primary button is restyled after build and before display, so these settings
        // override the popup's defaults.
        popupDialog.getPrimaryButton().setBackgroundResource(R.drawable.asset_elsavex_secondary_button);
        popupDialog.getPrimaryButton().setTextColor(ContextCompat.getColor(activity, R.color.green23BA7B));
        popupDialog.display();
    }

    @Override
    protected void onInitData() {
        Intent historyDetailIntent = activity.getIntent();
        // If there is no intent, the ids stay 0 and the button flag stays false, which leads to
        // the error message below.
        if(historyDetailIntent != null){

            // A missing extra defaults to 0, which loadDetailOrShowError treats as invalid.
            this.warrantyId = historyDetailIntent.getIntExtra("warrantyId",0);
            this.warrantySeq = historyDetailIntent.getIntExtra("warrantySeq",0);
            this.showClaimButton = historyDetailIntent.getBooleanExtra("showClaimButton",false);
        }

        if(showClaimButton){

            claimButton.setVisibility(View.VISIBLE);
        }else{

            claimButton.setVisibility(View.GONE);
        }
        loadDetailOrShowError(warrantyId,warrantySeq);
    }

    @Override
    protected void onInitViews() {

        binding = DataBindingUtil.setContentView(activity,R.layout.activity_warranty_history_detail);
        // The text fields are matched to binding views only by the assignments below; the binding
        // view names do not follow the fields' meanings.
        LinearLayout contentLayout = binding.contentLayout;
        referenceIdText = binding.valueText1;
        warrantyTypeText = binding.valueText4;
        storeNameText = binding.valueText3;
        storeAddressText = binding.valueText2;
        claimDateText = binding.labelText;
        treatmentNameText = binding.headerText;
        claimButton = binding.actionButton;

        setHomeAsUpEnabled(true);
        setTitleRes(R.string.detail_warranty);
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showClaimDialog();
            }
        });
    }

    public Button getClaimButton() {

        return claimButton;
    }

    public Boolean getClaimEnabled() {
        return this.claimEnabled;
    }

    /**
     * Uses the current warrantyId and warrantySeq fields, so calling it again reloads the same
     * claim.
     */
    public void loadDetail() {

        AppConfig.getInstance().createFallbackSyncTask().getDetailHistoryWarranty(
                warrantyId,
                warrantySeq,
                createDetailSuccessListener(),
                createDetailErrorListener()
        );
    }

    private void loadDetailOrShowError(int warrantyId,int warrantySeq){
        // Example: warrantyId 5 with warrantySeq 0 shows the message and sends no request; both
        // must be non-zero to load.
        if (warrantyId == 0 || warrantySeq == 0) {
            DialogHelper.getInstance().showInfoMessage("Maaf ada gangguan jaringan", (Context) activity);
        } else {
            loadDetail();
        }
    }

    public void setClaimEnabled(boolean isEnabled) {

        this.claimEnabled = isEnabled;
    }
}
