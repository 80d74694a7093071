/*
 * Hosts the QR scanning screen for redeeming a serial number, with an optional manual entry box.
 * onInitViews binds the barcode view and input, showing the manual container only when the
 * arm_scan_products_manual flag is true. onInitData then starts decoding through a CaptureManager.
 * A manual submit with non-empty text opens the result screen with that text as the serial.
 */
package app.scan.qr;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.BarcodeScanBinding2;
import qr.listeners.ManualSubmitListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRResultActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrRedeemActivity extends ActivityNavigator  implements ManualSubmitListener {

    private BarcodeScanBinding2 binding;

    private EditText serialInput;

    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureManager;

    /**
     * Fails only for an EditText with empty text. The error is placed on serialInput and names the
     * field taken from the field_tag array at tagIndex.
     */
    private boolean validateField(View view, int tagIndex) {
        boolean validate = true;

        if (view instanceof EditText && ((EditText) view).getText().toString().equals("")) {
            String fieldName = this.activity.getResources().getStringArray(R.array.field_tag)[tagIndex];
            this.serialInput.setError(this.activity.getString(R.string.is_required_field, fieldName));
            validate = false;
        }

        return validate;
    }

    public QrRedeemActivity(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    @Override
    public void onManualSubmit(View clickedView) {
        if (serialInput != null && serialInput.getText() != null) {
            String uuid = this.serialInput.getText().toString();
            if (this.validateField(this.serialInput, 0)) {
                this.createIntent(QRResultActivity.class);
                this.putExtra("CONTENT_REDEEM_TAG", uuid);
                this.start2();
            }
        }
    }

    @Override
    protected void onInitViews() {
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_qr_redeem);

        this.barcodeView = binding.barcodeView;
        this.serialInput = binding.codeInput;

        if (this.activity.getResources().getBoolean(R.bool.arm_scan_products_manual))
            this.binding.container.setVisibility(View.VISIBLE);
        else
            this.binding.container.setVisibility(View.GONE);

        // Any keyboard editor action runs the cancel button's click handler and consumes the
        // action by returning true.
        this.serialInput.setOnEditorActionListener((v, actionId, event) -> {
            this.binding.cancelButton.performClick();
            return true;
        });

        this.setHomeAsUpEnabled(true);
        this.setTitleRes(R.string.redeem_qr_title_label);
    }

    @Override
    protected void onInitData() {
        this.captureManager = new CaptureManager(this.activity, this.barcodeView);
        // Reads the scan settings from the launching intent and any saved state before decoding
        // starts.
        captureManager.initializeFromIntent(this.activity.getIntent(), savedInstanceState);
        captureManager.decode();
        this.binding.setScanner(this);
    }

    /**
     * Returns the capture manager, which stays null until onInitData has run.
     */
    public CaptureManager forceLogout() {
        return this.captureManager;
    }
}
